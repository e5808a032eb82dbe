/*
 * The JAXB answer of the requestCaUpdateCert operation, returned inside the
 * RequestCaUpdateCertResponse wrapper. It extends BaseMessage, so description and errorCode come
 * from the base type, and JAXB writes them before these eleven fields, which follow propOrder. All
 * fields are bound directly. status is a Long and customerCa is a nested CustomerCa, and any field
 * may be null.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Answer of the offset (re-issue) service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestToolOffsetCertResponse", propOrder = {"cert", "customerCa", "dataRandom", "linkDownloadWindow", "productCode", "serialCtsNew", "serialCtsOld", "status", "timeExtend", "versionToolViettelOs", "versionToolWindow"})
public class RequestToolOffsetCertResponse extends BaseMessage {

    protected String cert;
    // This is marshalled as a nested element holding the CustomerCa fields; null leaves the
    // element out.
    protected CustomerCa customerCa;
    protected String dataRandom;
    protected String linkDownloadWindow;
    protected String productCode;
    protected String serialCtsNew;
    protected String serialCtsOld;
    // This is a boxed Long that is null when the element is absent, so check for null before
    // unboxing.
    protected Long status;
    // This is kept as a string, not a date type, so JAXB neither parses nor checks its format.
    protected String timeExtend;
    protected String versionToolViettelOs;
    protected String versionToolWindow;

    public String getCert() {
        return cert;
    }

    public void setCert(String value) {
        this.cert = value;
    }

    public CustomerCa getCustomerCa() {
        return customerCa;
    }

    public void setCustomerCa(CustomerCa value) {
        this.customerCa = value;
    }

    public String getDataRandom() {
        return dataRandom;
    }

    public void setDataRandom(String value) {
        this.dataRandom = value;
    }

    public String getLinkDownloadWindow() {
        return linkDownloadWindow;
    }

    public void setLinkDownloadWindow(String value) {
        this.linkDownloadWindow = value;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String value) {
        this.productCode = value;
    }

    public String getSerialCtsNew() {
        return serialCtsNew;
    }

    public void setSerialCtsNew(String value) {
        this.serialCtsNew = value;
    }

    public String getSerialCtsOld() {
        return serialCtsOld;
    }

    public void setSerialCtsOld(String value) {
        this.serialCtsOld = value;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long value) {
        this.status = value;
    }

    public String getTimeExtend() {
        return timeExtend;
    }

    public void setTimeExtend(String value) {
        this.timeExtend = value;
    }

    public String getVersionToolViettelOs() {
        return versionToolViettelOs;
    }

    public void setVersionToolViettelOs(String value) {
        this.versionToolViettelOs = value;
    }

    public String getVersionToolWindow() {
        return versionToolWindow;
    }

    public void setVersionToolWindow(String value) {
        this.versionToolWindow = value;
    }

}
