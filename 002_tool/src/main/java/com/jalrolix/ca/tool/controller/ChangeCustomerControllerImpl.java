/*
 * Handles the change-of-customer-information flow for a certificate held on a USB token. Each
 * handler returns null for a null request and otherwise checks the request's session first. It
 * then validates the fields it needs and finds the certificate by serial in the selected token.
 * Finally it forwards the data to a BccsWS call and wraps the result in an ObjectResponse with an
 * ObjectError status. The two signing handlers get their signature from the injected
 * CommonController.signHash. CSR generation and the BBBG signing step unlock the token's private
 * key and password through a Pkcs11Secure map taken from the session. The bean is created only
 * when integration.api.enable is "true".
 */
package com.jalrolix.ca.tool.controller;

import com.jalrolix.ca.tool.bo.CertInfo;
import com.jalrolix.ca.tool.bo.CertificateBO;
import com.jalrolix.ca.tool.bo.MasterDTO;
import com.jalrolix.ca.tool.bo.ObjectError;
import com.jalrolix.ca.tool.bo.ObjectRequest;
import com.jalrolix.ca.tool.bo.ObjectResponse;
import com.jalrolix.ca.tool.bo.Pkcs11Secure;
import com.jalrolix.ca.tool.usb.TokenManager;
import com.jalrolix.ca.tool.usb.UsbToken;
import com.jalrolix.ca.tool.utils.CommonUtils;
import com.jalrolix.ca.tool.utils.X509Utils;
import com.jalrolix.ca.tool.ws.BccsWS;
import com.jalrolix.ca.ws.ResultCaDigitalResponse;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import lombok.AllArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.web.bind.annotation.RestController;

/**
 * Registered only when the property integration.api.enable equals "true". With the property
 * absent, matchIfMissing=false leaves these endpoints out entirely.
 */
@RestController
@ConditionalOnProperty(name="integration.api.enable", havingValue="true", matchIfMissing=false)
@AllArgsConstructor
public class ChangeCustomerControllerImpl implements ChangeCustomerController {
	private static final Logger logger = LoggerFactory.getLogger(ChangeCustomerControllerImpl.class);
	/**
	 * Set through the constructor Lombok generates. It is used as a plain Java call to sign hashes
	 * for signPycChangeCustInfo and signBBBGChangeCustInfo.
	 */
	private final CommonController commonController;

	/**
	 * Passes custType and requestType straight to the web service without looking at the token.
	 * SUCCESS here means only that the call returned. The service's own outcome is in the wrapped
	 * ResultCaDigitalResponse.
	 */
	@Override
	public ObjectResponse getListProfileUploadForExtendTool(ObjectRequest objectRequest,
			HttpServletRequest request) {
		// A null body gives a null response, not an ObjectError, so callers get no error code in
		// this case.
		if (objectRequest == null) return null;
		ObjectResponse response = new ObjectResponse();
		// Check session
    	if(SessionManager.checkSessionIDInvalid(objectRequest)){
    		response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
    		return response;
    	}
    	
    	if (objectRequest.getCustType() == null) {
			response.setObjectError(ObjectError.REQUEST_NULL);
			return response;
		}
		
		if (objectRequest.getRequestType() == null) {
			response.setObjectError(ObjectError.REQUEST_NULL);
			return response;
		}
		
		String logInfo = "";
    	ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.getListProfileUploadForExtendTool(logInfo, objectRequest.getCustType(), objectRequest.getRequestType());
		response.setResultCaDigitalResponse(resultCaDigitalResponse);
		response.setObjectError(ObjectError.SUCCESS);
		return response;
	}
	
	@Override
	public ObjectResponse generatePYCChangeCustInfo(ObjectRequest objectRequest,
			HttpServletRequest request) {
		if (objectRequest == null) return null;
		ObjectResponse response = new ObjectResponse();
		// Check session
    	if(SessionManager.checkSessionIDInvalid(objectRequest)){
    		response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
    		return response;
    	}
    	
    	// A serial made only of whitespace is rejected the same way as a null one.
    	if (objectRequest.getSerialNumber() == null || objectRequest.getSerialNumber().trim().isEmpty()) {
    		response.setObjectError(ObjectError.SERIAL_NUMBER_CERT_NULL);
			return response;
		}
    	
    	String serialCts = objectRequest.getSerialNumber();
    	
    	// Lay thong tin Cert
    	CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(
				objectRequest.getSerialNumber());
    	if (certInfo == null || certInfo.getCertBO() == null) {
			response.setObjectError(ObjectError.NOT_FOUND_CERT);
			return response;
		}
    	
    	CertificateBO certBO = certInfo.getCertBO();
    	String clientCert = certBO.getCertBase64();
    	String logInfo = "";
    	// The certificate is sent as Base64 together with customerCa and listRecord, which are
    	// passed through as received.
    	ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.generatePYCChangeCustInfo(logInfo, serialCts, clientCert, objectRequest.getCustomerCa(), objectRequest.getListRecord());
		response.setResultCaDigitalResponse(resultCaDigitalResponse);
		response.setObjectError(ObjectError.SUCCESS);
		return response;
	}
	
	/**
	 * Order of steps: validate serial, transId and hash, find the certificate, sign the hash
	 * through CommonController, then submit the signature with transId to the service.
	 */
	@Override
	public ObjectResponse signPycChangeCustInfo(ObjectRequest objectRequest,
			HttpServletRequest request) {
		if (objectRequest == null) return null;
		ObjectResponse response = new ObjectResponse();
		// Check session
    	if(SessionManager.checkSessionIDInvalid(objectRequest)){
    		response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
    		return response;
    	}
    	
    	if (objectRequest.getSerialNumber() == null || objectRequest.getSerialNumber().trim().isEmpty()) {
    		response.setObjectError(ObjectError.SERIAL_NUMBER_CERT_NULL);
			return response;
		}
    	
    	// A missing transId is reported as GET_CERT_FAILER, because no dedicated error code is
    	// used here.
    	if (objectRequest.getTransId() == null || objectRequest.getTransId().trim().isEmpty()) {
    		response.setObjectError(ObjectError.GET_CERT_FAILER);
			return response;
		}
    	
    	String transId = objectRequest.getTransId();
    	
    	String serialCts = objectRequest.getSerialNumber();
    	
    	// Only null is checked here. An empty hash goes on to signHash, which decides whether
    	// signing succeeds.
    	if (objectRequest.getHashBase64() == null) {
			response.setObjectError(ObjectError.HASH_BASE64_NULL);
			return response;
		}
    	
    	// Lay thong tin Cert
    	CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(
				objectRequest.getSerialNumber());
    	if (certInfo == null || certInfo.getCertBO() == null) {
			response.setObjectError(ObjectError.NOT_FOUND_CERT);
			return response;
		}
    	CertificateBO certBO = certInfo.getCertBO();
    	String clientCert = certBO.getCertBase64();
    	
    	// The same request is handed to signHash. A null response or a null or empty signature all
    	// map to SIGN_HASH_BASE64_ERROR.
    	ObjectResponse signatureBase64Response = commonController.signHash(objectRequest, request);
    	if (signatureBase64Response == null || signatureBase64Response.getSignatureBase64() == null || signatureBase64Response.getSignatureBase64().isEmpty()) {
			response.setObjectError(ObjectError.SIGN_HASH_BASE64_ERROR);
			return response;
		}
    	String signatureBase64 = signatureBase64Response.getSignatureBase64();
    	// Only this web service call is wrapped in try. An exception is logged and reported as
    	// GET_CERT_FAILER, while the other handlers let exceptions propagate.
    	try {
    		String logInfo = "";
    		ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.signPycChangeCustInfo(logInfo, serialCts, signatureBase64, clientCert,
                    transId);
            response.setResultCaDigitalResponse(resultCaDigitalResponse);
    		response.setObjectError(ObjectError.SUCCESS);
    	} catch (Exception e) {
    		logger.error(e.getMessage(), e);
    		response.setObjectError(ObjectError.GET_CERT_FAILER);
    	} 
		return response;
	}
	
	/**
	 * Needs only a non-blank serial. It does not read the token and sends the serial alone to the
	 * service.
	 */
	@Override
	public ObjectResponse checkExistRequestChangeCustomer(ObjectRequest objectRequest,
			HttpServletRequest request) {
		if (objectRequest == null) return null;
		ObjectResponse response = new ObjectResponse();
		// Check session
    	if(SessionManager.checkSessionIDInvalid(objectRequest)){
    		response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
    		return response;
    	}
    	
    	
    	if (objectRequest.getSerialNumber() == null || objectRequest.getSerialNumber().trim().isEmpty()) {
    		response.setObjectError(ObjectError.SERIAL_NUMBER_CERT_NULL);
			return response;
		}
    	
    	String serialCts = objectRequest.getSerialNumber();
    	
    	String logInfo = "";
    	ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.checkExistRequestChangeCustomer(logInfo, serialCts);
		response.setResultCaDigitalResponse(resultCaDigitalResponse);
		response.setObjectError(ObjectError.SUCCESS);
		return response;
	}

	/**
	 * Order of steps: private key entry, then token password, then a new CSR on the token, then
	 * submission to the service. Each step must report SUCCESS before the next one runs.
	 */
	@Override
	public ObjectResponse generateCSRForChangeCust(ObjectRequest objectRequest,
			HttpServletRequest request) {
		if (objectRequest == null) return null;
		ObjectResponse response = new ObjectResponse();
		// Check session
    	if(SessionManager.checkSessionIDInvalid(objectRequest)){
    		response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
    		return response;
    	}
    	
    	
    	if (objectRequest.getSerialNumber() == null || objectRequest.getSerialNumber().trim().isEmpty()) {
    		response.setObjectError(ObjectError.SERIAL_NUMBER_CERT_NULL);
			return response;
		}
    	
    	if (objectRequest.getTransId() == null || objectRequest.getTransId().trim().isEmpty()) {
    		response.setObjectError(ObjectError.GET_CERT_FAILER);
			return response;
		}
    	
    	String transId = objectRequest.getTransId();
    	
    	// The session map is reused when present. Otherwise an empty map is passed, so
    	// getPrivateKeyEntry and getPwd always receive a non-null map.
    	HashMap<String, Pkcs11Secure> pkcs11Secure= SessionManager.getPkcs11SecureFromSession(objectRequest);
        if(pkcs11Secure==null){
        	pkcs11Secure = new HashMap<String, Pkcs11Secure>();
        }
    	
    	CertInfo certInfo = null; 
    	// Generate CSR
    	// Kiem tra serial khac null thi moi lay cert
    	if (CommonUtils.isNullOrEmpty(objectRequest.getSerialNumber())) {
			response.setObjectError(ObjectError.NOT_FOUND_CERT);
			return response;
		} else {
			// The token is captured before the certificate lookup. The same token object is then
			// used for both the key and the password calls.
			UsbToken selectedToken = TokenManager.getInstance().getSelectedToken();
			certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(
					objectRequest.getSerialNumber());
			logger.debug("FunctionController.generateCSRForChangeCust() certInfo={}", certInfo);
			if (certInfo != null && certInfo.getCertBO() != null) {
				MasterDTO masterDTO = selectedToken.getPrivateKeyEntry(certInfo,
						pkcs11Secure);
				// A failure from the token call is passed on as its own ObjectError. A null
				// MasterDTO becomes PROCESS_ERROR.
				if (masterDTO == null || !Objects.equals(masterDTO.getObjectError(), ObjectError.SUCCESS)) {
						response.setObjectError(masterDTO != null ? masterDTO.getObjectError() : ObjectError.PROCESS_ERROR);
						return response;
				} else {
					KeyStore.PrivateKeyEntry key = masterDTO.getPrivateKeyEntry();
					logger.debug("Key: generateCSRForChangeCust() key={}", key);
					// A missing key entry returns the response with no ObjectError set.
					if (key == null) return response;
					masterDTO = selectedToken.getPwd(certInfo, pkcs11Secure);

					// GET PWD THANH CONG
					if (masterDTO == null || !Objects.equals(masterDTO.getObjectError(), ObjectError.SUCCESS)) {
						response.setObjectError(masterDTO != null ? masterDTO.getObjectError() : ObjectError.PROCESS_ERROR);
						return response;
					} else {
						String pwd = masterDTO.getPwd();
						if (pwd == null) {
							response.setObjectError(ObjectError.LOGIN_FAIL);
							return response;
						} else {

							// GENERATE CSR
							int keyLength = 2048;
							String keyId = objectRequest.getSerialNumber();
							String csr = TokenManager.getInstance().genCSR(pwd, keyLength, null, keyId);
							if (csr == null) {
								response.setObjectError(ObjectError.GENERATE_CSR_FAIL);
								return response;
							}
							// The response carries the certificate currently on the token, not the
							// one that will be issued from this CSR.
							response.setCert(certInfo.getCertBO());

							CertificateBO certBO = certInfo.getCertBO();
							String logInfo = "";
							String staffCode = objectRequest.getStaffCode();
							String tin = certBO.getTin();
							String idNo = certBO.getIdNo();
							String clientCert = certBO.getCertBase64();
							// The service receives the serial, the idNo and tin read from the
							// token certificate, the CSR, the caller's staff code, the certificate
							// and transId.
							ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.generateCSRForChangeCust(logInfo, objectRequest.getSerialNumber(), idNo, tin, csr, staffCode, clientCert, transId);
							response.setResultCaDigitalResponse(resultCaDigitalResponse);
							response.setObjectError(ObjectError.SUCCESS);
							return response;
						}
					} 
				}
			} else {
				response.setObjectError(ObjectError.NOT_FOUND_CERT);
				return response;
			}
			
		}

	}

	/**
	 * Unlike the other handlers, a certificate missing from the selected token is reported as
	 * NON_SELECT_CERT here.
	 */
	@Override
	public ObjectResponse checkCertStatusForChangeCust(ObjectRequest objectRequest,
			HttpServletRequest request) {
		if (objectRequest == null) return null;
		ObjectResponse response = new ObjectResponse();
		// Check session
    	if(SessionManager.checkSessionIDInvalid(objectRequest)){
    		response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
    		return response;
    	}
    	
    	
    	if (objectRequest.getSerialNumber() == null || objectRequest.getSerialNumber().trim().isEmpty()) {
    		response.setObjectError(ObjectError.SERIAL_NUMBER_CERT_NULL);
			return response;
		}
    	
    	if (objectRequest.getTransId() == null || objectRequest.getTransId().trim().isEmpty()) {
    		response.setObjectError(ObjectError.GET_CERT_FAILER);
			return response;
		}
    	
    	String transId = objectRequest.getTransId();
    	
    	String serialCts = objectRequest.getSerialNumber();
    	logger.info("Check certificate's status for: {}", serialCts);
    	CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(
				objectRequest.getSerialNumber());
    	if (certInfo == null || certInfo.getCertBO() == null) {
			response.setObjectError(ObjectError.NON_SELECT_CERT);
			return response;
		}
    	response.setCert(certInfo.getCertBO());
    	CertificateBO certBO = certInfo.getCertBO();
    	String logInfo = "";
    	
    	String tin = certBO.getTin();
		String idNo = certBO.getIdNo();
		String staffCode = objectRequest.getStaffCode();
		String clientCert = certBO.getCertBase64();
    	
		ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.checkCertStatusForChangeCust(logInfo, serialCts, idNo, tin, staffCode, clientCert, transId);
		response.setResultCaDigitalResponse(resultCaDigitalResponse);
		response.setObjectError(ObjectError.SUCCESS);
		return response;
	}
	
	/**
	 * Order of steps: sign the hash, submit it to get a new certificate, unlock the key and
	 * password, install that certificate on the token, then return it with the BBBG URL.
	 */
	@Override
	public ObjectResponse signBBBGChangeCustInfo(ObjectRequest objectRequest,
			HttpServletRequest request) {
		if (objectRequest == null) return null;
		ObjectResponse response = new ObjectResponse();
		// Check session
    	if(SessionManager.checkSessionIDInvalid(objectRequest)){
    		response.setObjectError(ObjectError.WEB_SESSION_ID_INVALID);
    		return response;
    	}
    	
    	if (objectRequest.getSerialNumber() == null || objectRequest.getSerialNumber().trim().isEmpty()) {
    		response.setObjectError(ObjectError.SERIAL_NUMBER_CERT_NULL);
			return response;
		}
    	
    	if (objectRequest.getTransId() == null || objectRequest.getTransId().trim().isEmpty()) {
    		response.setObjectError(ObjectError.GET_CERT_FAILER);
			return response;
		}
    	
    	String transId = objectRequest.getTransId();
    	
    	String serialCts = objectRequest.getSerialNumber();
    	
    	if (objectRequest.getHashBase64() == null) {
			response.setObjectError(ObjectError.HASH_BASE64_NULL);
			return response;
		}
    	
    	UsbToken selectedToken = TokenManager.getInstance().getSelectedToken();
    	CertInfo certInfo = TokenManager.getInstance().getCertBySerialInSelectedUSB(
				objectRequest.getSerialNumber());
    	logger.info("Signing BBBG for: {}", certInfo);
    	if (certInfo == null || certInfo.getCertBO() == null) {
			response.setObjectError(ObjectError.NOT_FOUND_CERT);
			return response;
		}
    	CertificateBO certBO = certInfo.getCertBO();
    	String clientCert = certBO.getCertBase64();
    	
    	ObjectResponse signatureBase64Response = commonController.signHash(objectRequest, request);
    	if (signatureBase64Response == null || signatureBase64Response.getSignatureBase64() == null || signatureBase64Response.getSignatureBase64().isEmpty()) {
			response.setObjectError(ObjectError.SIGN_HASH_BASE64_ERROR);
			return response;
		}
    	
    	String signatureBase64 = signatureBase64Response.getSignatureBase64();
    	
    	String logInfo = "";
    	ResultCaDigitalResponse resultCaDigitalResponse = BccsWS.signBBBGChangeCustInfo(logInfo, serialCts, signatureBase64, clientCert,
                transId);
    	// A null service result becomes PROCESS_WS_ERROR.
    	if (resultCaDigitalResponse == null) {
    		response.setObjectError(ObjectError.PROCESS_WS_ERROR);
    		return response;
    	}
    	 
    	// Any code other than "00" is returned as the service gave it, without setting an
    	// ObjectError. For example, "01" returns the service response with an unset ObjectError.
    	if (!"00".equals(resultCaDigitalResponse.getErrorCode())) {
    		 response.setResultCaDigitalResponse(resultCaDigitalResponse);
    		 return response;
    	 }
    	
    	// A "00" reply still fails with PROCESS_WS_ERROR unless it carries a non-empty certificate
    	// to install.
    	if (resultCaDigitalResponse.getCert() == null || resultCaDigitalResponse.getCert().isEmpty()) {
    		 response.setObjectError(ObjectError.PROCESS_WS_ERROR);
    		 return response;
    	}
    	
    	HashMap<String, Pkcs11Secure> pkcs11Secure= SessionManager.getPkcs11SecureFromSession(objectRequest);
        if(pkcs11Secure==null){
        	pkcs11Secure = new HashMap<>();
        }

    	// The token is unlocked only after the service has returned a certificate, so a rejected
    	// request never asks for the key or password.
    	MasterDTO masterDTO = selectedToken.getPrivateKeyEntry(certInfo,
				pkcs11Secure);
		if (masterDTO == null || !Objects.equals(masterDTO.getObjectError(), ObjectError.SUCCESS)) {
				response.setObjectError(masterDTO != null ? masterDTO.getObjectError() : ObjectError.PROCESS_ERROR);
				return response;
		} 
		
		KeyStore.PrivateKeyEntry key = masterDTO.getPrivateKeyEntry();
		logger.debug("FunctionController.generateCSRForChangeCust() key={}", key);
		// As in CSR generation, a null key entry returns with no ObjectError set.
		if (key == null) return response;
		masterDTO = selectedToken.getPwd(certInfo, pkcs11Secure);

		// GET PWD THANH CONG
		if (masterDTO == null || !Objects.equals(masterDTO.getObjectError(), ObjectError.SUCCESS)) {
			response.setObjectError(masterDTO != null ? masterDTO.getObjectError() : ObjectError.PROCESS_ERROR);
			return response;
		} 
		
		String pwd = masterDTO.getPwd();
		if (pwd == null) {
			response.setObjectError(ObjectError.LOGIN_FAIL);
			return response;
		}
		
		// Import Cert
		String certBase64 = resultCaDigitalResponse.getCert();
		// The returned certificate is installed with the token password. A null result becomes
		// STATUS_IMPORT_CTS_FAIL, and any other non-SUCCESS value is passed through.
		ObjectError result = TokenManager.getInstance().installCert(pwd,
				certBase64, null);
		 if (result == null || !Objects.equals(result, ObjectError.SUCCESS)) {
			response.setObjectError(result != null ? result : ObjectError.STATUS_IMPORT_CTS_FAIL);
			return response;
		 }
		 // The certificate in the response is parsed from the newly installed Base64 data, so it
		 // reflects the new certificate and not the one that was looked up.
		 X509Certificate userCert = X509Utils.convertToX509Certificate2(certBase64);
		 CertInfo newCertInfo = new CertInfo(userCert);

		// notify to user
		 response.setUrlBBBG(resultCaDigitalResponse.getUrlBBBG());
		 response.setCert(newCertInfo.getCertBO());
		 response.setResultCaDigitalResponse(resultCaDigitalResponse);
		 response.setObjectError(ObjectError.SUCCESS);
		return response;
	}

}
