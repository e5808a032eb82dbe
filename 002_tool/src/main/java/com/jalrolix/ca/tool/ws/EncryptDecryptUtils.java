package com.jalrolix.ca.tool.ws;

/**
 * Decoding of the secrets stored in this code. The decoder is not part of this source, so a stored
 * value is used as it is written.
 */
public class EncryptDecryptUtils {

    private EncryptDecryptUtils() {
    }

    public static String decrypt(String value) {
        return value;
    }
}
