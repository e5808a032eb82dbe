/*
 * Builds request objects for the offset certificate web service, signs them and sends them through
 * one shared service port. Each public method sets a type code and the fields that go with it.
 * Four of the five then call signRequest, which joins fields with "$" according to the type code
 * and signs the result with the offset private key through CertUtils.sign. They then set the tool
 * version and hand the request to requestToBccsWs. On first use that method sets JVM-wide SSL
 * keystore properties and creates the static port, then reuses the port for later calls.
 */
package com.jalrolix.ca.tool.ws;

import com.jalrolix.ca.tool.ExtendToolApplication;
import com.jalrolix.ca.tool.utils.CommonUtils;
import com.jalrolix.ca.ws.CmCaServiceForToolUpdateCertMain;
import com.jalrolix.ca.ws.RequestToolOffsetCert;
import com.jalrolix.ca.ws.RequestToolOffsetCertResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.ClassPathResource;

/**
 * Client for the BCCS CA offset web service
 */
public class BccsWSOffset {

    private static final Logger LOGGER = LoggerFactory.getLogger(BccsWSOffset.class);
    /**
     * Passed through EncryptDecryptUtils.decrypt before use as the keystore password; the same
     * keystore file serves as both trust store and key store.
     */
    private static final String ENCRYPTED_KEYSTORE_PASSWORD = "rAwaO3HzWJ8R95HWtr7/HM==";

    /**
     * Created lazily in requestToBccsWs and reused by every later request from any of the public
     * methods.
     */
    private static CmCaServiceForToolUpdateCertMain port;

    /**
     * Type code "1": the signed string is only "1$" plus the cert, so the staff code and tool
     * version travel with the request but are not covered by the signature.
     */
    public static RequestToolOffsetCertResponse checkCert(String logInfo, String cert) throws Exception {
        RequestToolOffsetCert inputBO = new RequestToolOffsetCert();
        inputBO.setTypecode("1");
        inputBO.setCert(cert);
        inputBO.setUserOffset(ExtendToolApplication.getStaffCodeOffset());
        // Signing must come after the fields it covers are set, because signRequest reads them
        // back from inputBO.
        String dataSignature = signRequest(inputBO);
        inputBO.setDataSignature(dataSignature);
        inputBO.setVersionToolWindow("2025.1_STANDALONE");
        LOGGER.debug("Input=inputBO.Typecode:{}, cert:{}, versionTool=2025.1_STANDALONE", inputBO.getTypecode(), inputBO.getCert());
        return requestToBccsWs(inputBO, logInfo);
    }

    /**
     * Type code "2": the signed string is "2$" + phone + "$" + cert + "$" + csr, and
     * dataSignCustomerBase64 and the staff code are sent outside it. A null argument becomes the
     * text "null" inside the signed string.
     */
    public static RequestToolOffsetCertResponse sendCsr(String logInfo, String cert, String dataSignCustomerBase64, String csr, String phone) throws Exception {
        RequestToolOffsetCert inputBO = new RequestToolOffsetCert();
        inputBO.setTypecode("2");
        inputBO.setCsr(csr);
        inputBO.setCert(cert);
        inputBO.setDataSignCustomerBase64(dataSignCustomerBase64);
        inputBO.setCustomerCode(phone);
        inputBO.setUserOffset(ExtendToolApplication.getStaffCodeOffset());
        String dataSignature = signRequest(inputBO);
        inputBO.setDataSignature(dataSignature);
        inputBO.setVersionToolWindow("2025.1_STANDALONE");
        LOGGER.debug("InputBO: {}", CommonUtils.toString(inputBO));
        return requestToBccsWs(inputBO, logInfo);
    }

    /**
     * Type code "5" signs the cert and the status number, so cert "ABC" with status 1 gives
     * "5$ABC$1". No staff code is set on this request.
     */
    public static RequestToolOffsetCertResponse updateStatus(String logInfo, String cert, Long statusImportCts) throws Exception {
        RequestToolOffsetCert inputBO = new RequestToolOffsetCert();
        inputBO.setTypecode("5");
        inputBO.setCert(cert);
        inputBO.setStatusImportCts(statusImportCts);
        String dataSignature = signRequest(inputBO);
        inputBO.setDataSignature(dataSignature);
        inputBO.setVersionToolWindow("2025.1_STANDALONE");
        LOGGER.debug("InputBO: {}", CommonUtils.toString(inputBO));
        return requestToBccsWs(inputBO, logInfo);
    }

    /**
     * Type code "7" has no branch in signRequest, and this method sets neither a signature nor a
     * tool version. Nothing here throws a checked exception, so none is declared.
     */
    public static RequestToolOffsetCertResponse checkStaff(String logInfo, String staffCode) {
        RequestToolOffsetCert inputBO = new RequestToolOffsetCert();
        inputBO.setTypecode("7");
        inputBO.setUserOffset(staffCode);
        LOGGER.debug("InputBO: {}", CommonUtils.toString(inputBO));
        return requestToBccsWs(inputBO, logInfo);
    }

    /**
     * Returns null for a null request or type code. For a type code with no branch, data stays
     * null and reaches CertUtils.sign, where data.getBytes throws a NullPointerException.
     */
    private static String signRequest(RequestToolOffsetCert inputBO) throws Exception {
        if (inputBO != null && inputBO.getTypecode() != null) {
            // the signed payload depends on the request type
            String data = null;
            if ("1".equals(inputBO.getTypecode())) {
                //1
                data = inputBO.getTypecode() + "$" + inputBO.getCert();
            } else if ("2".equals(inputBO.getTypecode())) {
                //2
                data = inputBO.getTypecode() + "$" + inputBO.getCustomerCode() + "$" + inputBO.getCert() + "$" + inputBO.getCsr();
            } else if ("5".equals(inputBO.getTypecode())) {
                //5
                data = inputBO.getTypecode() + "$" + inputBO.getCert() + "$" + inputBO.getStatusImportCts();
            } else if ("9".equals(inputBO.getTypecode())) {
                // 9
                data = inputBO.getTypecode() + "$" + inputBO.getSerialCts();
            }
            return CertUtils.sign(data, ExtendToolApplication.OFFSET_PRIVATE_KEY);
        }
        return null;
    }

    /**
     * Never throws. Any setup or call failure is logged with logInfo and yields null. The port is
     * created once and kept for later calls.
     */
    private static RequestToolOffsetCertResponse requestToBccsWs(RequestToolOffsetCert inputBO, String logInfo) {

        RequestToolOffsetCertResponse result = null;
        try {
            // If both attempts leave port null, the next call repeats the whole setup,
            // including a new temp file.
            if (port == null) {
                // load the keystore from the classpath
                ClassPathResource classPathResource = new ClassPathResource("keystore.jks");
                // create a temporary file for the resource
                File tempFile = File.createTempFile("keystore", ".jks");
                // The copy is deleted only when the JVM exits, because the SSL properties set
                // below keep pointing at its path.
                tempFile.deleteOnExit();
                // copy the resource to the temporary file
                try (InputStream inputStream = classPathResource.getInputStream();
                     FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                }

                // createTempFile has already created the file, so this check fails only if the
                // file was removed after the copy.
                if (!tempFile.exists()) {
                    LOGGER.error("requestToBccsWs: Not found file Keystore.jks :{}", logInfo);
                    return null;
                }

                String[][] props = {
                        {"javax.net.ssl.trustStore", tempFile.getAbsolutePath()},
                        {"javax.net.ssl.keyStore", tempFile.getAbsolutePath()},
                        {"javax.net.ssl.keyStorePassword", EncryptDecryptUtils.decrypt(ENCRYPTED_KEYSTORE_PASSWORD)},
                        {"javax.net.ssl.keyStoreType", "JKS"}
                };

                for (String[] prop : props) {
                    // These are process-wide properties read by the JDK's default SSL setup, so
                    // they also reach other default-configured SSL connections. They must be set
                    // before the port is created below.
                    System.getProperties().setProperty(prop[0], prop[1]);
                }

                port = GetPortBccsCAWs.getInstance().getPortOffset(ExtendToolApplication.URL_WS_OFFSET_1);
                if (port == null) {
                    // Waits 200 ms and retries once. getPortOffset returns null only for a
                    // malformed URL; other setup errors throw and are caught below.
                    Thread.sleep(200L);
                    port = GetPortBccsCAWs.getInstance().getPortOffset(ExtendToolApplication.URL_WS_OFFSET_1);
                }
            }

            if (port != null) {
                // Errors from the call itself also end in the catch, so every caller receives null
                // on failure and must check for it.
                result = port.requestCaUpdateCert(inputBO);
            } else {
                LOGGER.error("requestToBccsWs: Khong ket noi den webservice of BCCS CA: {}", logInfo);
            }
        } catch (Exception ex) {
            LOGGER.error("requestToBccsWs: Khong ket noi den webservice of BCCS CA: {}", logInfo, ex);
        }
        return result;
    }

    public static RequestToolOffsetCertResponse getInfoSerial(String logInfo, String serialNumber) throws Exception {
        RequestToolOffsetCert inputBO = new RequestToolOffsetCert();
        inputBO.setTypecode("9");
        inputBO.setSerialCts(serialNumber);
        String dataSignature = signRequest(inputBO);
        inputBO.setDataSignature(dataSignature);
        inputBO.setVersionToolWindow("2025.1_STANDALONE");
        LOGGER.info("Input=inputBO.Typecode:{}, serialCts:{}, versionTool=2025.1_STANDALONE", inputBO.getTypecode(), inputBO.getSerialCts());
        return requestToBccsWs(inputBO, logInfo);
    }


}
