/*
 * JAXB binding for the XML type getLstPackageDigitalResponse, whose only child element carries one
 * ResultCaDigitalResponse.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLstPackageDigitalResponse", propOrder = {
    "_return"
})
public class GetLstPackageDigitalResponse {

    // The XML element is return; Java does not allow that name for a field, hence the underscore.
    @XmlElement(name = "return")
    protected ResultCaDigitalResponse _return;

    public ResultCaDigitalResponse getReturn() {
        return _return;
    }

    public void setReturn(ResultCaDigitalResponse value) {
        this._return = value;
    }

}
