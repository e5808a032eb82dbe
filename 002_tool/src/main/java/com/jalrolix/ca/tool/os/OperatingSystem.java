/*
 * Classifies the running system into this program's enums from the os.name and os.arch properties.
 * A missing property reads as the empty string, which gives OTHER, the 32-bit value or SPARC_V9.
 */
package com.jalrolix.ca.tool.os;

import java.util.Locale;

/**
 * The system this JVM runs on, read from the os.* system properties.
 */
public class OperatingSystem {

    private OperatingSystem() {
    }

    public static OperatingSystemNames getSystemOS() {
        // Lowercased with Locale.ROOT so that the prefix test does not depend on the default
        // locale.
        String name = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        if (name.startsWith("windows")) {
            return OperatingSystemNames.WINDOWS;
        } else if (name.startsWith("linux")) {
            return OperatingSystemNames.LINUX;
        } else if (name.startsWith("mac")) {
            return OperatingSystemNames.MACOS;
        } else if (name.startsWith("sunos") || name.startsWith("solaris")) {
            return OperatingSystemNames.SOLARIS;
        }
        return OperatingSystemNames.OTHER;
    }

    public static OperatingSystemArch getSystemOSArch() {
        String arch = System.getProperty("os.arch", "");
        // Any value containing 64 counts as 64-bit, such as amd64 or aarch64; x86 gives 32-bit.
        return arch.contains("64") ? OperatingSystemArch._64BIT : OperatingSystemArch._32BIT;
    }

    public static OperatingSystemVersion getSystemOSVersionForSolaris() {
        String arch = System.getProperty("os.arch", "").toLowerCase(Locale.ROOT);
        // Only the exact value sparc gives SPARC; every other value, sparcv9 included, gives
        // SPARC_V9.
        return "sparc".equals(arch) ? OperatingSystemVersion.SPARC : OperatingSystemVersion.SPARC_V9;
    }
}
