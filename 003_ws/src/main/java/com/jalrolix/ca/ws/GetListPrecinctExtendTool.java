/*
 * JAXB binding for the XML type getListPrecinctExtendTool, wrapping one InputDigitalPlan as its
 * only child element.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getListPrecinctExtendTool", propOrder = {
    "getListPrecinctExtendTool"
})
public class GetListPrecinctExtendTool {

    // The element name is taken from this field name, so renaming it breaks messages from existing
    // senders.
    protected InputDigitalPlan getListPrecinctExtendTool;

    public InputDigitalPlan getGetListPrecinctExtendTool() {
        return getListPrecinctExtendTool;
    }

    public void setGetListPrecinctExtendTool(InputDigitalPlan value) {
        this.getListPrecinctExtendTool = value;
    }

}
