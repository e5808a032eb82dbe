/*
 * Stand-in for the CA's back-office server (a host that is not rebuilt): its memory and its
 * certificate authority. Records, orders and requests are kept per certificate serial; settings
 * and data come from the class path (ca-server.properties, packages.txt, profiles.txt,
 * areas.txt); certificates are issued for the keys of the CSRs sent, signed by the stand-in CA
 * key in ca/.
 */
package stub.ca;

import com.jalrolix.ca.ws.Area;
import com.jalrolix.ca.ws.CustomerCa;
import com.jalrolix.ca.ws.Record;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.DigestInfo;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

final class CaStore {

    /** statusCts of a record: 1 in use, 2 expired, 4 replaced by a newer certificate. */
    static final long IN_USE = 1L, EXPIRED = 2L, REPLACED = 4L;

    /** An answer other than success: errorCode and description. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String description) {
            super(description);
            this.code = code;
        }
    }

    static final class Cert {
        X509Certificate cert;
        String serial;
        CustomerCa customer;
        String productCode;
        X509Certificate replacedBy;

        long statusCts() {
            return replacedBy != null ? REPLACED : cert.getNotAfter().before(new Date()) ? EXPIRED : IN_USE;
        }
    }

    /** A renewal order. status: 1 form issued, 2 contract signed, 3 certificate issued, 4 handed over. */
    static final class Order {
        String id, serial, packageCode, contractSigned, recordSigned;
        int months, status;
        boolean paid;
        X509Certificate newCert;
        byte[] handOver;
    }

    /** A change of customer details. status: 1 form issued, 2 form signed, 3 certificate issued, 4 done. */
    static final class Change {
        String transId, serial;
        CustomerCa customer;
        byte[] form, handOver;
        int status;
        X509Certificate newCert;
    }

    /** A re-issue (offset) of a certificate cut short, by the old serial. */
    static final class Offset {
        byte[] random;
        Date until;
        X509Certificate newCert;
        Long installStatus;
    }

    final Properties settings = new Properties();
    final List<String[]> packages, profiles, areas;
    final PrivateKey caKey;
    final X509Certificate caCert;
    final PublicKey offsetRequestKey;
    final Map<String, Cert> certs = new HashMap<>();
    final Map<String, Order> orders = new HashMap<>();
    final Map<String, String> preOrders = new HashMap<>();
    final Map<String, Change> changes = new HashMap<>();
    final Map<String, Offset> offsets = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    String baseUrl;
    private int counter;

    CaStore() throws Exception {
        settings.load(new InputStreamReader(resource("ca-server.properties"), StandardCharsets.UTF_8));
        packages = table("packages.txt");
        profiles = table("profiles.txt");
        areas = table("areas.txt");
        KeyFactory rsa = KeyFactory.getInstance("RSA");
        caKey = rsa.generatePrivate(new PKCS8EncodedKeySpec(decode(text("ca/ca-key.pem"))));
        caCert = parseCert(text("ca/ca-cert.pem"));
        offsetRequestKey = rsa.generatePublic(new X509EncodedKeySpec(decode(text("offset-request-public.b64"))));
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = CaStore.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IOException("missing class-path resource " + name);
        }
        return in;
    }

    private static String text(String name) throws IOException {
        try (InputStream in = resource(name)) {
            return new String(in.readAllBytes(), StandardCharsets.US_ASCII);
        }
    }

    private static List<String[]> table(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(resource(name), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    rows.add(line.split(";", -1));
                }
            }
        }
        return rows;
    }

    String nextId(String prefix) {
        return prefix + String.format("%06d", ++counter);
    }

    // ---- certificates and records

    /** Base64 (DER) or PEM text to bytes; null or bad text fails. */
    static byte[] decode(String text) {
        if (text == null || text.isBlank()) {
            throw new Fail("01", "missing value");
        }
        try {
            return Base64.getMimeDecoder().decode(text.replaceAll("-----[A-Z ]+-----", "").trim());
        } catch (IllegalArgumentException e) {
            throw new Fail("04", "not Base64: " + e.getMessage());
        }
    }

    static String base64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    static X509Certificate parseCert(String text) {
        if (text == null || text.isBlank()) {
            throw new Fail("01", "missing certificate (clientCert / cert)");
        }
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new java.io.ByteArrayInputStream(decode(text)));
        } catch (java.security.cert.CertificateException e) {
            throw new Fail("04", "clientCert is not an X.509 certificate");
        }
    }

    static String serialKey(String serial) {
        if (serial == null || serial.isBlank()) {
            throw new Fail("01", "missing certificate serial");
        }
        try {
            return new BigInteger(serial.trim().replace(" ", ""), 16).toString(16);
        } catch (NumberFormatException e) {
            throw new Fail("04", "not a hexadecimal serial: " + serial);
        }
    }

    static String serialOf(X509Certificate cert) {
        return cert.getSerialNumber().toString(16);
    }

    static X500Name subjectOf(X509Certificate cert) {
        return X500Name.getInstance(cert.getSubjectX500Principal().getEncoded());
    }

    private static String attribute(X500Name name, org.bouncycastle.asn1.ASN1ObjectIdentifier type) {
        RDN[] rdns = name.getRDNs(type);
        return rdns.length == 0 ? null : IETFUtils.valueToString(rdns[0].getFirst().getValue());
    }

    /** Record of a certificate, made on first sight from its subject (CN, UID MST:/CMND:, E). */
    Cert record(X509Certificate cert) {
        return certs.computeIfAbsent(serialOf(cert), s -> {
            Cert c = new Cert();
            c.cert = cert;
            c.serial = s;
            X500Name subject = subjectOf(cert);
            c.customer = new CustomerCa();
            c.customer.setName(attribute(subject, BCStyle.CN));
            c.customer.setEmail(attribute(subject, BCStyle.EmailAddress));
            String uid = attribute(subject, BCStyle.UID);
            if (uid != null && uid.startsWith("MST:")) {
                c.customer.setTaxCode(uid.substring(4));
            } else if (uid != null && uid.startsWith("CMND:")) {
                c.customer.setIdNo(uid.substring(5));
            }
            return c;
        });
    }

    /** The record named by a request: by clientCert (which must match serialCts when both come), else by serialCts. */
    Cert record(String clientCert, String serialCts) {
        if (clientCert != null && !clientCert.isBlank()) {
            Cert c = record(parseCert(clientCert));
            if (serialCts != null && !serialCts.isBlank() && !c.serial.equals(serialKey(serialCts))) {
                throw new Fail("04", "serialCts " + serialCts + " is not the serial of clientCert (" + c.serial + ")");
            }
            return c;
        }
        Cert c = certs.get(serialKey(serialCts));
        if (c == null) {
            throw new Fail("01", "no certificate with serial " + serialCts + " is known");
        }
        return c;
    }

    /** Customer type of the packages and profiles data: 1 person (CMND:), 2 organisation (MST:). */
    static String custType(Cert c) {
        return c.customer.getTaxCode() != null ? "2" : c.customer.getIdNo() != null ? "1" : null;
    }

    /** Checks the PKCS#10 request's signature and issues a certificate for its key, signed by the CA key. */
    X509Certificate issue(String csrText, X500Name subject, Date notAfter, String productCode, CustomerCa customer) {
        if (csrText == null || csrText.isBlank()) {
            throw new Fail("01", "missing csr");
        }
        JcaPKCS10CertificationRequest csr;
        try {
            csr = new JcaPKCS10CertificationRequest(decode(csrText));
            if (!csr.isSignatureValid(new JcaContentVerifierProviderBuilder().build(csr.getPublicKey()))) {
                throw new Fail("03", "the CSR's signature does not verify with its key");
            }
        } catch (Fail f) {
            throw f;
        } catch (Exception e) {
            throw new Fail("03", "csr is not a PKCS#10 request: " + e.getMessage());
        }
        try {
            X509v3CertificateBuilder builder = new X509v3CertificateBuilder(subjectOf(caCert), new BigInteger(64, random).setBit(63),
                    new Date(System.currentTimeMillis() - 60000L), notAfter, subject, csr.getSubjectPublicKeyInfo());
            builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
            builder.addExtension(Extension.keyUsage, true,
                    new KeyUsage(KeyUsage.digitalSignature | KeyUsage.nonRepudiation | KeyUsage.keyEncipherment));
            X509Certificate cert = new JcaX509CertificateConverter()
                    .getCertificate(builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(caKey)));
            Cert c = record(cert);
            c.productCode = productCode;
            c.customer = customer;
            return cert;
        } catch (Exception e) {
            throw new Fail("99", "issuing failed: " + e);
        }
    }

    static Date monthsFromNow(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /** The subject with its CN replaced by name (when one is given). */
    static X500Name withName(X500Name subject, String name) {
        if (name == null || name.isBlank()) {
            return subject;
        }
        X500NameBuilder builder = new X500NameBuilder(BCStyle.INSTANCE);
        for (RDN rdn : subject.getRDNs()) {
            AttributeTypeAndValue a = rdn.getFirst();
            builder.addRDN(a.getType(), BCStyle.CN.equals(a.getType()) ? new DERUTF8String(name) : a.getValue());
        }
        return builder.build();
    }

    static CustomerCa merge(CustomerCa old, CustomerCa changed) {
        if (changed == null) {
            return old;
        }
        CustomerCa c = new CustomerCa();
        c.setName(changed.getName() != null ? changed.getName() : old.getName());
        c.setTaxCode(changed.getTaxCode() != null ? changed.getTaxCode() : old.getTaxCode());
        c.setIdNo(changed.getIdNo() != null ? changed.getIdNo() : old.getIdNo());
        c.setEmail(changed.getEmail() != null ? changed.getEmail() : old.getEmail());
        c.setTelNumber(changed.getTelNumber() != null ? changed.getTelNumber() : old.getTelNumber());
        c.setAddress(changed.getAddress() != null ? changed.getAddress() : old.getAddress());
        return c;
    }

    // ---- signatures

    /**
     * A PKCS#1 v1.5 signature (as the agent's signHash makes it: RSA over DigestInfo) by the key of
     * cert over the hash of document, under the hash algorithm the DigestInfo names.
     */
    static void verifyHashSignature(String signatureBase64, X509Certificate cert, byte[] document) {
        boolean ok;
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, cert.getPublicKey());
            DigestInfo info = DigestInfo.getInstance(ASN1Primitive.fromByteArray(rsa.doFinal(decode(signatureBase64))));
            byte[] hash = MessageDigest.getInstance(info.getAlgorithmId().getAlgorithm().getId()).digest(document);
            ok = Arrays.equals(hash, info.getDigest());
        } catch (Fail f) {
            throw f;
        } catch (Exception e) {
            ok = false;
        }
        if (!ok) {
            throw new Fail("03", "the signature does not verify with clientCert's key over the form issued for this transId");
        }
    }

    static boolean verify(String algorithm, PublicKey key, byte[] data, String signatureBase64) {
        try {
            Signature s = Signature.getInstance(algorithm);
            s.initVerify(key);
            s.update(data);
            return s.verify(decode(signatureBase64));
        } catch (Exception e) {
            return false;
        }
    }

    // ---- data files

    Area area(String code) {
        for (String[] row : areas) {
            if (row[0].equals(code)) {
                Area a = new Area();
                a.setAreaCode(row[0]);
                a.setName(row[2]);
                return a;
            }
        }
        return null;
    }

    String parentOf(String code) {
        for (String[] row : areas) {
            if (row[0].equals(code)) {
                return row[1];
            }
        }
        return null;
    }

    List<Area> areasUnder(String parent) {
        List<Area> list = new ArrayList<>();
        for (String[] row : areas) {
            if (row[1].equals(parent)) {
                list.add(area(row[0]));
            }
        }
        return list;
    }

    /** The area and its parents, province first; fails when the code is unknown. */
    List<Area> chain(String code) {
        if (code == null || area(code) == null) {
            throw new Fail("01", "unknown area code " + code);
        }
        List<Area> list = new ArrayList<>();
        for (String c = code; c != null && !c.isEmpty(); c = parentOf(c)) {
            list.add(0, area(c));
        }
        return list;
    }

    /** A form (plain text, UTF-8): its title, then one line per entry. */
    static byte[] form(String title, String... lines) {
        StringBuilder text = new StringBuilder(title).append("\n\n");
        for (String line : lines) {
            text.append(line).append('\n');
        }
        text.append("Date: ").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).append('\n');
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    static String describe(List<Record> records) {
        StringBuilder text = new StringBuilder();
        if (records != null) {
            for (Record r : records) {
                text.append("\n  ").append(r.getRecordCode()).append(": ").append(r.getOldValue()).append(" -> ").append(r.getNewValue());
            }
        }
        return text.toString();
    }
}
