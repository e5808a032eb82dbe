/*
 * Holds the inputs of one request: a token name, code and password, a single customer certificate
 * entry or a list of them, a serial number and a staff code. Lombok generates every getter and
 * setter.
 */
package com.jalrolix.ca.tool.bo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OffsetRequest {
    private String password;
    private String tokenName;
    private int tokenCode;
    private CertCustInfo certCustInfo;
    private List<CertCustInfo> listCertCustInfo;
    private String serialNumber;
    private String staffCode;

    /**
     * Leaves out password and tokenCode, so neither appears when the request is printed.
     */
    @Override
    public String toString() {
        return "OffsetRequest{" +
                "tokenName='" + tokenName + '\'' +
                ", certCustInfo=" + certCustInfo +
                ", listCertCustInfo=" + listCertCustInfo +
                ", serialNumber='" + serialNumber + '\'' +
                ", staffCode='" + staffCode + '\'' +
                '}';
    }
}
