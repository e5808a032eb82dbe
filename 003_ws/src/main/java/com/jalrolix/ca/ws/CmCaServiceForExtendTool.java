/*
 * Declares the contract of a SOAP web service for JAX-WS, where each abstract method stands for
 * one operation in the document/literal wrapped style. Every operation takes a single
 * InputDigitalPlan and returns a ResultCaDigitalResponse, so one input shape and one result shape
 * serve all operations. The argument and result travel inside the request and response wrapper
 * classes named in each operation's annotations. Each message carries the Action URI declared for
 * its operation. The interface holds no state and its code sets no order in which the operations
 * must be called.
 */
package com.jalrolix.ca.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and targetNamespace set here, together with the same namespace in every wrapper and
 * Action, must match what the other side of the service expects, or messages will not be matched
 * to operations. The parameter and result elements use an empty targetNamespace, so they are sent
 * unqualified while the wrapper elements are qualified. Each Action URI is built from the
 * namespace, the interface name, and the operation name with Request or Response appended; for
 * example, getCert uses getCertRequest and getCertResponse. An added operation needs its own
 * wrapper classes and Action URIs in the same pattern.
 */
@WebService(name = "CmCaServiceForExtendTool", targetNamespace = "http://ws.ca.jalrolix.com/")
@XmlSeeAlso({
    // @XmlSeeAlso pulls the classes reachable from ObjectFactory into the JAXB context that is
    // built for this interface. This lets types that no method signature names directly still be
    // marshalled and unmarshalled. Without it, only InputDigitalPlan, ResultCaDigitalResponse and
    // the wrapper classes named in the annotations are sure to be known. Any subtype or nested
    // element type that is reached only through them at runtime could then fail to bind.
    ObjectFactory.class
})
public interface CmCaServiceForExtendTool {


    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCert", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetCert")
    @ResponseWrapper(localName = "getCertResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetCertResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getCertRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getCertResponse")
    public ResultCaDigitalResponse getCert(
        @WebParam(name = "getCert", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "sendCsr", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SendCsr")
    @ResponseWrapper(localName = "sendCsrResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SendCsrResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/sendCsrRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/sendCsrResponse")
    public ResultCaDigitalResponse sendCsr(
        @WebParam(name = "sendCsr", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "savePaymentRequestDigital", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SavePaymentRequestDigital")
    @ResponseWrapper(localName = "savePaymentRequestDigitalResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SavePaymentRequestDigitalResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/savePaymentRequestDigitalRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/savePaymentRequestDigitalResponse")
    public ResultCaDigitalResponse savePaymentRequestDigital(
        @WebParam(name = "savePaymentRequestDigital", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getlstReason", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetlstReason")
    @ResponseWrapper(localName = "getlstReasonResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetlstReasonResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getlstReasonRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getlstReasonResponse")
    public ResultCaDigitalResponse getlstReason(
        @WebParam(name = "getlstReason", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "searchInfoAM", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SearchInfoAM")
    @ResponseWrapper(localName = "searchInfoAMResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SearchInfoAMResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/searchInfoAMRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/searchInfoAMResponse")
    public ResultCaDigitalResponse searchInfoAM(
        @WebParam(name = "searchInfoAM", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "sendSignedContractForm", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SendSignedContractForm")
    @ResponseWrapper(localName = "sendSignedContractFormResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SendSignedContractFormResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/sendSignedContractFormRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/sendSignedContractFormResponse")
    public ResultCaDigitalResponse sendSignedContractForm(
        @WebParam(name = "sendSignedContractForm", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getContractForm", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetContractForm")
    @ResponseWrapper(localName = "getContractFormResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetContractFormResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getContractFormRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getContractFormResponse")
    public ResultCaDigitalResponse getContractForm(
        @WebParam(name = "getContractForm", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "searchCertInfo", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SearchCertInfo")
    @ResponseWrapper(localName = "searchCertInfoResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SearchCertInfoResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/searchCertInfoRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/searchCertInfoResponse")
    public ResultCaDigitalResponse searchCertInfo(
        @WebParam(name = "searchCertInfo", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "checkExistRequest", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.CheckExistRequest")
    @ResponseWrapper(localName = "checkExistRequestResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.CheckExistRequestResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/checkExistRequestRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/checkExistRequestResponse")
    public ResultCaDigitalResponse checkExistRequest(
        @WebParam(name = "checkExistRequest", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "checkTransactionVtpay", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.CheckTransactionVtpay")
    @ResponseWrapper(localName = "checkTransactionVtpayResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.CheckTransactionVtpayResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/checkTransactionVtpayRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/checkTransactionVtpayResponse")
    public ResultCaDigitalResponse checkTransactionVtpay(
        @WebParam(name = "checkTransactionVtpay", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "checkCertStatus", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.CheckCertStatus")
    @ResponseWrapper(localName = "checkCertStatusResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.CheckCertStatusResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/checkCertStatusRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/checkCertStatusResponse")
    public ResultCaDigitalResponse checkCertStatus(
        @WebParam(name = "checkCertStatus", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "sendInfoForSupport", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SendInfoForSupport")
    @ResponseWrapper(localName = "sendInfoForSupportResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SendInfoForSupportResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/sendInfoForSupportRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/sendInfoForSupportResponse")
    public ResultCaDigitalResponse sendInfoForSupport(
        @WebParam(name = "sendInfoForSupport", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getListMonthCa", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetListMonthCa")
    @ResponseWrapper(localName = "getListMonthCaResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetListMonthCaResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getListMonthCaRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getListMonthCaResponse")
    public ResultCaDigitalResponse getListMonthCa(
        @WebParam(name = "getListMonthCa", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getPriceForReasonId", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetPriceForReasonId")
    @ResponseWrapper(localName = "getPriceForReasonIdResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetPriceForReasonIdResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getPriceForReasonIdRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getPriceForReasonIdResponse")
    public ResultCaDigitalResponse getPriceForReasonId(
        @WebParam(name = "getPriceForReasonId", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLstPackageDigital", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetLstPackageDigital")
    @ResponseWrapper(localName = "getLstPackageDigitalResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetLstPackageDigitalResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getLstPackageDigitalRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getLstPackageDigitalResponse")
    public ResultCaDigitalResponse getLstPackageDigital(
        @WebParam(name = "getLstPackageDigital", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "validateRequestTool", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.ValidateRequestTool")
    @ResponseWrapper(localName = "validateRequestToolResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.ValidateRequestToolResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/validateRequestToolRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/validateRequestToolResponse")
    public ResultCaDigitalResponse validateRequestTool(
        @WebParam(name = "validateRequestTool", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "savePreOrderExtendTool", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SavePreOrderExtendTool")
    @ResponseWrapper(localName = "savePreOrderExtendToolResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SavePreOrderExtendToolResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/savePreOrderExtendToolRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/savePreOrderExtendToolResponse")
    public ResultCaDigitalResponse savePreOrderExtendTool(
        @WebParam(name = "savePreOrderExtendTool", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "generatePYC", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GeneratePYC")
    @ResponseWrapper(localName = "generatePYCResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GeneratePYCResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/generatePYCRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/generatePYCResponse")
    public ResultCaDigitalResponse generatePYC(
        @WebParam(name = "generatePYC", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "cancelOrderExtendTool", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.CancelOrderExtendTool")
    @ResponseWrapper(localName = "cancelOrderExtendToolResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.CancelOrderExtendToolResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/cancelOrderExtendToolRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/cancelOrderExtendToolResponse")
    public ResultCaDigitalResponse cancelOrderExtendTool(
        @WebParam(name = "cancelOrderExtendTool", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getListProvinceExtendTool", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetListProvinceExtendTool")
    @ResponseWrapper(localName = "getListProvinceExtendToolResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetListProvinceExtendToolResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getListProvinceExtendToolRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getListProvinceExtendToolResponse")
    public ResultCaDigitalResponse getListProvinceExtendTool(
        @WebParam(name = "getListProvinceExtendTool", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateOrderExtendTool", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.UpdateOrderExtendTool")
    @ResponseWrapper(localName = "updateOrderExtendToolResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.UpdateOrderExtendToolResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/updateOrderExtendToolRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/updateOrderExtendToolResponse")
    public ResultCaDigitalResponse updateOrderExtendTool(
        @WebParam(name = "updateOrderExtendTool", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getListDistrictExtendTool", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetListDistrictExtendTool")
    @ResponseWrapper(localName = "getListDistrictExtendToolResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetListDistrictExtendToolResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getListDistrictExtendToolRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getListDistrictExtendToolResponse")
    public ResultCaDigitalResponse getListDistrictExtendTool(
        @WebParam(name = "getListDistrictExtendTool", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getListPrecinctExtendTool", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetListPrecinctExtendTool")
    @ResponseWrapper(localName = "getListPrecinctExtendToolResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetListPrecinctExtendToolResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getListPrecinctExtendToolRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getListPrecinctExtendToolResponse")
    public ResultCaDigitalResponse getListPrecinctExtendTool(
        @WebParam(name = "getListPrecinctExtendTool", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "checkUserDtv", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.CheckUserDtv")
    @ResponseWrapper(localName = "checkUserDtvResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.CheckUserDtvResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/checkUserDtvRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/checkUserDtvResponse")
    public ResultCaDigitalResponse checkUserDtv(
        @WebParam(name = "checkUserDtv", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateStatusPreOrder", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.UpdateStatusPreOrder")
    @ResponseWrapper(localName = "updateStatusPreOrderResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.UpdateStatusPreOrderResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/updateStatusPreOrderRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/updateStatusPreOrderResponse")
    public ResultCaDigitalResponse updateStatusPreOrder(
        @WebParam(name = "updateStatusPreOrder", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVersionInformation", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetVersionInformation")
    @ResponseWrapper(localName = "getVersionInformationResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetVersionInformationResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getVersionInformationRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getVersionInformationResponse")
    public ResultCaDigitalResponse getVersionInformation(
        @WebParam(name = "getVersionInformation", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getListProfileUploadForExtendTool", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetListProfileUploadForExtendTool")
    @ResponseWrapper(localName = "getListProfileUploadForExtendToolResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GetListProfileUploadForExtendToolResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getListProfileUploadForExtendToolRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/getListProfileUploadForExtendToolResponse")
    public ResultCaDigitalResponse getListProfileUploadForExtendTool(
        @WebParam(name = "getListProfileUploadForExtendTool", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "generatePYCChangeCustInfo", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GeneratePYCChangeCustInfo")
    @ResponseWrapper(localName = "generatePYCChangeCustInfoResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GeneratePYCChangeCustInfoResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/generatePYCChangeCustInfoRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/generatePYCChangeCustInfoResponse")
    public ResultCaDigitalResponse generatePYCChangeCustInfo(
        @WebParam(name = "generatePYCChangeCustInfo", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "signPycChangeCustInfo", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SignPycChangeCustInfo")
    @ResponseWrapper(localName = "signPycChangeCustInfoResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SignPycChangeCustInfoResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/signPycChangeCustInfoRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/signPycChangeCustInfoResponse")
    public ResultCaDigitalResponse signPycChangeCustInfo(
        @WebParam(name = "signPycChangeCustInfo", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "checkExistRequestChangeCustomer", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.CheckExistRequestChangeCustomer")
    @ResponseWrapper(localName = "checkExistRequestChangeCustomerResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.CheckExistRequestChangeCustomerResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/checkExistRequestChangeCustomerRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/checkExistRequestChangeCustomerResponse")
    public ResultCaDigitalResponse checkExistRequestChangeCustomer(
        @WebParam(name = "checkExistRequestChangeCustomer", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "generateCSRForChangeCust", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GenerateCSRForChangeCust")
    @ResponseWrapper(localName = "generateCSRForChangeCustResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.GenerateCSRForChangeCustResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/generateCSRForChangeCustRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/generateCSRForChangeCustResponse")
    public ResultCaDigitalResponse generateCSRForChangeCust(
        @WebParam(name = "generateCSRForChangeCust", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "checkCertStatusForChangeCust", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.CheckCertStatusForChangeCust")
    @ResponseWrapper(localName = "checkCertStatusForChangeCustResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.CheckCertStatusForChangeCustResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/checkCertStatusForChangeCustRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/checkCertStatusForChangeCustResponse")
    public ResultCaDigitalResponse checkCertStatusForChangeCust(
        @WebParam(name = "checkCertStatusForChangeCust", targetNamespace = "")
        InputDigitalPlan input);

    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.ResultCaDigitalResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "signBBBGChangeCustInfo", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SignBBBGChangeCustInfo")
    @ResponseWrapper(localName = "signBBBGChangeCustInfoResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.SignBBBGChangeCustInfoResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/signBBBGChangeCustInfoRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForExtendTool/signBBBGChangeCustInfoResponse")
    public ResultCaDigitalResponse signBBBGChangeCustInfo(
        @WebParam(name = "signBBBGChangeCustInfo", targetNamespace = "")
        InputDigitalPlan input);

}
