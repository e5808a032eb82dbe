/*
 * Carries the result of one operation back to the caller as a plain bean: a numeric status and
 * optional error, a session id, a validity flag, certificates with their list and chain, Base64
 * signature output, order state, address parts and area lists. Each field has a hand-written
 * getter and setter. Lombok adds only the two constructors. Fields that are not set stay null,
 * except isValid, which stays false. toString prints every field.
 */
package com.jalrolix.ca.tool.bo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.jalrolix.ca.ws.Area;
import com.jalrolix.ca.ws.CustomerCa;
import com.jalrolix.ca.ws.ResultCaDigitalResponse;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes all 25 fields in declaration order. It starts with status
 * and productCode and ends with lstArea, resultCaDigitalResponse and customerCa, because those
 * last two are declared among the accessors. Moving or adding a field therefore changes this
 * parameter list for every caller.
 */
@AllArgsConstructor
@NoArgsConstructor
public class ObjectResponse {

    /**
     * These two fields are protected rather than private, so subclasses and other classes in this
     * package can read them directly as well as through the accessors.
     */
    protected Long status;
    protected String productCode;
    private About about;
    private ObjectError error;
    private String sessionId;
    /**
     * A primitive, so it defaults to false and can never be null. The numeric status,
     * statusOrderId and certOffsetInUsb are boxed and can be null.
     */
    private boolean isValid;
    private CertificateBO cert;
    private List<CertificateBO> certList;
    private List<CertificateBO> certChain;
    /**
     * Boxed, so an unset offset reads as null rather than as 0.
     */
    private Integer certOffsetInUsb;
    private String signatureBase64;
    private String signedFileBase64;
    private String urlPYC;
    private String urlBBBG;
    private String province;
    private String district;
    private String precinct;
    private String areaCode;
    private String statusMST;
    private String processOrderId;
    private Long statusOrderId;
    private List<String> listSerialNumberCanOffset;
    private List<Area> lstArea;

    public String getStatusMST() {
        return statusMST;
    }

    public void setStatusMST(String statusMST) {
        this.statusMST = statusMST;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public List<Area> getLstArea() {
        return lstArea;
    }

    public void setLstArea(List<Area> lstArea) {
        this.lstArea = lstArea;
    }

    public List<String> getListSerialNumberCanOffset() {
        return listSerialNumberCanOffset;
    }

    public void setListSerialNumberCanOffset(List<String> listSerialNumberCanOffset) {
        this.listSerialNumberCanOffset = listSerialNumberCanOffset;
    }

    public String getProcessOrderId() {
        return processOrderId;
    }

    public void setProcessOrderId(String processOrderId) {
        this.processOrderId = processOrderId;
    }

    public Long getStatusOrderId() {
        return statusOrderId;
    }

    public void setStatusOrderId(Long statusOrderId) {
        this.statusOrderId = statusOrderId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPrecinct() {
        return precinct;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public String getUrlBBBG() {
        return urlBBBG;
    }

    public void setUrlBBBG(String urlBBBG) {
        this.urlBBBG = urlBBBG;
    }

    public String getUrlPYC() {
        return urlPYC;
    }

    public void setUrlPYC(String urlPYC) {
        this.urlPYC = urlPYC;
    }

    /**
     * Although it is declared here, this field still takes its place in the all-arguments
     * constructor right after lstArea.
     */
    private ResultCaDigitalResponse resultCaDigitalResponse;

    public ResultCaDigitalResponse getResultCaDigitalResponse() {
        return resultCaDigitalResponse;
    }

    public void setResultCaDigitalResponse(ResultCaDigitalResponse resultCaDigitalResponse) {
        this.resultCaDigitalResponse = resultCaDigitalResponse;
    }

    public About getAbout() {
        return about;
    }

    public void setAbout(About about) {
        this.about = about;
    }

    /**
     * Alias for error. The JsonIgnore on this getter stops Jackson from writing the same object a
     * second time under objectError, so the JSON carries it once, as error.
     */
    @JsonIgnore
    public ObjectError getObjectError() {
        return getError();
    }

    /**
     * Writes the same field as setError, so the two setter names are interchangeable.
     */
    public void setObjectError(ObjectError objectError) {
        setError(objectError);
    }

    public ObjectError getError() {
        return error;
    }

    public void setError(ObjectError error) {
        this.error = error;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * With the doubled Is, the bean property name comes out as isValid. Jackson and other bean
     * tools therefore see isValid and pair this getter with setIsValid.
     */
    public boolean isIsValid() {
        return isValid;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public CertificateBO getCert() {
        return cert;
    }

    public void setCert(CertificateBO cert) {
        this.cert = cert;
    }

    public List<CertificateBO> getCertChain() {
        return certChain;
    }

    public void setCertChain(List<CertificateBO> certChain) {
        this.certChain = certChain;
    }

    public List<CertificateBO> getCertList() {
        return certList;
    }

    public void setCertList(List<CertificateBO> certList) {
        this.certList = certList;
    }

    public String getSignatureBase64() {
        return signatureBase64;
    }

    public void setSignatureBase64(String signatureBase64) {
        this.signatureBase64 = signatureBase64;
    }

    public String getSignedFileBase64() {
        return signedFileBase64;
    }

    public void setSignedFileBase64(String signedFileBase64) {
        this.signedFileBase64 = signedFileBase64;
    }

    public Integer getCertOffsetInUsb() {
        return certOffsetInUsb;
    }

    public void setCertOffsetInUsb(Integer certOffsetInUsb) {
        this.certOffsetInUsb = certOffsetInUsb;
    }

    private CustomerCa customerCa;

    public CustomerCa getCustomerCa() {
        return customerCa;
    }

    public void setCustomerCa(CustomerCa customerCa) {
        this.customerCa = customerCa;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @Override
    public String toString() {
        // Prints both Base64 strings and every certificate list in full, so the output grows with
        // the signed content. Nested objects print through their own toString.
        return "ObjectResponse{" +
                "about=" + about +
                ", error=" + error +
                ", sessionId='" + sessionId + '\'' +
                ", isValid=" + isValid +
                ", cert=" + cert +
                ", certList=" + certList +
                ", certChain=" + certChain +
                ", certOffsetInUsb=" + certOffsetInUsb +
                ", signatureBase64='" + signatureBase64 + '\'' +
                ", signedFileBase64='" + signedFileBase64 + '\'' +
                ", urlPYC='" + urlPYC + '\'' +
                ", urlBBBG='" + urlBBBG + '\'' +
                ", province='" + province + '\'' +
                ", district='" + district + '\'' +
                ", precinct='" + precinct + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", statusMST='" + statusMST + '\'' +
                ", processOrderId='" + processOrderId + '\'' +
                ", statusOrderId=" + statusOrderId +
                ", listSerialNumberCanOffset=" + listSerialNumberCanOffset +
                ", lstArea=" + lstArea +
                ", resultCaDigitalResponse=" + resultCaDigitalResponse +
                ", customerCa=" + customerCa +
                ", status=" + status +
                ", productCode='" + productCode + '\'' +
                '}';
    }
}
