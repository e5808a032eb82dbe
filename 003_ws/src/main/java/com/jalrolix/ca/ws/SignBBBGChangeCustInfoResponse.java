/*
 * Holds one ResultCaDigitalResponse under the JAXB type name signBBBGChangeCustInfoResponse, bound
 * through the field rather than its accessors.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "signBBBGChangeCustInfoResponse", propOrder = {
    "_return"
})
public class SignBBBGChangeCustInfoResponse {

    // The XML element is return, which is illegal as a Java identifier, so the field is _return
    // and propOrder uses that name.
    @XmlElement(name = "return")
    protected ResultCaDigitalResponse _return;


    public ResultCaDigitalResponse getReturn() {
        return _return;
    }

    public void setReturn(ResultCaDigitalResponse value) {
        this._return = value;
    }

}
