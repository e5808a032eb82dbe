/*
 * Record describing a found token: the library name and path used to reach it, the token object,
 * and its display name.
 */
package com.jalrolix.ca.tool.usb;

import iaik.pkcs.pkcs11.Token;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates a getter for every field but a setter only for libPath, since the other fields
 * are final.
 */
@Getter
@Setter
public class USBTokenInfo {
    private final String libName;
    private String libPath;
    private final Token token_;
    private final String tokenName;

    public USBTokenInfo(String libName, String libPath, Token token_, String tokenName) {
        this.libName = libName;
        this.libPath = libPath;
        this.token_ = token_;
        // The name is trimmed and a null becomes empty, so getTokenName never returns null.
        if (tokenName != null) {
            this.tokenName = tokenName.trim();
        } else {
            this.tokenName = "";
        }
    }

    @Override
    public String toString() {
        return "USBTokenInfo{" + "libName='" + libName + '\'' + ", libPath='" + libPath + '\'' + ", token_=" + token_ + ", tokenName='" + tokenName + '\'' + '}';
    }
}
