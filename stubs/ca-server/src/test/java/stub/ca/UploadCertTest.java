package stub.ca;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jalrolix.uds.St3UsbToken;
import com.jalrolix.van.applet.ServletResultBean;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.junit.jupiter.api.Test;

/** St3UsbToken.uploadCertToServer (001_com) against the stand-in's signing servlet. */
class UploadCertTest {

    @Test
    void chainIssuedByTheCaIsAcceptedAndAForeignOneIsNot() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X500Name subject = new X500Name("CN=Cong ty A,UID=MST:0100000001");
        ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate());
        String csr = Base64.getEncoder().encodeToString(new JcaPKCS10CertificationRequestBuilder(subject, keys.getPublic()).build(signer).getEncoded());
        X509Certificate issued = new CaStore().issue(csr, subject, CaStore.monthsFromNow(12), "P1", null);
        X509Certificate foreign = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(subject,
                BigInteger.ONE, new Date(), CaStore.monthsFromNow(12), subject, keys.getPublic()).build(signer));

        CaServer server = CaServer.start(0);
        try {
            String servlet = "http://127.0.0.1:" + server.getPort() + UploadCertHandler.PATH;
            ServletResultBean accepted = new St3UsbToken().uploadCertToServer(new Certificate[] { issued }, servlet);
            assertEquals(0, accepted.getResultCode(), accepted.getDescription());
            assertEquals(2, new St3UsbToken().uploadCertToServer(new Certificate[] { foreign }, servlet).getResultCode());
        } finally {
            server.stop();
        }
    }
}
