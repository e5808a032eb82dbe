/*
 * Builds a multi-line English summary of a signature check from the fields held by Verifier. The
 * constructor only forwards its arguments.
 */
package com.jalrolix.digitalsignature;

import java.util.Date;

public class EngVerifier extends Verifier {

    public EngVerifier(String signerName, Date date, boolean modified, String valid) {
        super(signerName, date, modified, valid);
    }

    @Override
    public String toString() {
        // Each optional field is added on its own line only when it is non-null and non-empty, so
        // absent values leave no empty label lines. The signer name, date, modified flag and
        // validity always appear.
        String result = "";
        result += "Signer: " + super.getSignerName();

        if (super.getSignerSerialNumber() != null && !super.getSignerSerialNumber().isEmpty()) {
            result += "\nSigner Serial Number: " + super.getSignerSerialNumber();
        }
        if (super.getSignerDN() != null && !super.getSignerDN().isEmpty()) {
            result += "\nSigner DN: " + super.getSignerDN();
        }
        if (super.getIsserDN() != null && !super.getIsserDN().isEmpty()) {
            result += "\nIsser DN: " + super.getIsserDN();
        }
        if (super.getSignerOrganization() != null && !super.getSignerOrganization().isEmpty()) {
            result += "\nSigner Organization: " + super.getSignerOrganization();
        }
        if (super.getSignerOrganizationUnit() != null && !super.getSignerOrganizationUnit().isEmpty()) {
            result += "\nSigner Organization Unit: " + super.getSignerOrganizationUnit();
        }
        if (super.getSignerLocation() != null && !super.getSignerLocation().isEmpty()) {
            result += "\nSigner Location: " + super.getSignerLocation();
        }
        result += "\nSigning Date: " + super.getDate();
        result += "\nDocument modified: " + super.isModified();
        result += "\nSigner Identity validated: " + super.isValid();
        // The reason line appears only when the identity check failed, so a valid signer never
        // shows a reason even if one is stored.
        if (!super.isValid()) {
            result += "\nInvalid Reason: " + super.getInvalidReason();
        }
        if (super.getComment() != null && !super.getComment().isEmpty()) {
            result += "\nComment: " + super.getComment();
        }
        return result;
    }

}
