package com.jalrolix.digitalsignature.ooxml;

import com.jalrolix.digitalsignature.DigitalSignatureException;
import com.jalrolix.digitalsignature.SignatureParameter;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.poifs.crypt.dsig.SignatureInfo;

/**
 * Signs an OOXML document (.docx, .xlsx, ...) with a private key and its certificate chain, as a
 * package signature made by Apache POI's poifs.crypt.dsig.
 */
public class OoxmlSignature {

    /**
     * Reads src, signs it and writes the signed document to os, which is left open.
     */
    public void sign(String src, PrivateKey key, Certificate[] chain, SignatureParameter parameter, OutputStream os)
            throws Exception {
        URL url = new File(src).toURI().toURL();
        if (!OoxmlSignatureVerifier.isOOXML(url)) {
            throw new DigitalSignatureException("File type is not OOXML");
        }
        List<X509Certificate> certificates = new ArrayList<X509Certificate>();
        for (Certificate cert : chain) {
            certificates.add((X509Certificate) cert);
        }
        SignatureConfig config = new SignatureConfig();
        config.setKey(key);
        config.setSigningCertificateChain(certificates);
        if (parameter != null && parameter.getComment() != null) {
            config.setSignatureDescription(parameter.getComment());
        }
        OoxmlTemporaryDataStorage storage = new OoxmlTemporaryDataStorage();
        try (InputStream in = url.openStream()) {
            OPCPackage pkg = OPCPackage.open(in);
            SignatureInfo signatureInfo = new SignatureInfo();
            signatureInfo.setSignatureConfig(config);
            signatureInfo.setOpcPackage(pkg);
            signatureInfo.confirmSignature();
            pkg.save(storage.getTempOutputStream());
            pkg.revert();
        }
        IOUtils.copy(storage.getTempInputStream(), os);
        os.flush();
    }
}
