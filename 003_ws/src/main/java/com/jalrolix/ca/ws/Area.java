/*
 * A JAXB value type pairing an area code with its name. The two fields are bound directly and
 * written in propOrder order, areaCode then name, and each stays null until set.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One province, district or precinct: its code and its name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "area", propOrder = {"areaCode", "name"})
public class Area {

    protected String areaCode;
    protected String name;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String value) {
        this.areaCode = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
