/*
 * Supplies what the signing tests share. When the class loads it makes one RSA key pair and a
 * self-signed certificate. It also writes small Word and Excel files holding TEXT, checks the
 * signatures inside an OOXML package, and makes a copy of a signed file with TEXT changed. Tests
 * sign a file from docx or xlsx with KEYS and CHAIN. They then expect verifies to hold for the
 * result and to fail for its tampered copy, which shows that the signature covers the part holding
 * TEXT.
 */
package com.jalrolix.test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackageAccess;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.poifs.crypt.dsig.SignatureInfo;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/** Test material: a software key with a self-signed certificate, small .docx/.xlsx files, POI verification. */
public final class Office {

    public static final String TEXT = "Signed text";
    public static final KeyPair KEYS;
    public static final Certificate[] CHAIN;

    static {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KEYS = generator.generateKeyPair();
            X500Name name = new X500Name("CN=Test Signer,UID=MST:0100000001,L=Ha Noi,C=VN");
            long now = System.currentTimeMillis();
            // Subject and issuer are the same name, so the certificate is self-signed. Its serial
            // is 10, and it is valid from one hour before load (3600_000 ms) to one day after
            // (86400_000 ms), signed SHA256withRSA by its own private key.
            X509Certificate cert = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                    BigInteger.TEN, new Date(now - 3600_000L), new Date(now + 86400_000L), name, KEYS.getPublic())
                    .build(new JcaContentSignerBuilder("SHA256withRSA").build(KEYS.getPrivate())));
            CHAIN = new Certificate[] { cert };
        } catch (Exception e) {
            // Any failure here stops the class from initialising, so every test that uses KEYS or
            // CHAIN errors.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static File docx(File file) throws Exception {
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(file)) {
            doc.createParagraph().createRun().setText(TEXT);
            doc.write(out);
        }
        return file;
    }

    public static File xlsx(File file) throws Exception {
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            book.createSheet("Sheet1").createRow(0).createCell(0).setCellValue(TEXT);
            book.write(out);
        }
        return file;
    }

    /** True when the package holds a signature and every signature in it verifies. */
    public static boolean verifies(File file) throws Exception {
        try (OPCPackage pkg = OPCPackage.open(file, PackageAccess.READ)) {
            SignatureInfo info = new SignatureInfo();
            info.setSignatureConfig(new SignatureConfig());
            info.setOpcPackage(pkg);
            return info.verifySignature();
        }
    }

    /** A copy of the signed file with TEXT changed in whichever part holds it. */
    public static File tampered(File signed) throws Exception {
        // The copy sits beside the signed file with 'tampered-' before its name; for example,
        // sign.xlsx gives tampered-sign.xlsx.
        File out = new File(signed.getParentFile(), "tampered-" + signed.getName());
        try (ZipFile zip = new ZipFile(signed); ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(out))) {
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
                ZipEntry entry = e.nextElement();
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                try (InputStream in = zip.getInputStream(entry)) {
                    in.transferTo(data);
                }
                // Each entry is read whole and decoded as UTF-8 only to search for TEXT. Entries
                // without TEXT are written back from their raw bytes, so the decoding never alters
                // binary parts.
                String text = data.toString(StandardCharsets.UTF_8);
                zos.putNextEntry(new ZipEntry(entry.getName()));
                zos.write(text.contains(TEXT) ? text.replace(TEXT, "Forged text").getBytes(StandardCharsets.UTF_8) : data.toByteArray());
            }
        }
        return out;
    }

    private Office() {
    }
}
