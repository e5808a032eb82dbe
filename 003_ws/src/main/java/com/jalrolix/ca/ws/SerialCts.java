/*
 * A JAXB value type of one string element, serial, bound directly from the field. It stays null
 * until set and carries no format check.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Serial number of one certificate.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serialCts", propOrder = {"serial"})
public class SerialCts {

    protected String serial;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String value) {
        this.serial = value;
    }

}
