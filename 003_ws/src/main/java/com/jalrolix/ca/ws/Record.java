/*
 * A JAXB value type of three strings, recordCode, oldValue and newValue, bound directly from the
 * fields and written in that order. Each setter only stores its argument, so any of the three may
 * be null.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One changed item of a change-of-customer request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "record", propOrder = {"recordCode", "oldValue", "newValue"})
public class Record {

    protected String recordCode;
    protected String oldValue;
    protected String newValue;

    public String getRecordCode() {
        return recordCode;
    }

    public void setRecordCode(String value) {
        this.recordCode = value;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String value) {
        this.oldValue = value;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String value) {
        this.newValue = value;
    }

}
