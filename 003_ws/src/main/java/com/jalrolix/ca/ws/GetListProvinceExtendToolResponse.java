/*
 * JAXB binding for the XML type getListProvinceExtendToolResponse, carrying one
 * ResultCaDigitalResponse as its only child element.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getListProvinceExtendToolResponse", propOrder = {
    "_return"
})
public class GetListProvinceExtendToolResponse {

    // The underscore avoids the Java keyword return; in XML the element is still called return.
    @XmlElement(name = "return")
    protected ResultCaDigitalResponse _return;

    public ResultCaDigitalResponse getReturn() {
        return _return;
    }

    public void setReturn(ResultCaDigitalResponse value) {
        this._return = value;
    }

}
