/*
 * Wraps one X509Certificate together with a CertificateBO summary that the constructor derives
 * from it. The summary is built the same way as in CertCustInfo: hex serial, subject and issuer
 * DNs with the OID label replaced by UID, formatted validity dates, key length, uid-derived
 * identifiers and an expired flag.
 */
package com.jalrolix.ca.tool.bo;

import com.jalrolix.ca.utils.DateTimeUtils;
import com.jalrolix.ca.tool.utils.X509Utils;

import java.security.cert.X509Certificate;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CertInfo {
    private CertificateBO certBO;
    private X509Certificate cert;

    /**
     * certBO is computed once here; calling setCert later does not refresh it.
     */
    public CertInfo(X509Certificate cert) {
        this.cert = cert;
        this.certBO = getCertBO(cert);
    }

    public static CertificateBO getCertBO(X509Certificate cert) {
        if (cert == null) {
            return null;
        }
        String certBase64 = X509Utils.getX509CertBase64(cert);
        // Uses a lowercase hex serial, for example 4095 becomes "fff".
        String serialNumber = cert.getSerialNumber().toString(16).toLowerCase();
        String cn = X509Utils.getSubject(cert);
        String dn = cert.getSubjectDN().toString();
        if (dn != null && dn.contains("OID.0.9.2342.19200300.100.1.1")) {
            dn = dn.replace("OID.0.9.2342.19200300.100.1.1", "UID");
        }
        String validFrom = DateTimeUtils.convertDateTimeToString(cert.getNotBefore(), "dd/MM/yyyy HH:mm:ss");
        String validTo = DateTimeUtils.convertDateTimeToString(cert.getNotAfter(), "dd/MM/yyyy HH:mm:ss");
        String issuerDn = cert.getIssuerDN().toString();
        // The issuer DN gets the same OID-to-UID relabelling as the subject, so issuerCn is read
        // from the relabelled string.
        if (issuerDn != null && issuerDn.contains("OID.0.9.2342.19200300.100.1.1") && dn != null) {
            issuerDn = issuerDn.replace("OID.0.9.2342.19200300.100.1.1", "UID");
        }
        String issuerCn = X509Utils.getCNFromDN(issuerDn);
        int keyLength = X509Utils.getKeyLength(cert);

        String uid = X509Utils.getUID(cert);
        Long type = X509Utils.getType(uid);
        String tin = X509Utils.getTin(uid);
        String idNo = X509Utils.getIdNo(uid);

        Date now = new Date();
        // expired is true outside the notBefore to notAfter window, whichever side the current
        // time falls on.
        boolean expired = now.compareTo(cert.getNotAfter()) > 0 || now.compareTo(cert.getNotBefore()) < 0;

        return new CertificateBO(certBase64, serialNumber, cn, dn
                , validFrom, validTo, issuerDn, issuerCn
                , keyLength, uid, tin, idNo, type, expired);
    }

    /**
     * Prints only whether cert is present, not its contents.
     */
    @Override
    public String toString() {
        return "CertInfo{" +
                "certBO=" + certBO +
                ", cert=" + (cert == null ? "NULL" : "NOT NULL") +
                '}';
    }
}
