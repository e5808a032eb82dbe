/*
 * JAXB binding for the XML type getLstPackageDigital, wrapping a single InputDigitalPlan as its
 * only child element.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLstPackageDigital", propOrder = {
    "getLstPackageDigital"
})
public class GetLstPackageDigital {

    // The element is named after this field because there is no @XmlElement, so the name is part
    // of the wire format.
    protected InputDigitalPlan getLstPackageDigital;

    public InputDigitalPlan getGetLstPackageDigital() {
        return getLstPackageDigital;
    }

    public void setGetLstPackageDigital(InputDigitalPlan value) {
        this.getLstPackageDigital = value;
    }

}
