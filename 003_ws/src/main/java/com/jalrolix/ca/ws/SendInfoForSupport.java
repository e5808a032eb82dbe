/*
 * Holds one InputDigitalPlan under the JAXB type name sendInfoForSupport. Field access binds the
 * field directly, with the getter and setter unused by JAXB.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendInfoForSupport", propOrder = {
    "sendInfoForSupport"
})
public class SendInfoForSupport {

    // With no XmlElement annotation, the element name defaults to sendInfoForSupport, matching the
    // propOrder entry.
    protected InputDigitalPlan sendInfoForSupport;


    public InputDigitalPlan getSendInfoForSupport() {
        return sendInfoForSupport;
    }

    public void setSendInfoForSupport(InputDigitalPlan value) {
        this.sendInfoForSupport = value;
    }

}
