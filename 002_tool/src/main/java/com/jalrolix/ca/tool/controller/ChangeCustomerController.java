/*
 * Declares the HTTP endpoints under /extend. Each endpoint is a POST whose path is the method
 * name; it takes an ObjectRequest together with the servlet request and answers an ObjectResponse.
 */
package com.jalrolix.ca.tool.controller;

import com.jalrolix.ca.tool.bo.ObjectRequest;
import com.jalrolix.ca.tool.bo.ObjectResponse;

import javax.servlet.http.HttpServletRequest;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Every path below sits under the /extend prefix, for example /extend/signPycChangeCustInfo. The
 * condition asks for integration.api.enable to be exactly "true", and a missing property counts as
 * not matching.
 */
@RequestMapping("/extend")
@ConditionalOnProperty(name = "integration.api.enable", havingValue = "true", matchIfMissing = false)
public interface ChangeCustomerController {
    @PostMapping("/getListProfileUploadForExtendTool")
    ObjectResponse getListProfileUploadForExtendTool(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/generatePYCChangeCustInfo")
    ObjectResponse generatePYCChangeCustInfo(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/signPycChangeCustInfo")
    ObjectResponse signPycChangeCustInfo(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/checkExistRequestChangeCustomer")
    ObjectResponse checkExistRequestChangeCustomer(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/generateCSRForChangeCust")
    ObjectResponse generateCSRForChangeCust(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/checkCertStatusForChangeCust")
    ObjectResponse checkCertStatusForChangeCust(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/signBBBGChangeCustInfo")
    ObjectResponse signBBBGChangeCustInfo(ObjectRequest objectRequest, HttpServletRequest request);
}
