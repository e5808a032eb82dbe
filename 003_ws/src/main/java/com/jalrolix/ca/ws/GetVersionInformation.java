/*
 * JAXB binding for the XML type getVersionInformation, wrapping a single InputDigitalPlan as its
 * only child element.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVersionInformation", propOrder = {
    "getVersionInformation"
})
public class GetVersionInformation {

    // The element name is derived from this field, since it has no @XmlElement, so renaming the
    // field changes the XML.
    protected InputDigitalPlan getVersionInformation;

    public InputDigitalPlan getGetVersionInformation() {
        return getVersionInformation;
    }

    public void setGetVersionInformation(InputDigitalPlan value) {
        this.getVersionInformation = value;
    }

}
