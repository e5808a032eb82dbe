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
public interface ExtendController {
    @PostMapping("/openLink")
    ObjectResponse openLink(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/checkExistRequest")
    ObjectResponse checkExistRequest(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/getHthmList")
    ObjectResponse getHthmList(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/getContractForm")
    ObjectResponse getContractForm(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/sendSignedContractForm")
    ObjectResponse sendSignedContractForm(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/checkCertStatus")
    ObjectResponse checkCertStatus(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/installCert")
    ObjectResponse installCert(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/checkTransactionVtpay")
    ObjectResponse checkTransactionVtpay(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/generateCSR")
    ObjectResponse generateCSR(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/getListProvinceToolGH")
    ObjectResponse getListProvinceToolGH(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/getListAreaInsByParentCodeToolGH")
    ObjectResponse getListAreaInsByParentCodeToolGH(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/getAreaByProvinceDistrictPrecinctToolGH")
    ObjectResponse getAreaByProvinceDistrictPrecinctToolGH(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/savePreOrderExtendTool")
    ObjectResponse savePreOrderExtendTool(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/cancelOrderExtendTool")
    ObjectResponse cancelOrderExtendTool(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/updateOrderExtendTool")
    ObjectResponse updateOrderExtendTool(@RequestBody ObjectRequest objectRequest, HttpServletRequest request);
}
