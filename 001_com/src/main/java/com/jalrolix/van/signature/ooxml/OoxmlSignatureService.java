package com.jalrolix.van.signature.ooxml;

import be.fedict.eid.applet.service.spi.DigestInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.DigestOutputStream;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.dom.DOMSignContext;

import org.apache.commons.io.IOUtils;
import org.apache.jcp.xml.dsig.internal.dom.DOMSignedInfo;
import org.apache.jcp.xml.dsig.internal.dom.DOMSubTreeData;
import org.apache.poi.ooxml.util.DocumentHelper;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.poifs.crypt.HashAlgorithm;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.poifs.crypt.dsig.SignatureInfo;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Signs one OOXML document in two steps, with the signing key kept outside: preSign builds the package
 * signature (Apache POI's poifs.crypt.dsig) and hands out the SHA-1 digest of its SignedInfo; postSign
 * puts in the RSA signature value made from that digest and writes the signed document into this
 * service's temporary storage.
 */
public class OoxmlSignatureService {

	/**
	 * POI's preSign marshals the ds:Signature by signing it once with the configured key. That value is
	 * only a placeholder, made with this throwaway key and replaced in postSign.
	 */
	private static PrivateKey placeholderKey;

	private final URL ooxmlUrl;
	private final String comment;
	private final Long signDate;
	private final OoxmlTemporaryDataStorage temporaryDataStorage = new OoxmlTemporaryDataStorage();

	private OPCPackage opcPackage;
	private SignatureInfo signatureInfo;
	private DOMSignContext signContext;

	/**
	 * @param comment the signature comment; null keeps POI's default description
	 */
	public OoxmlSignatureService(URL ooxmlUrl, String comment) {
		this(ooxmlUrl, comment, null);
	}

	/**
	 * @param signDate signing time in milliseconds since the epoch; null signs with the current time
	 */
	public OoxmlSignatureService(URL ooxmlUrl, String comment, Long signDate) {
		this.ooxmlUrl = ooxmlUrl;
		this.comment = comment;
		this.signDate = signDate;
	}

	/**
	 * @param digestInfos digests of further documents to sign along; not used for OOXML packages
	 * @return the SHA-1 digest the signer's key must sign
	 */
	public DigestInfo preSign(List<DigestInfo> digestInfos, List<X509Certificate> signingCertificateChain)
			throws Exception {
		SignatureConfig config = new SignatureConfig();
		config.setDigestAlgo(HashAlgorithm.sha1);
		config.setKey(getPlaceholderKey());
		config.setSigningCertificateChain(signingCertificateChain);
		if (comment != null) {
			config.setSignatureDescription(comment);
		}
		if (signDate != null) {
			config.setExecutionTime(new Date(signDate));
		}
		try (InputStream in = ooxmlUrl.openStream()) {
			opcPackage = OPCPackage.open(in);
		}
		signatureInfo = new SignatureInfo();
		signatureInfo.setSignatureConfig(config);
		signatureInfo.setOpcPackage(opcPackage);
		Document document = DocumentHelper.createDocument();
		signContext = signatureInfo.createXMLSignContext(document);
		DOMSignedInfo signedInfo = signatureInfo.preSign(signContext);

		MessageDigest digest = MessageDigest.getInstance("SHA-1");
		Element element = (Element) document.getElementsByTagNameNS(XMLSignature.XMLNS, "SignedInfo").item(0);
		try (OutputStream out = new DigestOutputStream(OutputStream.nullOutputStream(), digest)) {
			signedInfo.getCanonicalizationMethod().transform(new DOMSubTreeData(element, true), signContext, out);
		}
		return new DigestInfo(digest.digest(), "SHA-1");
	}

	/**
	 * @param signatureValue PKCS#1 RSA signature of the SHA-1 DigestInfo of preSign's digest
	 */
	public void postSign(byte[] signatureValue, List<X509Certificate> signingCertificateChain) throws Exception {
		signatureInfo.postSign(signContext, Base64.getEncoder().encodeToString(signatureValue));
		opcPackage.save(temporaryDataStorage.getTempOutputStream());
		opcPackage.revert();
	}

	public byte[] getSignedOfficeOpenXMLDocumentData() throws Exception {
		return IOUtils.toByteArray(temporaryDataStorage.getTempInputStream());
	}

	private static synchronized PrivateKey getPlaceholderKey() throws Exception {
		if (placeholderKey == null) {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(1024);
			placeholderKey = generator.generateKeyPair().getPrivate();
		}
		return placeholderKey;
	}
}
