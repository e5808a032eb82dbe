/*
 * The request wrapper of the requestCaUpdateCert operation. JAXB binds its one field as the
 * element requestCaUpdateCert, which carries the whole RequestToolOffsetCert input.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestCaUpdateCert", propOrder = {
    "requestCaUpdateCert"
})
public class RequestCaUpdateCert {

    protected RequestToolOffsetCert requestCaUpdateCert;

    public RequestToolOffsetCert getRequestCaUpdateCert() {
        return requestCaUpdateCert;
    }

    public void setRequestCaUpdateCert(RequestToolOffsetCert value) {
        this.requestCaUpdateCert = value;
    }

}
