package com.jalrolix.van.applet;

import java.io.Serializable;

/**
 * The signing servlet's answer to a certificate chain posted by St3UsbToken.uploadCertToServer
 * (Java serialization both ways).
 */
public class ServletResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int resultCode;
    private String description;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
