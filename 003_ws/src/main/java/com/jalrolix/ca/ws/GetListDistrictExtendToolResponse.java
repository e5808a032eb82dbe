/*
 * JAXB binding for the XML type getListDistrictExtendToolResponse, whose only child element
 * carries one ResultCaDigitalResponse.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getListDistrictExtendToolResponse", propOrder = {
    "_return"
})
public class GetListDistrictExtendToolResponse {

    // The leading underscore is needed because return is a Java keyword; the annotation maps the
    // field back to the element name return.
    @XmlElement(name = "return")
    protected ResultCaDigitalResponse _return;

    public ResultCaDigitalResponse getReturn() {
        return _return;
    }

    public void setReturn(ResultCaDigitalResponse value) {
        this._return = value;
    }

}
