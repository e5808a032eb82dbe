/*
 * The JAXB input of the requestCaUpdateCert operation, which reaches it inside the
 * RequestCaUpdateCert wrapper. Ten fields are bound directly and written in propOrder order. All
 * of them are strings except statusImportCts, a Long, so every element may be absent, and a
 * missing number reads as null rather than zero.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request of the offset (re-issue) service; typecode says which step it is.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestToolOffsetCert", propOrder = {"typecode", "cert", "csr", "customerCode", "dataSignCustomerBase64", "dataSignature", "serialCts", "statusImportCts", "userOffset", "versionToolWindow"})
public class RequestToolOffsetCert {

    protected String typecode;
    // cert and csr are plain strings here. JAXB does no decoding, so any Base64 or PEM text passes
    // through unchanged.
    protected String cert;
    protected String csr;
    protected String customerCode;
    // This is also a plain string; this type neither checks nor decodes the Base64 its name
    // mentions.
    protected String dataSignCustomerBase64;
    protected String dataSignature;
    protected String serialCts;
    // This is a boxed Long, so null means the element was not sent. Unboxing it into a long
    // without a null check throws NullPointerException.
    protected Long statusImportCts;
    protected String userOffset;
    protected String versionToolWindow;

    public String getTypecode() {
        return typecode;
    }

    public void setTypecode(String value) {
        this.typecode = value;
    }

    public String getCert() {
        return cert;
    }

    public void setCert(String value) {
        this.cert = value;
    }

    public String getCsr() {
        return csr;
    }

    public void setCsr(String value) {
        this.csr = value;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String value) {
        this.customerCode = value;
    }

    public String getDataSignCustomerBase64() {
        return dataSignCustomerBase64;
    }

    public void setDataSignCustomerBase64(String value) {
        this.dataSignCustomerBase64 = value;
    }

    public String getDataSignature() {
        return dataSignature;
    }

    public void setDataSignature(String value) {
        this.dataSignature = value;
    }

    public String getSerialCts() {
        return serialCts;
    }

    public void setSerialCts(String value) {
        this.serialCts = value;
    }

    public Long getStatusImportCts() {
        return statusImportCts;
    }

    public void setStatusImportCts(Long value) {
        this.statusImportCts = value;
    }

    public String getUserOffset() {
        return userOffset;
    }

    public void setUserOffset(String value) {
        this.userOffset = value;
    }

    public String getVersionToolWindow() {
        return versionToolWindow;
    }

    public void setVersionToolWindow(String value) {
        this.versionToolWindow = value;
    }

}
