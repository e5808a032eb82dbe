/*
 * JAXB binding for the XML type getPriceForReasonIdResponse, carrying one ResultCaDigitalResponse
 * as its only child element.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPriceForReasonIdResponse", propOrder = {
    "_return"
})
public class GetPriceForReasonIdResponse {

    // The annotation maps this underscore field to the element return, which cannot be a Java
    // field name.
    @XmlElement(name = "return")
    protected ResultCaDigitalResponse _return;

    public ResultCaDigitalResponse getReturn() {
        return _return;
    }

    public void setReturn(ResultCaDigitalResponse value) {
        this._return = value;
    }

}
