/*
 * Signs an OOXML package with a key that may live on a hardware token. sign checks that the file
 * is a ZIP holding [Content_Types].xml and sets POI's SignatureConfig with the key, the chain and
 * an optional description. POI then builds the signature XML, sign computes the value over the
 * canonical SignedInfo through the JCA, and POI writes that value into the package. The signed
 * package goes to temporary storage first and is copied to the caller's stream last.
 */
package com.jalrolix.digitalsignature.ooxml;

import com.jalrolix.digitalsignature.DigitalSignatureException;
import com.jalrolix.digitalsignature.SignatureParameter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.dom.DOMSignContext;

import org.apache.commons.io.IOUtils;
import org.apache.jcp.xml.dsig.internal.dom.DOMSignedInfo;
import org.apache.jcp.xml.dsig.internal.dom.DOMSubTreeData;
import org.apache.poi.ooxml.util.DocumentHelper;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.poifs.crypt.dsig.SignatureInfo;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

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
        // The file is read twice: once here to scan the ZIP entries, and again below to open the
        // package.
        if (!OoxmlSignatureVerifier.isOOXML(url)) {
            throw new DigitalSignatureException("File type is not OOXML");
        }
        // Each chain entry is cast to X509Certificate, so an entry of any other type ends sign
        // with a ClassCastException.
        List<X509Certificate> certificates = new ArrayList<X509Certificate>();
        for (Certificate cert : chain) {
            certificates.add((X509Certificate) cert);
        }
        SignatureConfig config = new SignatureConfig();
        config.setKey(key);
        config.setSigningCertificateChain(certificates);
        // With no parameter, or a parameter with no comment, POI's default description is kept.
        if (parameter != null && parameter.getComment() != null) {
            config.setSignatureDescription(parameter.getComment());
        }
        // The package is saved here rather than straight to os, and copied out only after the try
        // block has closed the input.
        OoxmlTemporaryDataStorage storage = new OoxmlTemporaryDataStorage();
        try (InputStream in = url.openStream()) {
            OPCPackage pkg = OPCPackage.open(in);
            SignatureInfo signatureInfo = new SignatureInfo();
            signatureInfo.setSignatureConfig(config);
            signatureInfo.setOpcPackage(pkg);
            // As SignatureInfo.confirmSignature, but the SignedInfo is signed through whichever provider
            // holds the key (POI signs through SunRsaSign only, which cannot use a token's key).
            Document document = DocumentHelper.createDocument();
            DOMSignContext signContext = signatureInfo.createXMLSignContext(document);
            DOMSignedInfo signedInfo = signatureInfo.preSign(signContext);
            // Takes the first SignedInfo in the document that preSign has just filled.
            Element element = (Element) document.getElementsByTagNameNS(XMLSignature.XMLNS, "SignedInfo").item(0);
            ByteArrayOutputStream canonical = new ByteArrayOutputStream();
            // The signature covers the canonical bytes of SignedInfo, made with the
            // canonicalization method that preSign chose. The true flag tells DOMSubTreeData to
            // leave comments out.
            signedInfo.getCanonicalizationMethod().transform(new DOMSubTreeData(element, true), signContext, canonical);
            // Builds the JCA name from POI's digest algorithm, so only RSA keys fit. For example,
            // an ecmaString of SHA256 gives SHA256withRSA.
            Signature signature = Signature.getInstance(config.getDigestAlgo().ecmaString + "withRSA");
            signature.initSign(key);
            signature.update(canonical.toByteArray());
            // POI takes the signature value as Base64 text and puts it into the prepared
            // signature.
            signatureInfo.postSign(signContext, Base64.getEncoder().encodeToString(signature.sign()));
            pkg.save(storage.getTempOutputStream());
            // revert closes the package without writing back to its source. The signed copy is
            // already in storage.
            pkg.revert();
        }
        IOUtils.copy(storage.getTempInputStream(), os);
        os.flush();
    }
}
