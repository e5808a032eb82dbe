/*
 * Holds one ResultCaDigitalResponse under the JAXB type name sendCsrResponse, mapped by field, so
 * the accessors play no part in binding.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendCsrResponse", propOrder = {
    "_return"
})
public class SendCsrResponse {

    // The XML element is named return, a Java keyword, so the field is _return and propOrder must
    // use that Java name.
    @XmlElement(name = "return")
    protected ResultCaDigitalResponse _return;


    public ResultCaDigitalResponse getReturn() {
        return _return;
    }

    public void setReturn(ResultCaDigitalResponse value) {
        this._return = value;
    }

}
