/*
 * JAXB binding for the XML type getListMonthCaResponse, holding one ResultCaDigitalResponse as its
 * only child.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getListMonthCaResponse", propOrder = {
    "_return"
})
public class GetListMonthCaResponse {

    // Java forbids a field named return, so the underscore name is mapped back to the element
    // return here.
    @XmlElement(name = "return")
    protected ResultCaDigitalResponse _return;

    public ResultCaDigitalResponse getReturn() {
        return _return;
    }

    public void setReturn(ResultCaDigitalResponse value) {
        this._return = value;
    }

}
