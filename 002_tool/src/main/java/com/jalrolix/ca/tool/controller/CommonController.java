/*
 * Declares the REST contract under /common. It covers session checks, certificate and USB token
 * listing, hash, data and PDF signing, token-manager reload, version information and context
 * shutdown, all as POST endpoints. An implementing class inherits these mappings from the
 * annotations. ChangeCustomerControllerImpl calls signHash as an in-process Java method, so that
 * method serves both HTTP clients and other controllers.
 */
package com.jalrolix.ca.tool.controller;

import com.jalrolix.ca.tool.bo.ObjectRequest;
import com.jalrolix.ca.tool.bo.ObjectResponse;
import com.jalrolix.ca.tool.controller.dto.UsbTokenDTO;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/common")
public interface CommonController {
    @PostMapping("/getSession")
    ObjectResponse getSession(HttpServletRequest request);
    
    @PostMapping("/checkSessionID")
    ObjectResponse checkSessionID(ObjectRequest objectRequest , HttpServletRequest request);

    @PostMapping("/getCertList")
    ObjectResponse getCertList(ObjectRequest objectRequest , HttpServletRequest request);

    /**
     * Its result is checked by the change-customer handlers. A null response or a null or empty
     * signatureBase64 counts as a signing failure there.
     */
    @PostMapping("/signHash")
    ObjectResponse signHash(ObjectRequest objectRequest , HttpServletRequest request);

    @PostMapping("/signData")
    ObjectResponse signData(ObjectRequest objectRequest , HttpServletRequest request);

    @PostMapping("/signFilePdf")
    ObjectResponse signFilePdf(ObjectRequest objectRequest , HttpServletRequest request);

    @PostMapping("/getAbout")
    ObjectResponse getAbout(HttpServletRequest request);

    @PostMapping("/checkUserDtv")
    ObjectResponse checkUserDtv(ObjectRequest objectRequest , HttpServletRequest request);
    
    /**
     * Returns a raw array rather than an ObjectResponse, so this endpoint carries no ObjectError
     * status.
     */
    @PostMapping("/getUsbList")
    UsbTokenDTO[] getUsbList();
    
    @PostMapping("/reloadTokenManager")
    ObjectResponse reloadTokenManager();
    
    @PostMapping("/getVersionInformation")
    ObjectResponse getVersionInformation(ObjectRequest objectRequest);
    
	@PostMapping(path = "/getAllCert")
	ObjectResponse getAllCertInUsb(ObjectRequest objectRequest , HttpServletRequest request);
	/**
	 * Takes only the servlet request and returns nothing.
	 */
	@PostMapping(path = "/shutdownContext")
	public void shutdownContext(HttpServletRequest request);
}
