/*
 * A local REST controller that runs certificate-renewal and ordering steps against the certificate
 * on the selected USB token, turning each call into a BccsWS request and wrapping the result in an
 * ObjectResponse. Most handlers follow the same path: return null for a null request, reject an
 * invalid session ID, look up the certificate by serial through the TokenManager singleton, then
 * send the certificate's tin, idNo and Base64 body to a BccsWS call. installCert and generateCSR
 * go further: they unlock the token's private key and password, using a Pkcs11Secure map kept in
 * the session, before they write to the token. The three area-lookup handlers skip the session and
 * certificate checks.
 */
package com.jalrolix.ca.tool.controller;

import com.jalrolix.ca.tool.ExtendToolApplication;
import com.jalrolix.ca.tool.bo.CertInfo;
import com.jalrolix.ca.tool.bo.CertificateBO;
import com.jalrolix.ca.tool.bo.MasterDTO;
import com.jalrolix.ca.tool.bo.ObjectError;
import com.jalrolix.ca.tool.bo.ObjectRequest;
import com.jalrolix.ca.tool.bo.ObjectResponse;
import com.jalrolix.ca.tool.bo.Pkcs11Secure;
import com.jalrolix.ca.tool.constant.Constants;
import com.jalrolix.ca.tool.usb.TokenManager;
import com.jalrolix.ca.tool.usb.UsbToken;
import com.jalrolix.ca.tool.utils.CommonUtils;
import com.jalrolix.ca.tool.utils.X509Utils;
import com.jalrolix.ca.tool.ws.BccsWS;
import com.jalrolix.ca.ws.ResultCaDigitalResponse;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.web.bind.annotation.RestController;

/**
 * The bean is registered only when integration.api.enable equals "true". Because matchIfMissing is
 * false, a missing property leaves the controller out. The class has no instance fields, only the
 * static logger, so the constructor that RequiredArgsConstructor generates takes no arguments.
 */
@RestController
@ConditionalOnProperty(name = "integration.api.enable", havingValue = "true", matchIfMissing = false)
@RequiredArgsConstructor
public class ExtendControllerImpl implements ExtendController {

    private static final Logger logger = LoggerFactory.getLogger(ExtendControllerImpl.class);

    /**
     * Checks the request, confirms that a certificate with the given serial is on the selected
     * token, then opens urlPay in the desktop browser. The response carries that certificate.
     */
    @Override
    public ObjectResponse openLink(ObjectRequest objectRequest, HttpServletRequest request) {
        // A null request produces a null body rather than an error code. Every handler in this
        // class begins with the same check.
        if (objectRequest == null) {
            return null;
        }
        ObjectResponse response = new ObjectResponse();
        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }
        // A blank URL is rejected here, before isWebUrl calls trim on it. Without this check a
        // null urlPay would reach that call.
        if (objectRequest.getUrlPay() == null || objectRequest.getUrlPay().trim().isEmpty()) {
            response.setObjectError(ObjectError.URL_PAY_NULL);
            return response;
        }
        String urlPay = objectRequest.getUrlPay();
        // A URL that parses but has a scheme other than http or https is reported with the same
        // URL_PAY_NULL code as a blank one. For example, "file:/tmp/a" is rejected this way.
        if (!isWebUrl(urlPay)) {
            response.setObjectError(ObjectError.URL_PAY_NULL);
            return response;
        }

        // Unlike the other token handlers, this one does not check the serial for blank first. A
        // missing or unknown serial ends up as NON_SELECT_CERT.
        CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(objectRequest.getSerialNumber());
        if (certInfo != null && certInfo.getCertBO() != null) {
            response.setCert(certInfo.getCertBO());
            response.setObjectError(ObjectError.SUCCESS);
        } else {
            response.setObjectError(ObjectError.NON_SELECT_CERT);
            return response;
        }
        // The browser opens only after a certificate has been found, and the response already
        // holds SUCCESS at this point, so the result of browseDesktop has no effect on what the
        // caller receives.
        ExtendToolApplication.browseDesktop(urlPay);
        return response;
    }

    private static boolean isWebUrl(String url) {
        try {
            String scheme = new URI(url.trim()).getScheme();
            return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        } catch (URISyntaxException e) {
            return false;
        }
    }

    /**
     * Fetches the package list for the certificate's customer type. The certificate found on the
     * token is attached to the response.
     */
    @Override
    public ObjectResponse getHthmList(ObjectRequest objectRequest, HttpServletRequest request) {
        if (objectRequest == null) {
            return null;
        }

        ObjectResponse response = new ObjectResponse();

        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }

        // A null or whitespace-only serial stops the call before the token is queried.
        if (objectRequest.getSerialNumber() == null || objectRequest.getSerialNumber().trim().isEmpty()) {
            response.setObjectError(ObjectError.SERIAL_NUMBER_CERT_NULL);
            return response;
        }

        CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(objectRequest.getSerialNumber());
        if (certInfo == null || certInfo.getCertBO() == null) {
            response.setObjectError(ObjectError.NON_SELECT_CERT);
            return response;
        }
        logger.info(String.valueOf(certInfo));
        response.setCert(certInfo.getCertBO());
        CertificateBO certBO = certInfo.getCertBO();
        String logInfo = "";
        // The equipment type, action code "2" and service code "CA" are fixed values passed
        // through as they are. Only custType comes from the certificate.
        Long equipmentType = Constants.EQUIPMENT_TYPE_USB_TOKEN;
        String actionCode = "2";
        Long custType = certBO.getType();
        String serviceCode = "CA";
        // SUCCESS is set whatever BccsWS returns, null included. The caller has to inspect
        // resultCaDigitalResponse to learn the outcome of the service call.
        ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.getLstPackageDigital(logInfo, actionCode, custType, equipmentType, serviceCode, objectRequest.getSerialNumber());
        response.setResultCaDigitalResponse(resultCaDigitalResponse);
        response.setObjectError(ObjectError.SUCCESS);
        return response;
    }

    /**
     * Asks the service whether a request already exists for this certificate. Identity values come
     * from the certificate on the token, not from the request body.
     */
    @Override
    public ObjectResponse checkExistRequest(ObjectRequest objectRequest, HttpServletRequest request) {
        if (objectRequest == null) {
            return null;
        }

        ObjectResponse response = new ObjectResponse();

        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }

        if (objectRequest.getSerialNumber() == null || objectRequest.getSerialNumber().trim().isEmpty()) {
            response.setObjectError(ObjectError.SERIAL_NUMBER_CERT_NULL);
            return response;
        }

        String serialCts = objectRequest.getSerialNumber();

        CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(objectRequest.getSerialNumber());
        if (certInfo == null || certInfo.getCertBO() == null) {
            response.setObjectError(ObjectError.NON_SELECT_CERT);
            return response;
        }
        logger.info(String.valueOf(certInfo));
        response.setCert(certInfo.getCertBO());
        CertificateBO certBO = certInfo.getCertBO();
        String logInfo = "";
        String tin = certBO.getTin();
        String idNo = certBO.getIdNo();

        // The whole certificate, Base64-encoded, goes with each service call as clientCert. The
        // literal "2" is used as clientType in every BccsWS call in this class.
        String clientCert = certBO.getCertBase64();
        String clientType = "2";
        ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.checkExistRequest(logInfo, serialCts, idNo, tin, clientType, clientCert);

        logger.debug("FunctionController.checkExistRequest() response={}", CommonUtils.toString(resultCaDigitalResponse));
        // SUCCESS here means only that the local checks passed. The service's own verdict is
        // carried in resultCaDigitalResponse.
        response.setObjectError(ObjectError.SUCCESS);
        response.setResultCaDigitalResponse(resultCaDigitalResponse);
        return response;
    }

    /**
     * Requests the contract form. It combines identity taken from the token certificate with order
     * and e-invoice details taken from the request.
     */
    @Override
    public ObjectResponse getContractForm(ObjectRequest objectRequest, HttpServletRequest request) {
        if (objectRequest == null) {
            return null;
        }

        ObjectResponse response = new ObjectResponse();

        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }

        if (objectRequest.getSerialNumber() == null || objectRequest.getSerialNumber().trim().isEmpty()) {
            response.setObjectError(ObjectError.SERIAL_NUMBER_CERT_NULL);
            return response;
        }

        String serialCts = objectRequest.getSerialNumber();

        CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(objectRequest.getSerialNumber());
        if (certInfo == null || certInfo.getCertBO() == null) {
            response.setObjectError(ObjectError.NON_SELECT_CERT);
            return response;
        }
        logger.info(String.valueOf(certInfo));
        response.setCert(certInfo.getCertBO());
        CertificateBO certBO = certInfo.getCertBO();
        String logInfo = "";
        String tin = certBO.getTin();
        String idNo = certBO.getIdNo();
        // idNo and tin are always read from the certificate found on the token. The staff code and
        // e-invoice fields are forwarded exactly as the client sent them, with no checks.
        String staffCode = objectRequest.getStaffCode();

        String profileMonth = objectRequest.getProfileMonth();
        Long reasonId = objectRequest.getReasonId();
        String emailEinvoice = objectRequest.getEmailEinvoice();
        String taxEinvoice = objectRequest.getTaxEinvoice();
        String nameEinvoice = objectRequest.getNameEinvoice();
        String addressEinvoice = objectRequest.getAddressEinvoice();
        String telePhone = objectRequest.getTelePhone();
        String buyerEinvoice = objectRequest.getBuyerEinvoice();
        // The order status is fixed at 2 for this call. It is not taken from the request.
        Long statusProcessOrder = 2L;

        String clientType = "2";
        String clientCert = certBO.getCertBase64();
        ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.getContractForm(logInfo, serialCts, idNo, tin, profileMonth, reasonId, staffCode, emailEinvoice, taxEinvoice, nameEinvoice, addressEinvoice, telePhone, buyerEinvoice, clientType, clientCert, statusProcessOrder);

        logger.debug("FunctionController.getContractForm() response={}", CommonUtils.toString(resultCaDigitalResponse));
        // urlPYC is copied only when the service answered. A null answer still returns SUCCESS,
        // with a null result and no urlPYC.
        if (resultCaDigitalResponse != null) {
            response.setUrlPYC(resultCaDigitalResponse.getUrlPYC());
            String destFile = response.getUrlPYC();
            CommonUtils.decodeBase64("response" + destFile);
            logger.debug("FunctionController.getContractForm() view PYC: {}", CommonUtils.isNullOrEmpty(destFile) ? "NULL" : "NOT NULL");
        }
        response.setObjectError(ObjectError.SUCCESS);
        response.setResultCaDigitalResponse(resultCaDigitalResponse);
        return response;
    }

    /**
     * Sends the contract form that the client has already signed. The form is forwarded as
     * received; the last two service arguments are passed as null.
     */
    @Override
    public ObjectResponse sendSignedContractForm(ObjectRequest objectRequest, HttpServletRequest request) {
        if (objectRequest == null) {
            return null;
        }

        ObjectResponse response = new ObjectResponse();

        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }

        if (objectRequest.getSerialNumber() == null || objectRequest.getSerialNumber().trim().isEmpty()) {
            response.setObjectError(ObjectError.SERIAL_NUMBER_CERT_NULL);
            return response;
        }

        String serialCts = objectRequest.getSerialNumber();

        CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(objectRequest.getSerialNumber());
        if (certInfo == null || certInfo.getCertBO() == null) {
            response.setObjectError(ObjectError.NON_SELECT_CERT);
            return response;
        }
        logger.info(String.valueOf(certInfo));
        response.setCert(certInfo.getCertBO());
        CertificateBO certBO = certInfo.getCertBO();
        String logInfo = "";
        String tin = certBO.getTin();
        String idNo = certBO.getIdNo();
        String staffCode = objectRequest.getStaffCode();
        String contractFormSigned = objectRequest.getContractFormSigned();
        String clientCert = certBO.getCertBase64();
        String clientType = "2";
        ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.sendSignedContractForm(logInfo, serialCts, idNo, tin, contractFormSigned, staffCode, clientType, clientCert, null, null);

        logger.debug("FunctionController.sendSignedContractForm() response={}", CommonUtils.toString(resultCaDigitalResponse));

        response.setResultCaDigitalResponse(resultCaDigitalResponse);
        response.setObjectError(ObjectError.SUCCESS);
        return response;
    }

    /**
     * Asks the service for the certificate's status. The request's staffCode is sent as the
     * taiKhoan argument.
     */
    @Override
    public ObjectResponse checkCertStatus(ObjectRequest objectRequest, HttpServletRequest request) {
        if (objectRequest == null) {
            return null;
        }
        ObjectResponse response = new ObjectResponse();

        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }

        if (objectRequest.getSerialNumber() == null || objectRequest.getSerialNumber().trim().isEmpty()) {
            response.setObjectError(ObjectError.SERIAL_NUMBER_CERT_NULL);
            return response;
        }

        String serialCts = objectRequest.getSerialNumber();

        CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(objectRequest.getSerialNumber());
        if (certInfo == null || certInfo.getCertBO() == null) {
            response.setObjectError(ObjectError.NON_SELECT_CERT);
            return response;
        }
        logger.info(String.valueOf(certInfo));
        response.setCert(certInfo.getCertBO());
        CertificateBO certBO = certInfo.getCertBO();
        String logInfo = "";
        String tin = certBO.getTin();
        String idNo = certBO.getIdNo();
        String taiKhoan = objectRequest.getStaffCode();
        String clientType = "2";
        String clientCert = certBO.getCertBase64();

        ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.checkCertStatus(logInfo, serialCts, idNo, tin, taiKhoan, clientType, clientCert);
        logger.debug("FunctionController.checkCertStatus() response={}", CommonUtils.toString(resultCaDigitalResponse));
        response.setResultCaDigitalResponse(resultCaDigitalResponse);
        response.setObjectError(ObjectError.SUCCESS);
        return response;
    }

    /**
     * Fetches a new certificate from the service and writes it to the selected token. The steps
     * run in a fixed order: service call, check of the reply, private-key lookup, password
     * confirmation, install, and finally parsing of the new certificate for the response.
     */
    @Override
    public ObjectResponse installCert(ObjectRequest objectRequest, HttpServletRequest request) {
        if (objectRequest == null) {
            return null;
        }
        ObjectResponse response = new ObjectResponse();

        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }

        if (objectRequest.getSerialNumber() == null || objectRequest.getSerialNumber().trim().isEmpty()) {
            response.setObjectError(ObjectError.SERIAL_NUMBER_CERT_NULL);
            return response;
        }

        String serialCts = objectRequest.getSerialNumber();

        // The selected token is read before the certificate lookup. The key and password steps
        // later use this token, so the selection is assumed not to change between these two calls.
        UsbToken selectedToken = TokenManager.getInstance().getSelectedToken();

        CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(objectRequest.getSerialNumber());
        if (certInfo == null || certInfo.getCertBO() == null) {
            response.setObjectError(ObjectError.NON_SELECT_CERT);
            return response;
        }
        logger.info(String.valueOf(certInfo));
        response.setCert(certInfo.getCertBO());
        CertificateBO certBO = certInfo.getCertBO();
        String logInfo = "";
        String recordFormSigned = objectRequest.getRecordFormSigned();
        String staffCode = objectRequest.getStaffCode();
        String emailEinvoice = objectRequest.getEmailEinvoice();
        String tin = certBO.getTin();
        String idNo = certBO.getIdNo();
        String clientType = "2";
        String clientCert = certBO.getCertBase64();
        // The service call is made before the token is unlocked. A rejection by the service
        // therefore never prompts for the token's key or password.
        ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.getCert(logInfo, serialCts, idNo, tin, recordFormSigned, staffCode, emailEinvoice, clientType, clientCert);

        // A null reply means the service call itself failed, which is a different case from the
        // service refusing the request.
        if (resultCaDigitalResponse == null) {
            response.setObjectError(ObjectError.PROCESS_WS_ERROR);
            return response;
        }

        // Only the code "00" is treated as success. For any other code, the service's reply is
        // returned as it is and no ObjectError is set, so the caller reads the service's own error
        // code.
        if (!"00".equals(resultCaDigitalResponse.getErrorCode())) {
            response.setResultCaDigitalResponse(resultCaDigitalResponse);
            return response;
        }

        // A successful reply that has no certificate body cannot be installed, so it is reported
        // as STATUS_GET_CERT_FAIL.
        if (resultCaDigitalResponse.getCert() == null || resultCaDigitalResponse.getCert().isEmpty()) {
            response.setObjectError(ObjectError.STATUS_GET_CERT_FAIL);
            return response;
        }

        // The same map instance goes to both getPrivateKeyEntry and getPwd, so anything the first
        // call puts into it is visible to the second. When the session has no map, an empty one is
        // used for this request only.
        HashMap<String, Pkcs11Secure> pkcs11Secure = SessionManager.getPkcs11SecureFromSession(objectRequest);
        if (pkcs11Secure == null) {
            pkcs11Secure = new HashMap<>();
        }
        try {
            //Lay private key tu usb token
            MasterDTO masterDTO = selectedToken.getPrivateKeyEntry(certInfo, pkcs11Secure);
            // A null result maps to PROCESS_ERROR. A non-null result whose error is anything but
            // SUCCESS has that error forwarded as it is.
            if (masterDTO == null || masterDTO != null && !Objects.equals(masterDTO.getObjectError(), ObjectError.SUCCESS)) {
                response.setObjectError(masterDTO != null ? masterDTO.getObjectError() : ObjectError.PROCESS_ERROR);
                return response;
            }
            KeyStore.PrivateKeyEntry key = masterDTO.getPrivateKeyEntry();
            logger.debug("FunctionController.generateCSRForChangeCust() key={}", key);
            // A null key ends the call. The response then holds the old certificate, set earlier,
            // and no ObjectError.
            if (key == null) {
                return response;
            }
            //Xac nhan mat khau usb token
            masterDTO = selectedToken.getPwd(certInfo, pkcs11Secure);
            if (masterDTO == null || masterDTO != null && !Objects.equals(masterDTO.getObjectError(), ObjectError.SUCCESS)) {
                response.setObjectError(masterDTO != null ? masterDTO.getObjectError() : ObjectError.PROCESS_ERROR);
                return response;
            }
            String pwd = masterDTO.getPwd();
            // A null password after a SUCCESS status is still treated as a failed login.
            if (pwd == null) {
                response.setObjectError(ObjectError.LOGIN_FAIL);
                return response;
            }

            String certBase64 = resultCaDigitalResponse.getCert();
            //Ghi Cert
            ObjectError result = TokenManager.getInstance().installCert(pwd, certBase64, null);
            // A null result is reported as STATUS_IMPORT_CTS_FAIL. Any other non-SUCCESS value is
            // forwarded to the caller.
            if (result == null || !Objects.equals(result, ObjectError.SUCCESS)) {
                response.setObjectError(result != null ? result : ObjectError.STATUS_IMPORT_CTS_FAIL);
                return response;
            }
            // The installed Base64 certificate is parsed so that the response can describe it.
            // Setting the certificate below replaces the old one attached earlier.
            X509Certificate userCert = X509Utils.convertToX509Certificate2(certBase64);
            CertInfo newCertInfo = new CertInfo(userCert);

            response.setUrlBBBG(resultCaDigitalResponse.getUrlBBBG());
            String destFile = response.getUrlBBBG();
            CommonUtils.decodeBase64(destFile);


            response.setCert(newCertInfo.getCertBO());
            response.setResultCaDigitalResponse(resultCaDigitalResponse);
            response.setObjectError(ObjectError.SUCCESS);
            return response;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            response.setObjectError(ObjectError.STATUS_IMPORT_CTS_FAIL);
            return response;
        }
    }

    /**
     * Checks the payment transaction for the certificate. It accepts either a plain serial or an
     * encrypted one.
     */
    @Override
    public ObjectResponse checkTransactionVtpay(ObjectRequest objectRequest, HttpServletRequest request) {
        if (objectRequest == null) {
            return null;
        }

        ObjectResponse response = new ObjectResponse();

        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }

        // The request is rejected only when both serial fields are empty. Either one alone is
        // enough.
        if ((objectRequest.getSerialNumber() == null || objectRequest.getSerialNumber().trim().isEmpty()) && CommonUtils.isNullOrEmpty(objectRequest.getSerialNumberEncrypt())) {
            response.setObjectError(ObjectError.SERIAL_NUMBER_CERT_NULL);
            return response;
        }

        String serialCts = objectRequest.getSerialNumber();
        // When present, the encrypted serial takes priority. For example, serialNumber "A1" with
        // serialNumberEncrypt "E9" looks up and sends "E9".
        if (!CommonUtils.isNullOrEmpty(objectRequest.getSerialNumberEncrypt())) {
            serialCts = objectRequest.getSerialNumberEncrypt();
        }
        logger.info("serialCts: {}", serialCts);
        CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(serialCts);
        if (certInfo == null || certInfo.getCertBO() == null) {
            response.setObjectError(ObjectError.NON_SELECT_CERT);
            return response;
        }
        logger.info(String.valueOf(certInfo));
        response.setCert(certInfo.getCertBO());
        CertificateBO certBO = certInfo.getCertBO();
        String logInfo = "";
        String tin = certBO.getTin();
        String idNo = certBO.getIdNo();
        String clientType = "2";
        String clientCert = certBO.getCertBase64();
        ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.checkTransactionVtpay(logInfo, serialCts, idNo, tin, clientType, clientCert);
        response.setResultCaDigitalResponse(resultCaDigitalResponse);
        response.setObjectError(ObjectError.SUCCESS);
        return response;
    }

    /**
     * Unlocks the token's private key and password, has the token generate a CSR, and sends that
     * CSR to the service with the certificate's identity.
     */
    @Override
    public ObjectResponse generateCSR(ObjectRequest objectRequest, HttpServletRequest request) {
        if (objectRequest == null) {
            return null;
        }
        ObjectResponse response = new ObjectResponse();
        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }

        if (objectRequest.getSerialNumber() == null || objectRequest.getSerialNumber().trim().isEmpty()) {
            response.setObjectError(ObjectError.SERIAL_NUMBER_CERT_NULL);
            return response;
        }
        // As in installCert, a single map instance from the session, or a new empty one, is shared
        // by the key and password steps.
        HashMap<String, Pkcs11Secure> pkcs11Secure = SessionManager.getPkcs11SecureFromSession(objectRequest);
        if (pkcs11Secure == null) {
            pkcs11Secure = new HashMap<>();
        }

        if (CommonUtils.isNullOrEmpty(objectRequest.getSerialNumber())) {
            response.setObjectError(ObjectError.NOT_FOUND_CERT);
            return response;
        }

        // The token is captured before the certificate lookup, and that certificate is then used
        // to open the key on the same token.
        UsbToken selectedToken = TokenManager.getInstance().getSelectedToken();
        CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(objectRequest.getSerialNumber());
        if (certInfo == null || certInfo.getCertBO() == null) {
            response.setObjectError(ObjectError.NOT_FOUND_CERT);
            return response;
        }
        //Lay private key tu usb token
        MasterDTO masterDTO = selectedToken.getPrivateKeyEntry(certInfo, pkcs11Secure);
        // A null result maps to PROCESS_ERROR. Any other non-SUCCESS status is forwarded as it is.
        if (masterDTO == null || masterDTO != null && !Objects.equals(masterDTO.getObjectError(), ObjectError.SUCCESS)) {
            response.setObjectError(masterDTO != null ? masterDTO.getObjectError() : ObjectError.PROCESS_ERROR);
            return response;
        }
        KeyStore.PrivateKeyEntry key = masterDTO.getPrivateKeyEntry();
        logger.debug("FunctionController.generateCSRForChangeCust() key={}", key);
        // A null key returns a response with no ObjectError and no certificate, because the
        // certificate is only attached after the CSR has been generated.
        if (key == null) {
            return response;
        }
        //Xac nhan mat khau usb token
        masterDTO = selectedToken.getPwd(certInfo, pkcs11Secure);
        if (masterDTO == null || masterDTO != null && !Objects.equals(masterDTO.getObjectError(), ObjectError.SUCCESS)) {
            response.setObjectError(masterDTO != null ? masterDTO.getObjectError() : ObjectError.PROCESS_ERROR);
            return response;
        }
        String pwd = masterDTO.getPwd();
        if (pwd == null) {
            response.setObjectError(ObjectError.LOGIN_FAIL);
            return response;
        }

        //Tao CSR
        int keyLength = 2048;
        String keyId = objectRequest.getSerialNumber();
        String csr = TokenManager.getInstance().genCSR(pwd, keyLength, null, keyId);
        // A null CSR stops the call before anything is sent to the service.
        if (csr == null) {
            response.setObjectError(ObjectError.GENERATE_CSR_FAIL);
            return response;
        }

        response.setCert(certInfo.getCertBO());

        CertificateBO certBO = certInfo.getCertBO();
        String logInfo = "";
        String taiKhoan = objectRequest.getStaffCode();
        String tin = certBO.getTin();
        String idNo = certBO.getIdNo();
        String clientType = "2";
        String clientCert = certBO.getCertBase64();

        // The serial, the new CSR and the current certificate go to the service together. SUCCESS
        // is then set whatever the service returns.
        ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.sendCsr(logInfo, objectRequest.getSerialNumber(), idNo, tin, csr, taiKhoan, clientType, clientCert);
        response.setResultCaDigitalResponse(resultCaDigitalResponse);
        response.setObjectError(ObjectError.SUCCESS);
        return response;
    }

    /**
     * Lists provinces. There are no session or certificate checks. An exception gives
     * PROCESS_ERROR, and a null reply leaves both the list and the error code unset.
     */
    @Override
    public ObjectResponse getListProvinceToolGH(ObjectRequest objectRequest, HttpServletRequest request) {
        if (objectRequest == null) {
            return null;
        }
        ObjectResponse response = new ObjectResponse();
        objectRequest.setProvince(objectRequest.getAreaCode());

        try {
            String logInfo = "";
            ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.getListProvinceExtendTool(logInfo);
            if (resultCaDigitalResponse != null) {
                response.setLstArea(resultCaDigitalResponse.getLstArea());
                response.setObjectError(ObjectError.SUCCESS);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            response.setObjectError(ObjectError.PROCESS_ERROR);
            return response;
        }

        return response;

    }

    /**
     * Lists the areas under the given areaCode. There are no session or certificate checks.
     */
    @Override
    public ObjectResponse getListAreaInsByParentCodeToolGH(ObjectRequest objectRequest, HttpServletRequest request) {
        if (objectRequest == null) {
            return null;
        }
        ObjectResponse response = new ObjectResponse();
        String areaCode = objectRequest.getAreaCode();
        objectRequest.setProvince(areaCode);
        try {
            String logInfo = "";
            ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.getListDistrictExtendTool(logInfo, areaCode);
            if (resultCaDigitalResponse != null) {
                response.setLstArea(resultCaDigitalResponse.getLstArea());
                response.setObjectError(ObjectError.SUCCESS);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            response.setObjectError(ObjectError.PROCESS_ERROR);
        }
        logger.info(response.getUrlPYC());
        return response;
    }

    /**
     * Lists precincts for a province and district pair. There is no try/catch here, so an
     * exception from BccsWS propagates out of the handler.
     */
    @Override
    public ObjectResponse getAreaByProvinceDistrictPrecinctToolGH(ObjectRequest objectRequest, HttpServletRequest request) {
        if (objectRequest == null) {
            return null;
        }
        ObjectResponse response = new ObjectResponse();
        String province = objectRequest.getProvince();
        String district = objectRequest.getDistrict();
        String logInfo = "";
        ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.getListPrecinctExtendTool(logInfo, province, district);
        // When the reply is null, the response has neither a list nor an error code.
        if (resultCaDigitalResponse != null) {
            response.setLstArea(resultCaDigitalResponse.getLstArea());
            response.setObjectError(ObjectError.SUCCESS);
        }
        return response;
    }

    /**
     * Saves a pre-order for the certificate, combining the certificate's identity with the
     * location codes chosen by the client.
     */
    @Override
    public ObjectResponse savePreOrderExtendTool(ObjectRequest objectRequest, HttpServletRequest request) {
        if (objectRequest == null) {
            return null;
        }

        // The certificate lookup runs before the session check, so the token is queried even for a
        // request that will be rejected. No blank-serial check is made; the lookup result alone
        // decides.
        CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(objectRequest.getSerialNumber());
        ObjectResponse response = new ObjectResponse();
        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }
        if (certInfo == null || certInfo.getCertBO() == null) {
            response.setObjectError(ObjectError.NON_SELECT_CERT);
            return response;
        }
        response.setCert(certInfo.getCertBO());
        CertificateBO certBO = certInfo.getCertBO();
        String staffCode = objectRequest.getStaffCode();
        String tin = certBO.getTin();
        String idNo = certBO.getIdNo();
        String clientCert = certBO.getCertBase64();
        String serialCts = objectRequest.getSerialNumber();
        String province = objectRequest.getProvince();
        String district = objectRequest.getDistrict();
        String precinct = objectRequest.getPrecinct();
        String clientType = "2";
        String areaCode = objectRequest.getAreaCode();
        logger.debug("FunctionController.savePreOrderExtendTool() areaCode:{}", areaCode);
        logger.debug("FunctionController.savePreOrderExtendTool() province:{}", province);
        logger.debug("FunctionController.savePreOrderExtendTool() district:{}", district);
        logger.debug("FunctionController.savePreOrderExtendTool() precinct:{}", precinct);
        String logInfo = "";
        // The arguments are positional, in the order areaCode, district, province, precinct, which
        // differs from the order of the local variables above. Any change has to keep the order
        // BccsWS expects.
        ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.savePreOrderExtendTool(logInfo, serialCts, idNo, tin, staffCode, clientType, clientCert, areaCode, district, province, precinct);
        // lstArea is copied only when there is a reply. SUCCESS is set even when the reply is
        // null.
        if (resultCaDigitalResponse != null) {
            response.setLstArea(resultCaDigitalResponse.getLstArea());
        }
        response.setResultCaDigitalResponse(resultCaDigitalResponse);
        response.setObjectError(ObjectError.SUCCESS);
        return response;
    }

    /**
     * Cancels the certificate's order. As in savePreOrderExtendTool, the token is queried before
     * the session is checked, and the serial is not tested for blank.
     */
    @Override
    public ObjectResponse cancelOrderExtendTool(ObjectRequest objectRequest, HttpServletRequest request) {
        if (objectRequest == null) {
            return null;
        }
        CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(objectRequest.getSerialNumber());
        ObjectResponse response = new ObjectResponse();
        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }
        if (certInfo == null || certInfo.getCertBO() == null) {
            response.setObjectError(ObjectError.NON_SELECT_CERT);
            return response;
        }
        response.setCert(certInfo.getCertBO());
        CertificateBO certBO = certInfo.getCertBO();
        String staffCode = objectRequest.getStaffCode();
        String tin = certBO.getTin();
        String idNo = certBO.getIdNo();

        String clientType = "2";
        String clientCert = certBO.getCertBase64();
        String serialCts = objectRequest.getSerialNumber();
        logger.info("cancelOrderExtendTool serialCts:{}", serialCts);
        String logInfo = "";
        // Only identity, staff code and clientCert are sent. No location data is needed to cancel.
        ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.cancelOrderExtendTool(logInfo, serialCts, idNo, tin, staffCode, clientType, clientCert);
        if (resultCaDigitalResponse != null) {
            response.setLstArea(resultCaDigitalResponse.getLstArea());
        }
        response.setResultCaDigitalResponse(resultCaDigitalResponse);
        response.setObjectError(ObjectError.SUCCESS);
        return response;
    }

    /**
     * Updates the certificate's order with a new areaCode. The checks run in the same order as in
     * the other order handlers.
     */
    @Override
    public ObjectResponse updateOrderExtendTool(ObjectRequest objectRequest, HttpServletRequest request) {
        if (objectRequest == null) {
            return null;
        }
        CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(objectRequest.getSerialNumber());
        ObjectResponse response = new ObjectResponse();
        if (SessionManager.checkSessionIDInvalid(objectRequest)) {
            response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
            return response;
        }
        if (certInfo == null || certInfo.getCertBO() == null) {
            response.setObjectError(ObjectError.NON_SELECT_CERT);
            return response;
        }
        response.setCert(certInfo.getCertBO());
        CertificateBO certBO = certInfo.getCertBO();
        String staffCode = objectRequest.getStaffCode();
        String tin = certBO.getTin();
        String idNo = certBO.getIdNo();
        String clientCert = certBO.getCertBase64();
        String serialCts = objectRequest.getSerialNumber();
        String clientType = "2";
        String areaCode = objectRequest.getAreaCode();
        logger.debug("updateOrderExtendTool areaCode:{}", areaCode);
        String logInfo = "";
        // areaCode is the only location value sent. Province, district and precinct are not passed
        // in this call.
        ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.updateOrderExtendTool(logInfo, serialCts, idNo, tin, staffCode, clientType, clientCert, areaCode);
        response.setResultCaDigitalResponse(resultCaDigitalResponse);
        response.setObjectError(ObjectError.SUCCESS);
        return response;
    }
}
