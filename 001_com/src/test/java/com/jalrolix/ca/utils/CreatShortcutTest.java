/*
 * Points user.home at a temporary folder, then checks that createDesktopShortcut writes a .desktop
 * link under Desktop there, with the target as a file URL and the icon path. It also checks that a
 * file of the same name appears in the working folder.
 */
package com.jalrolix.ca.utils;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CreatShortcutTest {

    @TempDir
    Path home;

    @Test
    void linkOnDesktopAndInWorkingFolder() throws Exception {
        // user.home is a JVM-wide property, so it is restored in finally for later tests, and the
        // link in the working folder is deleted there too.
        String oldHome = System.getProperty("user.home");
        System.setProperty("user.home", home.toString());
        Path local = Path.of("Signing Tool.desktop");
        try {
            new CreatShortcut("/opt/tool/run.sh", "Signing Tool", "images/logo.jpg").createDesktopShortcut();
            String link = Files.readString(home.resolve("Desktop/Signing Tool.desktop"));
            assertTrue(link.contains("URL=file:/opt/tool/run.sh") && link.contains("Icon=images/logo.jpg"), link);
            assertTrue(Files.exists(local));
        } finally {
            System.setProperty("user.home", oldHome);
            Files.deleteIfExists(local);
        }
    }
}
