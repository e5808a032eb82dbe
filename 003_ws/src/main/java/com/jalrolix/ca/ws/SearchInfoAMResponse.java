/*
 * Holds one ResultCaDigitalResponse under the JAXB type name searchInfoAMResponse, mapped through
 * its field rather than its accessors.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchInfoAMResponse", propOrder = {
    "_return"
})
public class SearchInfoAMResponse {

    // XmlElement gives the XML name return, which Java forbids as a field name. propOrder still
    // refers to the Java name _return.
    @XmlElement(name = "return")
    protected ResultCaDigitalResponse _return;


    public ResultCaDigitalResponse getReturn() {
        return _return;
    }

    public void setReturn(ResultCaDigitalResponse value) {
        this._return = value;
    }

}
