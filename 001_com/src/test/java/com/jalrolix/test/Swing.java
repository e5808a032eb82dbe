/*
 * Lets UI tests wait for a window's component and find controls in it. await polls every window
 * for up to 20 seconds, in 200 rounds of 100 ms. find walks a component tree depth first and
 * returns the first match. button finds a button by its exact text.
 */
package com.jalrolix.test;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.function.Predicate;

import javax.swing.AbstractButton;

/** Finds and drives the windows a test opens. */
public final class Swing {

    /** Waits up to 20 s for a showing window holding a component that matches. */
    public static <T extends Component> T await(Class<T> type, Predicate<T> match) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                // Windows that exist but are not showing are skipped, so a hidden window's
                // components never match.
                T found = w.isShowing() ? find(w, type, match) : null;
                if (found != null) {
                    return found;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    public static <T extends Component> T find(Component c, Class<T> type, Predicate<T> match) {
        if (type.isInstance(c) && match.test(type.cast(c))) {
            return type.cast(c);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T found = find(child, type, match);
                if (found != null) {
                    return found;
                }
            }
        }
        // Owned windows, such as dialogs, are searched after the component's own children.
        if (c instanceof Window) {
            for (Window owned : ((Window) c).getOwnedWindows()) {
                T found = find(owned, type, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static AbstractButton button(Component root, String text) {
        return find(root, AbstractButton.class, b -> text.equals(b.getText()));
    }

    private Swing() {
    }
}
