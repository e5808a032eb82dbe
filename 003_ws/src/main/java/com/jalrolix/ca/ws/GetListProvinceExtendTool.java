/*
 * JAXB binding for the XML type getListProvinceExtendTool, wrapping one InputDigitalPlan as its
 * single child element.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getListProvinceExtendTool", propOrder = {
    "getListProvinceExtendTool"
})
public class GetListProvinceExtendTool {

    // The XML element name comes from this field name, so renaming the field changes the message
    // format.
    protected InputDigitalPlan getListProvinceExtendTool;

    public InputDigitalPlan getGetListProvinceExtendTool() {
        return getListProvinceExtendTool;
    }

    public void setGetListProvinceExtendTool(InputDigitalPlan value) {
        this.getListProvinceExtendTool = value;
    }

}
