package com.jalrolix.ca.certificate;

/**
 * Subject fields of the signing certificate, filled by ChooseCertificateFrame.signFile and written to
 * the signing log by SaveResultSignExcel.
 */
public class CertificateInfo {

    private String cn;
    private String uid;
    private String location;
    private String country;

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
