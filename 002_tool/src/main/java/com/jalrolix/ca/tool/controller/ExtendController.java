/*
 * Declares the POST endpoints under /extend. Each takes the request object and the servlet request
 * and answers with an ObjectResponse. The interface carries only the paths; the bean that
 * implements it does the work. The group is conditioned on the property integration.api.enable
 * being "true", and an absent property counts as not met.
 */
package com.jalrolix.ca.tool.controller;

import com.jalrolix.ca.tool.bo.ObjectRequest;
import com.jalrolix.ca.tool.bo.ObjectResponse;

import javax.servlet.http.HttpServletRequest;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/extend")
@ConditionalOnProperty(name = "integration.api.enable", havingValue = "true", matchIfMissing = false)
public interface ExtendController {
    /**
     * Each of the fifteen paths is the method name itself, so a client calls, for example, POST
     * /extend/openLink or POST /extend/generateCSR.
     */
    @PostMapping("/openLink")
    ObjectResponse openLink(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/checkExistRequest")
    ObjectResponse checkExistRequest(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/getHthmList")
    ObjectResponse getHthmList(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/getContractForm")
    ObjectResponse getContractForm(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/sendSignedContractForm")
    ObjectResponse sendSignedContractForm(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/checkCertStatus")
    ObjectResponse checkCertStatus(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/installCert")
    ObjectResponse installCert(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/checkTransactionVtpay")
    ObjectResponse checkTransactionVtpay(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/generateCSR")
    ObjectResponse generateCSR(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/getListProvinceToolGH")
    ObjectResponse getListProvinceToolGH(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/getListAreaInsByParentCodeToolGH")
    ObjectResponse getListAreaInsByParentCodeToolGH(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/getAreaByProvinceDistrictPrecinctToolGH")
    ObjectResponse getAreaByProvinceDistrictPrecinctToolGH(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/savePreOrderExtendTool")
    ObjectResponse savePreOrderExtendTool(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/cancelOrderExtendTool")
    ObjectResponse cancelOrderExtendTool(ObjectRequest objectRequest, HttpServletRequest request);

    @PostMapping("/updateOrderExtendTool")
    ObjectResponse updateOrderExtendTool(ObjectRequest objectRequest, HttpServletRequest request);
}
