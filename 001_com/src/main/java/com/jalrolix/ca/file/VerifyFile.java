/*
 * Holds one row of the verification log: the checked file's name and path, when it was checked,
 * whether it carried a signature, an overall verification flag and the outcome of each checked
 * signature as a Verifier.
 */
package com.jalrolix.ca.file;

import com.jalrolix.digitalsignature.Verifier;

import java.util.Date;
import java.util.List;

/**
 * One checked file, as written to the verification log by SaveResultVerifyExcel. isSign: 1 signed,
 * 0 not signed, any other value not supported.
 */
public class VerifyFile {

    private String nameFile;
    /**
     * An int rather than a boolean, so that it can hold a third state for files that are not
     * supported.
     */
    private int isSign;
    private boolean isVerify;
    /**
     * Null until setListVerify is called. The getter hands out the stored list itself.
     */
    private List<Verifier> listVerify;
    private Date verifyDate;
    private String pathSrc;

    public String getNameFile() {
        return nameFile;
    }

    public void setNameFile(String nameFile) {
        this.nameFile = nameFile;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public boolean getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(boolean isVerify) {
        this.isVerify = isVerify;
    }

    public List<Verifier> getListVerify() {
        return listVerify;
    }

    public void setListVerify(List<Verifier> listVerify) {
        this.listVerify = listVerify;
    }

    public Date getVerifyDate() {
        return verifyDate;
    }

    public void setVerifyDate(Date verifyDate) {
        this.verifyDate = verifyDate;
    }

    public String getPathSrc() {
        return pathSrc;
    }

    public void setPathSrc(String pathSrc) {
        this.pathSrc = pathSrc;
    }
}
