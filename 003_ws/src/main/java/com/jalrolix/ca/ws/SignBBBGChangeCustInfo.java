/*
 * Holds one InputDigitalPlan under the JAXB type name signBBBGChangeCustInfo. Field access binds
 * the field directly, so the accessors are not used for XML.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "signBBBGChangeCustInfo", propOrder = {
    "signBBBGChangeCustInfo"
})
public class SignBBBGChangeCustInfo {

    // Defaults to the element name signBBBGChangeCustInfo, matching both the field and its
    // propOrder entry.
    protected InputDigitalPlan signBBBGChangeCustInfo;


    public InputDigitalPlan getSignBBBGChangeCustInfo() {
        return signBBBGChangeCustInfo;
    }

    public void setSignBBBGChangeCustInfo(InputDigitalPlan value) {
        this.signBBBGChangeCustInfo = value;
    }

}
