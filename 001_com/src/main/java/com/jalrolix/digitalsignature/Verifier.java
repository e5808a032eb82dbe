/*
 * Records the result of checking one signature. The signer name, date, modified flag and validity
 * are fixed by the constructor, with no setters. The serial number, the distinguished names, the
 * organization, unit and location, the invalid reason and the comment are set afterwards, and any
 * of them may stay null. VerifyFile keeps a list of these for each checked file.
 */
package com.jalrolix.digitalsignature;

import java.util.Date;

/**
 * The outcome of checking one signature of a document: who signed, when, whether the document was
 * changed since and whether the signer's identity was validated. Subclasses word it (EngVerifier).
 */
public class Verifier {

    private String signerName;
    private Date date;
    private boolean modified;
    private boolean valid;
    private String signerSerialNumber;
    private String signerDN;
    private String isserDN;
    private String signerOrganization;
    private String signerOrganizationUnit;
    private String signerLocation;
    /**
     * Set on its own, apart from valid, so this class does not keep the reason and the result in
     * step.
     */
    private String invalidReason;
    private String comment;

    /**
     * @param valid the validation result as text, "true" or "false"
     */
    public Verifier(String signerName, Date date, boolean modified, String valid) {
        this.signerName = signerName;
        this.date = date;
        this.modified = modified;
        // Boolean.parseBoolean ignores case and gives false for null or any other text. For
        // example, "TRUE" gives true, while "yes" and null give false.
        this.valid = Boolean.parseBoolean(valid);
    }

    public String getSignerName() {
        return signerName;
    }

    public Date getDate() {
        return date;
    }

    public boolean isModified() {
        return modified;
    }

    public boolean isValid() {
        return valid;
    }

    public String getSignerSerialNumber() {
        return signerSerialNumber;
    }

    public void setSignerSerialNumber(String signerSerialNumber) {
        this.signerSerialNumber = signerSerialNumber;
    }

    public String getSignerDN() {
        return signerDN;
    }

    public void setSignerDN(String signerDN) {
        this.signerDN = signerDN;
    }

    public String getIsserDN() {
        return isserDN;
    }

    public void setIsserDN(String isserDN) {
        this.isserDN = isserDN;
    }

    public String getSignerOrganization() {
        return signerOrganization;
    }

    public void setSignerOrganization(String signerOrganization) {
        this.signerOrganization = signerOrganization;
    }

    public String getSignerOrganizationUnit() {
        return signerOrganizationUnit;
    }

    public void setSignerOrganizationUnit(String signerOrganizationUnit) {
        this.signerOrganizationUnit = signerOrganizationUnit;
    }

    public String getSignerLocation() {
        return signerLocation;
    }

    public void setSignerLocation(String signerLocation) {
        this.signerLocation = signerLocation;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
