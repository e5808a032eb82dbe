/*
 * Holds one row of the signing log: the file's name and paths, when it was handled, the outcome
 * and the certificate's serial number, subject and issuer names. MainFrame.signFile fills one for
 * each picked file and hands the whole list to SaveResultSignExcel.
 */
package com.jalrolix.ca.file;

import java.util.Date;

/**
 * One signed (or refused) file, as written to the signing log by SaveResultSignExcel. signingStatus:
 * -1 not supported, 0 failed, 1 signed.
 */
public class SignFile {

    private String nameFile;
    private Date date;
    /**
     * A new instance starts at 0, which the class comment reads as failed, so the caller has to
     * set the real status.
     */
    private int signingStatus;
    private String serialNumber;
    /**
     * MainFrame stores it as BigInteger.toString(16): lowercase hex without leading zeros, e.g.
     * 255 gives ff.
     */
    private String dnSigner;
    private String dnCA;
    private String pathSrc;
    /**
     * MainFrame sets this only after a successful signing. It stays null for refused and failed
     * files.
     */
    private String pathDes;

    public String getNameFile() {
        return nameFile;
    }

    public void setNameFile(String nameFile) {
        this.nameFile = nameFile;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getSigningStatus() {
        return signingStatus;
    }

    public void setSigningStatus(int signingStatus) {
        this.signingStatus = signingStatus;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getDnSigner() {
        return dnSigner;
    }

    public void setDnSigner(String dnSigner) {
        this.dnSigner = dnSigner;
    }

    public String getDnCA() {
        return dnCA;
    }

    public void setDnCA(String dnCA) {
        this.dnCA = dnCA;
    }

    public String getPathSrc() {
        return pathSrc;
    }

    public void setPathSrc(String pathSrc) {
        this.pathSrc = pathSrc;
    }

    public String getPathDes() {
        return pathDes;
    }

    public void setPathDes(String pathDes) {
        this.pathDes = pathDes;
    }
}
