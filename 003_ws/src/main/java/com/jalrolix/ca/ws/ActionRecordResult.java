/*
 * A JAXB-bound holder for a list of ActionRecord items. Fields rather than accessors are bound, so
 * the list is written as repeated lstActionRecord elements, and the setter keeps the list it is
 * given.
 */
package com.jalrolix.ca.ws;

import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The records a request acts on.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "actionRecordResult", propOrder = {"lstActionRecord"})
public class ActionRecordResult {

    protected List<ActionRecord> lstActionRecord;

    public List<ActionRecord> getLstActionRecord() {
        return lstActionRecord;
    }

    public void setLstActionRecord(List<ActionRecord> value) {
        this.lstActionRecord = value;
    }

}
