/*
 * A JAXB value type of two strings, code then name, bound directly from the fields in propOrder
 * order. Each setter only stores its argument, and either field may be null.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A document the customer uploads with a request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "caProfile", propOrder = {"code", "name"})
public class CaProfile {

    protected String code;
    protected String name;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
