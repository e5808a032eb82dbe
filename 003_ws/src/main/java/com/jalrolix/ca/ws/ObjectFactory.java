package com.jalrolix.ca.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.jalrolix.ca.ws package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.
 * Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every constant in this block uses the same namespace string, trailing slash included.
     * Namespace names compare as exact strings, so the same text without the slash is a different
     * namespace, and elements in it would not bind to any type here.
     */
    private final static QName _CheckTransactionVtpay_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkTransactionVtpay");
    /**
     * QName is immutable, so one static instance can serve every element this factory creates,
     * across all callers and threads. The same holds for every constant in this block.
     */
    private final static QName _ValidateRequestToolResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "validateRequestToolResponse");
    private final static QName _SendSignedContractFormResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "sendSignedContractFormResponse");
    /**
     * The request and response names for this operation are among the longest here. The local name
     * must match the annotation on createGetListProfileUploadForExtendTool exactly, and its
     * response constant follows the same rule.
     */
    private final static QName _GetListProfileUploadForExtendTool_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListProfileUploadForExtendTool");
    /**
     * "checkExistRequestChangeCustomer" starts with the text of "checkExistRequest", yet it is a
     * separate element with its own class. Prefix matching on names would confuse the two; compare
     * whole local names only.
     */
    private final static QName _CheckExistRequestChangeCustomer_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkExistRequestChangeCustomer");
    private final static QName _GetVersionInformationResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getVersionInformationResponse");
    private final static QName _UpdateOrderExtendToolResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "updateOrderExtendToolResponse");
    private final static QName _GetContractForm_QNAME = new QName("http://ws.ca.jalrolix.com/", "getContractForm");
    private final static QName _SearchCertInfo_QNAME = new QName("http://ws.ca.jalrolix.com/", "searchCertInfo");
    /**
     * Each request element here has a matching "...Response" element. Adding an operation means
     * adding two constants, two no-argument factories and two JAXBElement factories, and leaving
     * one out shows up only when that element is written or read.
     */
    private final static QName _CancelOrderExtendTool_QNAME = new QName("http://ws.ca.jalrolix.com/", "cancelOrderExtendTool");
    private final static QName _GetListProfileUploadForExtendToolResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListProfileUploadForExtendToolResponse");
    private final static QName _GetPriceForReasonId_QNAME = new QName("http://ws.ca.jalrolix.com/", "getPriceForReasonId");
    private final static QName _SendInfoForSupport_QNAME = new QName("http://ws.ca.jalrolix.com/", "sendInfoForSupport");
    /**
     * The response element reuses its request's name, "checkUserDtv", with "Response" appended.
     * The same pattern holds for every request and response pair declared here.
     */
    private final static QName _CheckUserDtvResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkUserDtvResponse");
    /**
     * "getlstReason" has a lower-case l, while "getLstPackageDigital" has an upper-case L. XML
     * names are case-sensitive, so making the two spellings match would change the element written
     * and stop incoming documents from binding to GetlstReason.
     */
    private final static QName _GetlstReason_QNAME = new QName("http://ws.ca.jalrolix.com/", "getlstReason");
    private final static QName _SavePreOrderExtendTool_QNAME = new QName("http://ws.ca.jalrolix.com/", "savePreOrderExtendTool");
    /**
     * "checkCertStatusForChangeCust" and "checkCertStatus" are separate elements. Each has its own
     * class and its own constant, and neither stands in for the other.
     */
    private final static QName _CheckCertStatusForChangeCust_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkCertStatusForChangeCust");
    private final static QName _ValidateRequestTool_QNAME = new QName("http://ws.ca.jalrolix.com/", "validateRequestTool");
    private final static QName _GetVersionInformation_QNAME = new QName("http://ws.ca.jalrolix.com/", "getVersionInformation");
    /**
     * This shares its leading text with "checkCertStatusForChangeCust", but the two elements are
     * independent. Renaming one must not touch the other.
     */
    private final static QName _CheckCertStatus_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkCertStatus");
    private final static QName _GetListPrecinctExtendTool_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListPrecinctExtendTool");
    /**
     * "searchInfoAM" ends in upper-case "AM". Its response element repeats that spelling, and both
     * must be kept exactly as written.
     */
    private final static QName _SearchInfoAMResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "searchInfoAMResponse");
    private final static QName _CancelOrderExtendToolResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "cancelOrderExtendToolResponse");
    private final static QName _SavePaymentRequestDigitalResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "savePaymentRequestDigitalResponse");
    private final static QName _GetListProvinceExtendToolResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListProvinceExtendToolResponse");
    /**
     * Province, district and precinct lookups each have their own request and response element
     * pair. All six constants share the "ExtendTool" suffix, which is part of each name.
     */
    private final static QName _GetListDistrictExtendTool_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListDistrictExtendTool");
    private final static QName _SignBBBGChangeCustInfoResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "signBBBGChangeCustInfoResponse");
    private final static QName _GetLstPackageDigital_QNAME = new QName("http://ws.ca.jalrolix.com/", "getLstPackageDigital");
    /**
     * This takes the same lower-case "lst" spelling as its request element. The pair is only
     * recognisable by the shared prefix, so a rename must cover both constants, both annotations
     * and both classes.
     */
    private final static QName _GetlstReasonResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getlstReasonResponse");
    private final static QName _SendCsrResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "sendCsrResponse");
    private final static QName _GetListProvinceExtendTool_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListProvinceExtendTool");
    /**
     * "generatePYC" uses upper-case "PYC", while "signPycChangeCustInfo" uses "Pyc". The
     * difference is part of each element name and must survive any clean-up of naming.
     */
    private final static QName _GeneratePYC_QNAME = new QName("http://ws.ca.jalrolix.com/", "generatePYC");
    private final static QName _GetListPrecinctExtendToolResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListPrecinctExtendToolResponse");
    private final static QName _GetListDistrictExtendToolResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListDistrictExtendToolResponse");
    /**
     * The local name keeps the upper-case "BBBG" block. Its response constant uses the same
     * prefix, so a rename must move both together.
     */
    private final static QName _SignBBBGChangeCustInfo_QNAME = new QName("http://ws.ca.jalrolix.com/", "signBBBGChangeCustInfo");
    private final static QName _GetContractFormResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getContractFormResponse");
    private final static QName _SavePreOrderExtendToolResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "savePreOrderExtendToolResponse");
    private final static QName _SendSignedContractForm_QNAME = new QName("http://ws.ca.jalrolix.com/", "sendSignedContractForm");
    private final static QName _UpdateStatusPreOrder_QNAME = new QName("http://ws.ca.jalrolix.com/", "updateStatusPreOrder");
    private final static QName _GeneratePYCResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "generatePYCResponse");
    private final static QName _SaveRecordUpdateAppResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "saveRecordUpdateAppResponse");
    private final static QName _SendInfoForSupportResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "sendInfoForSupportResponse");
    private final static QName _CheckCertStatusForChangeCustResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkCertStatusForChangeCustResponse");
    private final static QName _UpdateOrderExtendTool_QNAME = new QName("http://ws.ca.jalrolix.com/", "updateOrderExtendTool");
    private final static QName _CheckExistRequestResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkExistRequestResponse");
    /**
     * "CSR" is upper case here but not in "sendCsr". Element names match case-sensitively, so
     * these are distinct names, not variants of one.
     */
    private final static QName _GenerateCSRForChangeCust_QNAME = new QName("http://ws.ca.jalrolix.com/", "generateCSRForChangeCust");
    /**
     * Local name "return" is paired with ResultCaDigitalResponse in createReturn, not with a class
     * of the same name. Every other constant here shares its local name with its class, apart from
     * the leading letter's case.
     */
    private final static QName _Return_QNAME = new QName("http://ws.ca.jalrolix.com/", "return");
    private final static QName _SearchInfoAM_QNAME = new QName("http://ws.ca.jalrolix.com/", "searchInfoAM");
    private final static QName _SaveRecordUpdateApp_QNAME = new QName("http://ws.ca.jalrolix.com/", "saveRecordUpdateApp");
    private final static QName _GetCert_QNAME = new QName("http://ws.ca.jalrolix.com/", "getCert");
    private final static QName _GeneratePYCChangeCustInfoResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "generatePYCChangeCustInfoResponse");
    private final static QName _CheckCertStatusResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkCertStatusResponse");
    private final static QName _CheckUserDtv_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkUserDtv");
    private final static QName _GetListMonthCa_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListMonthCa");
    private final static QName _GetCertResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getCertResponse");
    private final static QName _UpdateStatusPreOrderResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "updateStatusPreOrderResponse");
    private final static QName _GetPriceForReasonIdResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getPriceForReasonIdResponse");
    /**
     * This element is spelled "sendCsr", but "generateCSRForChangeCust" uses "CSR". Both spellings
     * are part of the element names and must stay as they are; aligning them changes what is
     * written and what is read.
     */
    private final static QName _SendCsr_QNAME = new QName("http://ws.ca.jalrolix.com/", "sendCsr");
    private final static QName _SavePaymentRequestDigital_QNAME = new QName("http://ws.ca.jalrolix.com/", "savePaymentRequestDigital");
    private final static QName _GenerateCSRForChangeCustResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "generateCSRForChangeCustResponse");
    private final static QName _SearchCertInfoResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "searchCertInfoResponse");
    private final static QName _CheckTransactionVtpayResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkTransactionVtpayResponse");
    private final static QName _GetListMonthCaResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getListMonthCaResponse");
    /**
     * "Pyc" here is mixed case, unlike "generatePYC" and "generatePYCChangeCustInfo". Changing it
     * to match them would make this a different element.
     */
    private final static QName _SignPycChangeCustInfo_QNAME = new QName("http://ws.ca.jalrolix.com/", "signPycChangeCustInfo");
    private final static QName _SignPycChangeCustInfoResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "signPycChangeCustInfoResponse");
    private final static QName _GetLstPackageDigitalResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "getLstPackageDigitalResponse");
    private final static QName _CheckExistRequestChangeCustomerResponse_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkExistRequestChangeCustomerResponse");
    /**
     * "generatePYCChangeCustInfo" extends "generatePYC" in the same way. The two are unrelated
     * declarations that only share a prefix.
     */
    private final static QName _GeneratePYCChangeCustInfo_QNAME = new QName("http://ws.ca.jalrolix.com/", "generatePYCChangeCustInfo");
    /**
     * This is the shorter name that "checkExistRequestChangeCustomer" also starts with. Both
     * names, and their response elements, must remain distinct entries.
     */
    private final static QName _CheckExistRequest_QNAME = new QName("http://ws.ca.jalrolix.com/", "checkExistRequest");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.jalrolix.ca.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetListDistrictExtendToolResponse }
     * 
     */
    public GetListDistrictExtendToolResponse createGetListDistrictExtendToolResponse() {
        // A context built on this package finds its classes through the return types of an
        // @XmlRegistry class like this one. Removing a no-argument create method can therefore
        // drop that type from the context, even if nothing calls the method directly.
        return new GetListDistrictExtendToolResponse();
    }

    /**
     * Create an instance of {@link SignBBBGChangeCustInfo }
     * 
     */
    public SignBBBGChangeCustInfo createSignBBBGChangeCustInfo() {
        return new SignBBBGChangeCustInfo();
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
     * Create an instance of {@link SignBBBGChangeCustInfoResponse }
     * 
     */
    public SignBBBGChangeCustInfoResponse createSignBBBGChangeCustInfoResponse() {
        return new SignBBBGChangeCustInfoResponse();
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
     * Create an instance of {@link CheckCertStatusForChangeCust }
     * 
     */
    public CheckCertStatusForChangeCust createCheckCertStatusForChangeCust() {
        return new CheckCertStatusForChangeCust();
    }

    /**
     * Create an instance of {@link ValidateRequestTool }
     * 
     */
    public ValidateRequestTool createValidateRequestTool() {
        return new ValidateRequestTool();
    }

    /**
     * Create an instance of {@link GetVersionInformation }
     * 
     */
    public GetVersionInformation createGetVersionInformation() {
        return new GetVersionInformation();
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
        // This overload takes no argument and returns an empty bean. The overload of the same name
        // further down takes a bean and wraps it as an element, so the parameter list alone
        // separates the two.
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
     * Create an instance of {@link GetListProfileUploadForExtendTool }
     * 
     */
    public GetListProfileUploadForExtendTool createGetListProfileUploadForExtendTool() {
        return new GetListProfileUploadForExtendTool();
    }

    /**
     * Create an instance of {@link CheckExistRequestChangeCustomer }
     * 
     */
    public CheckExistRequestChangeCustomer createCheckExistRequestChangeCustomer() {
        return new CheckExistRequestChangeCustomer();
    }

    /**
     * Create an instance of {@link GetVersionInformationResponse }
     * 
     */
    public GetVersionInformationResponse createGetVersionInformationResponse() {
        return new GetVersionInformationResponse();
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
     * Create an instance of {@link GetListProfileUploadForExtendToolResponse }
     * 
     */
    public GetListProfileUploadForExtendToolResponse createGetListProfileUploadForExtendToolResponse() {
        return new GetListProfileUploadForExtendToolResponse();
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
     * Create an instance of {@link SignPycChangeCustInfo }
     * 
     */
    public SignPycChangeCustInfo createSignPycChangeCustInfo() {
        return new SignPycChangeCustInfo();
    }

    /**
     * Create an instance of {@link SignPycChangeCustInfoResponse }
     * 
     */
    public SignPycChangeCustInfoResponse createSignPycChangeCustInfoResponse() {
        return new SignPycChangeCustInfoResponse();
    }

    /**
     * Create an instance of {@link GetLstPackageDigitalResponse }
     * 
     */
    public GetLstPackageDigitalResponse createGetLstPackageDigitalResponse() {
        return new GetLstPackageDigitalResponse();
    }

    /**
     * Create an instance of {@link CheckExistRequestChangeCustomerResponse }
     * 
     */
    public CheckExistRequestChangeCustomerResponse createCheckExistRequestChangeCustomerResponse() {
        return new CheckExistRequestChangeCustomerResponse();
    }

    /**
     * Create an instance of {@link GeneratePYCChangeCustInfo }
     * 
     */
    public GeneratePYCChangeCustInfo createGeneratePYCChangeCustInfo() {
        return new GeneratePYCChangeCustInfo();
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
     * Create an instance of {@link GenerateCSRForChangeCustResponse }
     * 
     */
    public GenerateCSRForChangeCustResponse createGenerateCSRForChangeCustResponse() {
        return new GenerateCSRForChangeCustResponse();
    }

    /**
     * Create an instance of {@link SearchInfoAM }
     * 
     */
    public SearchInfoAM createSearchInfoAM() {
        return new SearchInfoAM();
    }

    /**
     * Create an instance of {@link SaveRecordUpdateApp }
     * 
     */
    public SaveRecordUpdateApp createSaveRecordUpdateApp() {
        return new SaveRecordUpdateApp();
    }

    /**
     * Create an instance of {@link GetCert }
     * 
     */
    public GetCert createGetCert() {
        return new GetCert();
    }

    /**
     * Create an instance of {@link GeneratePYCChangeCustInfoResponse }
     * 
     */
    public GeneratePYCChangeCustInfoResponse createGeneratePYCChangeCustInfoResponse() {
        // Every no-argument factory returns a new instance on each call. Nothing is cached or
        // shared between callers.
        return new GeneratePYCChangeCustInfoResponse();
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
     * Create an instance of {@link SaveRecordUpdateAppResponse }
     * 
     */
    public SaveRecordUpdateAppResponse createSaveRecordUpdateAppResponse() {
        return new SaveRecordUpdateAppResponse();
    }

    /**
     * Create an instance of {@link SendInfoForSupportResponse }
     * 
     */
    public SendInfoForSupportResponse createSendInfoForSupportResponse() {
        return new SendInfoForSupportResponse();
    }

    /**
     * Create an instance of {@link CheckCertStatusForChangeCustResponse }
     * 
     */
    public CheckCertStatusForChangeCustResponse createCheckCertStatusForChangeCustResponse() {
        return new CheckCertStatusForChangeCustResponse();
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
     * Create an instance of {@link GenerateCSRForChangeCust }
     * 
     */
    public GenerateCSRForChangeCust createGenerateCSRForChangeCust() {
        return new GenerateCSRForChangeCust();
    }

    /**
     * Create an instance of {@link ResultCaDigitalResponse }
     * 
     */
    public ResultCaDigitalResponse createResultCaDigitalResponse() {
        // From here to CaProfile, only ResultCaDigitalResponse has an element declared for it in
        // this factory, under "return". The others have no top-level element here, so through this
        // factory they reach XML only as content inside other elements.
        return new ResultCaDigitalResponse();
    }

    /**
     * Create an instance of {@link Reason }
     * 
     */
    public Reason createReason() {
        return new Reason();
    }

    /**
     * Create an instance of {@link ActionRecordResult }
     * 
     */
    public ActionRecordResult createActionRecordResult() {
        return new ActionRecordResult();
    }

    /**
     * Create an instance of {@link InputDigitalPlan }
     * 
     */
    public InputDigitalPlan createInputDigitalPlan() {
        return new InputDigitalPlan();
    }

    /**
     * Create an instance of {@link Record }
     * 
     */
    public Record createRecord() {
        // Record has no element declaration here, so on its own it cannot be written as a
        // top-level element through this factory.
        return new Record();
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
     * Create an instance of {@link VersionToolInfo }
     * 
     */
    public VersionToolInfo createVersionToolInfo() {
        return new VersionToolInfo();
    }

    /**
     * Create an instance of {@link SerialCts }
     * 
     */
    public SerialCts createSerialCts() {
        // SerialCts is created here only as an empty bean. This factory gives it no element name.
        return new SerialCts();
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
        // BaseMessage and BaseResult are listed here like any other type. Removing their factories
        // could drop them from a package-built context if nothing else refers to them.
        return new BaseMessage();
    }

    /**
     * Create an instance of {@link ActionRecord }
     * 
     */
    public ActionRecord createActionRecord() {
        return new ActionRecord();
    }

    /**
     * Create an instance of {@link BaseResult }
     * 
     */
    public BaseResult createBaseResult() {
        return new BaseResult();
    }

    /**
     * Create an instance of {@link InputSaveRecordUpdateAppRequest }
     * 
     */
    public InputSaveRecordUpdateAppRequest createInputSaveRecordUpdateAppRequest() {
        return new InputSaveRecordUpdateAppRequest();
    }

    /**
     * Create an instance of {@link InputToolLauncher }
     * 
     */
    public InputToolLauncher createInputToolLauncher() {
        return new InputToolLauncher();
    }

    /**
     * Create an instance of {@link CaProfile }
     * 
     */
    public CaProfile createCaProfile() {
        // CaProfile has only this no-argument factory. Like the other types in this group, it has
        // no element of its own in this registry.
        return new CaProfile();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckTransactionVtpay }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkTransactionVtpay")
    public JAXBElement<CheckTransactionVtpay> createCheckTransactionVtpay(CheckTransactionVtpay value) {
        // The null third argument gives the element global scope, because JAXBElement treats a
        // null scope as GlobalScope. A null value is accepted. isNil() then returns true, so the
        // element is written as nil rather than left out.
        return new JAXBElement<CheckTransactionVtpay>(_CheckTransactionVtpay_QNAME, CheckTransactionVtpay.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ValidateRequestToolResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "validateRequestToolResponse")
    public JAXBElement<ValidateRequestToolResponse> createValidateRequestToolResponse(ValidateRequestToolResponse value) {
        // The constant passed here and the @XmlElementDecl above must name the same element.
        // Marshalling writes the name held in the constant, while unmarshalling maps names back
        // through the annotation. If they differ, a document this method writes will not read back
        // as ValidateRequestToolResponse through the same context.
        return new JAXBElement<ValidateRequestToolResponse>(_ValidateRequestToolResponse_QNAME, ValidateRequestToolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SendSignedContractFormResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "sendSignedContractFormResponse")
    public JAXBElement<SendSignedContractFormResponse> createSendSignedContractFormResponse(SendSignedContractFormResponse value) {
        return new JAXBElement<SendSignedContractFormResponse>(_SendSignedContractFormResponse_QNAME, SendSignedContractFormResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListProfileUploadForExtendTool }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListProfileUploadForExtendTool")
    public JAXBElement<GetListProfileUploadForExtendTool> createGetListProfileUploadForExtendTool(GetListProfileUploadForExtendTool value) {
        return new JAXBElement<GetListProfileUploadForExtendTool>(_GetListProfileUploadForExtendTool_QNAME, GetListProfileUploadForExtendTool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckExistRequestChangeCustomer }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkExistRequestChangeCustomer")
    public JAXBElement<CheckExistRequestChangeCustomer> createCheckExistRequestChangeCustomer(CheckExistRequestChangeCustomer value) {
        return new JAXBElement<CheckExistRequestChangeCustomer>(_CheckExistRequestChangeCustomer_QNAME, CheckExistRequestChangeCustomer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetVersionInformationResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getVersionInformationResponse")
    public JAXBElement<GetVersionInformationResponse> createGetVersionInformationResponse(GetVersionInformationResponse value) {
        return new JAXBElement<GetVersionInformationResponse>(_GetVersionInformationResponse_QNAME, GetVersionInformationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link UpdateOrderExtendToolResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "updateOrderExtendToolResponse")
    public JAXBElement<UpdateOrderExtendToolResponse> createUpdateOrderExtendToolResponse(UpdateOrderExtendToolResponse value) {
        return new JAXBElement<UpdateOrderExtendToolResponse>(_UpdateOrderExtendToolResponse_QNAME, UpdateOrderExtendToolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetContractForm }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getContractForm")
    public JAXBElement<GetContractForm> createGetContractForm(GetContractForm value) {
        // Passing null yields a nil "getContractForm" element rather than an exception, because
        // nothing here checks the value.
        return new JAXBElement<GetContractForm>(_GetContractForm_QNAME, GetContractForm.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SearchCertInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "searchCertInfo")
    public JAXBElement<SearchCertInfo> createSearchCertInfo(SearchCertInfo value) {
        return new JAXBElement<SearchCertInfo>(_SearchCertInfo_QNAME, SearchCertInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CancelOrderExtendTool }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "cancelOrderExtendTool")
    public JAXBElement<CancelOrderExtendTool> createCancelOrderExtendTool(CancelOrderExtendTool value) {
        return new JAXBElement<CancelOrderExtendTool>(_CancelOrderExtendTool_QNAME, CancelOrderExtendTool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListProfileUploadForExtendToolResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListProfileUploadForExtendToolResponse")
    public JAXBElement<GetListProfileUploadForExtendToolResponse> createGetListProfileUploadForExtendToolResponse(GetListProfileUploadForExtendToolResponse value) {
        return new JAXBElement<GetListProfileUploadForExtendToolResponse>(_GetListProfileUploadForExtendToolResponse_QNAME, GetListProfileUploadForExtendToolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetPriceForReasonId }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getPriceForReasonId")
    public JAXBElement<GetPriceForReasonId> createGetPriceForReasonId(GetPriceForReasonId value) {
        return new JAXBElement<GetPriceForReasonId>(_GetPriceForReasonId_QNAME, GetPriceForReasonId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SendInfoForSupport }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "sendInfoForSupport")
    public JAXBElement<SendInfoForSupport> createSendInfoForSupport(SendInfoForSupport value) {
        return new JAXBElement<SendInfoForSupport>(_SendInfoForSupport_QNAME, SendInfoForSupport.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckUserDtvResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkUserDtvResponse")
    public JAXBElement<CheckUserDtvResponse> createCheckUserDtvResponse(CheckUserDtvResponse value) {
        return new JAXBElement<CheckUserDtvResponse>(_CheckUserDtvResponse_QNAME, CheckUserDtvResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetlstReason }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getlstReason")
    public JAXBElement<GetlstReason> createGetlstReason(GetlstReason value) {
        // The annotation spells "getlstReason" with a lower-case l, matching the constant. The
        // Java method name keeps that spelling too, so callers must use createGetlstReason.
        return new JAXBElement<GetlstReason>(_GetlstReason_QNAME, GetlstReason.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SavePreOrderExtendTool }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "savePreOrderExtendTool")
    public JAXBElement<SavePreOrderExtendTool> createSavePreOrderExtendTool(SavePreOrderExtendTool value) {
        return new JAXBElement<SavePreOrderExtendTool>(_SavePreOrderExtendTool_QNAME, SavePreOrderExtendTool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckCertStatusForChangeCust }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkCertStatusForChangeCust")
    public JAXBElement<CheckCertStatusForChangeCust> createCheckCertStatusForChangeCust(CheckCertStatusForChangeCust value) {
        // The constant used here belongs only to this method. Reusing it in another factory method
        // would give two types the same element name.
        return new JAXBElement<CheckCertStatusForChangeCust>(_CheckCertStatusForChangeCust_QNAME, CheckCertStatusForChangeCust.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ValidateRequestTool }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "validateRequestTool")
    public JAXBElement<ValidateRequestTool> createValidateRequestTool(ValidateRequestTool value) {
        return new JAXBElement<ValidateRequestTool>(_ValidateRequestTool_QNAME, ValidateRequestTool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetVersionInformation }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getVersionInformation")
    public JAXBElement<GetVersionInformation> createGetVersionInformation(GetVersionInformation value) {
        return new JAXBElement<GetVersionInformation>(_GetVersionInformation_QNAME, GetVersionInformation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckCertStatus }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkCertStatus")
    public JAXBElement<CheckCertStatus> createCheckCertStatus(CheckCertStatus value) {
        // Each local name is used by exactly one @XmlElementDecl in this factory. A second
        // declaration with the same namespace, name and global scope would leave the runtime two
        // candidates for one element name.
        return new JAXBElement<CheckCertStatus>(_CheckCertStatus_QNAME, CheckCertStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListPrecinctExtendTool }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListPrecinctExtendTool")
    public JAXBElement<GetListPrecinctExtendTool> createGetListPrecinctExtendTool(GetListPrecinctExtendTool value) {
        return new JAXBElement<GetListPrecinctExtendTool>(_GetListPrecinctExtendTool_QNAME, GetListPrecinctExtendTool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SearchInfoAMResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "searchInfoAMResponse")
    public JAXBElement<SearchInfoAMResponse> createSearchInfoAMResponse(SearchInfoAMResponse value) {
        // "searchInfoAMResponse" must match its constant exactly, including the upper-case AM
        // before "Response".
        return new JAXBElement<SearchInfoAMResponse>(_SearchInfoAMResponse_QNAME, SearchInfoAMResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CancelOrderExtendToolResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "cancelOrderExtendToolResponse")
    public JAXBElement<CancelOrderExtendToolResponse> createCancelOrderExtendToolResponse(CancelOrderExtendToolResponse value) {
        return new JAXBElement<CancelOrderExtendToolResponse>(_CancelOrderExtendToolResponse_QNAME, CancelOrderExtendToolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SavePaymentRequestDigitalResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "savePaymentRequestDigitalResponse")
    public JAXBElement<SavePaymentRequestDigitalResponse> createSavePaymentRequestDigitalResponse(SavePaymentRequestDigitalResponse value) {
        // "savePaymentRequestDigitalResponse" and "getLstPackageDigitalResponse" both end in
        // "Digital" before the suffix. They are unrelated elements with separate classes.
        return new JAXBElement<SavePaymentRequestDigitalResponse>(_SavePaymentRequestDigitalResponse_QNAME, SavePaymentRequestDigitalResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListProvinceExtendToolResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListProvinceExtendToolResponse")
    public JAXBElement<GetListProvinceExtendToolResponse> createGetListProvinceExtendToolResponse(GetListProvinceExtendToolResponse value) {
        return new JAXBElement<GetListProvinceExtendToolResponse>(_GetListProvinceExtendToolResponse_QNAME, GetListProvinceExtendToolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListDistrictExtendTool }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListDistrictExtendTool")
    public JAXBElement<GetListDistrictExtendTool> createGetListDistrictExtendTool(GetListDistrictExtendTool value) {
        // Wrap a GetListDistrictExtendTool with this method to write it as a top-level
        // "getListDistrictExtendTool" element. The no-argument overload of the same name only
        // builds the bean.
        return new JAXBElement<GetListDistrictExtendTool>(_GetListDistrictExtendTool_QNAME, GetListDistrictExtendTool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SignBBBGChangeCustInfoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "signBBBGChangeCustInfoResponse")
    public JAXBElement<SignBBBGChangeCustInfoResponse> createSignBBBGChangeCustInfoResponse(SignBBBGChangeCustInfoResponse value) {
        return new JAXBElement<SignBBBGChangeCustInfoResponse>(_SignBBBGChangeCustInfoResponse_QNAME, SignBBBGChangeCustInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetLstPackageDigital }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getLstPackageDigital")
    public JAXBElement<GetLstPackageDigital> createGetLstPackageDigital(GetLstPackageDigital value) {
        return new JAXBElement<GetLstPackageDigital>(_GetLstPackageDigital_QNAME, GetLstPackageDigital.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetlstReasonResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getlstReasonResponse")
    public JAXBElement<GetlstReasonResponse> createGetlstReasonResponse(GetlstReasonResponse value) {
        // Both the constant and the annotation use "getlstReasonResponse". Correcting the case in
        // only one of them would split writing from reading.
        return new JAXBElement<GetlstReasonResponse>(_GetlstReasonResponse_QNAME, GetlstReasonResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SendCsrResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "sendCsrResponse")
    public JAXBElement<SendCsrResponse> createSendCsrResponse(SendCsrResponse value) {
        return new JAXBElement<SendCsrResponse>(_SendCsrResponse_QNAME, SendCsrResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListProvinceExtendTool }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListProvinceExtendTool")
    public JAXBElement<GetListProvinceExtendTool> createGetListProvinceExtendTool(GetListProvinceExtendTool value) {
        return new JAXBElement<GetListProvinceExtendTool>(_GetListProvinceExtendTool_QNAME, GetListProvinceExtendTool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GeneratePYC }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "generatePYC")
    public JAXBElement<GeneratePYC> createGeneratePYC(GeneratePYC value) {
        // This shares its method name with the no-argument createGeneratePYC. Callers choose
        // between an empty bean and a wrapped element only by whether they pass a value.
        return new JAXBElement<GeneratePYC>(_GeneratePYC_QNAME, GeneratePYC.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListPrecinctExtendToolResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListPrecinctExtendToolResponse")
    public JAXBElement<GetListPrecinctExtendToolResponse> createGetListPrecinctExtendToolResponse(GetListPrecinctExtendToolResponse value) {
        return new JAXBElement<GetListPrecinctExtendToolResponse>(_GetListPrecinctExtendToolResponse_QNAME, GetListPrecinctExtendToolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListDistrictExtendToolResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListDistrictExtendToolResponse")
    public JAXBElement<GetListDistrictExtendToolResponse> createGetListDistrictExtendToolResponse(GetListDistrictExtendToolResponse value) {
        // The declared type GetListDistrictExtendToolResponse.class must be the class the
        // annotation's method returns inside the JAXBElement. The runtime binds the element name
        // to this type when reading.
        return new JAXBElement<GetListDistrictExtendToolResponse>(_GetListDistrictExtendToolResponse_QNAME, GetListDistrictExtendToolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SignBBBGChangeCustInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "signBBBGChangeCustInfo")
    public JAXBElement<SignBBBGChangeCustInfo> createSignBBBGChangeCustInfo(SignBBBGChangeCustInfo value) {
        // The BBBG element uses the same global scope as every other declaration here. No
        // declaration in this factory is local to an enclosing type.
        return new JAXBElement<SignBBBGChangeCustInfo>(_SignBBBGChangeCustInfo_QNAME, SignBBBGChangeCustInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetContractFormResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getContractFormResponse")
    public JAXBElement<GetContractFormResponse> createGetContractFormResponse(GetContractFormResponse value) {
        // The response element for getContractForm is declared separately, so its class can be
        // written or read as a top-level element in its own right.
        return new JAXBElement<GetContractFormResponse>(_GetContractFormResponse_QNAME, GetContractFormResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SavePreOrderExtendToolResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "savePreOrderExtendToolResponse")
    public JAXBElement<SavePreOrderExtendToolResponse> createSavePreOrderExtendToolResponse(SavePreOrderExtendToolResponse value) {
        // "savePreOrderExtendTool" and "updateStatusPreOrder" both mention a pre-order, but each
        // has its own element and class.
        return new JAXBElement<SavePreOrderExtendToolResponse>(_SavePreOrderExtendToolResponse_QNAME, SavePreOrderExtendToolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SendSignedContractForm }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "sendSignedContractForm")
    public JAXBElement<SendSignedContractForm> createSendSignedContractForm(SendSignedContractForm value) {
        return new JAXBElement<SendSignedContractForm>(_SendSignedContractForm_QNAME, SendSignedContractForm.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link UpdateStatusPreOrder }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "updateStatusPreOrder")
    public JAXBElement<UpdateStatusPreOrder> createUpdateStatusPreOrder(UpdateStatusPreOrder value) {
        return new JAXBElement<UpdateStatusPreOrder>(_UpdateStatusPreOrder_QNAME, UpdateStatusPreOrder.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GeneratePYCResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "generatePYCResponse")
    public JAXBElement<GeneratePYCResponse> createGeneratePYCResponse(GeneratePYCResponse value) {
        return new JAXBElement<GeneratePYCResponse>(_GeneratePYCResponse_QNAME, GeneratePYCResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SaveRecordUpdateAppResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "saveRecordUpdateAppResponse")
    public JAXBElement<SaveRecordUpdateAppResponse> createSaveRecordUpdateAppResponse(SaveRecordUpdateAppResponse value) {
        // The record-update request and response follow the same pattern as the rest. Their
        // element names are fixed by these strings, not by the class names.
        return new JAXBElement<SaveRecordUpdateAppResponse>(_SaveRecordUpdateAppResponse_QNAME, SaveRecordUpdateAppResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SendInfoForSupportResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "sendInfoForSupportResponse")
    public JAXBElement<SendInfoForSupportResponse> createSendInfoForSupportResponse(SendInfoForSupportResponse value) {
        return new JAXBElement<SendInfoForSupportResponse>(_SendInfoForSupportResponse_QNAME, SendInfoForSupportResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckCertStatusForChangeCustResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkCertStatusForChangeCustResponse")
    public JAXBElement<CheckCertStatusForChangeCustResponse> createCheckCertStatusForChangeCustResponse(CheckCertStatusForChangeCustResponse value) {
        // As with every method of this shape, the declared class argument must be the same class
        // as the type parameter. A mismatch would type the element as one class while holding
        // another.
        return new JAXBElement<CheckCertStatusForChangeCustResponse>(_CheckCertStatusForChangeCustResponse_QNAME, CheckCertStatusForChangeCustResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link UpdateOrderExtendTool }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "updateOrderExtendTool")
    public JAXBElement<UpdateOrderExtendTool> createUpdateOrderExtendTool(UpdateOrderExtendTool value) {
        return new JAXBElement<UpdateOrderExtendTool>(_UpdateOrderExtendTool_QNAME, UpdateOrderExtendTool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckExistRequestResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkExistRequestResponse")
    public JAXBElement<CheckExistRequestResponse> createCheckExistRequestResponse(CheckExistRequestResponse value) {
        return new JAXBElement<CheckExistRequestResponse>(_CheckExistRequestResponse_QNAME, CheckExistRequestResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GenerateCSRForChangeCust }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "generateCSRForChangeCust")
    public JAXBElement<GenerateCSRForChangeCust> createGenerateCSRForChangeCust(GenerateCSRForChangeCust value) {
        // "generateCSRForChangeCust" keeps its upper-case CSR in all three places: the annotation,
        // the constant and the method name.
        return new JAXBElement<GenerateCSRForChangeCust>(_GenerateCSRForChangeCust_QNAME, GenerateCSRForChangeCust.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ResultCaDigitalResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "return")
    public JAXBElement<ResultCaDigitalResponse> createReturn(ResultCaDigitalResponse value) {
        // The element named "return" is the only declaration here whose local name differs from
        // the class it carries. It binds to ResultCaDigitalResponse, so a search for that class
        // name will not find the element name. When either side is renamed, keep the constant, the
        // annotation and the declared type in step.
        return new JAXBElement<ResultCaDigitalResponse>(_Return_QNAME, ResultCaDigitalResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SearchInfoAM }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "searchInfoAM")
    public JAXBElement<SearchInfoAM> createSearchInfoAM(SearchInfoAM value) {
        return new JAXBElement<SearchInfoAM>(_SearchInfoAM_QNAME, SearchInfoAM.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SaveRecordUpdateApp }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "saveRecordUpdateApp")
    public JAXBElement<SaveRecordUpdateApp> createSaveRecordUpdateApp(SaveRecordUpdateApp value) {
        return new JAXBElement<SaveRecordUpdateApp>(_SaveRecordUpdateApp_QNAME, SaveRecordUpdateApp.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetCert }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getCert")
    public JAXBElement<GetCert> createGetCert(GetCert value) {
        return new JAXBElement<GetCert>(_GetCert_QNAME, GetCert.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GeneratePYCChangeCustInfoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "generatePYCChangeCustInfoResponse")
    public JAXBElement<GeneratePYCChangeCustInfoResponse> createGeneratePYCChangeCustInfoResponse(GeneratePYCChangeCustInfoResponse value) {
        // The response for generatePYCChangeCustInfo keeps "PYC" upper case. It must not be
        // aligned with the "Pyc" spelling of the sign operation.
        return new JAXBElement<GeneratePYCChangeCustInfoResponse>(_GeneratePYCChangeCustInfoResponse_QNAME, GeneratePYCChangeCustInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckCertStatusResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkCertStatusResponse")
    public JAXBElement<CheckCertStatusResponse> createCheckCertStatusResponse(CheckCertStatusResponse value) {
        return new JAXBElement<CheckCertStatusResponse>(_CheckCertStatusResponse_QNAME, CheckCertStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckUserDtv }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkUserDtv")
    public JAXBElement<CheckUserDtv> createCheckUserDtv(CheckUserDtv value) {
        return new JAXBElement<CheckUserDtv>(_CheckUserDtv_QNAME, CheckUserDtv.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListMonthCa }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListMonthCa")
    public JAXBElement<GetListMonthCa> createGetListMonthCa(GetListMonthCa value) {
        return new JAXBElement<GetListMonthCa>(_GetListMonthCa_QNAME, GetListMonthCa.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetCertResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getCertResponse")
    public JAXBElement<GetCertResponse> createGetCertResponse(GetCertResponse value) {
        // The value is wrapped as given. Setting fields on the bean afterwards shows up when the
        // element is later marshalled, because the element holds the bean and not a snapshot of
        // it.
        return new JAXBElement<GetCertResponse>(_GetCertResponse_QNAME, GetCertResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link UpdateStatusPreOrderResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "updateStatusPreOrderResponse")
    public JAXBElement<UpdateStatusPreOrderResponse> createUpdateStatusPreOrderResponse(UpdateStatusPreOrderResponse value) {
        // "updateStatusPreOrderResponse" has no "ExtendTool" suffix, unlike
        // "savePreOrderExtendToolResponse". The similar wording does not make them related
        // elements.
        return new JAXBElement<UpdateStatusPreOrderResponse>(_UpdateStatusPreOrderResponse_QNAME, UpdateStatusPreOrderResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetPriceForReasonIdResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getPriceForReasonIdResponse")
    public JAXBElement<GetPriceForReasonIdResponse> createGetPriceForReasonIdResponse(GetPriceForReasonIdResponse value) {
        return new JAXBElement<GetPriceForReasonIdResponse>(_GetPriceForReasonIdResponse_QNAME, GetPriceForReasonIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SendCsr }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "sendCsr")
    public JAXBElement<SendCsr> createSendCsr(SendCsr value) {
        // "sendCsr" stays in mixed case in the annotation, the constant and the method name. These
        // three must agree.
        return new JAXBElement<SendCsr>(_SendCsr_QNAME, SendCsr.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SavePaymentRequestDigital }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "savePaymentRequestDigital")
    public JAXBElement<SavePaymentRequestDigital> createSavePaymentRequestDigital(SavePaymentRequestDigital value) {
        return new JAXBElement<SavePaymentRequestDigital>(_SavePaymentRequestDigital_QNAME, SavePaymentRequestDigital.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GenerateCSRForChangeCustResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "generateCSRForChangeCustResponse")
    public JAXBElement<GenerateCSRForChangeCustResponse> createGenerateCSRForChangeCustResponse(GenerateCSRForChangeCustResponse value) {
        // The response element keeps the same CSR casing as its request. Any rename has to move
        // both pairs of constants and annotations.
        return new JAXBElement<GenerateCSRForChangeCustResponse>(_GenerateCSRForChangeCustResponse_QNAME, GenerateCSRForChangeCustResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SearchCertInfoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "searchCertInfoResponse")
    public JAXBElement<SearchCertInfoResponse> createSearchCertInfoResponse(SearchCertInfoResponse value) {
        return new JAXBElement<SearchCertInfoResponse>(_SearchCertInfoResponse_QNAME, SearchCertInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckTransactionVtpayResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkTransactionVtpayResponse")
    public JAXBElement<CheckTransactionVtpayResponse> createCheckTransactionVtpayResponse(CheckTransactionVtpayResponse value) {
        // This response element pairs with "checkTransactionVtpay" by name only. Nothing in this
        // file links the two beyond the shared prefix.
        return new JAXBElement<CheckTransactionVtpayResponse>(_CheckTransactionVtpayResponse_QNAME, CheckTransactionVtpayResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetListMonthCaResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getListMonthCaResponse")
    public JAXBElement<GetListMonthCaResponse> createGetListMonthCaResponse(GetListMonthCaResponse value) {
        return new JAXBElement<GetListMonthCaResponse>(_GetListMonthCaResponse_QNAME, GetListMonthCaResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SignPycChangeCustInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "signPycChangeCustInfo")
    public JAXBElement<SignPycChangeCustInfo> createSignPycChangeCustInfo(SignPycChangeCustInfo value) {
        // "signPycChangeCustInfo" is written with "Pyc" here as well. It differs in case from the
        // PYC elements, and the difference is part of the name.
        return new JAXBElement<SignPycChangeCustInfo>(_SignPycChangeCustInfo_QNAME, SignPycChangeCustInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SignPycChangeCustInfoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "signPycChangeCustInfoResponse")
    public JAXBElement<SignPycChangeCustInfoResponse> createSignPycChangeCustInfoResponse(SignPycChangeCustInfoResponse value) {
        return new JAXBElement<SignPycChangeCustInfoResponse>(_SignPycChangeCustInfoResponse_QNAME, SignPycChangeCustInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetLstPackageDigitalResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "getLstPackageDigitalResponse")
    public JAXBElement<GetLstPackageDigitalResponse> createGetLstPackageDigitalResponse(GetLstPackageDigitalResponse value) {
        // "getLstPackageDigital" uses an upper-case L, unlike "getlstReason". The two spellings
        // are not interchangeable.
        return new JAXBElement<GetLstPackageDigitalResponse>(_GetLstPackageDigitalResponse_QNAME, GetLstPackageDigitalResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckExistRequestChangeCustomerResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkExistRequestChangeCustomerResponse")
    public JAXBElement<CheckExistRequestChangeCustomerResponse> createCheckExistRequestChangeCustomerResponse(CheckExistRequestChangeCustomerResponse value) {
        return new JAXBElement<CheckExistRequestChangeCustomerResponse>(_CheckExistRequestChangeCustomerResponse_QNAME, CheckExistRequestChangeCustomerResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GeneratePYCChangeCustInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "generatePYCChangeCustInfo")
    public JAXBElement<GeneratePYCChangeCustInfo> createGeneratePYCChangeCustInfo(GeneratePYCChangeCustInfo value) {
        return new JAXBElement<GeneratePYCChangeCustInfo>(_GeneratePYCChangeCustInfo_QNAME, GeneratePYCChangeCustInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CheckExistRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.ca.jalrolix.com/", name = "checkExistRequest")
    public JAXBElement<CheckExistRequest> createCheckExistRequest(CheckExistRequest value) {
        // This is the last element declaration. Any new operation needs a constant at the top, a
        // no-argument factory and a JAXBElement factory whose annotation repeats the constant's
        // namespace and local name.
        return new JAXBElement<CheckExistRequest>(_CheckExistRequest_QNAME, CheckExistRequest.class, null, value);
    }

}
