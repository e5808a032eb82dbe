package com.jalrolix.ca.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _CheckTransactionVtpay_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkTransactionVtpay");
    private static final QName _ValidateRequestToolResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "validateRequestToolResponse");
    private static final QName _SendSignedContractFormResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "sendSignedContractFormResponse");
    private static final QName _UpdateOrderExtendToolResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "updateOrderExtendToolResponse");
    private static final QName _GetContractForm_QNAME = new QName("http://ws.ca.jalrolix.com/", "getContractForm");
    private static final QName _SearchCertInfo_QNAME = new QName("http://ws.ca.jalrolix.com/", "searchCertInfo");
    private static final QName _CancelOrderExtendTool_QNAME = new QName("http://ws.ca.jalrolix.com/", "cancelOrderExtendTool");
    private static final QName _GetPriceForReasonId_QNAME = new QName("http://ws.ca.jalrolix.com/", "getPriceForReasonId");
    private static final QName _SendInfoForSupport_QNAME = new QName("http://ws.ca.jalrolix.com/", "sendInfoForSupport");
    private static final QName _CheckUserDtvResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkUserDtvResponse");
    private static final QName _GetlstReason_QNAME = new QName("http://ws.ca.jalrolix.com/", "getlstReason");
    private static final QName _SavePreOrderExtendTool_QNAME = new QName("http://ws.ca.jalrolix.com/", "savePreOrderExtendTool");
    private static final QName _ValidateRequestTool_QNAME = new QName("http://ws.ca.jalrolix.com/", "validateRequestTool");
    private static final QName _CheckCertStatus_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkCertStatus");
    private static final QName _GetListPrecinctExtendTool_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListPrecinctExtendTool");
    private static final QName _SearchInfoAMResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "searchInfoAMResponse");
    private static final QName _CancelOrderExtendToolResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "cancelOrderExtendToolResponse");
    private static final QName _SavePaymentRequestDigitalResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "savePaymentRequestDigitalResponse");
    private static final QName _GetListProvinceExtendToolResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListProvinceExtendToolResponse");
    private static final QName _GetListDistrictExtendTool_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListDistrictExtendTool");
    private static final QName _GetLstPackageDigital_QNAME = new QName("http://ws.ca.jalrolix.com/", "getLstPackageDigital");
    private static final QName _GetlstReasonResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getlstReasonResponse");
    private static final QName _SendCsrResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "sendCsrResponse");
    private static final QName _GetListProvinceExtendTool_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListProvinceExtendTool");
    private static final QName _GeneratePYC_QNAME = new QName("http://ws.ca.jalrolix.com/", "generatePYC");
    private static final QName _GetListPrecinctExtendToolResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListPrecinctExtendToolResponse");
    private static final QName _GetListDistrictExtendToolResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListDistrictExtendToolResponse");
    private static final QName _GetContractFormResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getContractFormResponse");
    private static final QName _SavePreOrderExtendToolResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "savePreOrderExtendToolResponse");
    private static final QName _SendSignedContractForm_QNAME = new QName("http://ws.ca.jalrolix.com/", "sendSignedContractForm");
    private static final QName _UpdateStatusPreOrder_QNAME = new QName("http://ws.ca.jalrolix.com/", "updateStatusPreOrder");
    private static final QName _GeneratePYCResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "generatePYCResponse");
    private static final QName _SendInfoForSupportResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "sendInfoForSupportResponse");
    private static final QName _UpdateOrderExtendTool_QNAME = new QName("http://ws.ca.jalrolix.com/", "updateOrderExtendTool");
    private static final QName _CheckExistRequestResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkExistRequestResponse");
    /**
     * The element named "return" is bound to ResultCaDigitalResponse rather than to a class of its
     * own name. That is why its factory is createReturn, not a name built from the class.
     */
    private static final QName _Return_QNAME = new QName("http://ws.ca.jalrolix.com/", "return");
    private static final QName _SearchInfoAM_QNAME = new QName("http://ws.ca.jalrolix.com/", "searchInfoAM");
    private static final QName _GetCert_QNAME = new QName("http://ws.ca.jalrolix.com/", "getCert");
    private static final QName _CheckCertStatusResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkCertStatusResponse");
    private static final QName _CheckUserDtv_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkUserDtv");
    private static final QName _GetListMonthCa_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListMonthCa");
    private static final QName _GetCertResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getCertResponse");
    private static final QName _UpdateStatusPreOrderResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "updateStatusPreOrderResponse");
    private static final QName _GetPriceForReasonIdResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getPriceForReasonIdResponse");
    private static final QName _SendCsr_QNAME = new QName("http://ws.ca.jalrolix.com/", "sendCsr");
    private static final QName _SavePaymentRequestDigital_QNAME = new QName("http://ws.ca.jalrolix.com/", "savePaymentRequestDigital");
    private static final QName _SearchCertInfoResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "searchCertInfoResponse");
    private static final QName _CheckTransactionVtpayResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkTransactionVtpayResponse");
    private static final QName _GetListMonthCaResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListMonthCaResponse");
    private static final QName _GetLstPackageDigitalResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getLstPackageDigitalResponse");
    private static final QName _CheckExistRequest_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkExistRequest");

    /**
     * Plain constructors for the request and response wrapper types. Each call returns a fresh,
     * empty instance, and nothing is cached or shared between calls. The overloads further down
     * take one of these instances and wrap it in an element.
     */
    public GetListDistrictExtendToolResponse createGetListDistrictExtendToolResponse() {
        return new GetListDistrictExtendToolResponse();
    }

    /**
     * Create an instance of {@link GetContractFormResponse }
     *
     */
    public GetContractFormResponse createGetContractFormResponse() {
        return new GetContractFormResponse();
    }

    /**
     * Create an instance of {@link SavePreOrderExtendToolResponse }
     *
     */
    public SavePreOrderExtendToolResponse createSavePreOrderExtendToolResponse() {
        return new SavePreOrderExtendToolResponse();
    }

    /**
     * Create an instance of {@link SendSignedContractForm }
     *
     */
    public SendSignedContractForm createSendSignedContractForm() {
        return new SendSignedContractForm();
    }

    /**
     * Create an instance of {@link CancelOrderExtendToolResponse }
     *
     */
    public CancelOrderExtendToolResponse createCancelOrderExtendToolResponse() {
        return new CancelOrderExtendToolResponse();
    }

    /**
     * Create an instance of {@link SavePaymentRequestDigitalResponse }
     *
     */
    public SavePaymentRequestDigitalResponse createSavePaymentRequestDigitalResponse() {
        return new SavePaymentRequestDigitalResponse();
    }

    /**
     * Create an instance of {@link GetListProvinceExtendToolResponse }
     *
     */
    public GetListProvinceExtendToolResponse createGetListProvinceExtendToolResponse() {
        return new GetListProvinceExtendToolResponse();
    }

    /**
     * Create an instance of {@link GetListDistrictExtendTool }
     *
     */
    public GetListDistrictExtendTool createGetListDistrictExtendTool() {
        return new GetListDistrictExtendTool();
    }

    /**
     * Create an instance of {@link GetLstPackageDigital }
     *
     */
    public GetLstPackageDigital createGetLstPackageDigital() {
        return new GetLstPackageDigital();
    }

    /**
     * Create an instance of {@link GetlstReasonResponse }
     *
     */
    public GetlstReasonResponse createGetlstReasonResponse() {
        return new GetlstReasonResponse();
    }

    /**
     * Create an instance of {@link SendCsrResponse }
     *
     */
    public SendCsrResponse createSendCsrResponse() {
        return new SendCsrResponse();
    }

    /**
     * Create an instance of {@link GetListProvinceExtendTool }
     *
     */
    public GetListProvinceExtendTool createGetListProvinceExtendTool() {
        return new GetListProvinceExtendTool();
    }

    /**
     * Create an instance of {@link GeneratePYC }
     *
     */
    public GeneratePYC createGeneratePYC() {
        return new GeneratePYC();
    }

    /**
     * Create an instance of {@link GetListPrecinctExtendToolResponse }
     *
     */
    public GetListPrecinctExtendToolResponse createGetListPrecinctExtendToolResponse() {
        return new GetListPrecinctExtendToolResponse();
    }

    /**
     * Create an instance of {@link GetPriceForReasonId }
     *
     */
    public GetPriceForReasonId createGetPriceForReasonId() {
        return new GetPriceForReasonId();
    }

    /**
     * Create an instance of {@link SendInfoForSupport }
     *
     */
    public SendInfoForSupport createSendInfoForSupport() {
        return new SendInfoForSupport();
    }

    /**
     * Create an instance of {@link CheckUserDtvResponse }
     *
     */
    public CheckUserDtvResponse createCheckUserDtvResponse() {
        return new CheckUserDtvResponse();
    }

    /**
     * Create an instance of {@link GetlstReason }
     *
     */
    public GetlstReason createGetlstReason() {
        return new GetlstReason();
    }

    /**
     * Create an instance of {@link SavePreOrderExtendTool }
     *
     */
    public SavePreOrderExtendTool createSavePreOrderExtendTool() {
        return new SavePreOrderExtendTool();
    }

    /**
     * Create an instance of {@link ValidateRequestTool }
     *
     */
    public ValidateRequestTool createValidateRequestTool() {
        return new ValidateRequestTool();
    }

    /**
     * Create an instance of {@link CheckCertStatus }
     *
     */
    public CheckCertStatus createCheckCertStatus() {
        return new CheckCertStatus();
    }

    /**
     * Create an instance of {@link GetListPrecinctExtendTool }
     *
     */
    public GetListPrecinctExtendTool createGetListPrecinctExtendTool() {
        return new GetListPrecinctExtendTool();
    }

    /**
     * Create an instance of {@link SearchInfoAMResponse }
     *
     */
    public SearchInfoAMResponse createSearchInfoAMResponse() {
        return new SearchInfoAMResponse();
    }

    /**
     * Create an instance of {@link CheckTransactionVtpay }
     *
     */
    public CheckTransactionVtpay createCheckTransactionVtpay() {
        return new CheckTransactionVtpay();
    }

    /**
     * Create an instance of {@link ValidateRequestToolResponse }
     *
     */
    public ValidateRequestToolResponse createValidateRequestToolResponse() {
        return new ValidateRequestToolResponse();
    }

    /**
     * Create an instance of {@link SendSignedContractFormResponse }
     *
     */
    public SendSignedContractFormResponse createSendSignedContractFormResponse() {
        return new SendSignedContractFormResponse();
    }

    /**
     * Create an instance of {@link UpdateOrderExtendToolResponse }
     *
     */
    public UpdateOrderExtendToolResponse createUpdateOrderExtendToolResponse() {
        return new UpdateOrderExtendToolResponse();
    }

    /**
     * Create an instance of {@link GetContractForm }
     *
     */
    public GetContractForm createGetContractForm() {
        return new GetContractForm();
    }

    /**
     * Create an instance of {@link SearchCertInfo }
     *
     */
    public SearchCertInfo createSearchCertInfo() {
        return new SearchCertInfo();
    }

    /**
     * Create an instance of {@link CancelOrderExtendTool }
     *
     */
    public CancelOrderExtendTool createCancelOrderExtendTool() {
        return new CancelOrderExtendTool();
    }

    /**
     * Create an instance of {@link SearchCertInfoResponse }
     *
     */
    public SearchCertInfoResponse createSearchCertInfoResponse() {
        return new SearchCertInfoResponse();
    }

    /**
     * Create an instance of {@link CheckTransactionVtpayResponse }
     *
     */
    public CheckTransactionVtpayResponse createCheckTransactionVtpayResponse() {
        return new CheckTransactionVtpayResponse();
    }

    /**
     * Create an instance of {@link GetListMonthCaResponse }
     *
     */
    public GetListMonthCaResponse createGetListMonthCaResponse() {
        return new GetListMonthCaResponse();
    }

    /**
     * Create an instance of {@link GetLstPackageDigitalResponse }
     *
     */
    public GetLstPackageDigitalResponse createGetLstPackageDigitalResponse() {
        return new GetLstPackageDigitalResponse();
    }

    /**
     * Create an instance of {@link CheckExistRequest }
     *
     */
    public CheckExistRequest createCheckExistRequest() {
        return new CheckExistRequest();
    }

    /**
     * Create an instance of {@link GetCertResponse }
     *
     */
    public GetCertResponse createGetCertResponse() {
        return new GetCertResponse();
    }

    /**
     * Create an instance of {@link UpdateStatusPreOrderResponse }
     *
     */
    public UpdateStatusPreOrderResponse createUpdateStatusPreOrderResponse() {
        return new UpdateStatusPreOrderResponse();
    }

    /**
     * Create an instance of {@link GetPriceForReasonIdResponse }
     *
     */
    public GetPriceForReasonIdResponse createGetPriceForReasonIdResponse() {
        return new GetPriceForReasonIdResponse();
    }

    /**
     * Create an instance of {@link SendCsr }
     *
     */
    public SendCsr createSendCsr() {
        return new SendCsr();
    }

    /**
     * Create an instance of {@link SavePaymentRequestDigital }
     *
     */
    public SavePaymentRequestDigital createSavePaymentRequestDigital() {
        return new SavePaymentRequestDigital();
    }

    /**
     * Create an instance of {@link SearchInfoAM }
     *
     */
    public SearchInfoAM createSearchInfoAM() {
        return new SearchInfoAM();
    }

    /**
     * Create an instance of {@link GetCert }
     *
     */
    public GetCert createGetCert() {
        return new GetCert();
    }

    /**
     * Create an instance of {@link CheckCertStatusResponse }
     *
     */
    public CheckCertStatusResponse createCheckCertStatusResponse() {
        return new CheckCertStatusResponse();
    }

    /**
     * Create an instance of {@link CheckUserDtv }
     *
     */
    public CheckUserDtv createCheckUserDtv() {
        return new CheckUserDtv();
    }

    /**
     * Create an instance of {@link GetListMonthCa }
     *
     */
    public GetListMonthCa createGetListMonthCa() {
        return new GetListMonthCa();
    }

    /**
     * Create an instance of {@link UpdateStatusPreOrder }
     *
     */
    public UpdateStatusPreOrder createUpdateStatusPreOrder() {
        return new UpdateStatusPreOrder();
    }

    /**
     * Create an instance of {@link GeneratePYCResponse }
     *
     */
    public GeneratePYCResponse createGeneratePYCResponse() {
        return new GeneratePYCResponse();
    }

    /**
     * Create an instance of {@link SendInfoForSupportResponse }
     *
     */
    public SendInfoForSupportResponse createSendInfoForSupportResponse() {
        return new SendInfoForSupportResponse();
    }

    /**
     * Create an instance of {@link UpdateOrderExtendTool }
     *
     */
    public UpdateOrderExtendTool createUpdateOrderExtendTool() {
        return new UpdateOrderExtendTool();
    }

    /**
     * Create an instance of {@link CheckExistRequestResponse }
     *
     */
    public CheckExistRequestResponse createCheckExistRequestResponse() {
        return new CheckExistRequestResponse();
    }

    /**
     * Create an instance of {@link ResultCaDigitalResponse }
     *
     */
    public ResultCaDigitalResponse createResultCaDigitalResponse() {
        // ResultCaDigitalResponse is the only type here that has both a plain factory and an
        // element factory whose name does not follow the class name. The element factory is
        // createReturn.
        return new ResultCaDigitalResponse();
    }

    /**
     * Create an instance of {@link Reason }
     *
     */
    public Reason createReason() {
        // This registry declares no element for the types from Reason through CaProfile. A root
        // element for one of them would have to come from the class itself or from a JAXBElement
        // built by hand.
        return new Reason();
    }

    /**
     * Create an instance of {@link InputDigitalPlan }
     *
     */
    public InputDigitalPlan createInputDigitalPlan() {
        return new InputDigitalPlan();
    }

    /**
     * Create an instance of {@link CustomerCa }
     *
     */
    public CustomerCa createCustomerCa() {
        return new CustomerCa();
    }

    /**
     * Create an instance of {@link Area }
     *
     */
    public Area createArea() {
        return new Area();
    }

    /**
     * Create an instance of {@link Shop }
     *
     */
    public Shop createShop() {
        return new Shop();
    }

    /**
     * Create an instance of {@link PackageDetail }
     *
     */
    public PackageDetail createPackageDetail() {
        return new PackageDetail();
    }

    /**
     * Create an instance of {@link CustomerLegal }
     *
     */
    public CustomerLegal createCustomerLegal() {
        return new CustomerLegal();
    }

    /**
     * Create an instance of {@link Staff }
     *
     */
    public Staff createStaff() {
        return new Staff();
    }

    /**
     * Create an instance of {@link BaseMessage }
     *
     */
    public BaseMessage createBaseMessage() {
        return new BaseMessage();
    }

    /**
     * Create an instance of {@link CaProfile }
     *
     */
    public CaProfile createCaProfile() {
        return new CaProfile();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckTransactionVtpay }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkTransactionVtpay")
    public JAXBElement<CheckTransactionVtpay> createCheckTransactionVtpay(CheckTransactionVtpay value) {
        // The third argument is the scope, and null makes this a global element rather than one
        // local to a containing type. The declared type is CheckTransactionVtpay.class, so a
        // subclass instance passed in makes the marshaller add an xsi:type attribute. A null value
        // is accepted and gives an element whose isNil() is true, which marshals as a nil element
        // rather than being left out.
        return new JAXBElement<CheckTransactionVtpay>(_CheckTransactionVtpay_QNAME, CheckTransactionVtpay.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ValidateRequestToolResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "validateRequestToolResponse")
    public JAXBElement<ValidateRequestToolResponse> createValidateRequestToolResponse(ValidateRequestToolResponse value) {
        return new JAXBElement<ValidateRequestToolResponse>(_ValidateRequestToolResponse_QNAME, ValidateRequestToolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SendSignedContractFormResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "sendSignedContractFormResponse")
    public JAXBElement<SendSignedContractFormResponse> createSendSignedContractFormResponse(SendSignedContractFormResponse value) {
        return new JAXBElement<SendSignedContractFormResponse>(_SendSignedContractFormResponse_QNAME, SendSignedContractFormResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link UpdateOrderExtendToolResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "updateOrderExtendToolResponse")
    public JAXBElement<UpdateOrderExtendToolResponse> createUpdateOrderExtendToolResponse(UpdateOrderExtendToolResponse value) {
        return new JAXBElement<UpdateOrderExtendToolResponse>(_UpdateOrderExtendToolResponse_QNAME, UpdateOrderExtendToolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetContractForm }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getContractForm")
    public JAXBElement<GetContractForm> createGetContractForm(GetContractForm value) {
        // Request and response for the same operation are separate classes and separate elements,
        // for example getContractForm here and getContractFormResponse further down. Because of
        // this, a response object cannot be wrapped under the request tag by this factory.
        return new JAXBElement<GetContractForm>(_GetContractForm_QNAME, GetContractForm.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchCertInfo
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "searchCertInfo")
    public JAXBElement<SearchCertInfo> createSearchCertInfo(SearchCertInfo value) {
        return new JAXBElement<SearchCertInfo>(_SearchCertInfo_QNAME, SearchCertInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CancelOrderExtendTool }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "cancelOrderExtendTool")
    public JAXBElement<CancelOrderExtendTool> createCancelOrderExtendTool(CancelOrderExtendTool value) {
        return new JAXBElement<CancelOrderExtendTool>(_CancelOrderExtendTool_QNAME, CancelOrderExtendTool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetPriceForReasonId }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getPriceForReasonId")
    public JAXBElement<GetPriceForReasonId> createGetPriceForReasonId(GetPriceForReasonId value) {
        return new JAXBElement<GetPriceForReasonId>(_GetPriceForReasonId_QNAME, GetPriceForReasonId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SendInfoForSupport }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "sendInfoForSupport")
    public JAXBElement<SendInfoForSupport> createSendInfoForSupport(SendInfoForSupport value) {
        return new JAXBElement<SendInfoForSupport>(_SendInfoForSupport_QNAME, SendInfoForSupport.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckUserDtvResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkUserDtvResponse")
    public JAXBElement<CheckUserDtvResponse> createCheckUserDtvResponse(CheckUserDtvResponse value) {
        return new JAXBElement<CheckUserDtvResponse>(_CheckUserDtvResponse_QNAME, CheckUserDtvResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetlstReason
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getlstReason")
    public JAXBElement<GetlstReason> createGetlstReason(GetlstReason value) {
        return new JAXBElement<GetlstReason>(_GetlstReason_QNAME, GetlstReason.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SavePreOrderExtendTool }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "savePreOrderExtendTool")
    public JAXBElement<SavePreOrderExtendTool> createSavePreOrderExtendTool(SavePreOrderExtendTool value) {
        return new JAXBElement<SavePreOrderExtendTool>(_SavePreOrderExtendTool_QNAME, SavePreOrderExtendTool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ValidateRequestTool }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "validateRequestTool")
    public JAXBElement<ValidateRequestTool> createValidateRequestTool(ValidateRequestTool value) {
        return new JAXBElement<ValidateRequestTool>(_ValidateRequestTool_QNAME, ValidateRequestTool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckCertStatus
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkCertStatus")
    public JAXBElement<CheckCertStatus> createCheckCertStatus(CheckCertStatus value) {
        return new JAXBElement<CheckCertStatus>(_CheckCertStatus_QNAME, CheckCertStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListPrecinctExtendTool }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListPrecinctExtendTool")
    public JAXBElement<GetListPrecinctExtendTool> createGetListPrecinctExtendTool(GetListPrecinctExtendTool value) {
        return new JAXBElement<GetListPrecinctExtendTool>(_GetListPrecinctExtendTool_QNAME, GetListPrecinctExtendTool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SearchInfoAMResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "searchInfoAMResponse")
    public JAXBElement<SearchInfoAMResponse> createSearchInfoAMResponse(SearchInfoAMResponse value) {
        return new JAXBElement<SearchInfoAMResponse>(_SearchInfoAMResponse_QNAME, SearchInfoAMResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CancelOrderExtendToolResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "cancelOrderExtendToolResponse")
    public JAXBElement<CancelOrderExtendToolResponse> createCancelOrderExtendToolResponse(CancelOrderExtendToolResponse value) {
        return new JAXBElement<CancelOrderExtendToolResponse>(_CancelOrderExtendToolResponse_QNAME, CancelOrderExtendToolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SavePaymentRequestDigitalResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "savePaymentRequestDigitalResponse")
    public JAXBElement<SavePaymentRequestDigitalResponse> createSavePaymentRequestDigitalResponse(SavePaymentRequestDigitalResponse value) {
        return new JAXBElement<SavePaymentRequestDigitalResponse>(_SavePaymentRequestDigitalResponse_QNAME, SavePaymentRequestDigitalResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListProvinceExtendToolResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListProvinceExtendToolResponse")
    public JAXBElement<GetListProvinceExtendToolResponse> createGetListProvinceExtendToolResponse(GetListProvinceExtendToolResponse value) {
        return new JAXBElement<GetListProvinceExtendToolResponse>(_GetListProvinceExtendToolResponse_QNAME, GetListProvinceExtendToolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListDistrictExtendTool }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListDistrictExtendTool")
    public JAXBElement<GetListDistrictExtendTool> createGetListDistrictExtendTool(GetListDistrictExtendTool value) {
        return new JAXBElement<GetListDistrictExtendTool>(_GetListDistrictExtendTool_QNAME, GetListDistrictExtendTool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetLstPackageDigital }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getLstPackageDigital")
    public JAXBElement<GetLstPackageDigital> createGetLstPackageDigital(GetLstPackageDigital value) {
        return new JAXBElement<GetLstPackageDigital>(_GetLstPackageDigital_QNAME, GetLstPackageDigital.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetlstReasonResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getlstReasonResponse")
    public JAXBElement<GetlstReasonResponse> createGetlstReasonResponse(GetlstReasonResponse value) {
        return new JAXBElement<GetlstReasonResponse>(_GetlstReasonResponse_QNAME, GetlstReasonResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SendCsrResponse
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "sendCsrResponse")
    public JAXBElement<SendCsrResponse> createSendCsrResponse(SendCsrResponse value) {
        return new JAXBElement<SendCsrResponse>(_SendCsrResponse_QNAME, SendCsrResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListProvinceExtendTool }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListProvinceExtendTool")
    public JAXBElement<GetListProvinceExtendTool> createGetListProvinceExtendTool(GetListProvinceExtendTool value) {
        return new JAXBElement<GetListProvinceExtendTool>(_GetListProvinceExtendTool_QNAME, GetListProvinceExtendTool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GeneratePYC
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "generatePYC")
    public JAXBElement<GeneratePYC> createGeneratePYC(GeneratePYC value) {
        return new JAXBElement<GeneratePYC>(_GeneratePYC_QNAME, GeneratePYC.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListPrecinctExtendToolResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListPrecinctExtendToolResponse")
    public JAXBElement<GetListPrecinctExtendToolResponse> createGetListPrecinctExtendToolResponse(GetListPrecinctExtendToolResponse value) {
        return new JAXBElement<GetListPrecinctExtendToolResponse>(_GetListPrecinctExtendToolResponse_QNAME, GetListPrecinctExtendToolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListDistrictExtendToolResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListDistrictExtendToolResponse")
    public JAXBElement<GetListDistrictExtendToolResponse> createGetListDistrictExtendToolResponse(GetListDistrictExtendToolResponse value) {
        return new JAXBElement<GetListDistrictExtendToolResponse>(_GetListDistrictExtendToolResponse_QNAME, GetListDistrictExtendToolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetContractFormResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getContractFormResponse")
    public JAXBElement<GetContractFormResponse> createGetContractFormResponse(GetContractFormResponse value) {
        return new JAXBElement<GetContractFormResponse>(_GetContractFormResponse_QNAME, GetContractFormResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SavePreOrderExtendToolResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "savePreOrderExtendToolResponse")
    public JAXBElement<SavePreOrderExtendToolResponse> createSavePreOrderExtendToolResponse(SavePreOrderExtendToolResponse value) {
        return new JAXBElement<SavePreOrderExtendToolResponse>(_SavePreOrderExtendToolResponse_QNAME, SavePreOrderExtendToolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SendSignedContractForm }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "sendSignedContractForm")
    public JAXBElement<SendSignedContractForm> createSendSignedContractForm(SendSignedContractForm value) {
        return new JAXBElement<SendSignedContractForm>(_SendSignedContractForm_QNAME, SendSignedContractForm.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link UpdateStatusPreOrder }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "updateStatusPreOrder")
    public JAXBElement<UpdateStatusPreOrder> createUpdateStatusPreOrder(UpdateStatusPreOrder value) {
        return new JAXBElement<UpdateStatusPreOrder>(_UpdateStatusPreOrder_QNAME, UpdateStatusPreOrder.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GeneratePYCResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "generatePYCResponse")
    public JAXBElement<GeneratePYCResponse> createGeneratePYCResponse(GeneratePYCResponse value) {
        return new JAXBElement<GeneratePYCResponse>(_GeneratePYCResponse_QNAME, GeneratePYCResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SendInfoForSupportResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "sendInfoForSupportResponse")
    public JAXBElement<SendInfoForSupportResponse> createSendInfoForSupportResponse(SendInfoForSupportResponse value) {
        return new JAXBElement<SendInfoForSupportResponse>(_SendInfoForSupportResponse_QNAME, SendInfoForSupportResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link UpdateOrderExtendTool }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "updateOrderExtendTool")
    public JAXBElement<UpdateOrderExtendTool> createUpdateOrderExtendTool(UpdateOrderExtendTool value) {
        return new JAXBElement<UpdateOrderExtendTool>(_UpdateOrderExtendTool_QNAME, UpdateOrderExtendTool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckExistRequestResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkExistRequestResponse")
    public JAXBElement<CheckExistRequestResponse> createCheckExistRequestResponse(CheckExistRequestResponse value) {
        return new JAXBElement<CheckExistRequestResponse>(_CheckExistRequestResponse_QNAME, CheckExistRequestResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ResultCaDigitalResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "return")
    public JAXBElement<ResultCaDigitalResponse> createReturn(ResultCaDigitalResponse value) {
        // The tag written is "return" in the service namespace, whatever the runtime class of the
        // value. The same rules on null scope, declared type and null value apply as for the other
        // element factories.
        return new JAXBElement<ResultCaDigitalResponse>(_Return_QNAME, ResultCaDigitalResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchInfoAM
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "searchInfoAM")
    public JAXBElement<SearchInfoAM> createSearchInfoAM(SearchInfoAM value) {
        return new JAXBElement<SearchInfoAM>(_SearchInfoAM_QNAME, SearchInfoAM.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCert }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getCert")
    public JAXBElement<GetCert> createGetCert(GetCert value) {
        // Same pattern as every element factory here: global scope and a declared type equal to
        // the parameter type. The element name is taken only from the _GetCert_QNAME constant.
        return new JAXBElement<GetCert>(_GetCert_QNAME, GetCert.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckCertStatusResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkCertStatusResponse")
    public JAXBElement<CheckCertStatusResponse> createCheckCertStatusResponse(CheckCertStatusResponse value) {
        return new JAXBElement<CheckCertStatusResponse>(_CheckCertStatusResponse_QNAME, CheckCertStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckUserDtv
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkUserDtv")
    public JAXBElement<CheckUserDtv> createCheckUserDtv(CheckUserDtv value) {
        return new JAXBElement<CheckUserDtv>(_CheckUserDtv_QNAME, CheckUserDtv.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetListMonthCa
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListMonthCa")
    public JAXBElement<GetListMonthCa> createGetListMonthCa(GetListMonthCa value) {
        return new JAXBElement<GetListMonthCa>(_GetListMonthCa_QNAME, GetListMonthCa.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetCertResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getCertResponse")
    public JAXBElement<GetCertResponse> createGetCertResponse(GetCertResponse value) {
        return new JAXBElement<GetCertResponse>(_GetCertResponse_QNAME, GetCertResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link UpdateStatusPreOrderResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "updateStatusPreOrderResponse")
    public JAXBElement<UpdateStatusPreOrderResponse> createUpdateStatusPreOrderResponse(UpdateStatusPreOrderResponse value) {
        return new JAXBElement<UpdateStatusPreOrderResponse>(_UpdateStatusPreOrderResponse_QNAME, UpdateStatusPreOrderResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetPriceForReasonIdResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getPriceForReasonIdResponse")
    public JAXBElement<GetPriceForReasonIdResponse> createGetPriceForReasonIdResponse(GetPriceForReasonIdResponse value) {
        return new JAXBElement<GetPriceForReasonIdResponse>(_GetPriceForReasonIdResponse_QNAME, GetPriceForReasonIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SendCsr
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "sendCsr")
    public JAXBElement<SendCsr> createSendCsr(SendCsr value) {
        return new JAXBElement<SendCsr>(_SendCsr_QNAME, SendCsr.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SavePaymentRequestDigital }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "savePaymentRequestDigital")
    public JAXBElement<SavePaymentRequestDigital> createSavePaymentRequestDigital(SavePaymentRequestDigital value) {
        return new JAXBElement<SavePaymentRequestDigital>(_SavePaymentRequestDigital_QNAME, SavePaymentRequestDigital.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SearchCertInfoResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "searchCertInfoResponse")
    public JAXBElement<SearchCertInfoResponse> createSearchCertInfoResponse(SearchCertInfoResponse value) {
        return new JAXBElement<SearchCertInfoResponse>(_SearchCertInfoResponse_QNAME, SearchCertInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckTransactionVtpayResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkTransactionVtpayResponse")
    public JAXBElement<CheckTransactionVtpayResponse> createCheckTransactionVtpayResponse(CheckTransactionVtpayResponse value) {
        return new JAXBElement<CheckTransactionVtpayResponse>(_CheckTransactionVtpayResponse_QNAME, CheckTransactionVtpayResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListMonthCaResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListMonthCaResponse")
    public JAXBElement<GetListMonthCaResponse> createGetListMonthCaResponse(GetListMonthCaResponse value) {
        return new JAXBElement<GetListMonthCaResponse>(_GetListMonthCaResponse_QNAME, GetListMonthCaResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetLstPackageDigitalResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getLstPackageDigitalResponse")
    public JAXBElement<GetLstPackageDigitalResponse> createGetLstPackageDigitalResponse(GetLstPackageDigitalResponse value) {
        return new JAXBElement<GetLstPackageDigitalResponse>(_GetLstPackageDigitalResponse_QNAME, GetLstPackageDigitalResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckExistRequest }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkExistRequest")
    public JAXBElement<CheckExistRequest> createCheckExistRequest(CheckExistRequest value) {
        return new JAXBElement<CheckExistRequest>(_CheckExistRequest_QNAME, CheckExistRequest.class, null, value);
    }

}
