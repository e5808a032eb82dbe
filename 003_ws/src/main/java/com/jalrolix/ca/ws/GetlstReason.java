/*
 * JAXB binding for the XML type getlstReason, wrapping one InputDigitalPlan as its only child
 * element.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getlstReason", propOrder = {
    "getlstReason"
})
public class GetlstReason {

    // The element name comes from this field, including its lower-case lst, so renaming it changes
    // the XML.
    protected InputDigitalPlan getlstReason;

    public InputDigitalPlan getGetlstReason() {
        return getlstReason;
    }

    public void setGetlstReason(InputDigitalPlan value) {
        this.getlstReason = value;
    }

}
