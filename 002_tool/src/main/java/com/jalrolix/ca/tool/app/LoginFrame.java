package com.jalrolix.ca.tool.app;

import javax.swing.JFrame;

/**
 * The agent's login window. ExtendToolApplication creates it once and never shows it.
 */
public class LoginFrame extends JFrame {

    public LoginFrame() {
        super("CA");
    }
}
