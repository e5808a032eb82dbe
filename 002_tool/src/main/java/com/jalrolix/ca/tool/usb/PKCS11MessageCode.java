/*
 * Result holder for token operations, made of an int code plus a fixed English message for each
 * known code. The constants name the outcomes, and getResultString maps the current code to its
 * text.
 */
package com.jalrolix.ca.tool.usb;

import java.io.Serializable;

public class PKCS11MessageCode implements Serializable {

    /**
     * Codes run contiguously from 0 to 9; any other int falls to the default branch in
     * getResultString.
     */
    public static final int SUCCESS = 0;
    public static final int NOT_INSTALLED_DRIVER = 1;
    public static final int NOT_FOUND_USB = 2;
    public static final int WRONG_PIN = 3;
    public static final int TOKEN_HAS_BEEN_REMOVED = 4;
    public static final int PKCS11_NOT_FOUND = 5;
    public static final int CERT_NOT_KEY_PAIR = 6;
    public static final int GET_KEY_TOKEN_ERROR = 7;
    public static final int LOAD_FAILED = 8;
    public static final int TOKEN_LOCKED = 9;
    /**
     * -1 marks a result not yet set. The no-argument constructor keeps it, and getResultString
     * reports it as ERROR.
     */
    private int resultCode = -1;

    public PKCS11MessageCode() {
    }

    public PKCS11MessageCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Each code from 0 to 9 maps to one fixed message. -1 and any value outside that range return
     * ERROR; for example, new PKCS11MessageCode(12) yields ERROR.
     */
    public String getResultString() {
        switch (resultCode) {
            case SUCCESS:
                return "Success";
            case NOT_INSTALLED_DRIVER:
                return "Not found Driver PKCS#11";
            case NOT_FOUND_USB:
                return "Not found Token";
            case WRONG_PIN:
                return "Wrong PIN";
            case TOKEN_HAS_BEEN_REMOVED:
                return "Token has been removed";
            case PKCS11_NOT_FOUND:
                return "PKCS11 not found";
            case CERT_NOT_KEY_PAIR:
                return "Certiticate not found key pair";
            case GET_KEY_TOKEN_ERROR:
                return "Get Key from Token ERROR";
            case LOAD_FAILED:
                return "Load Failed";
            case TOKEN_LOCKED:
                return "Token locked";
            default:
                return "ERROR";
        }
    }
}
