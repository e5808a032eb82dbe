package com.jalrolix.ca.tool.utils;

import javax.swing.UIManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Swing helpers.
 */
public class GuiUtils {

    private static final Logger logger = LoggerFactory.getLogger(GuiUtils.class);

    private GuiUtils() {
    }

    /**
     * Applies the system look and feel. A failure is logged and the current one stays.
     */
    public static void initLookAndFeel() {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            logger.error("Init look and feel error: {}", e.getMessage(), e);
        }
    }
}
