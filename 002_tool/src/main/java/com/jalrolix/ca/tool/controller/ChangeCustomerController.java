package com.jalrolix.ca.tool.controller;

import com.jalrolix.ca.tool.bo.ObjectRequest;
import com.jalrolix.ca.tool.bo.ObjectResponse;

import javax.servlet.http.HttpServletRequest;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/extend")
@ConditionalOnProperty(name = "integration.api.enable", havingValue = "true", matchIfMissing = false)
public interface ChangeCustomerController {
    @PostMapping("/getListProfileUploadForExtendTool")
    ObjectResponse getListProfileUploadForExtendTool(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/generatePYCChangeCustInfo")
    ObjectResponse generatePYCChangeCustInfo(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/signPycChangeCustInfo")
    ObjectResponse signPycChangeCustInfo(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/checkExistRequestChangeCustomer")
    ObjectResponse checkExistRequestChangeCustomer(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/generateCSRForChangeCust")
    ObjectResponse generateCSRForChangeCust(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/checkCertStatusForChangeCust")
    ObjectResponse checkCertStatusForChangeCust(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/signBBBGChangeCustInfo")
    ObjectResponse signBBBGChangeCustInfo(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);
}
