/*
 * Holds one InputDigitalPlan under the JAXB type name signPycChangeCustInfo. Field access maps the
 * field itself rather than the getter and setter.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "signPycChangeCustInfo", propOrder = {
    "signPycChangeCustInfo"
})
public class SignPycChangeCustInfo {

    // Without XmlElement, the element takes the field name signPycChangeCustInfo, as listed in
    // propOrder.
    protected InputDigitalPlan signPycChangeCustInfo;


    public InputDigitalPlan getSignPycChangeCustInfo() {
        return signPycChangeCustInfo;
    }

    public void setSignPycChangeCustInfo(InputDigitalPlan value) {
        this.signPycChangeCustInfo = value;
    }

}
