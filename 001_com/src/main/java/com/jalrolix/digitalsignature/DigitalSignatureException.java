package com.jalrolix.digitalsignature;

/**
 * A document that cannot be signed as asked, e.g. a file that is not OOXML.
 */
public class DigitalSignatureException extends Exception {

    private static final long serialVersionUID = 1L;

    public DigitalSignatureException(String message) {
        super(message);
    }
}
