/*
 * A JAXB value type for the customer's details: six string fields bound directly and written in
 * propOrder order. Every field starts null, and each setter only stores its value, so a reader
 * must treat any of them as possibly absent.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The customer a certificate belongs to: name, tax or identity number and contacts.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "customerCa", propOrder = {"name", "taxCode", "idNo", "email", "telNumber", "address"})
public class CustomerCa {

    // A null field is left out when marshalled, so an answer may carry only some of the six
    // elements.
    protected String name;
    protected String taxCode;
    protected String idNo;
    protected String email;
    protected String telNumber;
    protected String address;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String value) {
        this.taxCode = value;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String value) {
        this.idNo = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public void setTelNumber(String value) {
        this.telNumber = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

}
