/*
 * Pairs a customer type and uid with an X509Certificate and a number of settable status and
 * request fields. The three-argument constructor builds the derived CertificateBO summary at once
 * through getCertBO. That method reads the subject, issuer, validity, key length and uid-based
 * identifiers through X509Utils and DateTimeUtils.
 */
package com.jalrolix.ca.tool.bo;

import com.jalrolix.ca.utils.DateTimeUtils;
import com.jalrolix.ca.tool.utils.X509Utils;

import java.security.cert.X509Certificate;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
public class CertCustInfo {
    @Setter
    private int CertID;
    private String custType;
    private String uid;
    private X509Certificate cert;
    @Setter
    private String certNew;
    @Setter
    private String serialCTSOld;
    @Setter
    private String serialCTSNew;
    @Setter
    private String phone;
    @Setter
    private String email;
    @Setter
    private String isExtended;
    @Setter
    private String isProvice;
    @Setter
    private String isInstalled;
    @Setter
    private String timeExpected;
    @Setter
    private String dataResponse;
    @Setter
    private Integer type;
    @Setter
    private String description;
    @Setter
    private Boolean isSendCSR;
    @Setter
    @Getter
    private CertificateBO certBO;

    /**
     * custType, uid and cert have no setters, so only this constructor sets them. certBO is
     * computed here and is not recomputed if it is later replaced through its setter.
     */
    public CertCustInfo(String custType, String uid, X509Certificate cert) {
        this.custType = custType;
        this.uid = uid;
        this.cert = cert;
        this.certBO = getCertBO(cert);
    }

    /**
     * Leaves every field at its default, including certBO as null.
     */
    public CertCustInfo() {
    }

    /**
     * Returns null for a null certificate; otherwise it gathers display strings and identifiers
     * into a new CertificateBO.
     */
    public static CertificateBO getCertBO(X509Certificate cert) {
        if (cert == null) {
            return null;
        }
        String certBase64 = X509Utils.getX509CertBase64(cert);
        // Renders the serial as lowercase hex, so a serial of 255 becomes "ff".
        String serialNumber = cert.getSerialNumber().toString(16).toLowerCase();
        String cn = X509Utils.getSubject(cert);
        String dn = cert.getSubjectDN().toString();
        // Swaps the dotted OID label in the subject DN for the shorter name UID, so readers of dn
        // see UID instead of the numeric OID.
        if (dn != null && dn.length() > 0 && dn.contains("OID.0.9.2342.19200300.100.1.1")) {
            dn = dn.replace("OID.0.9.2342.19200300.100.1.1", "UID");
        }
        String validFrom = DateTimeUtils.convertDateTimeToString(cert.getNotBefore(), "dd/MM/yyyy HH:mm:ss");
        String validTo = DateTimeUtils.convertDateTimeToString(cert.getNotAfter(), "dd/MM/yyyy HH:mm:ss");
        String issuerDn = cert.getIssuerDN().toString();
        if (issuerDn != null && issuerDn.length() > 0 && issuerDn.contains("OID.0.9.2342.19200300.100.1.1") && dn != null) {
            issuerDn = issuerDn.replace("OID.0.9.2342.19200300.100.1.1", "UID");
        }
        String issuerCn = X509Utils.getCNFromDN(issuerDn);
        int keyLength = X509Utils.getKeyLength(cert);

        String uid = X509Utils.getUID(cert);
        // type, tin and idNo are all parsed from the uid string, so they depend on what
        // X509Utils.getUID returns.
        Long type = X509Utils.getType(uid);
        String tin = X509Utils.getTin(uid);
        String idNo = X509Utils.getIdNo(uid);

        Date now = new Date();
        // Marks the certificate expired when the current time is after notAfter or before
        // notBefore, so a certificate that is not yet valid also counts as expired.
        boolean expired = now.compareTo(cert.getNotAfter()) > 0 || now.compareTo(cert.getNotBefore()) < 0;

        return new CertificateBO(certBase64, serialNumber, cn, dn
                , validFrom, validTo, issuerDn, issuerCn
                , keyLength, uid, tin, idNo, type, expired);
    }
}
