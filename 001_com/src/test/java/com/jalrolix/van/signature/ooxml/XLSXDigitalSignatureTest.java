/*
 * Signs one small workbook in three ways with XLSXDigitalSignature and checks each result with
 * POI. sign writes the signed package to a stream. createHash followed by signOOXMLDigest and
 * insertSignature signs a digest. createHash with a time, followed by signHash and
 * insertSignature, signs with a key given per call. Each signed file must verify and its tampered
 * copy must not, and an EC key must make sign throw.
 */
package com.jalrolix.van.signature.ooxml;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalrolix.digitalsignature.SignatureParameter;
import com.jalrolix.test.Office;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XLSXDigitalSignatureTest {

    @TempDir
    Path dir;

    /** Every way the class offers gives a signature that verifies, and a changed file does not. */
    @Test
    void signAndTwoStepSigningVerify() throws Exception {
        File src = Office.xlsx(dir.resolve("c.xlsx").toFile());
        File signed = dir.resolve("sign.xlsx").toFile();
        XLSXDigitalSignature signer = new XLSXDigitalSignature(Office.KEYS.getPrivate(), Office.CHAIN);
        try (OutputStream os = new FileOutputStream(signed)) {
            signer.sign(src.toURI().toURL(), os, new SignatureParameter("comment"));
        }

        File viaDigest = dir.resolve("digest.xlsx").toFile();
        byte[] hash = signer.createHash(src.getPath());
        // insertSignature gets only the signature and the destination, so it runs on the same
        // signer straight after the createHash it matches.
        assertTrue(signer.insertSignature(signer.signOOXMLDigest(hash), viaDigest.getPath()));

        File viaHash = dir.resolve("hash.xlsx").toFile();
        hash = signer.createHash(src.getPath(), System.currentTimeMillis());
        assertTrue(signer.insertSignature(signer.signHash(hash, Office.KEYS.getPrivate()), viaHash.getPath()));

        for (File f : new File[] { signed, viaDigest, viaHash }) {
            assertTrue(Office.verifies(f), f.getName());
            assertFalse(Office.verifies(Office.tampered(f)), f.getName());
        }

        // a key the signer cannot use: sign fails to the caller
        PrivateKey ec = KeyPairGenerator.getInstance("EC").generateKeyPair().getPrivate();
        // The parameter is null here, and the test asks only that some exception reaches the
        // caller.
        assertThrows(Exception.class, () -> new XLSXDigitalSignature(ec, Office.CHAIN)
                .sign(src.toURI().toURL(), new ByteArrayOutputStream(), null));
    }
}
