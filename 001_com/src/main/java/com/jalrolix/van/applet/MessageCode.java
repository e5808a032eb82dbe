package com.jalrolix.van.applet;

import java.io.Serializable;

/**
 * Carries the result of a token login as one of the codes below (set by SecureToken3.initKey, and by
 * ChooseCertificateFrame when no token is found). getResultString maps each code to fixed text.
 */
public class MessageCode implements Serializable {

    public static final int NOT_FOUND_DRIVER = 0;
    public static final int NOT_FOUND_TOKEN = 1;
    public static final int WRONG_PIN = 2;
    public static final int LOGIN_SUCCESS = 3;
    /**
     * -1 marks an unset result. It matches none of the constants, so it reports as "ERROR".
     */
    private int resultCode = -1;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultString() {
        switch (resultCode) {
            case NOT_FOUND_DRIVER:
                return "Not found Driver PKCS#11";
            case NOT_FOUND_TOKEN:
                return "Not found Token";
            case WRONG_PIN:
                return "Wrong PIN";
            case LOGIN_SUCCESS:
                return "Login success";
            default:
                return "ERROR";
        }
    }
}
