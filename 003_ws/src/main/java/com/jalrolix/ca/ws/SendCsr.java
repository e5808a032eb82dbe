/*
 * Holds one InputDigitalPlan under the JAXB type name sendCsr, bound through the field rather than
 * the accessors.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendCsr", propOrder = {
    "sendCsr"
})
public class SendCsr {

    // Keeps the default element name sendCsr, which propOrder lists by this same field name.
    protected InputDigitalPlan sendCsr;


    public InputDigitalPlan getSendCsr() {
        return sendCsr;
    }

    public void setSendCsr(InputDigitalPlan value) {
        this.sendCsr = value;
    }

}
