/*
 * Helpers for RSA keys and SHA1withRSA signatures exchanged as Base64 text. sign decodes a PKCS#8
 * private key through getPrivateKey and returns the Base64 signature of the data's ISO-8859-1
 * bytes. verify repeats the same steps with an X.509 public key from getPublicKey2. Key decoding
 * failures are logged and yield null, which then makes sign throw or verify return false.
 * createKeyPair generates a 2048-bit pair and only writes the encoded keys to the trace log.
 */
package com.jalrolix.ca.tool.ws;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.EncodedKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.util.encoders.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Cert Utils
 */
public class CertUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(CertUtils.class);


    /**
     * Throws if the key cannot be decoded, because getPrivateKey then returns null and initSign
     * rejects it. The ISO-8859-1 bytes must match those used in verify, or the same text would
     * produce a different signature.
     */
    public static String sign(String data, String priKey) throws Exception {
        PrivateKey privateKey = getPrivateKey(priKey);
        Signature s = Signature.getInstance("SHA1withRSA");
        s.initSign(privateKey);
        s.update(data.getBytes(StandardCharsets.ISO_8859_1));
        byte[] signature = s.sign();
        return new String(Base64.encode(signature));
    }

    /**
     * Base64.decode can throw an unchecked error for malformed text, and that error is not among
     * the exceptions caught here.
     */
    private static PrivateKey getPrivateKey(String key) {
        PrivateKey privateKey = null;
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            EncodedKeySpec privateKeySpec
                    = new PKCS8EncodedKeySpec(Base64.decode(key));
            privateKey = keyFactory.generatePrivate(privateKeySpec);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            LOGGER.error("CertManager:getPrivateKeyFromString EX:", e);
        }
        return privateKey;
    }


    /**
     * Unlike getPublicKey2, this throws on bad input instead of logging and returning null.
     */
    public static PublicKey getPublicKey(String key) throws Exception {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(Base64.decode(key));
        return keyFactory.generatePublic(pubKeySpec);
    }

    public static PublicKey getPublicKey2(String key) {
        try {
            byte[] byteKey = Base64.decode(key.getBytes());
            // generate public key
            X509EncodedKeySpec X509publicKey = new X509EncodedKeySpec(byteKey);
            KeyFactory kf = KeyFactory.getInstance("RSA");
            return kf.generatePublic(X509publicKey);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            LOGGER.error("CertManager:getPubKeyFromString EX:", e);
        }
        return null;
    }


    /**
     * Any failure, including a null key from getPublicKey2, yields false instead of an exception.
     */
    public static boolean verify(String signature, String pubKeyString, String data) {
        try {
            PublicKey pubKey = getPublicKey2(pubKeyString);
            return verify(signature, pubKey, data);
        } catch (Exception ex) {
            LOGGER.error("Exception", ex);
            return false;
        }
    }

    public static boolean verify(String signature, PublicKey pubKey, String data) {
        try {
            byte[] base64Bytes = Base64.decode(signature);

            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(pubKey);
            sig.update(data.getBytes(StandardCharsets.ISO_8859_1));
            // Returns false both on a signature mismatch and after the handled exceptions below,
            // so callers cannot tell the two apart.
            return sig.verify(base64Bytes);
        } catch (InvalidKeyException | NoSuchAlgorithmException | SignatureException e) {
            LOGGER.error("CertManager:verSig EX:", e);
        }
        return false;
    }


    public static void createKeyPair() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048, new SecureRandom());
        KeyPair keys = kpg.generateKeyPair();
        RSAPrivateKey privateKey = (RSAPrivateKey) keys.getPrivate();
        RSAPublicKey publicKey = (RSAPublicKey) keys.getPublic();
        String privateKeyStr = base64(privateKey.getEncoded());
        String publicKeyStr = base64(publicKey.getEncoded());
        LOGGER.trace("{}{}", privateKeyStr, publicKeyStr);
    }


    /**
     * Uses the Commons Codec encoder, whereas sign uses the Bouncy Castle one; both produce
     * standard Base64 text.
     */
    public static String base64(byte[] value) {
        return new String(org.apache.commons.codec.binary.Base64.encodeBase64(value), StandardCharsets.US_ASCII);
    }
}
