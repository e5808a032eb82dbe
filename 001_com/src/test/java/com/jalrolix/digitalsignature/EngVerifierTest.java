/*
 * Checks the text EngVerifier.toString builds: one labelled line for each field that has a value,
 * in a fixed order.
 */
package com.jalrolix.digitalsignature;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;

import org.junit.jupiter.api.Test;

class EngVerifierTest {

    @Test
    void toStringListsTheFieldsThatAreSet() {
        Date date = new Date(0);
        EngVerifier v = new EngVerifier("Nguoi A", date, true, "false");
        v.setSignerDN("CN=Nguoi A");
        // The location is set, but only to an empty string, and the expected text has no line for
        // it.
        v.setSignerLocation("");
        v.setInvalidReason("revoked");
        assertEquals("Signer: Nguoi A\nSigner DN: CN=Nguoi A\nSigning Date: " + date + "\nDocument modified: true"
                + "\nSigner Identity validated: false\nInvalid Reason: revoked", v.toString());
    }
}
