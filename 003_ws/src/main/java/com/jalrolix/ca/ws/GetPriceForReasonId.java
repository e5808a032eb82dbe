/*
 * JAXB binding for the XML type getPriceForReasonId, holding one InputDigitalPlan as its only
 * child element.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPriceForReasonId", propOrder = {
    "getPriceForReasonId"
})
public class GetPriceForReasonId {

    // JAXB takes the element name from this field, so renaming the field changes the XML it reads
    // and writes.
    protected InputDigitalPlan getPriceForReasonId;

    public InputDigitalPlan getGetPriceForReasonId() {
        return getPriceForReasonId;
    }

    public void setGetPriceForReasonId(InputDigitalPlan value) {
        this.getPriceForReasonId = value;
    }

}
