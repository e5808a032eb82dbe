/*
 * A JAXB value type of two strings, staffCode then name, bound directly from the fields in
 * propOrder order. Each setter only stores its argument, and either field may be null.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A staff account of the CA.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "staff", propOrder = {"staffCode", "name"})
public class Staff {

    protected String staffCode;
    protected String name;

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String value) {
        this.staffCode = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
