/*
 * The base JAXB type holding the description and errorCode elements, in that order, which every
 * subclass inherits. @XmlSeeAlso makes any JAXB context built from this class also bind the three
 * listed answer types.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Result code and description shared by the answers of both CA services.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baseMessage", propOrder = {"description", "errorCode"})
@XmlSeeAlso({ResultCaDigitalResponse.class, VersionToolInfo.class, RequestToolOffsetCertResponse.class})
public class BaseMessage {

    protected String description;
    protected String errorCode;

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String value) {
        this.errorCode = value;
    }

}
