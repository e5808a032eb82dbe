/*
 * Flat summary of one certificate, holding display strings, identifiers, validity flags and an
 * optional CA response. It is filled by the getCertBO helpers, and setters let later steps record
 * OCSP status, extension membership and the response.
 */
package com.jalrolix.ca.tool.bo;

import com.jalrolix.ca.tool.constant.Constants;
import com.jalrolix.ca.tool.utils.CommonUtils;
import com.jalrolix.ca.ws.ResultCaDigitalResponse;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CertificateBO {
    private String certBase64;
    private String serialNumber;
    private String cn;
    private String dn;
    private String validFrom;
    private String validTo;
    private String issuerDn;
    private String issuerCn;
    private int keyLength;

    private String uid;
    private String tin;
    private String idNo;
    private Long type;

    /**
     * Starts at the constant for "not checked" until a caller records an OCSP result.
     */
    private Long statusOcspValid = Constants.STATUS_OCSP_NON_CHECK;
    /**
     * The only constructor overwrites this default with its expired argument.
     */
    private boolean expired = true;
    /**
     * Stays false unless a caller sets it; nothing in this class computes it.
     */
    private boolean belongExtend = false;

    /**
     * Null until a caller attaches a response; it is not included in toString.
     */
    private ResultCaDigitalResponse resultCaDigitalResponse;

    public CertificateBO(String certBase64, String serialNumber, String cn, String dn
            , String validFrom, String validTo, String issuerDn, String issuerCn, int keyLength
            , String uid, String tin, String idNo, Long type, boolean expired) {
        this.certBase64 = certBase64;
        this.serialNumber = serialNumber;
        this.cn = cn;
        this.dn = dn;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.issuerDn = issuerDn;
        this.issuerCn = issuerCn;
        this.keyLength = keyLength;
        this.uid = uid;
        this.tin = tin;
        this.idNo = idNo;
        this.type = type;
        this.expired = expired;
    }

    @Override
    public String toString() {
        // Prints "NULL" or "NOT NULL" in place of the Base64 certificate, so an empty string also
        // shows as "NULL". All other fields are printed as they are.
        return "CertificateBO{" +
                "certBase64='" + (CommonUtils.isNullOrEmpty(certBase64) ? "NULL" : "NOT NULL") + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", cn='" + cn + '\'' +
                ", dn='" + dn + '\'' +
                ", uid='" + uid + '\'' +
                ", tin='" + tin + '\'' +
                ", idNo='" + idNo + '\'' +
                ", type=" + type +
                ", statusOcspValid=" + statusOcspValid +
                ", expired=" + expired +
                ", belongExtend=" + belongExtend +
                ", validFrom='" + validFrom + '\'' +
                ", validTo='" + validTo + '\'' +
                ", issuerDn='" + issuerDn + '\'' +
                ", issuerCn='" + issuerCn + '\'' +
                ", keyLength=" + keyLength +
                '}';
    }
}
