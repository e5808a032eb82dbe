/*
 * JAXB binding for the XML type getListProfileUploadForExtendTool, wrapping a single
 * InputDigitalPlan as its only child element.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getListProfileUploadForExtendTool", propOrder = {
    "getListProfileUploadForExtendTool"
})
public class GetListProfileUploadForExtendTool {

    // Without @XmlElement, JAXB names the element after this field, so the field name is part of
    // the wire format.
    protected InputDigitalPlan getListProfileUploadForExtendTool;

    public InputDigitalPlan getGetListProfileUploadForExtendTool() {
        return getListProfileUploadForExtendTool;
    }

    public void setGetListProfileUploadForExtendTool(InputDigitalPlan value) {
        this.getListProfileUploadForExtendTool = value;
    }

}
