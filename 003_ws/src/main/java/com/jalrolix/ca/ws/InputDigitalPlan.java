/*
 * JAXB binding for the XML type inputDigitalPlan, the flat parameter object held by request
 * wrappers such as GetListMonthCa and GetlstReason. JAXB binds the fields directly (FIELD access),
 * and propOrder fixes the order in which their elements are written. Most values are plain
 * strings; six are boxed Long so that an absent element stays null rather than becoming 0; two are
 * nested objects and two are lists. The two lists have no setters, so callers fill them through
 * the lazily created lists their getters return. Nothing in the class validates a value or checks
 * one field against another.
 */
package com.jalrolix.ca.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every bound field must appear in propOrder exactly once, or JAXB rejects the class when the
 * context is built, so any added field has to be listed here as well. The order of this list is
 * the order in which elements are written to XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inputDigitalPlan", propOrder = {
    "actionCode",
    "addressEinvoice",
    "areaCode",
    "billCode",
    "buyerEinvoice",
    "cancelUrl",
    "clientCert",
    "clientType",
    "content",
    "contractFormSigned",
    "csr",
    "custType",
    "customerCa",
    "data",
    "dataSigned",
    "district",
    "emailEinvoice",
    "equipmentType",
    "idNo",
    "inputToolLauncher",
    "inputUser",
    "inputUserMg",
    "listRecord",
    "lstArea",
    "merchantCode",
    "nameEinvoice",
    "orderId",
    "otpCode",
    "paymentType",
    "precinct",
    "processOrderId",
    "profileMonth",
    "promotionCode",
    "province",
    "reasonId",
    "recordFormSigned",
    "requestType",
    "returnUrl",
    "serialCts",
    "serviceCode",
    "staffCode",
    "statusPluginExtendTool",
    "taxEinvoice",
    "telServiceId",
    "telePhone",
    "tin",
    "tokenId",
    "transAmount",
    "transId",
    "type"
})
public class InputDigitalPlan {

    // Each String field maps to an optional element with the same name. If that element is absent,
    // the field stays null after unmarshalling, and a null field is left out when marshalling.
    protected String actionCode;
    protected String addressEinvoice;
    protected String areaCode;
    protected String billCode;
    protected String buyerEinvoice;
    protected String cancelUrl;
    protected String clientCert;
    protected String clientType;
    protected String content;
    protected String contractFormSigned;
    protected String csr;
    // This field is a boxed Long, not a long, so a missing element yields null rather than 0. A
    // caller that unboxes it without checking for null gets a NullPointerException.
    protected Long custType;
    // This nested complex type is written as a child element tree, and a null value omits the
    // whole element.
    protected CustomerCa customerCa;
    protected String data;
    protected String dataSigned;
    protected String district;
    protected String emailEinvoice;
    protected Long equipmentType;
    protected String idNo;
    // This is another nested object, with the same rule that null drops the element.
    protected InputToolLauncher inputToolLauncher;
    protected String inputUser;
    protected String inputUserMg;
    // With nillable set, null entries in the list are kept and written as empty elements marked
    // xsi:nil, not dropped.
    @XmlElement(nillable = true)
    protected List<Record> listRecord;
    // Area entries follow the same nillable rule as listRecord.
    @XmlElement(nillable = true)
    protected List<Area> lstArea;
    protected String merchantCode;
    protected String nameEinvoice;
    protected String orderId;
    protected String otpCode;
    protected String paymentType;
    protected String precinct;
    protected String processOrderId;
    protected String profileMonth;
    protected String promotionCode;
    protected String province;
    // The same null-versus-0 rule applies here as to custType, and also to equipmentType,
    // requestType, statusPluginExtendTool and telServiceId.
    protected Long reasonId;
    protected String recordFormSigned;
    protected Long requestType;
    protected String returnUrl;
    protected String serialCts;
    protected String serviceCode;
    protected String staffCode;
    protected Long statusPluginExtendTool;
    protected String taxEinvoice;
    protected Long telServiceId;
    protected String telePhone;
    protected String tin;
    protected String tokenId;
    // The amount is stored as text, so no number format is enforced and a caller must parse it.
    protected String transAmount;
    protected String transId;
    protected String type;

    // Under FIELD access JAXB does not call these accessors, so they serve only application code.
    // Each setter stores the given reference without any check.
    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String value) {
        this.actionCode = value;
    }

    public String getAddressEinvoice() {
        return addressEinvoice;
    }

    public void setAddressEinvoice(String value) {
        this.addressEinvoice = value;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String value) {
        this.areaCode = value;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String value) {
        this.billCode = value;
    }

    public String getBuyerEinvoice() {
        return buyerEinvoice;
    }

    public void setBuyerEinvoice(String value) {
        this.buyerEinvoice = value;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public void setCancelUrl(String value) {
        this.cancelUrl = value;
    }

    public String getClientCert() {
        return clientCert;
    }

    public void setClientCert(String value) {
        this.clientCert = value;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String value) {
        this.clientType = value;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String value) {
        this.content = value;
    }

    public String getContractFormSigned() {
        return contractFormSigned;
    }

    public void setContractFormSigned(String value) {
        this.contractFormSigned = value;
    }

    public String getCsr() {
        return csr;
    }

    public void setCsr(String value) {
        this.csr = value;
    }

    public Long getCustType() {
        return custType;
    }

    public void setCustType(Long value) {
        this.custType = value;
    }

    public CustomerCa getCustomerCa() {
        return customerCa;
    }

    public void setCustomerCa(CustomerCa value) {
        this.customerCa = value;
    }

    public String getData() {
        return data;
    }

    public void setData(String value) {
        this.data = value;
    }

    public String getDataSigned() {
        return dataSigned;
    }

    public void setDataSigned(String value) {
        this.dataSigned = value;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String value) {
        this.district = value;
    }

    public String getEmailEinvoice() {
        return emailEinvoice;
    }

    public void setEmailEinvoice(String value) {
        this.emailEinvoice = value;
    }

    public Long getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(Long value) {
        this.equipmentType = value;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String value) {
        this.idNo = value;
    }

    public InputToolLauncher getInputToolLauncher() {
        return inputToolLauncher;
    }

    public void setInputToolLauncher(InputToolLauncher value) {
        this.inputToolLauncher = value;
    }

    public String getInputUser() {
        return inputUser;
    }

    public void setInputUser(String value) {
        this.inputUser = value;
    }

    public String getInputUserMg() {
        return inputUserMg;
    }

    public void setInputUserMg(String value) {
        this.inputUserMg = value;
    }

    // This list has no setter. On first call the getter creates an empty ArrayList and returns the
    // live list, so for example getListRecord().add(r) puts r into the next marshalled message.
    public List<Record> getListRecord() {
        // The field is null until the getter first runs or JAXB fills it. After that the getter
        // never returns null, so a caller cannot tell an absent element from an empty list.
        if (listRecord == null) {
            listRecord = new ArrayList<Record>();
        }
        return this.listRecord;
    }

    // The Area list is created lazily in the same way as in getListRecord.
    public List<Area> getLstArea() {
        if (lstArea == null) {
            lstArea = new ArrayList<Area>();
        }
        return this.lstArea;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String value) {
        this.merchantCode = value;
    }

    public String getNameEinvoice() {
        return nameEinvoice;
    }

    public void setNameEinvoice(String value) {
        this.nameEinvoice = value;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String value) {
        this.orderId = value;
    }

    public String getOtpCode() {
        return otpCode;
    }

    public void setOtpCode(String value) {
        this.otpCode = value;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String value) {
        this.paymentType = value;
    }

    public String getPrecinct() {
        return precinct;
    }

    public void setPrecinct(String value) {
        this.precinct = value;
    }

    public String getProcessOrderId() {
        return processOrderId;
    }

    public void setProcessOrderId(String value) {
        this.processOrderId = value;
    }

    public String getProfileMonth() {
        return profileMonth;
    }

    public void setProfileMonth(String value) {
        this.profileMonth = value;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String value) {
        this.promotionCode = value;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String value) {
        this.province = value;
    }

    // This returns null when no reasonId element was present, so an assignment such as long id =
    // getReasonId() would throw.
    public Long getReasonId() {
        return reasonId;
    }

    public void setReasonId(Long value) {
        this.reasonId = value;
    }

    public String getRecordFormSigned() {
        return recordFormSigned;
    }

    public void setRecordFormSigned(String value) {
        this.recordFormSigned = value;
    }

    public Long getRequestType() {
        return requestType;
    }

    // Passing null clears the value, and the element is then omitted on the next marshal.
    public void setRequestType(Long value) {
        this.requestType = value;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String value) {
        this.returnUrl = value;
    }

    public String getSerialCts() {
        return serialCts;
    }

    public void setSerialCts(String value) {
        this.serialCts = value;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String value) {
        this.serviceCode = value;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String value) {
        this.staffCode = value;
    }

    public Long getStatusPluginExtendTool() {
        return statusPluginExtendTool;
    }

    public void setStatusPluginExtendTool(Long value) {
        this.statusPluginExtendTool = value;
    }

    public String getTaxEinvoice() {
        return taxEinvoice;
    }

    public void setTaxEinvoice(String value) {
        this.taxEinvoice = value;
    }

    public Long getTelServiceId() {
        return telServiceId;
    }

    public void setTelServiceId(Long value) {
        this.telServiceId = value;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public void setTelePhone(String value) {
        this.telePhone = value;
    }

    public String getTin() {
        return tin;
    }

    public void setTin(String value) {
        this.tin = value;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String value) {
        this.tokenId = value;
    }

    // The text is returned exactly as received; no trimming or numeric conversion happens here.
    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String value) {
        this.transAmount = value;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String value) {
        this.transId = value;
    }

    public String getType() {
        return type;
    }

    // This overwrites any earlier value and checks nothing against other fields such as
    // requestType, so keeping them consistent is the caller's job.
    public void setType(String value) {
        this.type = value;
    }

}
