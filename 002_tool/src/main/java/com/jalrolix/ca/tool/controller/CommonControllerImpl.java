/*
 * Serves the local signing endpoints. It hands out session ids, lists the certificates on the
 * connected USB tokens, signs a raw hash, raw data or a PDF with a token key, and passes a few
 * checks on to BccsWS. Each method that takes a request first checks its session id through
 * SessionManager. The signing methods then find the certificate by serial number on the token
 * TokenManager has selected and fetch its private key from that same token. Outcomes are reported
 * as an ObjectError inside an ObjectResponse rather than thrown, and most request methods return
 * null when the request itself is null.
 */
package com.jalrolix.ca.tool.controller;

import com.itextpdf.text.Font;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfSignatureAppearance;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.security.BouncyCastleDigest;
import com.itextpdf.text.pdf.security.ExternalSignature;
import com.itextpdf.text.pdf.security.MakeSignature;
import com.itextpdf.text.pdf.security.PrivateKeySignature;
import com.jalrolix.ca.sign.DisplayConfig;
import com.jalrolix.ca.tool.ExtendToolApplication;
import com.jalrolix.ca.tool.bo.About;
import com.jalrolix.ca.tool.bo.CertInfo;
import com.jalrolix.ca.tool.bo.CertificateBO;
import com.jalrolix.ca.tool.bo.MasterDTO;
import com.jalrolix.ca.tool.bo.ObjectError;
import com.jalrolix.ca.tool.bo.ObjectRequest;
import com.jalrolix.ca.tool.bo.ObjectResponse;
import com.jalrolix.ca.tool.bo.Pkcs11Secure;
import com.jalrolix.ca.tool.controller.dto.UsbTokenDTO;
import com.jalrolix.ca.tool.service.CommonService;
import com.jalrolix.ca.tool.usb.TokenManager;
import com.jalrolix.ca.tool.usb.UsbToken;
import com.jalrolix.ca.tool.utils.CommonUtils;
import com.jalrolix.ca.tool.utils.FileUtils;
import com.jalrolix.ca.tool.utils.X509Utils;
import com.jalrolix.ca.tool.ws.BccsWS;
import com.jalrolix.ca.utils.ConstantMain;
import com.jalrolix.ca.ws.ResultCaDigitalResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.servlet.http.HttpServletRequest;

import lombok.RequiredArgsConstructor;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class CommonControllerImpl implements CommonController {
    protected final Logger logger = LoggerFactory.getLogger(CommonControllerImpl.class);

    /**
     * Used only for validateHashAlg. A null result lets a signing method go on; any other result
     * is sent back as the error.
     */
    private final CommonService commonService;
    
    /**
     * Creates a session. A random id is stored together with an empty map, which is later handed
     * to the token on each key fetch, and the id is returned. The caller must send this id on
     * every later request. If anything fails, the response carries an error code and no id.
     */
    @Override
    public ObjectResponse getSession(HttpServletRequest request) {
        ObjectResponse response = new ObjectResponse();
        try {
            String sessionId = CommonUtils.randomString();
            SessionManager.saveSession(sessionId, new HashMap<>());
            response.setSessionId(sessionId);
            response.setObjectError(ObjectError.SUCCESS);
        } catch (Exception e) {
            logger.error("Get Session error: {}", e.getMessage(), e);
            response.setObjectError(ObjectError.WEB_GET_SESSION_ID_FAILER);
        }
        return response;
    }

    /**
     * Reports whether the caller's session is usable. The session test runs last, so an invalid
     * session overrides the token check. With two tokens and a good session the answer is
     * MULTIPLE_USB_CONNECTION_ERROR; with a bad session it is WEB_SESSION_ID_INVALID whatever the
     * token count.
     */
    @Override
    public ObjectResponse checkSessionID(ObjectRequest objectRequest, HttpServletRequest request) {
        if(objectRequest == null) {
            return null;
        }
        ObjectResponse response = new ObjectResponse();
        response.setObjectError(ObjectError.SUCCESS);
        if(TokenManager.getInstance().getTokenHashMap() != null && TokenManager.getInstance().getTokenHashMap().size() > 1) {
            response.setObjectError(ObjectError.MULTIPLE_USB_CONNECTION_ERROR);
        }
        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
        }
        return response;
    }

    /**
     * Reloads the tokens, then asks BccsWS about each certificate found and attaches that answer
     * to the certificate before returning the list.
     */
    @Override
    public ObjectResponse getCertList(ObjectRequest objectRequest, HttpServletRequest request) {
        if(objectRequest == null) {
            return null;
        }
        ObjectResponse response = new ObjectResponse();
        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }
        try {
            TokenManager.reload();
            List<CertInfo> list = TokenManager.getInstance().getCertInfoListInAllToken();
            List<CertificateBO> certList = new ArrayList<>();
            List<CertificateBO> certListExtendAndOffset = new ArrayList<>();
            if(list != null && !list.isEmpty()) {
                list.forEach(e -> {
                    CertificateBO certBO = e.getCertBO();
                    String logInfo = "";
                    String tin = certBO.getTin();
                    String idNo = certBO.getIdNo();
                    String serialCts = certBO.getSerialNumber();
                    String clientType = "2";
                    String clientCert = certBO.getCertBase64();
                    ResultCaDigitalResponse resultCaDigitalResponse = null;
                    try {
                        // A failed lookup marks the whole response GET_CERT_FAILER but does not
                        // stop the loop. That certificate is still listed, with a null lookup
                        // result.
                        resultCaDigitalResponse = BccsWS.searchCertInfo(logInfo, tin, idNo, serialCts,
                                clientType, clientCert);
                    } catch (Exception e1) {
                        logger.error(e1.getMessage(), e1);
                        response.setObjectError(ObjectError.GET_CERT_FAILER);
                    }
                    certBO.setResultCaDigitalResponse(resultCaDigitalResponse);

                    // In APP_MODE "3", a certificate whose lookup gives statusCts 3 goes to a
                    // separate list, and that list replaces the normal one whenever it is not
                    // empty. Example: of three certificates where only the second has statusCts 3,
                    // the response lists just the second. In any other mode all three are listed.
                    if(resultCaDigitalResponse != null && Objects.equals(ExtendToolApplication.APP_MODE, "3")
                            && resultCaDigitalResponse.getStatusCts() != null
                            && resultCaDigitalResponse.getStatusCts() == 3L) {
                        certListExtendAndOffset.add(certBO);
                    } else {
                        certList.add(certBO);
                    }
                });
            }
            if(!certListExtendAndOffset.isEmpty()) {
                response.setCertList(certListExtendAndOffset);
            } else {
                response.setCertList(certList);
            }
            // SUCCESS is set only when no lookup failed, so a single failed lookup keeps
            // GET_CERT_FAILER even though the list is filled.
            if (response.getObjectError() == null) {
                response.setObjectError(ObjectError.SUCCESS);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            response.setObjectError(ObjectError.GET_CERT_FAILER);
        }
        return response;
    }

    /**
     * Signs a hash the caller has already computed, using the RSA key of the chosen certificate,
     * and returns the signature in base64.
     */
    @Override
    public ObjectResponse signHash(ObjectRequest objectRequest, HttpServletRequest request) {
        logger.info("Start Sign Hash ...");
        if(objectRequest == null) {
            return null;
        }
        ObjectResponse response = new ObjectResponse();
        // Preset failure: any later return that sets no code of its own, such as a missing key
        // entry, reports this one.
        response.setObjectError(ObjectError.SIGN_HASH_BASE64_ERROR);
        // check sesion
        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }
        byte[] hash;
        // check hashBase64
        if(objectRequest != null && objectRequest.getHashBase64() != null) {
            try {
                // Spaces are turned back into '+' because form or query encoding turns an
                // unescaped '+' into a space. Without this step a valid base64 value may fail to
                // decode.
                hash = CommonUtils.decodeBase64(objectRequest.getHashBase64().replace(" ", "+"));
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                response.setObjectError(ObjectError.HASH_BASE64_INVALID);
                return response;
            }
        } else {
            response.setObjectError(ObjectError.HASH_BASE64_NULL);
            return response;
        }
        // valid algorithm
        ObjectError resultValidateHashAlg = commonService.validateHashAlg(objectRequest);
        if(resultValidateHashAlg != null) {
            logger.debug("GO HERE 4");
            response.setObjectError(resultValidateHashAlg);
            return response;
        }
        // Get prefix of algorithm
        byte[] digestInfoPrefix = X509Utils.getDigestInfoPrefix(objectRequest.getHashAlg());
        if (digestInfoPrefix == null) {
            logger.debug("GO HERE 3");
            response.setObjectError(ObjectError.HASH_ALG_INVALID);
            return response;
        }
        // Get PKCS11 secure values of the session
        HashMap<String, Pkcs11Secure> pkcs11Secure = SessionManager.getPkcs11SecureFromSession(objectRequest);
        logger.info("Session Secure Value: {}",
                (pkcs11Secure == null) ? "NULL" : pkcs11Secure.size());
        if (pkcs11Secure == null) {
            pkcs11Secure = new HashMap<>();
        }
        try {
            if(CommonUtils.isNullOrEmpty(objectRequest.getSerialNumber())) {
                response.setObjectError(ObjectError.NON_SELECT_CERT);
                return response;
            }
            // The certificate is looked up only on the selected token, and the key is fetched from
            // that same token.
            UsbToken selectedToken = TokenManager.getInstance().getSelectedToken();
            CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(objectRequest.getSerialNumber());
            if(certInfo == null || certInfo.getCertBO() == null) {
                response.setObjectError(ObjectError.NOT_FOUND_CERT);
                return response;
            }
            MasterDTO masterDTO = selectedToken.getPrivateKeyEntry(certInfo, pkcs11Secure);
            // A failed key fetch passes on the token's own error, or PROCESS_ERROR when the token
            // gave no result at all.
            if(masterDTO == null || !Objects.equals(masterDTO.getObjectError(), ObjectError.SUCCESS)) {
                logger.debug("GO HERE 1");
                response.setObjectError(masterDTO != null ? masterDTO.getObjectError() : ObjectError.PROCESS_ERROR);
                return response;
            }
            KeyStore.PrivateKeyEntry key = masterDTO.getPrivateKeyEntry();
            logger.debug(" key={}", key);
            if (key == null) {
                logger.debug("GO HERE 2");
                return response;
            }
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key.getPrivateKey());
            // The algorithm's DigestInfo prefix followed by the hash is the block that PKCS#1 v1.5
            // RSA signing pads and signs. Encrypting it with the private key under PKCS1 padding
            // therefore gives an RSA signature over the caller's hash. The hash must have the
            // length the algorithm yields, for example 32 bytes for SHA256.
            byte[] digestInfoValue = ArrayUtils.addAll(digestInfoPrefix, hash);
            byte[] sigBytes = cipher.doFinal(digestInfoValue);
            String signatureBase64;
            try{
                signatureBase64 = CommonUtils.encodeBase64(sigBytes);
                logger.debug("SignatureBase64: {}", signatureBase64);
                response.setSignatureBase64(signatureBase64);
                response.setObjectError(ObjectError.SUCCESS);
            }catch (Exception e){
                logger.error(e.getMessage(), e);
                response.setObjectError(ObjectError.SIGN_HASH_BASE64_ERROR);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            response.setObjectError(ObjectError.SIGN_HASH_BASE64_ERROR);
        }
        return response;
    }

    /**
     * Like signHash, but it hashes the decoded data itself before signing, so the caller sends the
     * data rather than its digest.
     */
    @Override
    public ObjectResponse signData(ObjectRequest objectRequest, HttpServletRequest request) {
        logger.info("Start Sign Data ...");
        if(objectRequest == null) {
            return null;
        }
        ObjectResponse response = new ObjectResponse();
        // Preset failure for any return that sets no code of its own, such as a missing key entry.
        response.setObjectError(ObjectError.SIGN_DATA_BASE64_ERROR);
        // check sesion
        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }
        byte[] data;
        // check dataBase64
        if(objectRequest.getDataBase64() != null) {
            try {
                data = CommonUtils.decodeBase64(objectRequest.getDataBase64().replace(" ", "+"));
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                response.setObjectError(ObjectError.DATA_BASE64_INVALID);
                return response;
            }
        } else {
            response.setObjectError(ObjectError.DATA_BASE64_NULL);
            return response;
        }
        // valid algorithm
        ObjectError resultValidateHashAlg = commonService.validateHashAlg(objectRequest);
        if(resultValidateHashAlg != null) {
            response.setObjectError(resultValidateHashAlg);
            return response;
        }
        // Get prefix of algorithm; no hashAlg means SHA1, as getDigestInfoPrefix reads it
        byte[] digestInfoPrefix = X509Utils.getDigestInfoPrefix(objectRequest.getHashAlg());
        if (digestInfoPrefix == null) {
            response.setObjectError(ObjectError.HASH_ALG_INVALID);
            return response;
        }
        // The JCA digest name is made by dropping the first three characters and prefixing "SHA-".
        // So "SHA256" becomes "SHA-256", "sha256" also becomes "SHA-256", and "SHA1" becomes
        // "SHA-1".
        String digestName = objectRequest.getHashAlg() == null ? "SHA-1"
                : "SHA-" + objectRequest.getHashAlg().trim().substring(3);
        try {
            CertInfo certInfo = getSelectedCert(objectRequest, response);
            if (certInfo == null) {
                return response;
            }
            KeyStore.PrivateKeyEntry key = getPrivateKeyEntry(objectRequest, certInfo, response);
            if (key == null) {
                return response;
            }
            // Only the digest of the data is signed, so the result equals what signHash gives for
            // that digest and algorithm.
            byte[] hash = MessageDigest.getInstance(digestName).digest(data);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key.getPrivateKey());
            byte[] digestInfoValue = ArrayUtils.addAll(digestInfoPrefix, hash);
            byte[] sigBytes = cipher.doFinal(digestInfoValue);
            String signatureBase64 = CommonUtils.encodeBase64(sigBytes);
            logger.debug("SignatureBase64: {}", signatureBase64);
            response.setSignatureBase64(signatureBase64);
            response.setObjectError(ObjectError.SUCCESS);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            response.setObjectError(ObjectError.SIGN_DATA_BASE64_ERROR);
        }
        return response;
    }

    /**
     * Signs a base64 PDF with the chosen certificate as a detached CMS signature, can draw a
     * visible box on the last page, and returns the signed file in base64.
     */
    @Override
    public ObjectResponse signFilePdf(ObjectRequest objectRequest, HttpServletRequest request) {
        logger.info("Start Sign File PDF ...");
        if(objectRequest == null) {
            return null;
        }
        ObjectResponse response = new ObjectResponse();
        response.setObjectError(ObjectError.SIGN_ERROR);
        // check sesion
        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }
        // check fileBase64
        if(objectRequest.getFileBase64() == null) {
            response.setObjectError(ObjectError.FILE_BASE64_NULL);
            return response;
        }
        String fileBase64 = objectRequest.getFileBase64().replace(" ", "+");
        try {
            // Decoded here only to reject bad base64 early. The decoded bytes are dropped, and the
            // string itself is written to disk below.
            CommonUtils.decodeBase64(fileBase64);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            response.setObjectError(ObjectError.FILE_BASE64_INVALID);
            return response;
        }
        // valid algorithm; no hashAlg means SHA1, as getDigestInfoPrefix reads it
        ObjectError resultValidateHashAlg = commonService.validateHashAlg(objectRequest);
        if(resultValidateHashAlg != null) {
            response.setObjectError(resultValidateHashAlg);
            return response;
        }
        // Passed unchanged to PrivateKeySignature, which uses it to name the digest inside the CMS
        // signature.
        String hashAlg = objectRequest.getHashAlg() == null ? "SHA1" : objectRequest.getHashAlg().trim();
        // Both temp files are deleted in the finally block at the end. Every return inside the
        // try, early or not, therefore cleans them up.
        String inputPath = FileUtils.GenerateTempFile();
        String outputPath = FileUtils.GenerateTempFile();
        try {
            // the file must be a PDF that opens with full permissions
            if(!FileUtils.decodeBase64BinaryToFile(fileBase64, inputPath) || FileUtils.checkFilePDF(inputPath) != ConstantMain.IS_FILE_FULL_PERMISSION_PDF) {
                response.setObjectError(ObjectError.FILE_BASE64_INVALID);
                return response;
            }
            CertInfo certInfo = getSelectedCert(objectRequest, response);
            if (certInfo == null) {
                return response;
            }
            KeyStore.PrivateKeyEntry key = getPrivateKeyEntry(objectRequest, certInfo, response);
            if (key == null) {
                return response;
            }
            // The chain derived from the token certificate is embedded in the CMS signature.
            Certificate[] chain = X509Utils.convertToCertificateArray(X509Utils.getX509CertChainOfCert(certInfo.getCert()));
            DisplayConfig config = objectRequest.getPdfSignatureConfig();
            // A sign date from the config is recorded and displayed as given; without one, the
            // current time is used for both.
            Date signDate = config != null && config.getSignDate() != null ? config.getSignDate() : new Date();
            Calendar signCalendar = Calendar.getInstance();
            signCalendar.setTime(signDate);
            PdfReader reader = new PdfReader(inputPath);
            // This try closes the output stream before the file is read back below, so the signed
            // bytes are complete when they are encoded.
            try (FileOutputStream os = new FileOutputStream(outputPath)) {
                // append mode keeps the signatures the file already has
                PdfStamper stamper = PdfStamper.createSignature(reader, os, '\0', null, true);
                // In the call above, '\0' keeps the input's PDF version, and the null temp file
                // keeps the working copy in memory.
                PdfSignatureAppearance appearance = stamper.getSignatureAppearance();
                appearance.setSignDate(signCalendar);
                if (config != null) {
                    appearance.setReason(config.getReason());
                    appearance.setLocation(config.getLocation());
                    appearance.setContact(config.getContact());
                }
                if (config != null && config.isDisplaySign()) {
                    // the rectangle sits in the chosen corner of the last page, its margins from the edges
                    int page = reader.getNumberOfPages();
                    Rectangle pageBox = reader.getCropBox(page);
                    float left = pageBox.getLeft() + config.getMarginLeft();
                    float bottom = pageBox.getBottom() + config.getMarginBottom();
                    // Left corners keep the left margin and bottom corners keep the bottom margin.
                    // A right corner is measured from the right edge and a top corner from the top
                    // edge. Example: crop box 0,0,595,842, all margins 20, a 200 by 80 box at
                    // TOP_RIGHT gives left 595-20-200=375 and bottom 842-20-80=742. The box then
                    // spans 375,742 to 575,822.
                    if (config.getLocateSign() == DisplayConfig.TOP_RIGHT_LOCATION
                            || config.getLocateSign() == DisplayConfig.BOTTOM_RIGHT_LOCATION) {
                        left = pageBox.getRight() - config.getMarginRight() - config.getWidthRectangle();
                    }
                    if (config.getLocateSign() == DisplayConfig.TOP_LEFT_LOCATION
                            || config.getLocateSign() == DisplayConfig.TOP_RIGHT_LOCATION) {
                        bottom = pageBox.getTop() - config.getMarginTop() - config.getHeightRectangle();
                    }
                    String signer = certInfo.getCertBO().getCn();
                    // A DN given in the config takes precedence over the certificate's own DN.
                    String dn = CommonUtils.isNullOrEmpty(config.getDn()) ? certInfo.getCertBO().getDn() : config.getDn();
                    String date = new SimpleDateFormat(config.getDateFormatString()).format(signDate);
                    // format 9 takes signer and date; the others signer, DN, date, reason, location
                    String text = DisplayConfig.SIGN_TEXT_FORMAT_9.equals(config.getFormatRectangleText())
                            ? String.format(config.getFormatRectangleText(), signer, date)
                            : String.format(config.getFormatRectangleText(), signer, dn, date, config.getReason(), config.getLocation());
                    // A font file named in the config is embedded with Identity-H encoding, so any
                    // Unicode glyph it holds can be drawn. A missing or non-file path falls back
                    // to iText's default font.
                    BaseFont baseFont = config.getFontPath() != null && new File(config.getFontPath()).isFile()
                            ? BaseFont.createFont(config.getFontPath(), BaseFont.IDENTITY_H, BaseFont.EMBEDDED)
                            : BaseFont.createFont();
                    appearance.setLayer2Font(new Font(baseFont, config.getSizeFont()));
                    // Windows line ends become single newlines, so each line breaks only once
                    // inside the box.
                    appearance.setLayer2Text(text.replace("\r\n", "\n"));
                    appearance.setVisibleSignature(new Rectangle(left, bottom, left + config.getWidthRectangle(),
                            bottom + config.getHeightRectangle()), page, null);
                }
                // Signing goes through the provider of TokenManager's key store, which is the
                // provider holding the token key.
                ExternalSignature signature = new PrivateKeySignature(key.getPrivateKey(), hashAlg,
                        TokenManager.getInstance().getStore().getProvider().getName());
                // Produces detached CMS with no CRLs, no OCSP and no timestamp. The size 0 lets
                // iText reserve its own estimate for the signature space.
                MakeSignature.signDetached(appearance, new BouncyCastleDigest(), signature, chain,
                        null, null, null, 0, MakeSignature.CryptoStandard.CMS);
            } finally {
                reader.close();
            }
            // A null encoding leaves the preset SIGN_ERROR in place.
            String signedFileBase64 = FileUtils.encodeFileToBase64Binary(outputPath);
            if (signedFileBase64 == null) {
                return response;
            }
            response.setSignedFileBase64(signedFileBase64);
            response.setObjectError(ObjectError.SUCCESS);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            response.setObjectError(ObjectError.SIGN_ERROR);
        } finally {
            new File(inputPath).delete();
            new File(outputPath).delete();
        }
        return response;
    }

    /**
     * The request's certificate on the selected token; null, with the reason in response, when none is chosen
     * or found.
     */
    private CertInfo getSelectedCert(ObjectRequest objectRequest, ObjectResponse response) throws Exception {
        if(CommonUtils.isNullOrEmpty(objectRequest.getSerialNumber())) {
            response.setObjectError(ObjectError.NON_SELECT_CERT);
            return null;
        }
        // Only the selected token is searched, even when several are connected.
        CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(objectRequest.getSerialNumber());
        if(certInfo == null || certInfo.getCertBO() == null) {
            response.setObjectError(ObjectError.NOT_FOUND_CERT);
            return null;
        }
        return certInfo;
    }

    /**
     * The token key of that certificate, as signHash gets it: the PIN kept in the session, else asked once.
     * Null, with the reason in response, when the token does not give it.
     */
    private KeyStore.PrivateKeyEntry getPrivateKeyEntry(ObjectRequest objectRequest, CertInfo certInfo,
            ObjectResponse response) throws Exception {
        // Get PKCS11 secure values of the session
        HashMap<String, Pkcs11Secure> pkcs11Secure = SessionManager.getPkcs11SecureFromSession(objectRequest);
        logger.info("Session Secure Value: {}",
                (pkcs11Secure == null) ? "NULL" : pkcs11Secure.size());
        // As in signHash, a fresh map used when the session has none is dropped after this call.
        if (pkcs11Secure == null) {
            pkcs11Secure = new HashMap<>();
        }
        MasterDTO masterDTO = TokenManager.getInstance().getSelectedToken().getPrivateKeyEntry(certInfo, pkcs11Secure);
        if(masterDTO == null || !Objects.equals(masterDTO.getObjectError(), ObjectError.SUCCESS)) {
            response.setObjectError(masterDTO != null ? masterDTO.getObjectError() : ObjectError.PROCESS_ERROR);
            return null;
        }
        // May be null even after SUCCESS. Callers then return with the error they preset.
        return masterDTO.getPrivateKeyEntry();
    }

    /**
     * With Spring caching on, the first response is returned for every later call without running
     * the body. That includes the PID system property as it was read on that first call.
     */
    @Override
    @Cacheable(value ="getAboutAPICache")
    public ObjectResponse getAbout(HttpServletRequest request) {
        About about = new About(
                "2025.1_STANDALONE",
                "Acme-Sign",
                "Acme Group",
                "support@acme.example",
                System.getProperty("PID"));
        ObjectResponse response = new ObjectResponse();
        response.setAbout(about);
        response.setObjectError(ObjectError.SUCCESS);
        return response;
    }

    /**
     * Passes the two user inputs and the serial to BccsWS.checkUserDtv after the session check. A
     * blank or "00" error code counts as success. Any other code is reported with PROCESS_ERROR's
     * code and the service's description as its message.
     */
    @Override
    public ObjectResponse checkUserDtv(ObjectRequest objectRequest, HttpServletRequest request) {
        if(objectRequest == null) {
            return null;
        }
        ObjectResponse response = new ObjectResponse();
        try {
            if (SessionManager.checkSessionIDInvalid(objectRequest)) {
                response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
                return response;
            }
            String inputUser = objectRequest.getInputUser();
            String inputUserMg = objectRequest.getInputUserMg();
            String serialCts = objectRequest.getSerialNumber();
            String logInfo = "";
            ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.checkUserDtv(logInfo, inputUser, inputUserMg, serialCts);
            if(resultCaDigitalResponse == null) {
                response.setObjectError(ObjectError.PROCESS_ERROR);
                return response;
            }
            if(resultCaDigitalResponse.getErrorCode() != null && !resultCaDigitalResponse.getErrorCode().trim().isEmpty() &&
                    !"00".equals(resultCaDigitalResponse.getErrorCode())) {
                response.setObjectError(new ObjectError(ObjectError.PROCESS_ERROR.getErrorCode(), resultCaDigitalResponse.getDescription()));
                return response;
            }
            response.setResultCaDigitalResponse(resultCaDigitalResponse);
            response.setObjectError(ObjectError.SUCCESS);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            response.setObjectError(ObjectError.PROCESS_ERROR);
        }
        return response;
    }

    /**
     * Lists the tokens TokenManager knows as DTOs. It returns null when there is no list and an
     * empty array when the list is empty; no session is checked.
     */
    @Override
    public UsbTokenDTO[] getUsbList() {
        List<UsbToken> rs =  TokenManager.getInstance().getUsbList();
        if(rs == null) return null;
        return rs.stream().map(s -> new UsbTokenDTO(s.getLibName(), s.getLibPath(), s.getTokenName(), s.getTokenCode(), s.getVersionUSB())).toArray(UsbTokenDTO[]::new);
    }

    /**
     * Rebuilds the token state. The returned response has no error code set.
     */
    @Override
    public ObjectResponse reloadTokenManager() {
        TokenManager.reload();
        return new ObjectResponse();
    }

    /**
     * Needs no session. It uses the same error-code rule as checkUserDtv, and on success the
     * response carries both the service answer and the tool's About data.
     */
    @Override
    public ObjectResponse getVersionInformation(ObjectRequest objectRequest) {
        ObjectResponse response = new ObjectResponse();
        try {
            ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.getVersionInformation(BccsWS.getCurrentInputToolLauncher());
            if(resultCaDigitalResponse == null) {
                response.setObjectError(ObjectError.PROCESS_ERROR);
                return response;
            }
            if(resultCaDigitalResponse.getErrorCode() != null && !resultCaDigitalResponse.getErrorCode().trim().isEmpty() &&
                    !"00".equals(resultCaDigitalResponse.getErrorCode())) {
                response.setObjectError(new ObjectError(ObjectError.PROCESS_ERROR.getErrorCode(), resultCaDigitalResponse.getDescription()));
                return response;
            }
            About about = new About(
                    "2025.1_STANDALONE",
                    "Acme-Sign",
                    "Acme Group",
                    "support@acme.example",
                    System.getProperty("PID"));

            response.setAbout(about);
            response.setResultCaDigitalResponse(resultCaDigitalResponse);
            response.setObjectError(ObjectError.SUCCESS);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            response.setObjectError(ObjectError.PROCESS_ERROR);
        }
        return response;
    }

    /**
     * Unlike getCertList, this neither reloads the tokens nor asks BccsWS, so it returns the
     * certificates as TokenManager currently holds them. A null list gives a null response rather
     * than an error.
     */
    @Override
    public ObjectResponse getAllCertInUsb(ObjectRequest objectRequest, HttpServletRequest request) {
        if(objectRequest == null) {
            return null;
        }
        ObjectResponse response = new ObjectResponse();
        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }
        List<CertInfo> certListInUSB = TokenManager.getInstance().getCertInfoListInAllToken();
        if(certListInUSB == null) {
            return null;
        }
        response.setCertList(certListInUSB.stream().map(c -> c.getCertBO()).collect(Collectors.toList()));
        response.setObjectError(ObjectError.SUCCESS);
        return response;
    }

    /**
     * Closes the Spring application context, then ends the JVM with status 0. No session is
     * checked.
     */
    @Override
    public void shutdownContext(HttpServletRequest request) {
        ExtendToolApplication.ctx.close();
        System.exit(0);
    }
}
