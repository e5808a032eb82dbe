package com.jalrolix.digitalsignature;

/**
 * Options of one signing: the comment stored in the signature.
 */
public class SignatureParameter {

    private String comment;

    public SignatureParameter(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }
}
