package com.jalrolix.test;

import java.io.File;
import java.security.AuthProvider;
import java.security.Provider;
import java.security.Security;

/**
 * The stand-in token (stubs/token/make-token.sh), made once per test run in the working folder
 * (target/work, with windir=target/work/windows: see the surefire settings).
 */
public final class TestToken {

    public static final String NAME = "STUB TOKEN";
    public static final String PIN = "12345678";
    public static final String CN = "Cong ty Thu nghiem";
    private static boolean made;

    public static synchronized void make() throws Exception {
        if (!made) {
            Process p = new ProcessBuilder(System.getProperty("basedir") + "/../stubs/token/make-token.sh", ".")
                    .inheritIO().start();
            if (p.waitFor() != 0) {
                throw new IllegalStateException("make-token.sh failed");
            }
            made = new File("config/pkcs11.properties").exists();
        }
    }

    /** Ends the token login SecureToken3's provider may still hold. */
    public static void logout() throws Exception {
        Provider p = Security.getProvider("SunPKCS11-SecureMetricST3");
        if (p != null) {
            ((AuthProvider) p).logout();
        }
    }

    private TestToken() {
    }
}
