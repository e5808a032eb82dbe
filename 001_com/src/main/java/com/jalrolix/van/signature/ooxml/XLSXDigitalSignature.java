/*
 * Signs an OOXML package with an RSA private key and an X.509 chain, either in one call through
 * sign or in separate steps. In the step-by-step path, createHash runs preSign on a new
 * OoxmlSignatureService and keeps that service in a field. signOOXMLDigest or signHash then turns
 * the digest into a raw signature. insertSignature passes that signature to the same service's
 * postSign and writes the result, so it depends on the latest createHash call on the same
 * instance. Each signature is made by putting SHA1_DIGEST_INFO_PREFIX before the digest and
 * encrypting with PKCS#1 v1.5 padding.
 */
package com.jalrolix.van.signature.ooxml;

import be.fedict.eid.applet.service.signer.ooxml.OOXMLProvider;
import be.fedict.eid.applet.service.spi.DigestInfo;

import com.jalrolix.digitalsignature.DigitalSignatureException;
import com.jalrolix.digitalsignature.SignatureParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Logger;
import org.apache.xml.security.utils.Base64;

public class XLSXDigitalSignature {
	private Logger logger = Logger.getLogger(XLSXDigitalSignature.class);
	protected static final byte[] SHA1_DIGEST_INFO_PREFIX = new byte[] { 0x30, 0x1f, 0x30, 0x07, 0x06, 0x05, 0x2B, 0x0E,
			0x03, 0x02, 0x1A, 0x04, 0x14 };
	/**
	 * Static, so the provider install below is shared by every instance in the class loader.
	 */
	private static boolean initialed = false;
	private PrivateKey privateKey;

	private List<X509Certificate> certificates;

	private OoxmlSignatureService service;

	public XLSXDigitalSignature() {

	}

	/**
	 * 
	 * @param privateKey
	 *            Private Key of signer
	 * @param certificates
	 *            Certificate chain of signer
	 */
	public XLSXDigitalSignature(PrivateKey privateKey, Certificate certificates[]) {
		this.privateKey = privateKey;
		this.certificates = new ArrayList<X509Certificate>();
		// Each certificate is cast to X509Certificate, so a certificate of another type throws
		// ClassCastException and a null array throws NullPointerException.
		for (Certificate cert : certificates) {
			this.certificates.add((X509Certificate) cert);
		}

		// Insert the digital signature provider
		initial();
	}

	/**
	 * Only the first call installs OOXMLProvider; later calls do nothing. Because it is public and
	 * static, callers can install the provider without building a signer.
	 */
	public static void initial() {
		if (!initialed) {
			OOXMLProvider.install();
			initialed = true;
		}
	}

	public void sign(URL ooxmlUrl, OutputStream os, SignatureParameter parameter) throws Exception {
		if (null == ooxmlUrl) {
			throw new NullPointerException("Input ooxmlUrl is not null");
		}

		if (null == os) {
			throw new NullPointerException("Output stream is not null");
		}

		// Files that are not OOXML are rejected before any digest work starts.
		if (!com.jalrolix.digitalsignature.ooxml.OoxmlSignatureVerifier.isOOXML(ooxmlUrl)) {
			throw new DigitalSignatureException("File type is not OOXML");
		}

		OoxmlSignatureService signatureService;
		if (parameter != null) {
			signatureService = new OoxmlSignatureService(ooxmlUrl, parameter.getComment());
		} else {
			// A null parameter signs with an empty comment.
			signatureService = new OoxmlSignatureService(ooxmlUrl, "");
		}

		try {
			// postSign below must run on this same service instance, because it completes the
			// signature started by preSign.
			DigestInfo digestInfo = signatureService.preSign(null, certificates);

			// Encrypt the digest value using the private key.
			Cipher cipher;

			cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, privateKey);
			System.out.println(Base64.encode(digestInfo.digestValue));
			// The same prefix-and-encrypt construction as signOOXMLDigest.
			byte[] signatureValue = cipher.doFinal(ArrayUtils.addAll(SHA1_DIGEST_INFO_PREFIX, digestInfo.digestValue));

			signatureService.postSign(signatureValue, certificates);

			// Write the signed OOXML data
			byte[] signedOOXMLData = signatureService.getSignedOfficeOpenXMLDocumentData();
			os.write(signedOOXMLData);
		} catch (Exception e) {
			logger.error(e);
			// The error is logged and rethrown unchanged, so callers still see the original
			// exception.
			throw e;
		}

	}

	public byte[] createHash(String srcFile) throws Exception {
		File file = new File(srcFile);
		URL fileURL = file.toURI().toURL();

		// Replaces any service from an earlier call. Unlike sign, the comment passed here is null.
		service = new OoxmlSignatureService(fileURL, null);
		DigestInfo digestInfo = service.preSign(null, certificates);
		return digestInfo.digestValue;
	}
	
	public byte[] createHash(String srcFile, Long signDate) throws Exception {
		File file = new File(srcFile);
		URL fileURL = file.toURI().toURL();

		// The same as the other createHash, but signDate is also passed to the service
		// constructor.
		service = new OoxmlSignatureService(fileURL, null, signDate);
		DigestInfo digestInfo = service.preSign(null, certificates);
		return digestInfo.digestValue;
	}
	

	public boolean insertSignature(byte[] signature, String destFile) {
		// The destination is opened, and so created or emptied, before postSign runs.
		try (FileOutputStream os = new FileOutputStream(new File(destFile))) {
			service.postSign(signature, certificates);

			// Write the signed OOXML data
			byte[] signedOOXMLData = service.getSignedOfficeOpenXMLDocumentData();
			os.write(signedOOXMLData);
			return true;
		} catch (Exception e) {
			logger.error(e);
			return false;
		}
	}

	/**
	 * Signs a digest from createHash with the signer's own key: the SHA-1 DigestInfo prefix is put before
	 * the digest, which is then PKCS#1 padded and encrypted with the private key.
	 */
	public byte[] signOOXMLDigest(byte[] digest) throws Exception {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, privateKey);
		return cipher.doFinal(ArrayUtils.addAll(SHA1_DIGEST_INFO_PREFIX, digest));
	}

	public byte[] signHash(byte[] hash, PrivateKey pk) {
		// Stays null when anything below fails; the error is only logged, unlike signOOXMLDigest,
		// which throws.
		byte[] signature = null;
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			// Use the given key, falling back to the signer's own key
			cipher.init(Cipher.ENCRYPT_MODE, pk != null ? pk : privateKey);
			signature = cipher.doFinal(ArrayUtils.addAll(SHA1_DIGEST_INFO_PREFIX, hash));
		} catch (Exception e) {
			logger.error(e);
		}

		return signature;
	}

}
