/*
 * Drives ChooseCertificateFrame.main against a test token. It waits for the PIN field, checks that
 * the one token is listed in a disabled combo box, and enters and confirms the PIN. It then
 * expects the certificate list to show the token's certificate name and the sign button to be
 * enabled.
 */
package com.jalrolix.ca.certificate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalrolix.test.Swing;
import com.jalrolix.test.TestToken;

import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Needs a display (xvfb-run). */
class ChooseCertificateFrameTest {

    @Test
    void mainListsTokenChecksPinAndListsCertificates() throws Exception {
        TestToken.make();
        TestToken.logout();
        ChooseCertificateFrame.main(new String[0]);
        JPasswordField pin = Swing.await(JPasswordField.class, f -> true);
        ChooseCertificateFrame frame = (ChooseCertificateFrame) SwingUtilities.getWindowAncestor(pin);
        try {
            // The token combo is found by its shape: visible, disabled and holding one item, which
            // sets it apart from the certificate combo.
            JComboBox<?> tokens = Swing.find(frame, JComboBox.class, c -> c.isVisible() && !c.isEnabled() && c.getItemCount() == 1);
            assertEquals(TestToken.NAME, tokens.getItemAt(0));
            SwingUtilities.invokeAndWait(() -> {
                pin.setText(TestToken.PIN);
                Swing.button(frame, "Xác nhận").doClick();
            });
            // Whichever other combo box is found is taken as the certificate list.
            JComboBox<?> certs = Swing.find(frame, JComboBox.class, c -> c != tokens);
            assertTrue(certs.isEnabled());
            assertEquals(TestToken.CN, certs.getItemAt(0));
            assertTrue(Swing.button(frame, "Chọn chứng thư số và ký File").isEnabled());
        } finally {
            // Runs even when an assertion fails, so no frame or token session is left behind for
            // later tests.
            SwingUtilities.invokeAndWait(frame::dispose);
            TestToken.logout();
        }
    }
}
