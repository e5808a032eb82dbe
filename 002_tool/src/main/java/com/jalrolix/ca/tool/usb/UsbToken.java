/*
 * Drives one token through the IAIK PKCS#11 wrapper, along two paths. Reading certificates opens a
 * read-only session of its own on each call and closes it again. Issuing uses the one read/write
 * session held in the session field: getNewSession or connectUSBToken opens it, and login signs
 * the user in. Then genKeyPair makes an RSA pair and answers its id in hex, genCSR uses that id
 * for a request signed on the token, importCertificate writes the issued certificate beside the
 * matching key, and disconnectUSBToken closes the session. getPrivateKeyEntry goes through
 * TokenManager with a PIN map the caller owns, and checkTokenRemoved and hasLocked reach the slot
 * through the driver file alone.
 */
package com.jalrolix.ca.tool.usb;

import com.jalrolix.ca.tool.bo.CertCustInfo;
import com.jalrolix.ca.tool.bo.CertInfo;
import com.jalrolix.ca.tool.bo.MasterDTO;
import com.jalrolix.ca.tool.bo.ObjectError;
import com.jalrolix.ca.tool.bo.Pkcs11Secure;
import com.jalrolix.ca.tool.exception.NotConformKeyPaireException;
import com.jalrolix.ca.tool.utils.CommonUtils;
import com.jalrolix.ca.tool.utils.X509Utils;

import iaik.pkcs.pkcs11.DefaultInitializeArgs;
import iaik.pkcs.pkcs11.Mechanism;
import iaik.pkcs.pkcs11.Module;
import iaik.pkcs.pkcs11.Session;
import iaik.pkcs.pkcs11.Slot;
import iaik.pkcs.pkcs11.Token;
import iaik.pkcs.pkcs11.TokenException;
import iaik.pkcs.pkcs11.objects.ByteArrayAttribute;
import iaik.pkcs.pkcs11.objects.GenericTemplate;
import iaik.pkcs.pkcs11.objects.PKCS11Object;
import iaik.pkcs.pkcs11.objects.RSAPrivateKey;
import iaik.pkcs.pkcs11.objects.RSAPublicKey;
import iaik.pkcs.pkcs11.objects.X509PublicKeyCertificate;
import iaik.pkcs.pkcs11.wrapper.PKCS11Constants;
import iaik.pkcs.pkcs11.wrapper.PKCS11Exception;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyStore.PrivateKeyEntry;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import lombok.Getter;

import org.apache.commons.lang.ArrayUtils;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.bouncycastle.util.encoders.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One token found by TokenManager's scan: a slot of a PKCS#11 driver. Keys are made, CSRs signed and
 * certificates written through a PKCS#11 session of its own (getNewSession, connectUSBToken, login,
 * disconnectUSBToken); signing keys for the API come from TokenManager's keystore login.
 */
public class UsbToken extends USBTokenInfo {

    private static final Logger logger = LoggerFactory.getLogger(UsbToken.class);

    /**
     * Version of the driver from its file name, null for a driver of no known version.
     */
    @Getter
    private final String versionUSB;
    /**
     * The driver's vendor attribute that ties keys and certificate to one container, null when the
     * driver has none.
     */
    private final Long ckaContainerName;
    /**
     * The scan index, the key of TokenManager's token map.
     */
    @Getter
    private final int tokenCode;

    /**
     * The read/write session the issuing methods share, or null when none is open. getNewSession
     * sets it and disconnectUSBToken clears it, while login, genKeyPair, genCSR and
     * importCertificate work on whichever session it holds at the time.
     */
    private Session session;

    public UsbToken(String libName, String libPath, Token token_, String tokenName, String versionUSB,
            Long ckaContainerName, int tokenCode) {
        super(libName, libPath, token_, tokenName);
        this.versionUSB = versionUSB;
        this.ckaContainerName = ckaContainerName;
        this.tokenCode = tokenCode;
    }

    /**
     * The certificates on the token, null when they cannot be read.
     */
    public List<CertInfo> getCertInfoListInToken() {
        List<X509Certificate> certs = getCertificates();
        // A read failure gives null rather than an empty list, so callers can tell it apart from a
        // token that holds no certificate.
        if (certs == null) {
            return null;
        }
        List<CertInfo> certInfoList = new ArrayList<>();
        for (X509Certificate cert : certs) {
            certInfoList.add(new CertInfo(cert));
        }
        return certInfoList;
    }

    /**
     * The certificates on the token with the customer type of their UID (Constants.TYPE_PER or
     * TYPE_ORG as text, null for another UID).
     */
    public List<CertCustInfo> getCertCustInfoListInUSBToken() {
        List<X509Certificate> certs = getCertificates();
        if (certs == null) {
            return null;
        }
        List<CertCustInfo> certCustInfoList = new ArrayList<>();
        for (X509Certificate cert : certs) {
            String uid = X509Utils.getUID(cert);
            Long custType = X509Utils.getType(uid);
            // A UID of no known type keeps a null type instead of calling toString on null.
            certCustInfoList.add(new CertCustInfo(custType == null ? null : custType.toString(), uid, cert));
        }
        return certCustInfoList;
    }

    /**
     * Uses a separate read-only session, so reading never touches the shared session field. Any
     * token or parse error gives null, and finally closes the session whether or not the read
     * worked.
     */
    private List<X509Certificate> getCertificates() {
        Session readSession = null;
        try {
            readSession = getToken_().openSession(Token.SessionType.SERIAL_SESSION,
                    Token.SessionReadWriteBehavior.RO_SESSION, null, null);
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            List<X509Certificate> certs = new ArrayList<>();
            // Without a login, PKCS#11 shows a session only public objects. importCertificate
            // writes certificates with CKA_PRIVATE false, so those certificates are found here
            // without a PIN.
            readSession.findObjectsInit(new X509PublicKeyCertificate());
            PKCS11Object[] found;
            // Results come in batches of at most 16 until a batch is empty; for example, 20
            // certificates arrive as batches of 16, 4 and then 0.
            while ((found = readSession.findObjects(16)).length > 0) {
                for (PKCS11Object object : found) {
                    byte[] value = ((X509PublicKeyCertificate) object).getValue().getByteArrayValue();
                    certs.add((X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(value)));
                }
            }
            readSession.findObjectsFinal();
            return certs;
        } catch (TokenException | CertificateException e) {
            logger.error("Read certificates on token {} failed", getTokenName(), e);
            return null;
        } finally {
            if (readSession != null) {
                try {
                    readSession.closeSession();
                } catch (TokenException e) {
                    logger.error("Close session", e);
                }
            }
        }
    }

    /**
     * The key entry of the certificate from TokenManager's keystore login. The PIN is the one kept in
     * the session's map under the certificate's serial; without one it is asked in a dialog and kept
     * there once it opens the token. A PIN the token refuses is dropped from the map.
     */
    public MasterDTO getPrivateKeyEntry(CertInfo certInfo, HashMap<String, Pkcs11Secure> pkcs11Secure) {
        MasterDTO masterDTO = new MasterDTO();
        String serial = certInfo.getCertBO().getSerialNumber();
        Pkcs11Secure secure = pkcs11Secure.get(serial);
        // A kept PIN is used without a dialog. Otherwise the dialog asks, and a cancel answers
        // USER_CANCEL_SIGN without calling TokenManager.
        String pin = secure != null ? secure.getKeyPassword() : askPin();
        if (pin == null) {
            masterDTO.setObjectError(ObjectError.USER_CANCEL_SIGN);
            return masterDTO;
        }
        Map<PrivateKeyEntry, PKCS11MessageCode> result = TokenManager.getInstance().login(certInfo, pin);
        if (result == null || result.isEmpty()) {
            masterDTO.setObjectError(ObjectError.PROCESS_ERROR);
            return masterDTO;
        }
        // Only the first entry of TokenManager's answer is read. A key there means success, while
        // a null key comes with the PKCS11MessageCode of the failure; a null or empty answer has
        // already given PROCESS_ERROR.
        Map.Entry<PrivateKeyEntry, PKCS11MessageCode> entry = result.entrySet().iterator().next();
        if (entry.getKey() != null) {
            // The PIN is kept only after it has opened the token, so a mistyped PIN never enters
            // the map. For example, typing the right PIN once lets the next call for the same
            // serial skip the dialog.
            pkcs11Secure.put(serial, new Pkcs11Secure(pin));
            masterDTO.setPrivateKeyEntry(entry.getKey());
            masterDTO.setObjectError(ObjectError.SUCCESS);
            return masterDTO;
        }
        int code = entry.getValue().getResultCode();
        logger.error("Get key of certificate {} failed: {}", serial, entry.getValue().getResultString());
        // WRONG_PIN, LOAD_FAILED and TOKEN_LOCKED drop the kept PIN, so the next call shows the
        // dialog again; the other failures leave a kept PIN in place.
        switch (code) {
            case PKCS11MessageCode.NOT_INSTALLED_DRIVER:
            case PKCS11MessageCode.PKCS11_NOT_FOUND:
                masterDTO.setObjectError(ObjectError.CONNECT_PKCS11_DRIVER_ERROR);
                break;
            case PKCS11MessageCode.WRONG_PIN:
            case PKCS11MessageCode.LOAD_FAILED:
                // SunPKCS11 reports a refused PIN as "load failed".
                pkcs11Secure.remove(serial);
                masterDTO.setObjectError(ObjectError.PIN_INVALID);
                break;
            case PKCS11MessageCode.TOKEN_HAS_BEEN_REMOVED:
                masterDTO.setObjectError(ObjectError.TOKEN_HAS_BEEN_REMOVED);
                break;
            case PKCS11MessageCode.CERT_NOT_KEY_PAIR:
                masterDTO.setObjectError(ObjectError.CERT_NOT_KEY_PAIR);
                break;
            case PKCS11MessageCode.TOKEN_LOCKED:
                pkcs11Secure.remove(serial);
                masterDTO.setObjectError(ObjectError.USB_LOCKED);
                break;
            default:
                masterDTO.setObjectError(ObjectError.GET_KEY_TOKEN_ERROR);
                break;
        }
        return masterDTO;
    }

    /**
     * The PIN typed into CheckPinPanel, null when the dialog is cancelled or closed.
     */
    private String askPin() {
        CheckPinPanel checkPinPanel = new CheckPinPanel();
        // The panel itself is the message, so the PIN field sits inside a dialog with OK and
        // Cancel buttons.
        JOptionPane pane = new JOptionPane(checkPinPanel, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
        JDialog dialog = pane.createDialog("USB Token: " + getTokenName());
        dialog.setAlwaysOnTop(true);
        // The dialog from createDialog is modal, so setVisible blocks until the user closes it,
        // and dispose then frees it.
        dialog.setVisible(true);
        dialog.dispose();
        // getValue equals OK_OPTION only after OK is pressed. Cancel or closing the window gives
        // something else, and Objects.equals copes with a null value.
        return Objects.equals(pane.getValue(), JOptionPane.OK_OPTION) ? checkPinPanel.getPIN() : null;
    }

    /**
     * The PIN kept in the session's map for the certificate (pwd null when none is kept).
     */
    public MasterDTO getPwd(CertInfo certInfo, HashMap<String, Pkcs11Secure> pkcs11Secure) {
        MasterDTO masterDTO = new MasterDTO();
        Pkcs11Secure secure = pkcs11Secure.get(certInfo.getCertBO().getSerialNumber());
        masterDTO.setPwd(secure != null ? secure.getKeyPassword() : null);
        // Succeeds whether or not a PIN is kept, never asks for one and never touches the token; a
        // null pwd is how callers learn that none is kept.
        masterDTO.setObjectError(ObjectError.SUCCESS);
        return masterDTO;
    }

    /**
     * Closes the session left open, if any, and opens a new read/write session on the token.
     */
    public boolean getNewSession() {
        // Closing first keeps at most one session in the field, so an earlier session is not left
        // open when a new one replaces it.
        disconnectUSBToken();
        try {
            // The session is read/write because genKeyPair and importCertificate create token
            // objects through it.
            session = getToken_().openSession(Token.SessionType.SERIAL_SESSION,
                    Token.SessionReadWriteBehavior.RW_SESSION, null, null);
            return true;
        } catch (TokenException e) {
            logger.error("Open session on token {} failed", getTokenName(), e);
            return false;
        }
    }

    /**
     * The handle of the open session (a new one when none is open), -1 when none can be opened.
     */
    public long connectUSBToken() {
        // An open session is reused, so repeated calls answer the same handle until
        // disconnectUSBToken runs.
        if (session == null && !getNewSession()) {
            return -1L;
        }
        return session.getSessionHandle();
    }

    /**
     * User login on the open session. The login state is the application's, so a token already
     * logged in (by TokenManager's keystore) counts as a success.
     */
    public boolean login(char[] pin) {
        // With no session there is no login attempt; call getNewSession or connectUSBToken first.
        if (session == null) {
            return false;
        }
        try {
            session.login(Session.UserType.USER, pin);
            return true;
        } catch (PKCS11Exception e) {
            // This code is checked before the general case, and any other PKCS#11 error code is a
            // failure.
            if (e.getErrorCode() == PKCS11Constants.CKR_USER_ALREADY_LOGGED_IN) {
                return true;
            }
            logger.error("Login to token {} failed", getTokenName(), e);
            return false;
        } catch (TokenException e) {
            logger.error("Login to token {} failed", getTokenName(), e);
            return false;
        }
    }

    public void disconnectUSBToken() {
        if (session == null) {
            return;
        }
        try {
            session.closeSession();
        } catch (TokenException e) {
            logger.error("Close session", e);
        }
        // The field is cleared even when closing fails, so the next connect opens a fresh session.
        session = null;
    }

    /**
     * A new RSA key pair on the token (private key sensitive, not extractable). Its CKA_ID is random
     * and is answered in hex; null when the token refuses.
     */
    public String genKeyPair(int keyLength, String label) {
        // Twenty random bytes become the CKA_ID of both keys, which is how genCSR and
        // importCertificate find the pair later. The hex form returned has 40 characters.
        byte[] id = new byte[20];
        new SecureRandom().nextBytes(id);

        RSAPublicKey publicKeyTemplate = new RSAPublicKey();
        publicKeyTemplate.getToken().setBooleanValue(Boolean.TRUE);
        publicKeyTemplate.getPrivate().setBooleanValue(Boolean.FALSE);
        publicKeyTemplate.getId().setByteArrayValue(id);
        publicKeyTemplate.getModulusBits().setLongValue((long) keyLength);
        publicKeyTemplate.getPublicExponent().setByteArrayValue(new byte[]{0x01, 0x00, 0x01});
        publicKeyTemplate.getVerify().setBooleanValue(Boolean.TRUE);
        publicKeyTemplate.getEncrypt().setBooleanValue(Boolean.TRUE);

        RSAPrivateKey privateKeyTemplate = new RSAPrivateKey();
        // Both keys are token objects. The private key is private, sensitive and not extractable,
        // so its value never leaves the token and it is usable only after login.
        privateKeyTemplate.getToken().setBooleanValue(Boolean.TRUE);
        privateKeyTemplate.getPrivate().setBooleanValue(Boolean.TRUE);
        privateKeyTemplate.getId().setByteArrayValue(id);
        privateKeyTemplate.getSensitive().setBooleanValue(Boolean.TRUE);
        privateKeyTemplate.getExtractable().setBooleanValue(Boolean.FALSE);
        privateKeyTemplate.getSign().setBooleanValue(Boolean.TRUE);
        privateKeyTemplate.getDecrypt().setBooleanValue(Boolean.TRUE);
        // A null or empty label leaves CKA_LABEL unset on both keys; otherwise both keys get the
        // same label.
        if (!CommonUtils.isNullOrEmpty(label)) {
            publicKeyTemplate.getLabel().setCharArrayValue(label.toCharArray());
            privateKeyTemplate.getLabel().setCharArrayValue(label.toCharArray());
        }

        try {
            Mechanism keyPairGen = Mechanism.get(PKCS11Constants.CKM_RSA_PKCS_KEY_PAIR_GEN);
            // A driver with no container attribute gets the plain templates; otherwise both keys
            // carry the same container value.
            if (ckaContainerName == null) {
                session.generateKeyPair(keyPairGen, publicKeyTemplate, privateKeyTemplate);
            } else {
                // The key id, in hex, names the container.
                byte[] container = Hex.toHexString(id).getBytes();
                // For example, id bytes 0a ff give a container value made of the bytes of the text
                // 0aff.
                session.generateKeyPair(keyPairGen, withContainer(publicKeyTemplate, container),
                        withContainer(privateKeyTemplate, container));
            }
            return Hex.toHexString(id);
        } catch (TokenException e) {
            logger.error("Generate key pair on token {} failed", getTokenName(), e);
            return null;
        }
    }

    /**
     * Copies every attribute the typed template has set into a GenericTemplate and adds the vendor
     * attribute whose type code is ckaContainerName, holding the given value. Both callers check
     * that ckaContainerName is not null first.
     */
    private GenericTemplate withContainer(PKCS11Object template, byte[] container) {
        GenericTemplate genericTemplate = new GenericTemplate();
        genericTemplate.addAllPresentAttributes(template);
        ByteArrayAttribute containerName = new ByteArrayAttribute(ckaContainerName);
        containerName.setByteArrayValue(container);
        genericTemplate.addAttribute(containerName);
        return genericTemplate;
    }

    /**
     * A PKCS#10 request (Base64 DER) for subject dn, with the public key of the pair keyId names,
     * signed SHA256withRSA on the token by its private key.
     */
    public String genCSR(String keyId, String dn) throws Exception {
        byte[] id = Hex.decode(keyId);
        RSAPublicKey publicKeyTemplate = new RSAPublicKey();
        publicKeyTemplate.getId().setByteArrayValue(id);
        RSAPublicKey tokenPublicKey = (RSAPublicKey) findOne(publicKeyTemplate);
        RSAPrivateKey privateKeyTemplate = new RSAPrivateKey();
        privateKeyTemplate.getId().setByteArrayValue(id);
        // Each search is by CKA_ID within its key class. The private key is a private object, so
        // it is found only once the user is logged in; otherwise this throws TokenException.
        final RSAPrivateKey tokenPrivateKey = (RSAPrivateKey) findOne(privateKeyTemplate);
        if (tokenPublicKey == null || tokenPrivateKey == null) {
            throw new TokenException("No key pair with id " + keyId + " on token " + getTokenName());
        }

        // Modulus and exponent are read as unsigned, so a modulus whose first byte has its high
        // bit set, such as 0xC3, stays positive.
        java.security.PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                new BigInteger(1, tokenPublicKey.getModulus().getByteArrayValue()),
                new BigInteger(1, tokenPublicKey.getPublicExponent().getByteArrayValue())));
        // The builder writes the request body into toBeSigned through getOutputStream and then
        // calls getSignature once, so the bytes are complete by the time they are hashed.
        final ByteArrayOutputStream toBeSigned = new ByteArrayOutputStream();
        ContentSigner tokenSigner = new ContentSigner() {
            @Override
            public AlgorithmIdentifier getAlgorithmIdentifier() {
                return new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
            }

            @Override
            public OutputStream getOutputStream() {
                return toBeSigned;
            }

            @Override
            public byte[] getSignature() {
                try {
                    // CKM_RSA_PKCS pads and signs exactly the bytes given and hashes nothing
                    // itself. So the 32-byte SHA-256 hash is computed here and passed with
                    // DigestInfoPrefix.SHA256_DIGEST_INFO_PREFIX in front of it.
                    byte[] hash = MessageDigest.getInstance("SHA-256").digest(toBeSigned.toByteArray());
                    session.signInit(Mechanism.get(PKCS11Constants.CKM_RSA_PKCS), tokenPrivateKey);
                    return session.sign(ArrayUtils.addAll(DigestInfoPrefix.SHA256_DIGEST_INFO_PREFIX, hash));
                } catch (NoSuchAlgorithmException | TokenException e) {
                    // getSignature cannot throw checked exceptions, so failures are wrapped in an
                    // unchecked one.
                    throw new IllegalStateException("Sign CSR on token failed", e);
                }
            }
        };
        byte[] csr = new JcaPKCS10CertificationRequestBuilder(new X500Name(dn), publicKey).build(tokenSigner)
                .getEncoded();
        return Base64.getEncoder().encodeToString(csr);
    }

    /**
     * Answers the first object that matches the template, or null. findObjectsFinal ends the
     * search, which PKCS#11 requires before the same session starts another, as genCSR does for
     * the private key right after the public one.
     */
    private PKCS11Object findOne(PKCS11Object template) throws TokenException {
        session.findObjectsInit(template);
        PKCS11Object[] found = session.findObjects(1);
        session.findObjectsFinal();
        return found.length > 0 ? found[0] : null;
    }

    /**
     * Writes the certificate (Base64 or PEM) to the token beside the private key whose RSA modulus is
     * the certificate's, with that key's CKA_ID (and container). Its label is label, else the key's.
     */
    public void importCertificate(String certBase64, String label) throws NotConformKeyPaireException,
            CertificateException, NoSuchProviderException, TokenException, NoSuchAlgorithmException {
        if (certBase64 == null) {
            throw new CertificateException("No certificate");
        }
        X509Certificate cert;
        try {
            // PEM armour, such as the BEGIN and END CERTIFICATE lines, is stripped, and the MIME
            // decoder skips line breaks. So a PEM block and its bare one-line Base64 decode to the
            // same DER.
            byte[] der = Base64.getMimeDecoder().decode(certBase64.replaceAll("-----[A-Z ]+-----", "").trim());
            cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(der));
        } catch (IllegalArgumentException e) {
            throw new CertificateException("Certificate is not Base64", e);
        }
        if (!(cert.getPublicKey() instanceof java.security.interfaces.RSAPublicKey)) {
            throw new NotConformKeyPaireException("Certificate key is not RSA");
        }
        BigInteger modulus = ((java.security.interfaces.RSAPublicKey) cert.getPublicKey()).getModulus();
        // The session is checked only after parsing, so a bad certificate is reported even when no
        // session is open.
        if (session == null) {
            throw new TokenException("No session open on token " + getTokenName());
        }

        RSAPrivateKey privateKey = null;
        // Every private key is compared by modulus. Only a logged-in session sees private keys, so
        // without login none is found and the call ends in NotConformKeyPaireException.
        session.findObjectsInit(new RSAPrivateKey());
        PKCS11Object[] found;
        while (privateKey == null && (found = session.findObjects(16)).length > 0) {
            for (PKCS11Object object : found) {
                byte[] keyModulus = ((RSAPrivateKey) object).getModulus().getByteArrayValue();
                // Both moduli are compared as unsigned numbers, so a stored modulus with a leading
                // zero byte still matches. A key with no readable modulus is skipped, and the
                // search stops after the batch that held a match.
                if (keyModulus != null && modulus.equals(new BigInteger(1, keyModulus))) {
                    privateKey = (RSAPrivateKey) object;
                    break;
                }
            }
        }
        session.findObjectsFinal();
        if (privateKey == null) {
            throw new NotConformKeyPaireException("No private key on the token matches certificate "
                    + cert.getSerialNumber().toString(16));
        }

        X509PublicKeyCertificate certTemplate = new X509PublicKeyCertificate();
        certTemplate.getToken().setBooleanValue(Boolean.TRUE);
        certTemplate.getPrivate().setBooleanValue(Boolean.FALSE);
        // The label comes from the label argument when it is not empty, else from the key's own
        // label, else none is set.
        char[] keyLabel = privateKey.getLabel().getCharArrayValue();
        if (!CommonUtils.isNullOrEmpty(label)) {
            certTemplate.getLabel().setCharArrayValue(label.toCharArray());
        } else if (keyLabel != null) {
            certTemplate.getLabel().setCharArrayValue(keyLabel);
        }
        // The certificate takes the key's CKA_ID, the same tie genKeyPair gave the pair, so all
        // three objects share one id.
        certTemplate.getId().setByteArrayValue(privateKey.getId().getByteArrayValue());
        certTemplate.getSubject().setByteArrayValue(cert.getSubjectX500Principal().getEncoded());
        certTemplate.getIssuer().setByteArrayValue(cert.getIssuerX500Principal().getEncoded());
        try {
            // CKA_SERIAL_NUMBER holds the DER encoding of the INTEGER rather than raw bytes; for
            // example, serial 10 is stored as 02 01 0A.
            certTemplate.getSerialNumber().setByteArrayValue(new ASN1Integer(cert.getSerialNumber()).getEncoded());
        } catch (IOException e) {
            throw new CertificateException(e);
        }
        certTemplate.getValue().setByteArrayValue(cert.getEncoded());

        // The container value is read from the private key itself, so the certificate joins the
        // key's container whether or not genKeyPair made that key.
        byte[] container = null;
        if (ckaContainerName != null) {
            GenericTemplate keyContainer = new GenericTemplate();
            ByteArrayAttribute containerName = new ByteArrayAttribute(ckaContainerName);
            keyContainer.addAttribute(containerName);
            keyContainer.setObjectHandle(privateKey.getObjectHandle());
            keyContainer.readAttributes(session);
            container = containerName.getByteArrayValue();
        }
        session.createObject(container == null ? certTemplate : withContainer(certTemplate, container));
        logger.info("Certificate {} written to token {}", cert.getSerialNumber().toString(16), getTokenName());
    }

    /**
     * True when the driver no longer shows a token in the slot.
     */
    public boolean checkTokenRemoved(String libPath, long slotId) {
        try {
            return tokenInSlot(libPath, slotId) == null;
        } catch (IOException | TokenException e) {
            logger.error("Check token in slot {} of {}", slotId, libPath, e);
            // Any driver or token error counts as removed, so a failing check reads as a missing
            // token.
            return true;
        }
    }

    /**
     * True when the token in the slot has its user PIN locked.
     */
    public boolean hasLocked(String libPath, long slotId) {
        try {
            Token token = tokenInSlot(libPath, slotId);
            // Any error, or an empty slot, counts as not locked; only a present token whose user
            // PIN is flagged locked gives true.
            return token != null && token.getTokenInfo().isUserPinLocked();
        } catch (IOException | TokenException e) {
            logger.error("Check token in slot {} of {}", slotId, libPath, e);
            return false;
        }
    }

    /**
     * Loads the driver at libPath anew on each call and looks for slotId among the slots that hold
     * a token. So a slot that exists but is empty also gives null.
     */
    private static Token tokenInSlot(String libPath, long slotId) throws IOException, TokenException {
        Module module = Module.getInstance(libPath);
        try {
            module.initialize(new DefaultInitializeArgs());
        } catch (PKCS11Exception e) {
            // A driver this process has already initialised is used as it stands; any other
            // initialise error goes to the caller's catch.
            if (e.getErrorCode() != PKCS11Constants.CKR_CRYPTOKI_ALREADY_INITIALIZED) {
                throw e;
            }
        }
        for (Slot slot : module.getSlotList(true)) {
            if (slot.getSlotID() == slotId) {
                return slot.getToken();
            }
        }
        return null;
    }
}
