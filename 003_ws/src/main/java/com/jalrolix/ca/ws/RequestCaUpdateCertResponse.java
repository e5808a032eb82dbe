/*
 * JAXB wrapper of the requestCaUpdateCert response, named as ResponseWrapper by
 * CmCaServiceForToolUpdateCertMain; it carries the single RequestToolOffsetCertResponse that the
 * operation returns.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestCaUpdateCertResponse", propOrder = {
    "_return"
})
public class RequestCaUpdateCertResponse {

    // Return is a Java keyword, so the field is named _return and its element name is set here.
    @XmlElement(name = "return")
    protected RequestToolOffsetCertResponse _return;

    public RequestToolOffsetCertResponse getReturn() {
        return _return;
    }

    public void setReturn(RequestToolOffsetCertResponse value) {
        this._return = value;
    }

}
