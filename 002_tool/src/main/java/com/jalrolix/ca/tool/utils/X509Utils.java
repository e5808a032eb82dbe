/*
 * Static helpers for X.509 certificates: parsing them from Base64, PEM or raw text, reading
 * subject and issuer fields, converting them back to Base64 or PEM, and looking up CertInfo
 * records by serial number. Chain building rests on one lazily filled static cache of trusted CA
 * certificates, keyed by lowercase hex serial and read from .p7b bundles in a RootCA folder.
 * getCertChainOfCert, getX509CertChainOfCert and getCertChainOfCertOffset walk upward from a
 * certificate through that cache. They match the issuer CN to a CA subject CN, check the
 * signature, and recurse until a self-signed CA is reached. verifyCert accepts a certificate only
 * when that walk finds at least one trusted issuer.
 */
package com.jalrolix.ca.tool.utils;

import com.jalrolix.ca.tool.bo.CertInfo;
import com.jalrolix.ca.tool.bo.CertificateBO;
import com.jalrolix.ca.tool.constant.Constants;
import com.jalrolix.ca.tool.usb.DigestInfoPrefix;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import org.apache.xml.security.utils.Base64;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.jce.PrincipalUtil;
import org.bouncycastle.jce.X509Principal;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMReader;
import org.bouncycastle.openssl.PEMWriter;
import org.bouncycastle.x509.X509CertStoreSelector;
import org.bouncycastle.x509.X509Store;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class X509Utils {

    /**
     * PEM armour lines that exportToPEM wraps around the encoded body; LINE_SEPARATOR is the
     * platform separator used both between PEM lines and around the body.
     */
    public static final String BEGIN_CERT = "-----BEGIN CERTIFICATE-----";
    public static final String END_CERT = "-----END CERTIFICATE-----";
    public static final String LINE_SEPARATOR = System.lineSeparator();
    private static final Logger logger = LoggerFactory.getLogger(X509Utils.class);
    /**
     * Shared cache of trusted CA certificates keyed by lowercase hex serial number;
     * getAllStrustCertCA fills it, and the chain builders read it, refilling it when it is null or
     * empty.
     */
    private static Map<String, X509Certificate> allStrustCertCA = null;

    private X509Utils() {
    }

    /**
     * Returns the value of the first CN part, with the key trimmed and compared
     * case-insensitively; the value itself is not trimmed. Parts without "=" are skipped. A value
     * that itself holds "=" is rebuilt: "CN=a=b, O=X" splits to ["CN","a","b"] and gives "a=b". A
     * comma inside the value cuts it short, and the result is null if no CN part exists.
     */
    public static String getCNFromDN(String dn) {
        String[] array = dn.split(",");
        for (String part : array) {
            String[] kv = part.split("=");
            if (kv.length < 2) {
                continue;
            }
            if ("CN".equalsIgnoreCase(kv[0].trim())) {
                if (kv.length > 2) {
                    String[] cnParts = new String[kv.length - 1];
                    System.arraycopy(kv, 1, cnParts, 0, kv.length - 1);
                    return join(cnParts, "=");
                } else {
                    return kv[1];
                }
            }
        }
        return null;
    }

    /**
     * Places delim only between elements, so ["a","b"] with "=" gives "a=b" and an empty array
     * gives "".
     */
    public static String join(String[] list, String delim) {
        StringBuilder sb = new StringBuilder();

        String loopDelim = "";

        for (String s : list) {
            sb.append(loopDelim);
            sb.append(s);

            loopDelim = delim;
        }

        return sb.toString();
    }

    /**
     * Tries three parsers in turn and keeps the first non-null result: bare Base64 of DER, then
     * the raw string bytes through CertificateFactory (PEM text), then the BouncyCastle PEM
     * reader. Each failed attempt logs its exception before the next runs, so a valid PEM input
     * still logs the Base64 failure.
     */
    public static X509Certificate convertToX509Certificate2(String base64) {
        X509Certificate certX509;
        certX509 = getX509CertFromString2(base64);
        if (certX509 == null) {
            certX509 = getX509CertFromString(base64);
            if (certX509 == null) {
                certX509 = convertToX509Certificate(base64);
            }
        }
        return certX509;
    }

    public static X509Certificate convertToX509Certificate(String pem) {
        try {
            if (pem == null || pem.isEmpty()) {
                return null;
            }
            // The input is trimmed so leading blank lines do not stop the PEM reader; if the PEM
            // object read is not a certificate, the cast throws and the catch returns null.
            StringReader reader = new StringReader(pem.trim());
            PEMReader pr = new PEMReader(reader);
            return (X509Certificate) pr.readObject();
        } catch (Exception ex) {
            logger.error("Exception", ex);
            return null;
        }
    }

    public static X509Certificate getX509CertFromString(String certStr) {
        if (certStr == null || certStr.isEmpty()) {
            return null;
        }
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X.509");
        } catch (CertificateException e) {
            logger.error("Exception", e);
        }
        if (cf == null) {
            return null;
        }
        try {
            // getBytes() uses the platform default charset, which is fine for ASCII PEM text; any
            // parse failure is logged and yields null.
            return (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(certStr.trim().getBytes()));
        } catch (Exception e) {
            logger.error("Exception", e);
            return null;
        }
    }

    public static X509Certificate getX509CertFromString2(String certStr) {
        if (certStr == null || certStr.isEmpty()) {
            return null;
        }
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X.509");
        } catch (CertificateException e) {
            logger.error("Exception", e);
        }
        if (cf == null) {
            return null;
        }
        try {
            // Decodes the trimmed text as Base64 first, so this path expects the bare DER body
            // without BEGIN/END lines.
            return (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(Base64.decode(certStr.trim().getBytes())));
        } catch (Exception e) {
            logger.error("Exception", e);
            return null;
        }
    }

    public static X509Certificate getX509Cert(String certStr) {
        X509Certificate cert = null;
        if (certStr == null || certStr.isEmpty()) {
            return null;
        }
        CertificateFactory cf;
        try {
            cf = CertificateFactory.getInstance("X.509");
        } catch (CertificateException e) {
            logger.error("Exception", e);
            return null;
        }

        try {
            // Unlike getX509CertFromString2 the input is not trimmed; a decode or parse failure
            // leaves cert null.
            cert = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(Base64.decode(certStr.getBytes())));
        } catch (Exception e) {
            logger.error("Exception", e);
        }
        return cert;
    }

    public static String getCN(X509Certificate cert) {
        try {
            X509Principal principal = PrincipalUtil.getSubjectX509Principal(cert);
            // Expects at least one CN in the subject; with none, firstElement throws
            // NoSuchElementException, which this catch does not handle.
            return principal.getValues(X509Principal.CN).firstElement().toString();
        } catch (CertificateEncodingException ex) {
            java.util.logging.Logger.getLogger(X509Utils.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    /**
     * Returns the subject CN only when exactly one CN value exists; zero or several values, or an
     * encoding error, give "".
     */
    public static String getSubject(X509Certificate certificate) {
        try {
            X509Principal principal = PrincipalUtil.getSubjectX509Principal(certificate);
            @SuppressWarnings("deprecation")
            Vector vector = principal.getValues(X509Principal.CN);
            if (vector.size() != 1) {
                return "";
            } else {
                return vector.firstElement().toString();
            }
        } catch (CertificateEncodingException ex) {
            logger.error("Exception", ex);
            return "";
        }
    }

    /**
     * Same rule as getSubject, applied to the subject O attribute.
     */
    public static String getOrganization(X509Certificate certificate) {
        try {
            X509Principal principal = PrincipalUtil.getSubjectX509Principal(certificate);
            @SuppressWarnings("deprecation")
            Vector vector = principal.getValues(X509Principal.O);
            if (vector.size() != 1) {
                return "";
            } else {
                return vector.firstElement().toString();
            }
        } catch (CertificateEncodingException ex) {
            logger.error("Exception", ex);
            return "";
        }
    }

    /**
     * Same rule as getSubject, applied to the subject OU attribute; for example, two OU values
     * give "".
     */
    public static String getOrganizationUnit(X509Certificate certificate) {
        try {
            X509Principal principal = PrincipalUtil.getSubjectX509Principal(certificate);
            @SuppressWarnings("deprecation") 
            Vector vector = principal.getValues(X509Principal.OU);
            if (vector.size() != 1) {
                return "";
            } else {
                return vector.firstElement().toString();
            }
        } catch (CertificateEncodingException ex) {
            logger.error("Exception", ex);
            return "";
        }
    }

    /**
     * Same rule as getSubject, applied to the subject L attribute.
     */
    public static String getLocation(X509Certificate certificate) {
        try {
            X509Principal principal = PrincipalUtil.getSubjectX509Principal(certificate);
            @SuppressWarnings("deprecation")
            Vector vector = principal.getValues(X509Principal.L);
            if (vector.size() != 1) {
                return "";
            } else {
                return vector.firstElement().toString();
            }
        } catch (CertificateEncodingException ex) {
            logger.error("Exception", ex);
            return "";
        }
    }

    /**
     * Reads the issuer principal, not the subject, and applies the single-value CN rule from
     * getSubject.
     */
    public static String getIssuerName(X509Certificate certificate) {
        try {
            X509Principal principal = PrincipalUtil.getIssuerX509Principal(certificate);
            @SuppressWarnings("deprecation")
            Vector vector = principal.getValues(X509Principal.CN);
            if (vector.size() != 1) {
                return "";
            } else {
                return vector.firstElement().toString();
            }
        } catch (CertificateEncodingException ex) {
            logger.error("Exception", ex);
            return "";
        }
    }

    // Get cert info
    public static List<CertInfo> getCertInfoList(Map<String, CertInfo> mapCert) {
        List<CertInfo> list = new ArrayList<>();
        try {
            if (mapCert == null || mapCert.isEmpty()) {
                return list;
            }
            // Null values are dropped; the list follows the map's own iteration order.
            mapCert.values().stream().filter(Objects::nonNull).forEachOrdered(list::add);
         }catch (Exception ex) {
            logger.error(ex.getMessage(),ex);
        }
        return list;
    }

    /**
     * Builds a map keyed by the trimmed, lowercased serial number, so " 0A1B " and "0a1b" collide
     * and the later list entry wins. Entries without a certificate or serial are skipped.
     */
    public static Map<String, CertInfo> getCertInfoMap(List<CertInfo> certList) {
        Map<String, CertInfo> map = new HashMap<>();
        if (certList == null || certList.isEmpty()) {
            return map;
        }
        for (CertInfo certinfo : certList) {
            if (certinfo == null || certinfo.getCertBO() == null || certinfo.getCertBO().getSerialNumber() == null
                    || certinfo.getCertBO().getSerialNumber().trim().isEmpty()) {
                continue;
            }
            map.put(certinfo.getCertBO().getSerialNumber().trim().toLowerCase(), certinfo);
        }
        return map;
    }

    /**
     * Returns the first entry whose trimmed serial equals the trimmed argument ignoring case, or
     * null when none matches or either input is empty.
     */
    public static CertInfo GetBySerial(String serialNumber, List<CertInfo> certList) {
        if (serialNumber == null || serialNumber.trim().isEmpty() || certList == null || certList.isEmpty()) {
            return null;
        }
        for (CertInfo certinfo : certList) {
            if (certinfo == null || certinfo.getCertBO() == null || certinfo.getCertBO().getSerialNumber() == null
                    || (!certinfo.getCertBO().getSerialNumber().trim().equalsIgnoreCase(serialNumber.trim()))) {
                continue;
            }
            return certinfo;
        }
        return null;
    }

    /**
     * Parses a CMS SignedData stream (a .p7b bundle) and returns every certificate it carries,
     * since an empty selector matches all. Any failure is logged and yields null.
     */
    public static Collection<X509Certificate> getCertificates(InputStream cerRoot) {
        try {
            // Registers BouncyCastle so the "BC" provider name below resolves;
            // Security.addProvider ignores a provider that is already installed, so repeated calls
            // do not stack.
            Security.addProvider(new BouncyCastleProvider());
            CMSSignedData sd = new CMSSignedData(cerRoot);
            @SuppressWarnings("deprecation") 
            X509Store store = sd.getCertificates("Collection", "BC");
            return store.getMatches(X509CertStoreSelector.getInstance(new X509CertSelector()));

        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            return null;
        }
    }

    /**
     * Loads trusted CA certificates once from the RootCA folder under the working directory. A
     * non-empty cache is returned as is. An empty cache counts as not loaded, so it is rebuilt on
     * every call. The result is empty when the folder is missing or cannot be listed.
     */
    public static Map<String, X509Certificate> getAllStrustCertCA() {
        if (allStrustCertCA != null && !allStrustCertCA.isEmpty()) {
            return allStrustCertCA;
        }
        // The shared field is replaced before the files are read, so callers see this new map
        // while it is being filled.
        allStrustCertCA = new ConcurrentHashMap<>();
        String folderPath = "./RootCA";
        File folder = new File(folderPath);
        File[] listOfFiles = folder.listFiles();
        if (listOfFiles == null) {
            return allStrustCertCA;
        }
        List<String> fileCerRoots = new ArrayList<>();
        for (File file : listOfFiles) {
            // Any regular file whose lowercased name contains ".p7b" anywhere is taken, e.g.
            // "root.P7B" as well as "root.p7b.old".
            if (file.isFile() && !file.getName().isEmpty() && file.getName().toLowerCase().contains(".p7b")) {
                fileCerRoots.add(file.getName());
            }
        }

        for (String fileCerRoot : fileCerRoots) {
            InputStream is = null;
            try {
                is = Files.newInputStream(Paths.get(folderPath + File.separator + fileCerRoot));
                Collection<X509Certificate> cers = getCertificates(is);
                if (cers != null) {
                    for (X509Certificate cer : cers) {
                        // Keys are the serial in lowercase hex; the same serial in two bundles
                        // keeps whichever file is read last, and listFiles gives no guaranteed
                        // order.
                        String serialNumber = cer.getSerialNumber().toString(16).toLowerCase();
                        allStrustCertCA.put(serialNumber, cer);
                    }
                }
            } catch (Exception ex) {
                logger.error("Exception", ex);
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (Exception ex) {
                    logger.error("Exception", ex);
                }
            }
        }
        return allStrustCertCA;
    }

    /**
     * Treats a certificate as self-signed when its signature verifies with its own public key;
     * subject and issuer names are not compared. Signature and key failures give false, while
     * other checked exceptions propagate to the caller.
     */
    public static boolean isSelfSigned(X509Certificate cert) throws CertificateException, NoSuchAlgorithmException, NoSuchProviderException {
        try {
            PublicKey key = cert.getPublicKey();
            cert.verify(key);
            return true;
        } catch (SignatureException ex) {
            logger.error("Exception", ex);
        } catch (InvalidKeyException ex) {
            logger.error("Exception", ex);
        }
        return false;
    }

    /**
     * Builds a chain of CertificateBO starting with cert itself and returns only that entry when
     * no trusted CAs are loaded. For each cached CA whose subject CN equals cert's issuer CN and
     * whose key verifies cert's signature, it appends that CA's own chain, or the CA alone when it
     * is self-signed. For a user cert issued by "Sub" and Sub issued by "Root", the result is
     * [user, Sub, Root]. Several matching CAs each append their branch.
     */
    public static List<CertificateBO> getCertChainOfCert(X509Certificate cert) {
        List<CertificateBO> chainList = new ArrayList<>();

        if (cert == null) {
            return chainList;
        }
        CertificateBO certBO = CertInfo.getCertBO(cert);
        if (certBO == null) {
            return chainList;
        }
        chainList.add(certBO);
        if (allStrustCertCA == null || allStrustCertCA.isEmpty()) {
            allStrustCertCA = getAllStrustCertCA();
        }
        if (allStrustCertCA == null || allStrustCertCA.isEmpty()) {
            return chainList;
        }
        // The issuer CN comes from parsing the DN string, while the CA side uses getCN on the
        // certificate, so both sides must render the CN identically for a match.
        String issuerCN = getCNFromDN(cert.getIssuerDN().toString());
        for (Map.Entry<String, X509Certificate> entry : allStrustCertCA.entrySet()) {
            X509Certificate certCA = entry.getValue();
            if (certCA == null) {
                continue;
            }
            String subjectCN = getCN(certCA);
            if (issuerCN == null || (!issuerCN.equals(subjectCN))) {
                continue;
            }
            try {
                // A CN match alone is not enough; verify throws when certCA's key did not sign
                // cert, and the catch then skips this CA.
                cert.verify(certCA.getPublicKey());
                if (!isSelfSigned(certCA)) {
                    // The recursive result starts with certCA itself, so each intermediate appears
                    // exactly once in the chain.
                    chainList.addAll(getCertChainOfCert(certCA));
                } else {
                    chainList.add(CertInfo.getCertBO(certCA));
                }
            } catch (Exception ex) {
                logger.error("Exception", ex);
            }
        }
        return chainList;
    }

    /**
     * Returns an array with certUser at index 0 followed by the issuers found in the trusted
     * cache. Issuers are found as in getCertChainOfCert: CN match, signature check, and recursion
     * for non-self-signed CAs. With no matching issuer the array has length 1, which verifyCert
     * treats as failure.
     */
    public static X509Certificate[] getCertChainOfCertOffset(X509Certificate certUser) {
        Map<String, X509Certificate> allStrustCertCA = getAllStrustCertCA();
        List<X509Certificate> chainList = new ArrayList<>();
        String issuerCN = getCNFromDN(certUser.getIssuerDN().toString());
        // The cache is a ConcurrentHashMap, which cannot hold null values, so no null check is
        // needed on certCA.
        for (Map.Entry<String, X509Certificate> entry : allStrustCertCA.entrySet()) {
            X509Certificate certCA = entry.getValue();
            String subjectCN = getCN(certCA);
            // Objects.equals also treats two null CNs as a match; the signature check below still
            // decides.
            if (!Objects.equals(issuerCN, subjectCN)) {
                continue;
            }
            try {
                certUser.verify(certCA.getPublicKey());
                if (isSelfSigned(certCA)) {
                    chainList.add(certCA);
                } else {
                    Certificate[] caChain = X509Utils.getCertChainOfCertOffset(certCA);
                    for (Certificate certificate : caChain) {
                        chainList.add((X509Certificate) certificate);
                    }
                }

            } catch (CertificateException | NoSuchAlgorithmException | NoSuchProviderException | SignatureException | InvalidKeyException ex) {
                logger.error("Exception", ex);
            }
        }
        // One extra slot is reserved for certUser, so the issuers found start at index 1; e.g. two
        // issuers give a three-element array.
        X509Certificate[] chain = new X509Certificate[chainList.size() + 1];
        chain[0] = certUser;
        int index = 1;
        for (X509Certificate certCA : chainList) {
            chain[index] = certCA;
            index++;
        }
        return chain;
    }

    /**
     * Copies the list in order into an array, returning null rather than an empty array for null
     * or empty input.
     */
    public static Certificate[] convertToCertificateArray(List<Certificate> certChain) {
        if (certChain == null || certChain.isEmpty()) {
            return null;
        }
        Certificate[] chain = new Certificate[certChain.size()];
        int i = 0;
        for (Certificate certificate : certChain) {
            chain[i++] = certificate;
        }
        return chain;
    }

    /**
     * Same walk as getCertChainOfCert, but the chain holds the Certificate objects themselves
     * instead of CertificateBO wrappers.
     */
    public static List<Certificate> getX509CertChainOfCert(X509Certificate cert) {
        List<Certificate> chainList = new ArrayList<>();
        if (cert == null) {
            return chainList;
        }
        if (cert == null) {
            return chainList;
        }
        chainList.add(cert);
        if (allStrustCertCA == null || allStrustCertCA.isEmpty()) {
            allStrustCertCA = getAllStrustCertCA();
        }
        if (allStrustCertCA == null || allStrustCertCA.isEmpty()) {
            return chainList;
        }
        String issuerCN = getCNFromDN(cert.getIssuerDN().toString());
        for (Map.Entry<String, X509Certificate> entry : allStrustCertCA.entrySet()) {
            X509Certificate certCA = entry.getValue();
            if (certCA == null) {
                continue;
            }
            String subjectCN = getCN(certCA);
            if (issuerCN == null || (!issuerCN.equals(subjectCN))) {
                continue;
            }
            try {
                cert.verify(certCA.getPublicKey());
                if (!isSelfSigned(certCA)) {
                    chainList.addAll(getX509CertChainOfCert(certCA));
                } else {
                    chainList.add(certCA);
                }
            } catch (Exception ex) {
                logger.error("Exception", ex);
            }
        }
        return chainList;
    }

    /**
     * Writes the certificate through BouncyCastle's PEMWriter; on failure the exception is logged
     * and whatever was written so far is returned, possibly "".
     */
    public static String convertToBase64PEMString(Certificate x509Cert) {
        StringWriter sw = new StringWriter();
        try (PEMWriter pw = new PEMWriter(sw)) {
            pw.writeObject(x509Cert);
            pw.flush();
        } catch (Exception ex) {
            logger.error("Exception", ex);
        }
        return sw.toString();
    }

    /**
     * Base64-encodes the DER form in 64-character lines joined by the platform separator, with no
     * separator after END_CERT. A 1000-byte certificate gives 1336 Base64 characters, which is 20
     * full lines plus one of 56.
     */
    public static String exportToPEM(final Certificate certificate) {
        try {
            final java.util.Base64.Encoder encoder = java.util.Base64.getMimeEncoder(64, LINE_SEPARATOR.getBytes());
            final byte[] rawCrtText = certificate.getEncoded();
            final String encodedCertText = new String(encoder.encode(rawCrtText));
            return BEGIN_CERT + LINE_SEPARATOR + encodedCertText + LINE_SEPARATOR + END_CERT;
        } catch (Exception e) {
            logger.error("Exception", e);
            return null;
        }
    }

    /**
     * Returns the RSA modulus size in bits, or for DSA the bit length of the public value y. Any
     * other key type, such as EC, gives 0.
     */
    public static int getKeyLength(X509Certificate cer) {
        PublicKey publicKey = cer.getPublicKey();
        int keySize = 0;
        if (publicKey instanceof RSAPublicKey) {
            RSAPublicKey rsapub = (RSAPublicKey) publicKey;
            keySize = rsapub.getModulus().bitLength();
        } else if (publicKey instanceof DSAPublicKey) {
            DSAPublicKey dsapub = (DSAPublicKey) publicKey;
            keySize = dsapub.getY().bitLength();
        }
        return keySize;
    }

    /**
     * Splits on commas and returns the text after "=" in the last part that contains "UID="; the
     * value stops at any further "=". Each matching part needs a value after "=", or indexing [1]
     * fails.
     */
    public static String getUID(String dn) {
        String info[] = dn.split(",");
        String uid = null;
        for (String s : info) {
            if (s.contains("UID=")) {
                uid = (s.split("="))[1];
            }
        }
        return uid;
    }

    /**
     * Prefers the UID attribute read through BouncyCastle and falls back to parsing the subject DN
     * text when that attribute is missing, blank or unreadable. If the DN cannot be read, the raw
     * subject DN name is returned instead.
     */
    public static String getUID(X509Certificate cer) {
        try {
            X509Principal subject = PrincipalUtil.getSubjectX509Principal(cer);
            @SuppressWarnings("deprecation")
            Vector values = subject.getValues(X509Principal.UID);
            if (values != null && !values.isEmpty()) {
                String uid = (String) values.get(0);
                if (uid != null && !uid.trim().isEmpty()) {
                    return uid;
                }
            }

        } catch (CertificateEncodingException ex) {
            logger.error("Exception", ex);
        }
        try {
            String dn = getDN(cer);
            if (dn != null) {
                return getUID(dn);
            } else {
                return cer.getSubjectDN().getName();
            }
        } catch (Exception ex) {
            logger.error("Exception", ex);
        }
        return null;
    }

    /**
     * Classifies a UID by its prefix: "CMND:" gives Constants.TYPE_PER, "MST:" gives
     * Constants.TYPE_ORG, and anything else gives null. indexOf(...) == 0 acts as a starts-with
     * test.
     */
    public static Long getType(String uid) {
        if (uid == null || uid.isEmpty()) {
            return null;
        }
        if (uid.indexOf("CMND:") == 0) {
            return Constants.TYPE_PER;
        } else if (uid.indexOf("MST:") == 0) {
            return Constants.TYPE_ORG;
        }
        return null;
    }

    /**
     * Strips the "MST:" prefix, e.g. "MST:0101234567" gives "0101234567"; other UIDs give null.
     */
    public static String getTin(String uid) {
        if (uid == null || uid.isEmpty()) {
            return null;
        }
        if (uid.indexOf("MST:") == 0) {
            return uid.substring("MST:".length());
        }
        return null;
    }

    /**
     * Strips the "CMND:" prefix in the same way as getTin; other UIDs give null.
     */
    public static String getIdNo(String uid) {
        if (uid == null || uid.isEmpty()) {
            return null;
        }
        if (uid.indexOf("CMND:") == 0) {
            return uid.substring("CMND:".length());
        }
        return null;
    }

    public static String getDN(X509Certificate cer) {
        try {
            return cer.getSubjectDN().getName();
        } catch (Exception ex) {
            logger.error("Exception", ex);
            return null;
        }
    }

    /**
     * Maps a hash name to the matching DigestInfoPrefix constant after trimming and ignoring case.
     * A null name defaults to the SHA1 prefix, while unknown names such as "SHA-256" with a hyphen
     * give null.
     */
    public static byte[] getDigestInfoPrefix(String hashAlg) {
        try {
            if (hashAlg == null) {
                return DigestInfoPrefix.SHA1_DIGEST_INFO_PREFIX;
            } else if ("SHA1".equalsIgnoreCase(hashAlg.trim())) {
                return DigestInfoPrefix.SHA1_DIGEST_INFO_PREFIX;
            } else if ("SHA256".equalsIgnoreCase(hashAlg.trim())) {
                return DigestInfoPrefix.SHA256_DIGEST_INFO_PREFIX;
            } else if ("SHA384".equalsIgnoreCase(hashAlg.trim())) {
                return DigestInfoPrefix.SHA384_DIGEST_INFO_PREFIX;
            } else if ("SHA512".equalsIgnoreCase(hashAlg.trim())) {
                return DigestInfoPrefix.SHA512_DIGEST_INFO_PREFIX;
            } else {
                return null;
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Returns the DER encoding as a single Base64 line with no PEM armour, or null when the
     * certificate cannot be encoded.
     */
    public static String getX509CertBase64(Certificate cert) {
        try {
            byte[] encodedCert = cert.getEncoded();
            byte[] encoded = java.util.Base64.getEncoder().encode(encodedCert);
            return new String(encoded, StandardCharsets.UTF_8);
        } catch (CertificateEncodingException ex) {
            logger.error("Exception", ex);
        }
        return null;
    }

    public static boolean verifyCert(Certificate cert) {
        logger.info("----------------LoginForm: start verifyCert ---------------");

        // The cast requires an X509Certificate; any other Certificate type throws
        // ClassCastException here.
        X509Certificate[] certChain = X509Utils.getCertChainOfCertOffset((X509Certificate) cert);

        // Fewer than two entries means only the certificate itself was found and no trusted issuer
        // matched. Validity dates and revocation are not checked here.
        if (certChain == null || certChain.length < 2) {
            logger.error("Thông tin CTS không hợp lệ");
            return false;
        }
        logger.info("----------------LoginForm: end verifyCert: true ---------------");
        return true;
    }
}
