/*
 * JAXB binding for the XML type getListMonthCa, holding one InputDigitalPlan as its only child
 * element.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getListMonthCa", propOrder = {
    "getListMonthCa"
})
public class GetListMonthCa {

    // With FIELD access and no @XmlElement, the element name comes from this field, so renaming
    // the field changes the XML.
    protected InputDigitalPlan getListMonthCa;

    public InputDigitalPlan getGetListMonthCa() {
        return getListMonthCa;
    }

    public void setGetListMonthCa(InputDigitalPlan value) {
        this.getListMonthCa = value;
    }

}
