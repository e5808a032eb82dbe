/*
 * Discovers PKCS#11 USB tokens by loading every driver library listed in a properties file,
 * registers each present token under a running index, and keeps one selected token plus a
 * SunPKCS11-backed KeyStore for it. Login flows (initKey, initVerifyToken, login) replace the
 * registered provider with one bound to the selected slot and load the KeyStore with the PIN,
 * retrying some failures. The offset flow runs loginOffset then offsetCert: each certificate is
 * classified by checkCert against the BccsWSOffset service, server data is signed, a new key pair
 * and CSR are made on the token, the service is polled, and the issued certificate is imported.
 * The static flags checkVersion and isActive and the timing string versionToolViettelOS carry
 * service results from checkCert to offsetCert, so checkCert must run before they are read. Driver
 * paths and the extracted wrapper path are cached in CacheUtils after the first scan.
 */
package com.jalrolix.ca.tool.usb;

import com.jalrolix.ca.tool.ExtendToolApplication;
import com.jalrolix.ca.tool.bo.CertCustInfo;
import com.jalrolix.ca.tool.bo.CertInfo;
import com.jalrolix.ca.tool.bo.ObjectError;
import com.jalrolix.ca.tool.bo.ObjectResponse;
import com.jalrolix.ca.tool.bo.OffsetRequest;
import com.jalrolix.ca.tool.constant.Constants;
import com.jalrolix.ca.tool.exception.NotConformKeyPaireException;
import com.jalrolix.ca.tool.os.OperatingSystem;
import com.jalrolix.ca.tool.os.OperatingSystemArch;
import com.jalrolix.ca.tool.os.OperatingSystemNames;
import com.jalrolix.ca.tool.os.OperatingSystemVersion;
import com.jalrolix.ca.tool.utils.CacheUtils;
import com.jalrolix.ca.tool.utils.CommonUtils;
import com.jalrolix.ca.utils.DateTimeUtils;
import com.jalrolix.ca.tool.utils.X509Utils;
import com.jalrolix.ca.tool.ws.BccsWSOffset;
import com.jalrolix.ca.tool.ws.ResponseCode;
import com.jalrolix.ca.ws.RequestToolOffsetCertResponse;

import iaik.pkcs.pkcs11.DefaultInitializeArgs;
import iaik.pkcs.pkcs11.Module;
import iaik.pkcs.pkcs11.Slot;
import iaik.pkcs.pkcs11.Token;
import iaik.pkcs.pkcs11.TokenException;
import iaik.pkcs.pkcs11.TokenInfo;
import iaik.pkcs.pkcs11.wrapper.PKCS11Constants;
import iaik.pkcs.pkcs11.wrapper.PKCS11Exception;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.AuthProvider;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStore.PrivateKeyEntry;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

import org.bouncycastle.jce.PrincipalUtil;
import org.bouncycastle.jce.X509Principal;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sun.security.pkcs11.SunPKCS11;

/**
 * Token manager.
 */
public class TokenManager {

    // Đường dẫn file cấu hình driver PKCS#11
    public static final String pkcs11LibFilePath = "./config" + File.separatorChar + "pkcs11.properties";

    /**
     * Native wrapper file names per platform; the 32- and 64-bit Windows names are the same file,
     * and only the resource directories below tell them apart.
     */
    public static final String WINDOWS32_LIB_NAME = "PKCS11Wrapper.dll";
    public static final String WINDOWS64_LIB_NAME = "PKCS11Wrapper.dll";
    public static final String LINUX_LIB_NAME = "libpkcs11wrapper.so";
    public static final String MACOS_LIB_NAME = "libpkcs11wrapper.jnilib";
    public static final String SOLARIS_LIB_NAME = "libpkcs11wrapper.so";
    public static final String OTHER_LIB_NAME = "libpkcs11wrapper.so";

    /**
     * Classpath locations of the native wrapper; getPKCS11WrapperClassPath picks one by OS and
     * architecture, and loadDriverWrap copies it to a temporary file.
     */
    public static final String WINDOWS32_LIB_PATH = "libs/windows/32/PKCS11Wrapper.dll";
    public static final String WINDOWS64_LIB_PATH = "libs/windows/64/PKCS11Wrapper.dll";
    public static final String LINUX32_LIB_PATH = "libs/linux/32/libpkcs11wrapper.so";
    public static final String LINUX64_LIB_PATH = "libs/linux/64/libpkcs11wrapper.so";
    public static final String MACOS_LIB_PATH = "libs/macos/libpkcs11wrapper.jnilib";
    public static final String SOLARIS_LIB_PATH = "libs/solaris/libpkcs11wrapper.so";
    /* for Solaris v9 */
    public static final String SOLARIS_V9_LIB_PATH = "libs/solaris/v9/libpkcs11wrapper.so";

    /**
     * Platforms not matched by name reuse the Linux resources, chosen only by 32 or 64 bit.
     */
    public static final String OTHER32_LIB_PATH = "libs/linux/32/libpkcs11wrapper.so";
    public static final String OTHER64_LIB_PATH = "libs/linux/64/libpkcs11wrapper.so";
    /**
     * Used as the temporary file prefix when initConnectionAllUsbToken extracts the wrapper.
     */
    public static final String LIBS_WRAPPER = "PKCS11Wrapper";

    // Version token USB
    public static final String V0 = "V0";
    /**
     * Version tags given to each UsbToken by matching the suffix in its driver file name during
     * the scan.
     */
    public static final String V1 = "V1";
    public static final String V2 = "V2";
    public static final String V3 = "V3";
    public static final String V4 = "V4";
    public static final String V5 = "V5";
    public static final String V6 = "V6";
    public static final String V7 = "V7";

    /**
     * Container attribute ids passed to UsbToken; the scan gives V2 and V7 drivers the second
     * value and every other recognised version the first.
     */
    public static final long CKA_CONTAINER_NAME_V_0_1_3_4_5_6 = 2152026195L;
    public static final long CKA_CONTAINER_NAME_V2_7 = 2147483750L;

    private static final Logger logger = LoggerFactory.getLogger(TokenManager.class);

    /**
     * Default semicolon-separated driver lists written to the config file when it or a key is
     * missing; Windows entries are bare file names resolved under the system32 folder, the others
     * are absolute paths.
     */
    private static final String PKCS11_DRIVER_NAME_LIST_WINDOWS = "viettel-ca.dll;viettel-ca_v1.dll;viettel-ca_v2.dll;viettel-ca_v3.dll;viettel-ca_v4.dll;viettel-ca_v5.dll;viettel-ca_v6.dll;viettel-ca_v7.dll";
    private static final String PKCS11_DRIVER_PATH_LIST_MAC = "/usr/local/lib/libst3ace.dylib;/usr/local/lib/viettel-ca_v4.dylib;/usr/local/lib/viettel-ca_v5.dylib";
    private static final String PKCS11_DRIVER_PATH_LIST_LINUX = "/usr/lib/viettel-ca_v4.so;/usr/lib/viettel-ca_v5.so;/usr/lib/libst3ace.so";
    private static final String PKCS11_DRIVER_PATH_LIST_SOLARIS = "/usr/lib/viettel-ca_v4.so;/usr/lib/viettel-ca_v5.so";
    /**
     * An empty list still splits to one empty string, and new File("") does not exist, so the scan
     * skips that entry.
     */
    private static final String PKCS11_DRIVER_PATH_LIST_WINDOWS = "";

    /**
     * SunPKCS11 registers its provider as "SunPKCS11-" plus the configured name, so NEW_PROVIDER
     * is the name actually installed; both are removed before a new provider is added.
     */
    @Getter
    private final String PKCS11_PROVIDER_NAME = "SecureMetricST3";
    @Getter
    private final String NEW_PROVIDER = "SunPKCS11-" + PKCS11_PROVIDER_NAME;
    /**
     * KeyStore loaded with the PIN by initKey or initKeyOffset; null until then, and set back to
     * null by close after a successful logout.
     */
    @Getter
    @Setter
    private KeyStore store;
    /**
     * Token that initKey, genCSR, installCert and sendCSR act on; it is chosen automatically only
     * when the scan finds exactly one token, otherwise callers must set it.
     */
    @Getter
    @Setter
    private UsbToken selectedToken;
    /**
     * Found tokens keyed by a 1-based index counted across all drivers and slots in scan order.
     */
    @Getter
    @Setter
    private HashMap<Integer, UsbToken> tokenHashMap;
    /**
     * Driver list properties read from and written back to pkcs11LibFilePath.
     */
    @Getter
    @Setter
    private Properties configApp;
    /**
     * Serial number to CertCustInfo for the certificates loginOffset judged eligible; offsetCert
     * looks the requested serial up here, so loginOffset must run first.
     */
    @Getter
    @Setter
    private Map<String, CertCustInfo> certCustInfoMap;
    /**
     * Private key entries loaded by offsetCert; sendCSR searches them for the certificate it must
     * sign with.
     */
    @Getter
    @Setter
    private List<PrivateKeyEntry> keyEntry;
    /**
     * Display name to PrivateKeyEntry map, replaced on each getMapCertificate call.
     */
    @Getter
    @Setter
    private Map mapCert;
    /**
     * Static default container attribute id, equal to the value used for most driver versions.
     */
    public static long CKA_CONTAINER_NAME = CKA_CONTAINER_NAME_V_0_1_3_4_5_6;
    /**
     * Both flags are static, so they are shared across reloads; offsetCert resets them to true,
     * and checkCert clears them when the service reports a newer tool or an inactive tool.
     */
    public static boolean checkVersion = true;
    public static boolean isActive = true;
    /**
     * versionToolWindow and linkVersionWindow are filled when the service reports a newer tool;
     * versionToolViettelOS is overwritten by every server-side check and parsed by offsetCert as
     * four polling numbers.
     */
    public static String versionToolWindow = "";
    public static String linkVersionWindow = "";
    public static String versionToolViettelOS = "";
    /**
     * Volatile so the unsynchronised read in getInstance sees a fully constructed instance
     * published by reload or getInstance.
     */
    private static volatile TokenManager instance;

    /**
     * Instantiates a new token manager.
     */
    private TokenManager() {
        // Construction scans every configured driver through native calls, so creating an instance
        // can be slow.
        tokenHashMap = initConnectionAllUsbToken();

        // With zero or several tokens selectedToken stays null and must be chosen by the caller.
        if (tokenHashMap.size() == 1) {
            selectedToken = tokenHashMap.values().iterator().next();
        }
    }

    /**
     * Reload.
     */
    public static void reload() {
        logger.info("Reload Token manager...");
        // Always builds a fresh instance with a new scan and publishes it under the class lock;
        // the old instance is simply replaced.
        synchronized (TokenManager.class) {
            instance = new TokenManager();
        }
    }

    /**
     * Gets the single instance of TokenManager.
     *
     * @return single instance of TokenManager
     */
    public static TokenManager getInstance() {
        // The fast path returns without locking only when the instance has a non-empty token map
        // and a selected token; otherwise the lock is taken, but a new instance is made only when
        // none exists, so an instance with several tokens and no selection is returned unchanged
        // on every call.
        TokenManager result = instance;
        if (result != null && result.getTokenHashMap() != null && !result.getTokenHashMap().isEmpty()
                && result.getSelectedToken() != null) {
            return result;
        }
        synchronized (TokenManager.class) {
            if (instance == null) {
                instance = new TokenManager();
            }
            result = instance;

        }
        return result;
    }

    /**
     * Load dll.
     *
     * @param name the name
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public static String loadDriverWrap(String name) throws IOException {
        // Copies the OS-specific wrapper from the classpath to a new temporary file and returns
        // its absolute path, or null when the resource is absent; initConnectionAllUsbToken caches
        // the result so the copy happens once per cache lifetime.
        try (InputStream in = UsbToken.class.getClassLoader().getResourceAsStream(getPKCS11WrapperClassPath());) {
            if (in == null) {
                return null;
            }

            // Bytes are copied in chunks of at most 63, and each write uses only the count
            // actually read, so the last partial chunk is written correctly.
            byte[] buffer = new byte[63];
            // createTempFile appends random characters and ".temp" to the prefix, so each call
            // makes a new file in the JVM temporary directory.
            File temp = File.createTempFile(name, ".temp", new File(System.getProperty("java.io.tmpdir")));
            try (FileOutputStream fos = new FileOutputStream(temp);) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    fos.write(buffer, 0, read);
                }
            }
            return temp.getAbsolutePath();
        }
    }

    /**
     * Gets the PKCS11 wrapper class path.
     *
     * @return the PKCS11 wrapper class path
     */
    private static String getPKCS11WrapperClassPath() {
        // Picks the wrapper resource by OS, then architecture; for example 64-bit Linux gives
        // LINUX64_LIB_PATH, Solaris reporting SPARC gives SOLARIS_LIB_PATH and any other Solaris
        // version the v9 path, and an unrecognised OS falls back to the Linux files by bit width.
        OperatingSystemNames systemOS = OperatingSystem.getSystemOS();
        if (systemOS.equals(OperatingSystemNames.WINDOWS)) {
            OperatingSystemArch systemOSArch = OperatingSystem.getSystemOSArch();
            if (systemOSArch.equals(OperatingSystemArch._64BIT)) {
                return WINDOWS64_LIB_PATH;
            } else {
                return WINDOWS32_LIB_PATH;
            }
        } else if (systemOS.equals(OperatingSystemNames.LINUX)) {
            OperatingSystemArch systemOSArch = OperatingSystem.getSystemOSArch();
            if (systemOSArch.equals(OperatingSystemArch._64BIT)) {
                return LINUX64_LIB_PATH;
            } else {
                return LINUX32_LIB_PATH;
            }
        } else if (systemOS.equals(OperatingSystemNames.MACOS)) {
            return MACOS_LIB_PATH;
        } else if (systemOS.equals(OperatingSystemNames.SOLARIS)) {
            OperatingSystemVersion systemOSVersion = OperatingSystem.getSystemOSVersionForSolaris();
            if (systemOSVersion.equals(OperatingSystemVersion.SPARC)) {
                return SOLARIS_LIB_PATH;
            } else {
                return SOLARIS_V9_LIB_PATH;
            }
        } else {
            OperatingSystemArch systemOSArch = OperatingSystem.getSystemOSArch();
            if (systemOSArch.equals(OperatingSystemArch._64BIT)) {
                return OTHER64_LIB_PATH;
            } else {
                return OTHER32_LIB_PATH;
            }
        }
    }

    /**
     * Close.
     */
    public void close() {
        // Does nothing when no KeyStore is loaded.
        if (store == null) {
            return;
        }
        // The PKCS#11 provider is an AuthProvider, so logout ends the token login; the store is
        // cleared only when logout succeeds, so after a "Token has been removed" failure the old
        // store stays set and that error is not logged.
        AuthProvider ap = (AuthProvider) store.getProvider();
        if (ap != null) {
            try {
                logger.debug("Close, logout USB and set keyStore to null");
                ap.logout();
                store = null;
            } catch (Exception ex) {
                if (!ex.getMessage().contains("Token has been removed")) {
                    logger.error("Exception", ex);
                }
            }
        }
    }

    /**
     * Inits the key.
     *
     * @param pin the pin
     * @return the PKCS11MessageCode
     */
    public PKCS11MessageCode initKey(String pin) {

        // clean provider if have

        Security.removeProvider(PKCS11_PROVIDER_NAME);
        // Removing a provider name that is not installed has no effect, so both removals are safe
        // on the first call; close then logs out any previous store before a new one is built.
        Security.removeProvider(NEW_PROVIDER);

        close();

        PKCS11MessageCode code = new PKCS11MessageCode();

        // A driver file that no longer exists is reported as NOT_INSTALLED_DRIVER before any
        // provider work.
        File file = new File(selectedToken.getLibPath());

        if (!file.exists()) {
            code.setResultCode(PKCS11MessageCode.NOT_INSTALLED_DRIVER);
            return code;
        }

        // Add another provider
        String config = "name=" + PKCS11_PROVIDER_NAME + "\n" + "library=" + selectedToken.getLibPath() + "\n" + "slot="
                + selectedToken.getToken_().getSlot().getSlotID();

        // The config is SunPKCS11 inline text with name, library and slot lines; for slot 3 it
        // ends with "slot=3", binding the provider to that single slot.
        logger.info(config);

        // Add new SunPKCS11 provider
        try {

            // The leading "--" makes configure treat the argument as inline configuration text
            // rather than a file name; if the error message matches neither case below, execution
            // continues to the KeyStore lookup.
            Provider p = new SunPKCS11().configure("--" + config);
            Security.addProvider(p);

        } catch (Exception e) {
            logger.error("ERROR", e);
            if ("PKCS11 not found".equals(e.getMessage())) {
                code.setResultCode(PKCS11MessageCode.PKCS11_NOT_FOUND);
                return code;
            } else if (selectedToken.checkTokenRemoved(selectedToken.getLibPath(), selectedToken.getToken_().getSlot().getSlotID())) {
                code.setResultCode(PKCS11MessageCode.TOKEN_HAS_BEEN_REMOVED);
                return code;
            }
        }

        // Get store
        try {
            logger.debug("========= Khoi tao lai store =========");
            // KeyStore type "PKCS11" resolves through the registered providers, which after the
            // removals above is the one just added; a "PKCS11 not found" failure maps to
            // PKCS11_NOT_FOUND and any other to NOT_FOUND_USB.
            store = KeyStore.getInstance("PKCS11");

        } catch (KeyStoreException e) {
            logger.error("ERROR", e);

            if ("PKCS11 not found".equals(e.getMessage())) {
                code.setResultCode(PKCS11MessageCode.PKCS11_NOT_FOUND);
                return code;
            }

            code.setResultCode(PKCS11MessageCode.NOT_FOUND_USB);
            return code;
        }

        // Load key store
        try {
            // Loading with a null stream and the PIN logs into the token; failures are classified
            // by message text: token removal returns at once, "load failed" gives LOAD_FAILED, and
            // anything else, including a null PIN failing here, gives WRONG_PIN.
            store.load(null, pin.toCharArray());
            code.setResultCode(PKCS11MessageCode.SUCCESS);
        } catch (Exception e) {
            logger.error("Exception", e);
            if ("Token has been removed".equals(e.getMessage())) {
                code.setResultCode(PKCS11MessageCode.TOKEN_HAS_BEEN_REMOVED);
                return code;
            } else if ("load failed".equals(e.getMessage())) {
                code.setResultCode(PKCS11MessageCode.LOAD_FAILED);
            } else {
                code.setResultCode(PKCS11MessageCode.WRONG_PIN);
            }
            // After any failure other than removal the token is checked for a lock, and
            // TOKEN_LOCKED then overrides LOAD_FAILED or WRONG_PIN.
            if (selectedToken.hasLocked(selectedToken.getLibPath(), selectedToken.getToken_().getSlot().getSlotID())) {
                code.setResultCode(PKCS11MessageCode.TOKEN_LOCKED);
            }
        }
        return code;
    }

    /**
     * Gets the usb list.
     *
     * @return the usb list
     */
    public List<UsbToken> getUsbList() {
        // Rescans and replaces tokenHashMap; returns null rather than an empty list when nothing
        // is found or on error, and selectedToken is left as it was.
        try {
            // Khởi tạo session kết nối đến các usb token
            tokenHashMap = initConnectionAllUsbToken();

            if (tokenHashMap == null || tokenHashMap.isEmpty()) {
                logger.error("Không tìm thấy USB");
                return null;
            }

            try {
                return new ArrayList<>(tokenHashMap.values());
            } catch (Exception ex) {
                logger.error("Exception", ex);
                return null;
            }
        } catch (Exception ex) {
            logger.error("Exception", ex);
        }
        return null;
    }

    /**
     * Gets the cert info list in all token.
     *
     * @return the cert info list in all token
     */
    public List<CertInfo> getCertInfoListInAllToken() {
        // Scans only if no map was ever built, then concatenates each token's certificate list;
        // the result is never null and is empty when no token has certificates.
        List<CertInfo> certInfoList = new ArrayList<>();
        if (tokenHashMap == null) {
            tokenHashMap = initConnectionAllUsbToken();
        }
        if (tokenHashMap != null) {
            tokenHashMap.values().forEach((UsbToken usbToken) -> {
                List<CertInfo> tokenCertInfoList = usbToken.getCertInfoListInToken();
                if (tokenCertInfoList != null && !tokenCertInfoList.isEmpty()) {
                    certInfoList.addAll(tokenCertInfoList);
                }
            });
        }
        return certInfoList;
    }

    /**
     * Sinh CSR.
     */
    public String genCSR(String pwd, int keyLength, String label, String keyId) {
        // Each step must succeed in order: a new session, a connection whose handle is not -1, PIN
        // login, key pair generation and CSR creation; every failure after the connection
        // disconnects and returns null.
        if (!selectedToken.getNewSession()) {
            logger.error("Tạo phiên làm việc với USB không thành công");
            return null;
        }

        long status = selectedToken.connectUSBToken();
        if (status == -1L) {
            logger.error("Tạo phiên làm việc với USB không thành công");
            return null;
        }
        logger.info("Connect Token OK: Session = {}", status);

        // Login PIN of card
        char[] PIN = pwd.toCharArray();
        boolean loginStatus = selectedToken.login(PIN);
        if (!loginStatus) {
            logger.error("Đăng nhập Token không thành công");
            selectedToken.disconnectUSBToken();
            return null;
        }

        // The key id returned for the new pair is what the CSR is built from.
        String keyID = selectedToken.genKeyPair(keyLength, label);
        if (keyID == null) {
            logger.error("Sinh khóa không thành công");
            selectedToken.disconnectUSBToken();
            return null;
        }

        String dn = "UID=MST:123456789,CN=ABC,L=HN,C=VN";
        String csr = null;
        try {
            // CSR creation errors are logged and leave csr null, and the finally block disconnects
            // on every path.
            csr = selectedToken.genCSR(keyID, dn);
        } catch (Exception ex) {
            logger.error("Tạo CSR không thành công", ex);
        } finally {
            //disconnect usb
            selectedToken.disconnectUSBToken();
        }
        return csr;
    }

    /**
     * Install certificate using USB token
     */
    @NonNull
    public ObjectError installCert(String pwd, String certData, String label) {
        // Uses the same session, connect and login sequence as genCSR; on failure before login it
        // returns USB_SESSION_DRIVER_FAIL, and a failed login returns LOGIN_FAIL after
        // disconnecting.
        if (!selectedToken.getNewSession()) {
            logger.error("Tạo phiên làm việc với USB không thành công");
            return ObjectError.USB_SESSION_DRIVER_FAIL;
        }

        long status = selectedToken.connectUSBToken();
        if (status == -1L) {
            logger.error("Tạo phiên làm việc với USB không thành công");
            return ObjectError.USB_SESSION_DRIVER_FAIL;
        }
        logger.info("Connect Token OK: Session = {}", status);

        // Login PIN of card
        char[] PIN = pwd.toCharArray();
        boolean loginStatus = selectedToken.login(PIN);
        if (!loginStatus) {
            logger.error("Đăng nhập Token không thành công");
            selectedToken.disconnectUSBToken();
            return ObjectError.LOGIN_FAIL;
        }

        // SUCCESS is returned only when importCertificate completes without throwing; the finally
        // block disconnects after the return value is chosen on every path.
        ObjectError response = ObjectError.SUCCESS;

        try {
            logger.info("Start import certificate...");
            selectedToken.importCertificate(certData, label);
            return response;
        } catch (NotConformKeyPaireException ex) {
            logger.error(ex.getMessage(), ex);
            return ObjectError.STATUS_IMPORT_CTS_FAIL_INVALID_KEY_PAIR;
        } catch (CertificateException ex) {
            logger.error(ex.getMessage(), ex);
            logger.info("importCertificate: update status import cts to bccs:status= {}", Constants.STATUS_IMPORT_CTS_FAIL_INVALID_CERT);
            return ObjectError.STATUS_IMPORT_CTS_FAIL_INVALID_CERT;
        } catch (NoSuchProviderException | TokenException | NoSuchAlgorithmException ex) {
            return ObjectError.STATUS_IMPORT_CTS_FAIL;
        } finally {
            //disconnect usb
            selectedToken.disconnectUSBToken();
        }
    }

    /**
     * Inits the verify token.
     *
     * @param tokenCode the token code
     * @param pin the pin
     * @return the object response
     */
    public ObjectResponse initVerifyToken(int tokenCode, String pin) {
        // The token looked up by tokenCode is used only for the existence and session checks; the
        // login itself goes through initKey, which works on selectedToken.
        ObjectResponse response = new ObjectResponse();

        UsbToken usbToken = getTokenHashMap().get(tokenCode);//Token USB
        if (usbToken == null) {
            logger.error("Không tìm thấy USB Token tương ứng");
            response.setObjectError(ObjectError.PROCESS_ERROR);
            response.getObjectError().setErrorDesc("Không tìm thấy USB Token tương ứng");
            return response;
        }

        if (!usbToken.getNewSession()) {
            logger.error("Tạo phiên làm việc với USB không thành công");
            response.setObjectError(ObjectError.PROCESS_ERROR);
            response.getObjectError().setErrorDesc("Tạo phiên làm việc với USB không thành công");
            return response;
        }

        PKCS11MessageCode msgCode = null;

        boolean isCheck = true;
        // Up to five attempts; only PKCS11_NOT_FOUND and TOKEN_HAS_BEEN_REMOVED set isCheck to try
        // again.
        int retryCheckNumber = 5;
        while (isCheck && retryCheckNumber > 0) {
            logger.info("Login to Token");
            // The error is reset each attempt, so a later successful attempt clears an earlier
            // failure.
            response.setObjectError(ObjectError.SUCCESS);
            isCheck = false;
            retryCheckNumber = retryCheckNumber - 1;

            try {
                // chờ tăng dần 1s sau mỗi lần thử
                Thread.sleep(1000 * (5 - retryCheckNumber));

                // If initKey throws, msgCode keeps the previous attempt's value; only a throw on
                // the first attempt leaves it null, and then the method returns null instead of a
                // response.
                msgCode = initKey(pin);
            } catch (Exception ex) {
                logger.error("Login to Token fail", ex);
            }

            if (msgCode == null) {
                logger.error("Login to Token fail");
                return null;
            }

            // WRONG_PIN, LOAD_FAILED and TOKEN_LOCKED return at once; NOT_INSTALLED_DRIVER,
            // NOT_FOUND_USB and unknown codes end the loop with their error left in the response.
            if (msgCode.getResultCode() != PKCS11MessageCode.SUCCESS) {
                switch (msgCode.getResultCode()) {
                    case PKCS11MessageCode.NOT_INSTALLED_DRIVER:
                        logger.error("Login to Token fail: NOT INSTALLED DRIVER - File Driver not exist");
                        response.setObjectError(ObjectError.GET_KEY_TOKEN_ERROR);
                        response.getObjectError().setErrorDesc("Login to Token fail: NOT INSTALLED DRIVER - File Driver not exist");
                        break;
                    case PKCS11MessageCode.PKCS11_NOT_FOUND:
                        logger.error("Login to Token fail: PKCS11 NOT FOUND");
                        isCheck = true;
                        response.setObjectError(ObjectError.GET_KEY_TOKEN_ERROR);
                        response.getObjectError().setErrorDesc("Login to Token fail: PKCS11 NOT FOUND");
                        break;
                    case PKCS11MessageCode.TOKEN_HAS_BEEN_REMOVED:
                        isCheck = true;
                        logger.error("Login to Token fail: TOKEN HAS BEEN REMOVED");
                        response.setObjectError(ObjectError.GET_KEY_TOKEN_ERROR);
                        response.getObjectError().setErrorDesc("Login to Token fail: TOKEN HAS BEEN REMOVED");
                        break;
                    case PKCS11MessageCode.NOT_FOUND_USB:
                        logger.error("Login to Token fail: NOT FOUND Token");
                        response.setObjectError(ObjectError.GET_KEY_TOKEN_ERROR);
                        response.getObjectError().setErrorDesc("Login to Token fail: NOT FOUND Token");
                        break;
                    case PKCS11MessageCode.WRONG_PIN:
                        logger.error("Login to Token fail: NOT FOUND Token");
                        response.setObjectError(ObjectError.PIN_INVALID);
                        response.getObjectError().setErrorDesc("Login to Token fail: NOT FOUND Token");
                        return response;
                    case PKCS11MessageCode.LOAD_FAILED:
                        logger.error("Login to Token fail: LOAD_FAILED");
                        response.setObjectError(ObjectError.GET_KEY_TOKEN_ERROR);
                        response.getObjectError().setErrorDesc("Login to Token fail: LOAD_FAILED");
                        return response;
                    case PKCS11MessageCode.TOKEN_LOCKED:
                        logger.error("Login to Token fail: TOKEN_LOCKED");
                        response.setObjectError(ObjectError.GET_KEY_TOKEN_ERROR);
                        response.getObjectError().setErrorDesc("Login to Token fail: TOKEN_LOCKED");
                        return response;
                    default:
                        logger.error("Login to Token fail: {}", msgCode.getResultString());
                        response.setObjectError(ObjectError.GET_KEY_TOKEN_ERROR);
                        response.getObjectError().setErrorDesc("Login to Token fail: " + msgCode.getResultString());
                        break;

                }
            }
        }
        return response;
    }

    /**
     * Save config to file.
     *
     * @return true, if successful
     */
    public boolean saveConfigFile() {
        // Overwrites the config file with configApp, which must be non-null; returns false on an
        // I/O error, for example when the config folder is missing.
        try (OutputStream os = Files.newOutputStream(Paths.get(pkcs11LibFilePath))) {
            configApp.store(os, "PKCS#11 Driver configuration");
            os.close();
            return true;
        } catch (IOException ex) {
            logger.error("Exception", ex);
            return false;
        }
    }

    /**
     * Khoi tao ket noi tat ca USB.
     *
     * @return HashMap<Integer, UsbToken> hashMapUsbToken
     */
    public synchronized HashMap<Integer, UsbToken> initConnectionAllUsbToken() {
        // Synchronized on the instance, so scans through one TokenManager do not overlap; the
        // driver path list and wrapper path are computed once and then read from CacheUtils, so
        // later edits to the config file are ignored until those cache entries are cleared.
        String[] pkcs11LibraryNames_Windows;
        String[] pkcs11LibraryPaths_Mac;
        String[] pkcs11LibraryPaths_Linux;
        String[] pkcs11LibraryPaths_Solaris;
        String[] pkcs11LibraryPaths_Windows;

        List<String> pkcs11LibraryPaths = new ArrayList<>();

        /**
         * Start load config file & check lib for each usb token.
         *
         **/
        if (CacheUtils.get(CacheUtils.PKCS11_LIB_PATH) == null) {

            /* Đọc file lib_path ... */
            InputStream configAppIS;
            // When the config file is missing, the folder is created and defaults are written
            // before the file is read back below.
            File configAppfile = new File(pkcs11LibFilePath);
            if (!configAppfile.exists()) {
                File configAppFolder = new File("config");
                if (!configAppFolder.exists()) {
                    configAppFolder.mkdirs();
                }
                configApp = new Properties();
                configApp.put("name_windows", PKCS11_DRIVER_NAME_LIST_WINDOWS);
                configApp.put("path_mac", PKCS11_DRIVER_PATH_LIST_MAC);
                configApp.put("path_linux", PKCS11_DRIVER_PATH_LIST_LINUX);

                configApp.put("path_solaris", "/usr/lib/viettel-ca_v4.so;/usr/lib/viettel-ca_v5.so;/usr/lib/libst3ace.so");
                configApp.put("path_windows", PKCS11_DRIVER_PATH_LIST_WINDOWS);
                saveConfigFile();
            }
            try {
                // Each missing key is filled with its default and saved at once, so an older
                // config file gains new keys; on an I/O error configApp keeps whatever it held
                // before.
                configAppIS = Files.newInputStream(Paths.get(pkcs11LibFilePath));
                try {
                    configApp = new Properties();
                    configApp.load(configAppIS);
                    if (configApp.get("name_windows") == null) {
                        configApp.put("name_windows", PKCS11_DRIVER_NAME_LIST_WINDOWS);
                        saveConfigFile();
                    }
                    if (configApp.get("path_mac") == null) {
                        configApp.put("path_mac", PKCS11_DRIVER_PATH_LIST_MAC);
                        saveConfigFile();
                    }
                    if (configApp.get("path_linux") == null) {
                        configApp.put("path_linux", PKCS11_DRIVER_PATH_LIST_LINUX);
                        saveConfigFile();
                    }

                    if (configApp.get("path_solaris") == null) {
                        configApp.put("path_solaris", PKCS11_DRIVER_PATH_LIST_SOLARIS);
                        saveConfigFile();
                    }
                    if (configApp.get("path_windows") == null) {
                        configApp.put("path_windows", PKCS11_DRIVER_PATH_LIST_WINDOWS);
                        saveConfigFile();
                    }
                } finally {
                    if (configAppIS != null) {
                        configAppIS.close();
                    }
                }
            } catch (IOException ex) {
                logger.error("Exception", ex);
            }

            // Values are split on ';', for example "a.dll;b.dll" into two entries; a key set to an
            // empty value yields one empty entry that the scan later skips.
            String name_window = (String) configApp.get("name_windows");
            String path_mac = (String) configApp.get("path_mac");
            String path_linux = (String) configApp.get("path_linux");
            String path_solaris = (String) configApp.get("path_solaris");
            String path_windows = (String) configApp.get("path_windows");

            logger.info("Name window: {}", name_window);

            pkcs11LibraryNames_Windows = name_window.split(";");
            pkcs11LibraryPaths_Mac = path_mac.split(";");
            pkcs11LibraryPaths_Linux = path_linux.split(";");
            pkcs11LibraryPaths_Solaris = path_solaris.split(";");
            pkcs11LibraryPaths_Windows = path_windows.split(";");

            // INIT Config Cho HDH
            // Xử lý theo Windows System32
            OperatingSystemNames systemOS = OperatingSystem.getSystemOS();
            // On Windows each name becomes %windir%\system32\<name>, and the explicit Windows
            // paths are appended after them; on an OS matched by none of the branches the list
            // stays empty and no tokens are found.
            if (systemOS.equals(OperatingSystemNames.WINDOWS)) {
                // Cho tất cả các lib dưới tên ở thư mục system32 của window
                for (String pkcs11LibraryNamesWindow : pkcs11LibraryNames_Windows) {
                    String file_path = System.getenv("windir") + "\\system32\\" + pkcs11LibraryNamesWindow;
                    pkcs11LibraryPaths.add(file_path);
                }
                Collections.addAll(pkcs11LibraryPaths, pkcs11LibraryPaths_Windows);
            } else if (systemOS.equals(OperatingSystemNames.LINUX)) {
                Collections.addAll(pkcs11LibraryPaths, pkcs11LibraryPaths_Linux);
                logger.info("Token manager lib path: {}", Arrays.toString(pkcs11LibraryPaths_Linux));
            } else if (systemOS.equals(OperatingSystemNames.MACOS)) {
                Collections.addAll(pkcs11LibraryPaths, pkcs11LibraryPaths_Mac);
            } else if (systemOS.equals(OperatingSystemNames.SOLARIS)) {
                // Cho tất cả các lib dưới tên ở thư mục của /usr/lib của solaris
                pkcs11LibraryPaths.addAll(Arrays.asList(pkcs11LibraryPaths_Solaris).subList(0, pkcs11LibraryPaths_Solaris.length));
            }
            // Stored even when empty, so later calls reuse this exact list without reading the
            // config again.
            CacheUtils.put(CacheUtils.PKCS11_LIB_PATH, pkcs11LibraryPaths);
        } else {
            pkcs11LibraryPaths = (List<String>) CacheUtils.get(CacheUtils.PKCS11_LIB_PATH);
        }

        /**
         * End load config file & check lib for each usb token.
         *
         **/
        String dllwrapper;
        // The wrapper is extracted once; a missing resource is cached as "" through
        // Objects.toString, while an IOException returns an empty map without caching, so the next
        // scan tries again.
        if (CacheUtils.get(CacheUtils.DLL_WRAPPER) == null) {
            try {
                dllwrapper = Objects.toString(TokenManager.loadDriverWrap(TokenManager.LIBS_WRAPPER), "");
                CacheUtils.put(CacheUtils.DLL_WRAPPER, dllwrapper);
            } catch (IOException e) {
                return new HashMap<>();
            }
        } else {
            dllwrapper = (String) CacheUtils.get(CacheUtils.DLL_WRAPPER);
        }

        // The index runs across all drivers: two tokens on the first driver and one on the second
        // give keys 1, 2 and 3, with labels "1 - <label>", "2 - <label>" and "3 - <label>".
        HashMap<Integer, UsbToken> tokens = new HashMap<>();
        int index = 0;
        // Khởi tạo các kết nối đến các USB Token
        for (String pkcs11LibraryPath : pkcs11LibraryPaths) {
            // Khởi tạo kết nối đến các usb token thông qua driver PKCS
            try {
                File pkcs11LibraryFile = new File(pkcs11LibraryPath);
                // Nếu driver không tồn tại tiếp tục tới cấu hình tiếp theo
                if (!pkcs11LibraryFile.exists()) {
                    continue;
                }
                String versionUSB = null;
                Long ckaContainerName = null;

                // The version and container attribute come from the driver file name, checked from
                // the highest version down; a file name matching none of the patterns leaves both
                // null for its tokens.
                if (pkcs11LibraryPath.contains("viettel-ca_v7.dll") || pkcs11LibraryPath.contains("viettel-ca_v7.so")
                        || pkcs11LibraryPath.contains("viettel-ca_v7.dylib")) {
                    versionUSB = V7;
                    ckaContainerName = CKA_CONTAINER_NAME_V2_7;
                } else if (pkcs11LibraryPath.contains("viettel-ca_v6.dll") || pkcs11LibraryPath.contains("viettel-ca_v6.so")
                        || pkcs11LibraryPath.contains("viettel-ca_v6.dylib")) {
                    versionUSB = V6;
                    ckaContainerName = CKA_CONTAINER_NAME_V_0_1_3_4_5_6;
                } else if (pkcs11LibraryPath.contains("viettel-ca_v5.dll") || pkcs11LibraryPath.contains("viettel-ca_v5.so")
                        || pkcs11LibraryPath.contains("viettel-ca_v5.dylib")) {
                    versionUSB = V5;
                    ckaContainerName = CKA_CONTAINER_NAME_V_0_1_3_4_5_6;
                } else if (pkcs11LibraryPath.contains("viettel-ca_v4.dll") || pkcs11LibraryPath.contains("viettel-ca_v4.so")
                        || pkcs11LibraryPath.contains("viettel-ca_v4.dylib")) {
                    versionUSB = V4;
                    ckaContainerName = CKA_CONTAINER_NAME_V_0_1_3_4_5_6;
                } else if (pkcs11LibraryPath.contains("viettel-ca_v3.dll") || pkcs11LibraryPath.contains("viettel-ca_v3.so")
                        || pkcs11LibraryPath.contains("viettel-ca_v3.dylib")) {
                    versionUSB = V3;
                    ckaContainerName = CKA_CONTAINER_NAME_V_0_1_3_4_5_6;
                } else if (pkcs11LibraryPath.contains("viettel-ca_v2.dll") || pkcs11LibraryPath.contains("viettel-ca_v2.so")
                        || pkcs11LibraryPath.contains("viettel-ca_v2.dylib")) {
                    versionUSB = V2;
                    ckaContainerName = CKA_CONTAINER_NAME_V2_7;
                } else if (pkcs11LibraryPath.contains("viettel-ca_v1.dll") || pkcs11LibraryPath.contains("viettel-ca_v1.so")
                        || pkcs11LibraryPath.contains("viettel-ca_v1.dylib")) {
                    versionUSB = V1;
                    ckaContainerName = CKA_CONTAINER_NAME_V_0_1_3_4_5_6;
                } else if (pkcs11LibraryPath.contains("viettel-ca.dll") || pkcs11LibraryPath.contains("viettel-ca.so")
                        || pkcs11LibraryPath.contains("viettel-ca.dylib")) {
                    versionUSB = V0;
                    ckaContainerName = CKA_CONTAINER_NAME_V_0_1_3_4_5_6;
                }

                // Loads the native PKCS#11 library through the wrapper.
                Module module = Module.getInstance(pkcs11LibraryFile.getPath());

                try {
                    // Khởi tạo module PKCS#11
                    module.initialize(new DefaultInitializeArgs());
                } catch (PKCS11Exception e) {
                    // Rescans initialise the same libraries again, so "already initialized" is
                    // accepted; any other initialisation error skips this driver.
                    if (e.getErrorCode() != PKCS11Constants.CKR_CRYPTOKI_ALREADY_INITIALIZED) {
                        logger.error("Exception", e);
                        continue;
                    }

                }

                // Scan usb token
                Slot[] slots = module.getSlotList(true);

                // getSlotList(true) returns only slots with a token present, and each one takes
                // the next index.
                for (Slot slot : slots) {
                    index++;
                    Token token = slot.getToken();
                    TokenInfo tokenInfo = token.getTokenInfo();
                    String label = index + " - " + tokenInfo.getLabel();
                    tokens.put(index,
                            new UsbToken(pkcs11LibraryFile.getName(), pkcs11LibraryFile.getPath(), token, label,
                                    versionUSB, ckaContainerName, index));
                }
            } catch (Throwable e) {
                // Throwable is caught so that a broken native driver, including link errors, skips
                // only that driver instead of ending the scan.
                logger.error("Exception", e);
            }
        }
        return tokens;
    }

    /**
     * Gets the cert by serial in selected usb.
     *
     * @param serialNumber the serial number
     * @return the cert by serial in selected usb
     */
    public CertInfo getCertBySerialInSelectedUSB(String serialNumber) {
        // Finds a certificate by serial in the selected token's list through
        // X509Utils.GetBySerial, rereading the list once more if the first lookup found nothing;
        // returns null when both miss.
        logger.info("serialNumber={}", serialNumber);
        CertInfo certInfo = null;

        List<CertInfo> certInfoList = selectedToken.getCertInfoListInToken();
        if (certInfoList != null && !certInfoList.isEmpty()) {
            certInfo = X509Utils.GetBySerial(serialNumber, certInfoList);
        }
        if (certInfo == null) {
            certInfoList = selectedToken.getCertInfoListInToken();
            if (certInfoList != null && !certInfoList.isEmpty()) {
                certInfo = X509Utils.GetBySerial(serialNumber, certInfoList);
            }
        }
        return certInfo;
    }

    /**
     * Login offset.
     *
     * @param loginRequest the login request
     * @return the object response
     */
    public ObjectResponse loginOffset(OffsetRequest loginRequest) {
        ObjectResponse response = new ObjectResponse();
        // The staff code is cleared first, so any failed or staff-less login leaves it empty.
        ExtendToolApplication.setStaffCodeOffset("");
        // Token name and password are both required; the staff code is optional and checked with
        // the service only when present.
        if (CommonUtils.isNullOrEmpty(loginRequest.getTokenName()) || CommonUtils.isNullOrEmpty(loginRequest.getPassword())) {
            response.setObjectError(ObjectError.OFFSET_EMPTY_NULL);
            return response;
        }
        logger.debug("Check staffCode login loginRequest: {}", loginRequest);
        // check staff code
        try {
            if (loginRequest.getStaffCode() != null && !loginRequest.getStaffCode().isEmpty()) {
                RequestToolOffsetCertResponse result = BccsWSOffset.checkStaff("", loginRequest.getStaffCode());
                logger.debug("Check staffCode login result: {}", CommonUtils.toString(result));
                // A null result is treated as a connection failure with code 100, and any code
                // other than "00" returns code 100 with the service description; any exception in
                // the check gives PROCESS_ERROR.
                if (result == null) {
                    response.setObjectError(new ObjectError(100, "Lỗi khi kết nối với server"));
                    return response;
                }
                if (!"00".equals(result.getErrorCode())) {
                    response.setObjectError(new ObjectError(100, result.getDescription()));
                    return response;
                }
                ExtendToolApplication.setStaffCodeOffset(loginRequest.getStaffCode());
            }
        } catch (Exception e) {
            response.setObjectError(ObjectError.PROCESS_ERROR);
            return response;
        }
        // Logging in to the token must succeed before its certificates are read.
        response = initVerifyToken(loginRequest.getTokenCode(), loginRequest.getPassword());
        if (!ObjectError.SUCCESS.equals(response.getObjectError())) {
            return response;
        }

        try {

            // A null or empty list from the token becomes an empty list, so the response then
            // reports zero eligible certificates.
            UsbToken usbToken = getTokenHashMap().get(loginRequest.getTokenCode());//Token USB
            List<CertCustInfo> listCertCustInfo = usbToken.getCertCustInfoListInUSBToken();
            if (listCertCustInfo == null || listCertCustInfo.isEmpty()) {
                listCertCustInfo = new ArrayList<>();
            }
            //set Type for list cert Offset
            for (CertCustInfo certCustInfo : listCertCustInfo) {
                // Each certificate is classified through checkCert, which may call the service and
                // may clear the static checkVersion or isActive flags.
                checkCert(certCustInfo);
            }
            /* Validate */
            int certInUsb = 0;
            List<CertCustInfo> listCertCustInfoCanOffset = new ArrayList<>();
            List<String> listSerialNumberCanOffset = new ArrayList<>();
            certCustInfoMap = new HashMap<>();
            for (CertCustInfo certCust : listCertCustInfo) {
                // Types 3, 4, 5, 6 and 7 are eligible and 0, 1, 2, 8, 9 or null are not; for three
                // certificates typed 4, 1 and 6 the count is 2 and the first and third serials are
                // listed.
                if (Objects.equals(4, certCust.getType())//chứng thư số chưa gửi yêu cầu
                        || Objects.equals(7, certCust.getType())//chứng thư số chưa gia hạn
                        || Objects.equals(3, certCust.getType())//chứng thư số cấp gặp lỗi
                        || Objects.equals(5, certCust.getType())//chứng thư số đã cài đặt lỗi
                        || Objects.equals(6, certCust.getType())//chứng thư số đã cấp, chưa cài đặt
                        ) {

                    // Entries are keyed by serial, so a repeated serial overwrites the earlier map
                    // entry while both still count and appear in the list.
                    certInUsb = certInUsb + 1;
                    listSerialNumberCanOffset.add(certCust.getCertBO().getSerialNumber());
                    certCustInfoMap.put(certCust.getCertBO().getSerialNumber(), certCust);
                    listCertCustInfoCanOffset.add(certCust);
                }

            }

            // The serial list is set only when non-empty, so otherwise that response field keeps
            // its default.
            response.setCertOffsetInUsb(certInUsb);
            if (!listSerialNumberCanOffset.isEmpty()) {
                response.setListSerialNumberCanOffset(listSerialNumberCanOffset);
            }
            response.setObjectError(ObjectError.SUCCESS);
        } catch (Exception ex) {
            response.setObjectError(ObjectError.PROCESS_ERROR);
        }
        return response;
    }

    /**
     * Classifies one certificate against a dd/MM/yyyy cut-off: certificates ending before it or
     * after it get type 0 locally, and only one ending on that exact day is checked with the
     * service; a null certificate info does nothing, and a malformed date throws.
     */
    public void checkCert(CertCustInfo certCustInfo, String date) throws Exception {
        logger.info("=== START CHECK CERT ===");

        if (certCustInfo == null) {
            return;
        }
        Date dateEndOfViettelCA = new SimpleDateFormat("dd/MM/yyyy").parse(date);

        // Both dates are reduced to midnight so the comparison is by calendar day only.
        dateEndOfViettelCA = DateTimeUtils.getZeroTimeDate(dateEndOfViettelCA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateEndOfViettelCA);

        certCustInfo.setCertID(0);
        Date current = DateTimeUtils.getZeroTimeDate(certCustInfo.getCert().getNotAfter());
        logger.info(String.valueOf(current));
        logger.info(String.valueOf(dateEndOfViettelCA));
        logger.debug("Serial Number: {} - Date End Cert: {}",
                CommonUtils.decimalConverter(certCustInfo.getCert().getSerialNumber(), 16), current);
        // For a certificate ending the day before the cut-off the first branch runs, the day after
        // takes the second, and the same day goes to the service.
        if (current.before(dateEndOfViettelCA)) {
            certCustInfo.setType(0);
            certCustInfo.setIsExtended("Hết hạn trước ngày 13");
            // Calendar.MONTH is zero-based, so a cut-off in September stores "8".
            certCustInfo.setIsProvice(String.valueOf(calendar.get(Calendar.MONTH)));// lấy tháng
            certCustInfo.setIsInstalled(String.valueOf(calendar.get(Calendar.YEAR)));// lấy năm
            certCustInfo.setDescription("Chứng thư số đã cấp đủ thời hạn");

            logger.debug("Chứng thư số đã cấp đủ thời hạn: {} - Date End Hash Algorithm: {}",
                    CommonUtils.decimalConverter(certCustInfo.getCert().getSerialNumber(), 16), date);
        } else if (!current.equals(dateEndOfViettelCA)) {
            certCustInfo.setType(0);
            certCustInfo.setIsExtended("CTS");
            certCustInfo.setIsProvice("mới");
            certCustInfo.setIsInstalled("đã cấp bù thành công");
            certCustInfo.setDescription("Chứng thư số đã cấp bù thành công");
            logger.debug("Chứng thư số đã cấp bù thành công: {} - Date End Hash Algorithm: {}",
                    CommonUtils.decimalConverter(certCustInfo.getCert().getSerialNumber(), 16), date);
        } else {// nếu trùng ngày hết hạn thì kiểm tra với server
            String certBase64 = X509Utils.getX509CertBase64(certCustInfo.getCert());
            RequestToolOffsetCertResponse response = BccsWSOffset.checkCert("", certBase64);// ws_client
            // Every service check overwrites the static timing string that offsetCert later
            // parses.
            versionToolViettelOS = response.getVersionToolViettelOs();

            // A newer tool version clears checkVersion and keeps the first ';' field of the
            // Windows version, for example "2.1" from "2.1;x"; returning here leaves the type as
            // set by any earlier call.
            if ("ERR_VERSION_TOOL_CAP_BU".equals(response.getErrorCode())) {// Nếu có phiên bản mới
                checkVersion = false;
                String[] version = response.getVersionToolWindow().split(";");
                versionToolWindow = version[0];
                linkVersionWindow = response.getLinkDownloadWindow();
                logger.debug("ERR_VERSION_TOOL_CAP_BU={}" + "versionToolWindow={}" + "linkVersionWindow={}", checkVersion, versionToolWindow, linkVersionWindow);
                return;
            } else if ("ERR_ACTIVE_TOOL".equals(response.getErrorCode())) {// Tool không hoạt động
                // An inactive tool clears isActive and returns without changing the type.
                isActive = false;
                logger.debug("isActive={}", isActive);
                return;
            }
            // Thời hạn gia hạn lần tiếp theo
            if (response.getTimeExtend() != null && !response.getTimeExtend().isEmpty()) {
                // The next extension time is parsed with its time of day and re-formatted as
                // day-month-year only.
                Date timeExtend = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(response.getTimeExtend());
                String endTimeExpected = new SimpleDateFormat("dd-MM-yyyy").format(timeExtend);
                certCustInfo.setTimeExpected(endTimeExpected);
            }
            // Dữ liệu ngẫu nhiên cần ký
            if (response.getDataRandom() != null && !response.getDataRandom().isEmpty()) {
                // The random data is what sendCSR later decodes and signs.
                certCustInfo.setDataResponse(response.getDataRandom());
            }

            // Da cai dat cap bu thanh cong
            if ("ERR_TOOL_030".equals(response.getErrorCode())) {
                certCustInfo.setType(1);
                certCustInfo.setIsExtended("Đã gia hạn");
                certCustInfo.setIsProvice("Đã cấp");
                certCustInfo.setIsInstalled("Đã cài đặt");
                certCustInfo.setSerialCTSNew(response.getSerialCtsNew());
                certCustInfo.setSerialCTSOld(response.getSerialCtsOld());
                certCustInfo.setDescription("Chứng thư số đã cài đặt cấp bù thành công");
                logger.info("{}: {}", CommonUtils.decimalConverter(certCustInfo.getCert().getSerialNumber(), 16),
                        certCustInfo.getDescription());
            }
            // Xac nhan khong thoa man
            if ("ERR_TOOL_040".equals(response.getErrorCode())) {
                certCustInfo.setType(9);
                certCustInfo.setIsExtended("Không thỏa mãn");
                certCustInfo.setDescription("Thực hiện lên giao dịch thất bại.");
                certCustInfo.setIsProvice("");
                certCustInfo.setIsInstalled("");
                logger.info("{}: {}", CommonUtils.decimalConverter(certCustInfo.getCert().getSerialNumber(), 16),
                        certCustInfo.getIsExtended());
            }
            // Dang cap
            if ("ERR_TOOL_009".equals(response.getErrorCode())) {
                certCustInfo.setType(2);
                certCustInfo.setIsExtended("Đã gia hạn");
                certCustInfo.setIsProvice("Đang cấp");
                certCustInfo.setIsInstalled("Chưa cài đặt");
                certCustInfo.setDescription("Chứng thư số đang được cấp");
                logger.info("{}: {}", CommonUtils.decimalConverter(certCustInfo.getCert().getSerialNumber(), 16),
                        certCustInfo.getDescription());
            }

            // Cap bu gap loi
            if ("ERR_TOOL_012".equals(response.getErrorCode())) {
                certCustInfo.setType(3);
                certCustInfo.setIsExtended("Đã gia hạn");
                certCustInfo.setIsProvice("Cấp gặp lỗi");
                certCustInfo.setIsInstalled("Chưa cài đặt");
                certCustInfo.setDescription("Chứng thư số cấp gặp lỗi");
                logger.info("Chứng thư số cấp gặp lỗi: {}{}",
                        CommonUtils.decimalConverter(certCustInfo.getCert().getSerialNumber(), 16), certCustInfo.getDescription());
            }
            // Chua gui yeu cau cap bu
            if ("ERR_TOOL_004".equals(response.getErrorCode())) {
                certCustInfo.setType(4);
                certCustInfo.setIsExtended("Chưa gửi yêu cầu");
                certCustInfo.setIsProvice("Chưa cấp");
                certCustInfo.setIsInstalled("Chưa cài đặt");
                certCustInfo.setDescription("Chưa thực hiện gửi yêu cầu cấp bù");
                logger.info("{}: {}", CommonUtils.decimalConverter(certCustInfo.getCert().getSerialNumber(), 16),
                        certCustInfo.getDescription());
            }

            // Cai dat loi
            if ("ERR_TOOL_019".equals(response.getErrorCode())) {
                certCustInfo.setType(5);
                certCustInfo.setIsExtended("Đã gia hạn");
                certCustInfo.setIsProvice("Đã cấp");
                certCustInfo.setIsInstalled("Cài đặt lỗi");
                certCustInfo.setDescription("Chứng thư số cài đặt lỗi");
                logger.info("Chứng thư số cài đặt lỗi: {}{}",
                        CommonUtils.decimalConverter(certCustInfo.getCert().getSerialNumber(), 16), certCustInfo.getDescription());
            }
            // Da cap, chua cai dat
            if (("SUCCESS_TOOL_00".equals(response.getErrorCode()) || "00".equals(response.getErrorCode())
                    || "ERR_TOOL_031".equals(response.getErrorCode())) && response.getCert() != null) {
                certCustInfo.setType(6);
                certCustInfo.setIsExtended("Đã gia hạn");
                certCustInfo.setIsProvice("Đã cấp");
                certCustInfo.setIsInstalled("Chưa cài đặt");
                certCustInfo.setDescription("Chứng thư số đã cấp, chưa cài đặt");
                // The issued certificate is kept for importCertAction to install.
                certCustInfo.setCertNew(response.getCert());
                logger.info("{}: {}", CommonUtils.decimalConverter(certCustInfo.getCert().getSerialNumber(), 16),
                        certCustInfo.getDescription());
            }
            // Chua gui yeu cau cap bu
            if (("SUCCESS_TOOL_00".equals(response.getErrorCode()) || "00".equals(response.getErrorCode())) && response.getCert() == null) {
                certCustInfo.setType(7);//chứng thư số chưa gia hạn
                certCustInfo.setIsExtended("Chưa gia hạn");
                certCustInfo.setIsProvice("Chưa cấp");
                certCustInfo.setIsInstalled("Chưa cài đặt");
                certCustInfo.setDescription("Chứng thư số chưa gửi yêu cầu cấp bù");
                logger.info("Chứng thư số chưa gửi yêu cầu cấp bù: {}{}",
                        CommonUtils.decimalConverter(certCustInfo.getCert().getSerialNumber(), 16), certCustInfo.getDescription());
            }
            // Khong thoa man
            if ("ERR_TOOL_026".equals(response.getErrorCode())) {
                certCustInfo.setType(8);
                certCustInfo.setIsExtended("Không thỏa mãn");
                certCustInfo.setIsProvice("");
                certCustInfo.setIsInstalled("");
                logger.info("{}: {}", CommonUtils.decimalConverter(certCustInfo.getCert().getSerialNumber(), 16),
                        certCustInfo.getIsExtended());
            }

        }
    }

    /**
     * Classifies against the dateSHA2 cut-off first, then again against dateSHA1 when the type is
     * null or not one of 1 to 7 or 9.
     */
    public void checkCert(CertCustInfo certCustInfo) throws Exception {
        String dateSHA1 = "13/05/2024";// ngày hết hash sha1  
        String dateSHA2 = "24/09/2025";// ngày hết hash sha2 
        checkCert(certCustInfo, dateSHA2);
        // Since && binds tighter than ||, the condition holds for 0, 8 and any value outside 1 to
        // 7 and 9; type 0 triggers a second check, type 6 does not, and the second call overwrites
        // the fields set by the first.
        if (certCustInfo.getType() != null) {
            // kiểm tra lại theo ngày sha1 nếu trạng thái 0, 8 hoặc không xác định
            if (0 == certCustInfo.getType().intValue()
                    || 8 == certCustInfo.getType().intValue()
                    || 1 != certCustInfo.getType().intValue()
                    && 9 != certCustInfo.getType().intValue()
                    && 2 != certCustInfo.getType().intValue()
                    && 3 != certCustInfo.getType().intValue()
                    && 4 != certCustInfo.getType().intValue()
                    && 5 != certCustInfo.getType().intValue()
                    && 6 != certCustInfo.getType().intValue()
                    && 7 != certCustInfo.getType().intValue()) {
                checkCert(certCustInfo, dateSHA1);
            }
        } else {
            checkCert(certCustInfo, dateSHA1);
        }

    }

    /**
     * Gets the all private key entry.
     *
     * @return the all private key entry
     * @throws Exception the exception
     */
    public List<PrivateKeyEntry> getAllPrivateKeyEntry() throws Exception {
        // Returns an empty list when no KeyStore is loaded; keys are read with a null password
        // because the store is already logged in, and an alias that fails is logged and skipped.
        PrivateKeyEntry pke;
        ArrayList<PrivateKeyEntry> keyEntries = new ArrayList<>();
        if (store != null) {
            PrivateKey priKey;
            Certificate[] certChain;
            Enumeration aliasesEnum = store.aliases();
            while (aliasesEnum.hasMoreElements()) {
                String alias = (String) aliasesEnum.nextElement();
                if (store.isKeyEntry(alias)) {
                    try {
                        priKey = (PrivateKey) store.getKey(alias, null);
                        certChain = store.getCertificateChain(alias);
                        pke = new KeyStore.PrivateKeyEntry(priKey, certChain);
                        keyEntries.add(pke);
                    } catch (Exception e) {
                        logger.error("Exception", e);
                    }
                }
            }
        }
        return keyEntries;
    }

    public Map<PrivateKeyEntry, PKCS11MessageCode> login(CertInfo certInfo, String securePwd) {
        Map<PrivateKeyEntry, PKCS11MessageCode> result = new HashMap<>();
        PKCS11MessageCode msgCode = null;

        boolean isCheck = true;
        // Up to three attempts with no delay; only PKCS11_NOT_FOUND and TOKEN_HAS_BEEN_REMOVED try
        // again.
        int retryCheckNumber = 3;
        while (isCheck && retryCheckNumber > 0) {
            logger.info("Login to Token");
            isCheck = false;
            retryCheckNumber = retryCheckNumber - 1;

            try {
                msgCode = initKey(securePwd);
            } catch (Exception ex) {
                logger.error("Login to Token fail", ex);
            }

            // If the first initKey call throws, the method returns null rather than a map.
            if (msgCode == null) {
                logger.error("Login to Token fail");
                return null;
            }

            if (msgCode.getResultCode() != PKCS11MessageCode.SUCCESS) {
                switch (msgCode.getResultCode()) {
                    case PKCS11MessageCode.NOT_INSTALLED_DRIVER:
                        logger.error("Login to Token fail: NOT INSTALLED DRIVER - File Driver not exist");
                        break;
                    case PKCS11MessageCode.PKCS11_NOT_FOUND:
                        logger.error("Login to Token fail: PKCS11 NOT FOUND");
                        isCheck = true;
                        break;
                    case PKCS11MessageCode.TOKEN_HAS_BEEN_REMOVED:
                        isCheck = true;
                        logger.error("Login to Token fail: TOKEN HAS BEEN REMOVED");
                        break;
                    case PKCS11MessageCode.NOT_FOUND_USB:
                        logger.error("Login to Token fail: NOT FOUND Token");
                        break;
                    // WRONG_PIN, LOAD_FAILED and TOKEN_LOCKED return at once with the code stored
                    // under a null key.
                    case PKCS11MessageCode.WRONG_PIN:
                        logger.error("Login to Token fail: WRONG PIN");
                        result.put(null, msgCode);
                        return result;
                    case PKCS11MessageCode.LOAD_FAILED:
                        logger.error("Login to Token fail: LOAD_FAILED");
                        result.put(null, msgCode);
                        return result;
                    case PKCS11MessageCode.TOKEN_LOCKED:
                        logger.error("Login to Token fail: TOKEN_LOCKED");
                        result.put(null, msgCode);
                        return result;
                    default:
                        logger.error("Login to Token fail: {}", msgCode.getResultString());
                        break;

                }
            }

        }
        // Nếu LOGIN TOKEN USB ERROR
        if (msgCode.getResultCode() != PKCS11MessageCode.SUCCESS) {
            // Any code still not SUCCESS after the loop, including a retry limit reached, is
            // returned under a null key, so callers tell success by a non-null key.
            result.put(null, msgCode);
            return result;
        }

        // Nếu LOGIN TOKEN USB SUCCESS
        try {
            List<PrivateKeyEntry> privateKeyEntryList;
            privateKeyEntryList = getAllPrivateKeyEntry();
            if (privateKeyEntryList != null && !privateKeyEntryList.isEmpty()) {
                X509Certificate xc;
                for (PrivateKeyEntry pke : privateKeyEntryList) {
                    xc = (X509Certificate) pke.getCertificate();
                    // Certificates are matched by comparing the Base64 of their DER encodings,
                    // which are equal only when the bytes are identical.
                    if (xc != null && (CommonUtils.encodeBase64(xc.getEncoded())
                            .equals(CommonUtils.encodeBase64(certInfo.getCert().getEncoded())))) {
                        result.put(pke, msgCode);
                        return result;
                    }
                }
            }
            logger.error("Certificate not found key pair");
            // A login that succeeds but finds no entry for the certificate returns
            // CERT_NOT_KEY_PAIR.
            result.put(null, new PKCS11MessageCode(PKCS11MessageCode.CERT_NOT_KEY_PAIR));
            return result;
        } catch (Exception ex) {
            // Errors while reading keys give GET_KEY_TOKEN_ERROR, again under a null key.
            logger.error("Get Key from Token ERROR", ex);
            msgCode = new PKCS11MessageCode(PKCS11MessageCode.GET_KEY_TOKEN_ERROR);
            result.put(null, msgCode);
            return result;
        }
    }

    public ObjectResponse offsetCert(OffsetRequest input) throws Exception {
        ObjectResponse response = new ObjectResponse();

        // Token name, password and serial number are all required.
        if (input == null || CommonUtils.isNullOrEmpty(input.getTokenName())
                || CommonUtils.isNullOrEmpty(input.getPassword())
                || CommonUtils.isNullOrEmpty(input.getSerialNumber())) {
            response.setObjectError(ObjectError.OFFSET_EMPTY_NULL);
            return response;
        }
        response = initVerifyToken(input.getTokenCode(), input.getPassword());

        if (!ObjectError.SUCCESS.equals(response.getObjectError())) {
            return response;
        }

        // sendCSR needs these entries to find the signing key, so they are loaded right after a
        // successful login.
        List<PrivateKeyEntry> key = this.getAllPrivateKeyEntry();
        setKeyEntry(key);

        // Flags are reset so that only the checks made in this call can clear them.
        checkVersion = true;
        isActive = true;

        CertCustInfo certCust = null;
        // The serial must have been marked eligible by a previous loginOffset; otherwise
        // STATUS_GET_CERT_FAIL is returned.
        if (certCustInfoMap.containsKey(input.getSerialNumber())) {
            certCust = certCustInfoMap.get(input.getSerialNumber());
        }
        if (certCust == null) {
            response.setObjectError(ObjectError.STATUS_GET_CERT_FAIL);
            return response;
        }

        // Reclassifying gets a fresh status and server data for the certificate before deciding
        // what to do.
        checkCert(certCust);

        if (!checkVersion) {
            logger.info("He thong co phien ban moi");
            response.setObjectError(ObjectError.TOOL_NEW_VERSION);
            return response;
        }

        if (!isActive) {
            logger.info("He thong dang nang cap");
            response.setObjectError(ObjectError.TOOL_IS_UPDATE);
            return response;
        }

        try {
            logger.info("++++++");
            logger.info("++++++");
            logger.info("++++++START++++++");
            logger.info("++++++");
            logger.info("++++++");
            logger.info("Sinh CSR - serial={}", input.getSerialNumber());
            logger.info("1certCust.getType()={}", certCust.getType());
            // A missing type is only logged, and the flow still goes on to polling.
            if (certCust.getType() == null) {
                logger.error("thiếu thông tin certCust.getType, SERIAL_NUMBER={}",
                        certCust.getCert().getSerialNumber());
            } else if (Objects.equals(4, certCust.getType())// Chua gui yeu cau cap bu
                    || Objects.equals(7, certCust.getType())// Chua gia han
                    || Objects.equals(3, certCust.getType()))// Cap bu gap loi
            {
                // Types 4, 7 and 3 need a new CSR before polling; a failed send returns
                // GENERATE_CSR_FAIL.
                boolean sendCSRSuccess = sendCSR(certCust, input);
                if (!sendCSRSuccess) {
                    logger.info("Sinh CSR loi <Cap bu>");
                    response.setObjectError(ObjectError.GENERATE_CSR_FAIL);
                    return response;
                }
                logger.info("Sinh CSR xong");
            }

            // Default polling: with a first wait of 20000 ms, a step of 10000 ms growing by 8000
            // ms each round and six rounds, the waits are 20, 30, 48, 74, 108 and 150 seconds, 430
            // seconds in total.
            long ini = 20000L;
            long acceleration = 8000L;
            int loopCount = 6;
            long diff = 10000L;
            if (!CommonUtils.isNullOrEmpty(versionToolViettelOS)) {
                try {
                    // The service may override the four values as
                    // "first;acceleration;rounds;step"; fewer than four fields keeps the defaults,
                    // and any parse error restores all four even if some were already set.
                    String[] args = versionToolViettelOS.split(";");
                    if (args.length >= 4) {
                        ini = Long.parseLong(args[0]);
                        acceleration = Long.parseLong(args[1]);
                        loopCount = Integer.parseInt(args[2]);
                        diff = Long.parseLong(args[3]);
                    }
                } catch (Exception e) {
                    ini = 20000L;
                    acceleration = 8000L;
                    loopCount = 6;
                    diff = 10000L;
                }
            }
            for (int i = 0; i < loopCount; i++) {
                logger.info("Waiting GENERATE SERIAL {} (MILLISECONDS) ...{}", i, ini);

                Thread.sleep(ini);

                // Each round reclassifies through the service and stops early once the type is 5,
                // 6 or 9.
                checkCert(certCust);
                if (Objects.equals(5, certCust.getType())//Cai dat cap bu loi
                        || Objects.equals(6, certCust.getType())//Cap bu xong
                        || Objects.equals(9, certCust.getType())//Xac nhan khong thoa man
                        ) {
                    break;
                }
                ini = ini + diff;
                diff = diff + acceleration;
            }
            logger.info("========== END GENERATE CSR ==========" + certCust);

            /**
             * 5. Sinh Serial Process
             */
            logger.info("========== START GENERATE SERIAL ==========");
            // Types 5 and 6 have an issued certificate ready to install.
            if (Objects.equals(5, certCust.getType())//Cai dat cap bu loi
                    || Objects.equals(6, certCust.getType())//Cap bu xong
                    ) {
                logger.info("installCTS");
                if (!installCTS(certCust, input)) {
                    logger.info("error cts install");
                    response.setObjectError(ObjectError.INSTALL_CERT_FAIL);
                    return response;
                } else {
                    logger.info("success cts install");
                    // Reclassifying after a successful install refreshes the issued certificate
                    // that is parsed and returned.
                    checkCert(certCust);
                    String certBase64 = certCust.getCertNew();
                    X509Certificate certNew = X509Utils.convertToX509Certificate2(certBase64);
                    CertInfo newCertInfo = new CertInfo(certNew);
                    logger.debug("newCertInfo={}", newCertInfo);
                    RequestToolOffsetCertResponse responseInfo = BccsWSOffset.getInfoSerial("",
                            newCertInfo.getCertBO().getSerialNumber());
                    logger.debug("getInfoSerial={}", responseInfo);
                    // Customer, status and product details are added only when the serial lookup
                    // answers.
                    if (responseInfo != null) {
                        response.setCustomerCa(responseInfo.getCustomerCa());
                        response.setStatus(responseInfo.getStatus());
                        response.setProductCode(responseInfo.getProductCode());
                    }
                    response.setCert(newCertInfo.getCertBO());
                    response.setObjectError(ObjectError.SUCCESS);

                    logger.info("Cai dat chung thu so xong");
                }
            }
            /**
             * 6. Check Serial Process
             */
            if (Objects.equals(9, certCust.getType())) {// Xac nhan khong thoa man
                logger.info("Loi len giao dich IM");
                response.setObjectError(ObjectError.PROCESS_ERROR);
                response.getObjectError().setErrorDesc("Thực hiện lên giao dịch thất bại.");
                return response;
            }
            /**
             * Hết thời gian chờ mà CTS vẫn đang cấp
             */
            if (Objects.equals(2, certCust.getType())// Doi cap serial timeout
                    || Objects.equals(3, certCust.getType())) {// Cap bu gap loi
                logger.info("Qua timeout, van con cts dang cap tren coreCA");
                response.setObjectError(ObjectError.PROCESS_ERROR);
                response.getObjectError().setErrorDesc("Quá timeout, vẫn còn CTS đang cấp trên core CA");
                return response;
            }
            logger.info("++++++");
            logger.info("++++++");
            logger.info("++++++END++++++");
            logger.info("++++++");
            logger.info("++++++");
        } catch (Exception e) {
            // Any exception in the signing, polling or install steps becomes PROCESS_ERROR.
            logger.info("Ex ThreadInstallSerial: ", e);
            response.setObjectError(ObjectError.PROCESS_ERROR);
        }
        return response;
    }

    /**
     * Ký dữ liệu và gửi CSR khi cấp bù
     *
     * @param certCustNow the cert cust now
     * @param input the input
     * @return true, if successful
     */
    public boolean sendCSR(CertCustInfo certCustNow, OffsetRequest input) {
        // Signs the service's random data with the certificate's own token key, then hands the
        // signature to generateKeyAction, which makes and sends a new CSR; returns false when data
        // is missing or not Base64, no key entry matches, or any step throws.
        try {
            logger.info("----------------TokenManager: start sendCSR ---------------");
            X509Certificate certNow = null;
            String signatureBase64ForWS = null;
            try {
                String dataBase64 = certCustNow.getDataResponse();

                if (dataBase64 == null || dataBase64.trim().isEmpty()) {
                    logger.error("Data Base64 is EMPTY");
                    return false;
                }
                certNow = certCustNow.getCert();

                PublicKey publicKey = certNow.getPublicKey();

                byte[] data = null;
                try {
                    data = java.util.Base64.getDecoder().decode(dataBase64);
                } catch (Exception ex) {
                    logger.error("Data Base64 is INVALID: ", ex);
                    return false;
                }
                // Requires a loaded KeyStore and keyEntry filled by offsetCert.
                logger.debug("SELECTED USB: {}", selectedToken);

                Provider p = this.getStore().getProvider();
                // The signature comes from the KeyStore's provider, so the private key operation
                // runs on the token.
                Signature signature = Signature.getInstance("SHA1withRSA", p);
                PrivateKeyEntry key = null;
                try {
                    int index = -1;
                    for (int i = 0; i < this.getKeyEntry().size(); i++) {
                        X509Certificate keyEntryCert = (X509Certificate) this.getKeyEntry().get(i).getCertificate();
                        // X509Certificate equality compares encoded forms, so the entry holding
                        // this exact certificate is found.
                        if (certNow.equals(keyEntryCert)) {
                            logger.info("Found certificate need to verify");
                            index = i;
                            break;
                        }
                    }
                    if (index == -1) {
                        logger.error("Can not found certificate");
                        return false;
                    } else {
                        // getMapCertificate builds a one-entry map for this entry and
                        // getListCertName returns its only key, so the key fetched back is the
                        // entry found at index.
                        String certName = getListCertName(getMapCertificate(this.getKeyEntry().get(index)));
                        key = (KeyStore.PrivateKeyEntry) getMapCert().get(certName);

                        SecureRandom secRandom = new SecureRandom();
                        signature.initSign(key.getPrivateKey(), secRandom);
                    }
                } catch (InvalidKeyException ex) {
                    logger.error("InvalidKeyException: ", ex);
                }

                try {
                    signature.update(data);
                } catch (SignatureException ex) {
                    logger.error("SignatureException: ", ex);
                }

                // If signing was never initialised, sign throws and the outer catch returns false.
                byte[] sigBytes = signature.sign();

                if (key == null) {
                    logger.error("ERROR: Sign Data Fail");
                    return false;
                } else {
                    signature.initVerify(key.getCertificate().getPublicKey());
                    signature.initVerify(publicKey);
                    signature.update(data);

                    try {
                        // The signature is sent to the service as standard Base64 text.
                        byte[] encoded = java.util.Base64.getEncoder().encode(sigBytes);
                        signatureBase64ForWS = new String(encoded, StandardCharsets.UTF_8);
                        logger.info("Sign SUCCESS");
                    } catch (Exception ex) {
                        logger.error("ERROR: Sign Data Fail: {}", ex.getMessage(), ex);
                        logger.info("ERROR: Sign Data Fail: {}", ex.getMessage());
                    }
                    String certificateBase64 = X509Utils.getX509CertBase64(certNow);
                    if (certificateBase64 != null) {
                        Certificate parsedCert = X509Utils.getX509Cert(certificateBase64);
                        if (parsedCert != null) {

                            signature.initVerify(parsedCert.getPublicKey());

                            signature.update(data);
                        }
                    }

                    // The certificate validity result is only logged and does not stop the
                    // process.
                    if (!X509Utils.verifyCert(certNow)) {
                        logger.error("Thông tin CTS không hợp lệ");
                    }
                    // The user's password is reused as the token PIN for the new key pair.
                    return generateKeyAction(certNow, signatureBase64ForWS, input.getPassword());
                }
            } catch (Exception ex) {
                logger.error("ERROR: Sign Data Fail", ex);
            }
            logger.info("----------------TokenManager: end sendCSR ---------------");
            return false;
        } catch (Exception ex) {
            logger.error("ERROR: ", ex);
            return false;
        }
    }

    /**
     * Keys the entry by "<CN> - Thời hạn từ <notBefore> đến <notAfter>" with dd/MM/yyyy dates and
     * also stores the map in mapCert; a subject without a CN makes firstElement throw.
     */
    private Map getMapCertificate(PrivateKeyEntry key) throws Exception {
        Map map = new ConcurrentHashMap();

        X509Certificate xc = (X509Certificate) key.getCertificate();

        X509Principal principal = PrincipalUtil.getSubjectX509Principal(xc);
        String notBefore = DateTimeUtils.convertDateTimeToString(xc.getNotBefore(), "dd/MM/yyyy");
        String notAfter = DateTimeUtils.convertDateTimeToString(xc.getNotAfter(), "dd/MM/yyyy");
        map.put(principal.getValues(X509Principal.CN).firstElement() + " - Thời hạn từ " + notBefore
                        + " đến "
                        + notAfter,
                key);

        setMapCert(map);
        return map;
    }

    /**
     * Returns the last key the iterator yields, or "" for an empty map; for the one-entry maps
     * built by getMapCertificate that is the single key.
     */
    public String getListCertName(Map mapCert) {
        logger.info("----------------LoginForm: start getListCertName ---------------");
        Iterator k = mapCert.keySet().iterator();
        String certNames = "";
        while (k.hasNext()) {
            certNames = (String) k.next();
        }
        logger.info("LoginForm: end getListCertName:certNames={}", certNames);
        return certNames;
    }

    /**
     * Gen key action.
     *
     * @param certNow the cert now
     * @param signatureBase64ForWS the signature base 64 for WS
     * @param securedPass the secured pass
     * @return true, if successful
     */
    private boolean generateKeyAction(X509Certificate certNow, String signatureBase64ForWS, String securedPass) {
        // A 2048-bit key pair is created in a new session opened by genCSR; success needs a
        // non-empty CSR and a successful send.
        logger.info("----------------LoginForm: start generateKeyAction ---------------");
        boolean success = false;
        int keyLength = 2048;

        // The certificate serial in decimal is passed as the key id.
        String keyId = String.valueOf(certNow.getSerialNumber());
        String csr = genCSR(securedPass, keyLength, "", keyId);// sinh CSR
        if (!CommonUtils.isNullOrEmpty(csr)) {
            // Gui CSR cho BCCS
            if (sendCsrToBCCSWs(certNow, signatureBase64ForWS, csr)) {
                success = true;
                logger.info("----------------LoginForm: Gui CSR thanh cong");
            }
        }
        return success;
    }

    /**
     * Gửi CSR tới BCCS
     *
     * @param certNow the cert now
     * @param signatureBase64ForWS the signature base 64 for WS
     * @param csr the csr
     * @return true, if successful
     */
    public boolean sendCsrToBCCSWs(X509Certificate certNow, String signatureBase64ForWS, String csr) {
        // Sends the current certificate, the signature and the CSR to the service; true only for
        // SUCCESS_TOOL_00, while a null response, a missing code, an upgrade or new-version code,
        // or any exception gives false.
        logger.info("----------------LoginForm: start sendCsrToBCCSWs ---------------");
        try {
            String logInfo = "";
            String cert = X509Utils.getX509CertBase64(certNow);
            String phoneNumber = "0900000000";
            RequestToolOffsetCertResponse response = BccsWSOffset.sendCsr(logInfo, cert, signatureBase64ForWS, csr,
                    phoneNumber);// ws_client
            if (response == null) {
                logger.info("Có lỗi xảy ra trong quá trình gửi CSR tới BCCS: Response = null");
                return false;
            }

            if (response.getErrorCode() == null || response.getErrorCode().isEmpty()) {
                logger.info("Có lỗi xảy ra trong quá trình gửi CSR tới BCCS: ErrorCode = null or empty");
                return false;
            }
            // Hệ thống đang nâng cấp.
            if ("ERR_ACTIVE_TOOL_CAP_BU".equals(response.getErrorCode())) {
                logger.info("Hệ thống đang nâng cấp. isActive=false");
                return false;
            }
            // Nếu có phiên bản mới
            if ("ERR_VERSION_TOOL_CAP_BU".equals(response.getErrorCode())) {
                logger.info("He thong co phien ban moi");
                return false;
            }
            // Thành công
            if (ResponseCode.SUCCESS_TOOL_00.getValue().equals(response.getErrorCode())) {
                return true;
            } else {
                logger.info("Có lỗi xảy ra trong quá trình gửi CSR tới BCCS: ErrorCode = {}\nDescription:{}",
                        response.getErrorCode(), response.getDescription());
                return false;
            }

        } catch (Exception e) {
            logger.error("ERROR", e);
            logger.info("----------------LoginForm: end sendCsrToBCCSWs ---------------");
            return false;
        }
    }

    /**
     * Builds the same list as getAllPrivateKeyEntry but requires store to be loaded, since there
     * is no check for null here.
     */
    public ArrayList<PrivateKeyEntry> getCertificate() throws Exception {
        ArrayList<PrivateKeyEntry> keyEntries = new ArrayList<>();
        PrivateKeyEntry pke;
        Enumeration aliasesEnum = store.aliases();
        while (aliasesEnum.hasMoreElements()) {
            String alias = (String) aliasesEnum.nextElement();
            if (store.isKeyEntry(alias)) {
                try {
                    pke = new KeyStore.PrivateKeyEntry((PrivateKey) store.getKey(alias, null),
                            store.getCertificateChain(alias));
                    keyEntries.add(pke);
                } catch (Exception e) {
                    logger.error("Exception", e);
                }
            }
        }

        return keyEntries;
    }

    /**
     * Cài đặt CTS
     *
     * @param certCust the cert cust
     * @param input the input
     * @return true, if successful
     * @throws Exception the exception
     */
    public boolean installCTS(CertCustInfo certCust, OffsetRequest input) throws Exception {
        // Refreshes the request's own CertCustInfo, logging any error, but the install decision
        // below reads the static flags and certCust's type.
        logger.info("----------------TokenManager: START installCTS");
        try {
            checkCert(input.getCertCustInfo());
        } catch (Exception ex) {
            logger.error("ERROR Exception installCTS", ex);
        }
        // A newer tool or an inactive tool blocks the import, and only types 5 and 6 are imported.
        if (!checkVersion) {
            logger.info("He thong co phien ban moi");
        } else if (!isActive) {
            logger.info("He thong dang nang cap");
        } else if (Objects.equals(5, certCust.getType())// Cai dat cap bu loi
                || Objects.equals(6, certCust.getType()))// Cap bu xong
        {
            return importCertAction(certCust, input);
        }
        logger.info("----------------TokenManager: END installCTS ---------------");
        return false;
    }

    /**
     * Installs the issued certificate with a null label and reports success or failure to the
     * service using the same certificate data; returns true only when installCert returns SUCCESS.
     */
    private boolean importCertAction(CertCustInfo certCustInfo, OffsetRequest input) {
        logger.info("----------------TokenManager: START importCertAction ---------------");
        String certData = certCustInfo.getCertNew();

        // 1. Import certificate
        logger.info("----------------TokenManager: importCertAction : importCertificate--");
        String certBase64 = certCustInfo.getCertNew();
        ObjectError response = installCert(input.getPassword(), certBase64, null);

        if (response != null && Objects.equals(response, ObjectError.SUCCESS)) {
            logger.info("Hoàn thành cài đặt chứng thư số...");
            updateStatusImportCertBCCSWs(certData, Constants.STATUS_IMPORT_CTS_SUCCESS);//update thanh cong
            return true;
        } else {
            logger.info("Cài đặt CTS không thành công...");
            updateStatusImportCertBCCSWs(certData, Constants.STATUS_IMPORT_CTS_FAIL);//update that bai
            return false;
        }
    }

    /**
     * Reports the import status to the service and only logs the outcome; it never throws, and a
     * null response or missing code counts as a plain failure.
     */
    public void updateStatusImportCertBCCSWs(String cert, Long statusImportCts) {
        logger.info("----------------LoginForm: START updateStatusImportCertBCCSWs ---------------");
        RequestToolOffsetCertResponse responseDeactivateTransId;
        String logInfo = "";
        try {
            try {
                responseDeactivateTransId = BccsWSOffset.updateStatus(logInfo, cert, statusImportCts);// ws_client

                if (responseDeactivateTransId != null && responseDeactivateTransId.getErrorCode() != null
                        && ResponseCode.SUCCESS_TOOL_00.getValue().equals(responseDeactivateTransId.getErrorCode())) {
                    logger.info("Cập nhật trạng thái cài đặt CTS thành công");
                } else if (responseDeactivateTransId != null && responseDeactivateTransId.getErrorCode() != null
                        && !ResponseCode.SUCCESS_TOOL_00.getValue().equals(responseDeactivateTransId.getErrorCode())) {
                    logger.info(
                            "Cập nhật trạng thái cài đặt CTS không thành công\n- Mã lỗi: {}\n- Mô tả lỗi: {}",
                            CommonUtils.wrap(responseDeactivateTransId.getErrorCode(), 60),
                            CommonUtils.wrap(responseDeactivateTransId.getDescription(), 60));
                } else {
                    logger.info("Cập nhật trạng thái cài đặt CTS không thành công\n");
                }

            } catch (Exception e) {
                logger.error("Có lỗi xảy ra trong quá trình cập nhật trạng thái cài đặt CTS với BCCS", e);
            }
        } catch (Exception e) {
            logger.error("Có lỗi xảy ra trong quá trình cập nhật trạng thái cài đặt CTS với BCCS", e);
        }
    }

    /**
     * Like initKey but for a USBTokenInfo: there is no logout of an old store, provider errors are
     * only logged, and a failed KeyStore lookup or load sets store to null.
     */
    public PKCS11MessageCode initKeyOffset(String pinCode, USBTokenInfo token) {
        PKCS11MessageCode code = new PKCS11MessageCode();

        // clean provider if have
        Security.removeProvider(PKCS11_PROVIDER_NAME);
        Security.removeProvider(NEW_PROVIDER);

        File file = new File(token.getLibPath());
        if (!file.exists()) {
            code.setResultCode(PKCS11MessageCode.NOT_INSTALLED_DRIVER);
            return code;
        }

        // Add another provider
        String config = "name=" + PKCS11_PROVIDER_NAME + "\n" + "library=" + token.getLibPath() + "\n" + "slot="
                + token.getToken_().getSlot().getSlotID();

        logger.debug("config: {}", config);

        // Add new provider
        try {
            Provider p = new SunPKCS11().configure("--" + config);
            Security.addProvider(p);
        } catch (Exception e) {
            logger.error("ERROR", e);
        }

        try {
            store = KeyStore.getInstance("PKCS11");
        } catch (Exception e) {
            logger.error("ERROR", e);
            store = null;
            code.setResultCode(PKCS11MessageCode.NOT_FOUND_USB);
            return code;
        }

        // Load keystore
        try {
            // Every I/O, algorithm or certificate error from loading is reported as WRONG_PIN,
            // with no separate removal or lock check, and other runtime exceptions reach the
            // caller.
            store.load(null, pinCode.toCharArray());
            code.setResultCode(PKCS11MessageCode.SUCCESS);
        } catch (IOException | NoSuchAlgorithmException | CertificateException ex) {
            logger.error(ex.getMessage(), ex);
            store = null;
            code.setResultCode(PKCS11MessageCode.WRONG_PIN);
        }
        return code;
    }
}
