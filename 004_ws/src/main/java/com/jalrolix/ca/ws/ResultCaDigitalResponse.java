package com.jalrolix.ca.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder covers only the fields declared here. The fields inherited from BaseMessage are mapped
 * by that class and are written before these. Any new field must be added to the list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resultCaDigitalResponse", propOrder = {
    "areaCode",
    "areaCodeCm",
    "areaId",
    "areaLevel",
    "availableMonth",
    "cert",
    "contractForm",
    "customerCa",
    "district",
    "emailEinvoice",
    "hashProfile",
    "id",
    "isExistStaffInProduct",
    "isExistUserMg",
    "listCaProfile",
    "lstArea",
    "lstPackage",
    "lstReason",
    "message",
    "month",
    "name",
    "parentId",
    "paymentStatus",
    "precinct",
    "price",
    "processOrderId",
    "productCode",
    "province",
    "reason",
    "recordForm",
    "staff",
    "staffCode",
    "status",
    "statusMST",
    "statusPluginExtendTool",
    "transactionId",
    "urlBBBG",
    "urlPYC",
    "urlVtpay",
    "vat"
})
public class ResultCaDigitalResponse extends BaseMessage {

    protected String areaCode;
    protected String areaCodeCm;
    protected Long areaId;
    protected Long areaLevel;
    protected String availableMonth;
    protected String cert;
    protected String contractForm;
    // Nested objects are null when their element is absent. Callers must check them before reading
    // their fields.
    protected CustomerCa customerCa;
    protected String district;
    protected String emailEinvoice;
    protected String hashProfile;
    protected Long id;
    // These are numbers, not booleans. They hold whatever the other side sent, and are null when
    // the element is missing.
    protected Long isExistStaffInProduct;
    protected Long isExistUserMg;
    // All four list fields are nillable, so a null entry is written as a nil element rather than
    // skipped.
    @XmlElement(nillable = true)
    protected List<CaProfile> listCaProfile;
    @XmlElement(nillable = true)
    protected List<Area> lstArea;
    @XmlElement(nillable = true)
    protected List<PackageDetail> lstPackage;
    @XmlElement(nillable = true)
    protected List<Reason> lstReason;
    protected String message;
    protected String month;
    protected String name;
    protected Long parentId;
    protected Long paymentStatus;
    protected String precinct;
    protected String price;
    protected String processOrderId;
    protected String productCode;
    protected String province;
    // This single reason is mapped apart from lstReason. Setting one never fills the other.
    protected Reason reason;
    protected String recordForm;
    protected Staff staff;
    protected String staffCode;
    // Null when the element is absent. Unboxing it to long without a check throws
    // NullPointerException.
    protected Long status;
    protected String statusMST;
    protected Long statusPluginExtendTool;
    protected String transactionId;
    protected String urlBBBG;
    protected String urlPYC;
    protected String urlVtpay;
    protected String vat;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String value) {
        this.areaCode = value;
    }

    public String getAreaCodeCm() {
        return areaCodeCm;
    }

    public void setAreaCodeCm(String value) {
        this.areaCodeCm = value;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long value) {
        this.areaId = value;
    }

    public Long getAreaLevel() {
        return areaLevel;
    }

    public void setAreaLevel(Long value) {
        this.areaLevel = value;
    }

    public String getAvailableMonth() {
        return availableMonth;
    }

    public void setAvailableMonth(String value) {
        this.availableMonth = value;
    }

    public String getCert() {
        return cert;
    }

    public void setCert(String value) {
        this.cert = value;
    }

    public String getContractForm() {
        return contractForm;
    }

    public void setContractForm(String value) {
        this.contractForm = value;
    }

    public CustomerCa getCustomerCa() {
        return customerCa;
    }

    public void setCustomerCa(CustomerCa value) {
        this.customerCa = value;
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

    public String getHashProfile() {
        return hashProfile;
    }

    public void setHashProfile(String value) {
        this.hashProfile = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long value) {
        this.id = value;
    }

    public Long getIsExistStaffInProduct() {
        return isExistStaffInProduct;
    }

    public void setIsExistStaffInProduct(Long value) {
        this.isExistStaffInProduct = value;
    }

    public Long getIsExistUserMg() {
        return isExistUserMg;
    }

    public void setIsExistUserMg(Long value) {
        this.isExistUserMg = value;
    }

    // The list is created on first access, so it is never null. It is the live list with no
    // setter, so replace its contents with clear and addAll. The same holds for the other three
    // list getters.
    public List<CaProfile> getListCaProfile() {
        if (listCaProfile == null) {
            listCaProfile = new ArrayList<>();
        }
        return this.listCaProfile;
    }

    public List<Area> getLstArea() {
        if (lstArea == null) {
            lstArea = new ArrayList<>();
        }
        return this.lstArea;
    }

    public List<PackageDetail> getLstPackage() {
        if (lstPackage == null) {
            lstPackage = new ArrayList<>();
        }
        return this.lstPackage;
    }

    public List<Reason> getLstReason() {
        if (lstReason == null) {
            lstReason = new ArrayList<>();
        }
        return this.lstReason;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String value) {
        this.month = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long value) {
        this.parentId = value;
    }

    public Long getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(Long value) {
        this.paymentStatus = value;
    }

    public String getPrecinct() {
        return precinct;
    }

    public void setPrecinct(String value) {
        this.precinct = value;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String value) {
        this.price = value;
    }

    public String getProcessOrderId() {
        return processOrderId;
    }

    public void setProcessOrderId(String value) {
        this.processOrderId = value;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String value) {
        this.productCode = value;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String value) {
        this.province = value;
    }

    public Reason getReason() {
        return reason;
    }

    public void setReason(Reason value) {
        this.reason = value;
    }

    public String getRecordForm() {
        return recordForm;
    }

    public void setRecordForm(String value) {
        this.recordForm = value;
    }

    public Staff getStaff() {
        return staff;
    }

    public void setStaff(Staff value) {
        this.staff = value;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String value) {
        this.staffCode = value;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long value) {
        this.status = value;
    }

    public String getStatusMST() {
        return statusMST;
    }

    public void setStatusMST(String value) {
        this.statusMST = value;
    }

    public Long getStatusPluginExtendTool() {
        return statusPluginExtendTool;
    }

    public void setStatusPluginExtendTool(Long value) {
        this.statusPluginExtendTool = value;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String value) {
        this.transactionId = value;
    }

    public String getUrlBBBG() {
        return urlBBBG;
    }

    public void setUrlBBBG(String value) {
        this.urlBBBG = value;
    }

    public String getUrlPYC() {
        return urlPYC;
    }

    public void setUrlPYC(String value) {
        this.urlPYC = value;
    }

    public String getUrlVtpay() {
        return urlVtpay;
    }

    public void setUrlVtpay(String value) {
        this.urlVtpay = value;
    }

    public String getVat() {
        return vat;
    }

    public void setVat(String value) {
        this.vat = value;
    }

}
