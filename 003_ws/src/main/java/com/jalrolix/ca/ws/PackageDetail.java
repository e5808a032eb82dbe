/*
 * Holds one package record exchanged through a JAXB-bound web service, carrying fifteen text
 * values such as prices, months and codes. JAXB fills and reads the fields directly, and each
 * getter and setter pair only returns or replaces one field, with no checks, conversion or derived
 * values; totalPrice is stored as given and is not computed from the other prices.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the protected fields themselves, so logic placed in a getter or
 * setter is bypassed during marshalling and unmarshalling. propOrder names every field and fixes
 * the XML element order; a new field must be added to this list or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "packageDetail", propOrder = {
    "column1",
    "column2",
    "column3",
    "column4",
    "description",
    "discountPay",
    "equipPrice",
    "extMonth",
    "focusPackage",
    "month",
    "packageCode",
    "packageId",
    "servicePrice",
    "totalPrice",
    "vat"
})
public class PackageDetail {

    // Every value is a String, so amounts and months pass through as text; an element absent from
    // the XML leaves its field null.
    protected String column1;
    protected String column2;
    protected String column3;
    protected String column4;
    protected String description;
    protected String discountPay;
    protected String equipPrice;
    protected String extMonth;
    protected String focusPackage;
    protected String month;
    protected String packageCode;
    protected String packageId;
    protected String servicePrice;
    protected String totalPrice;
    protected String vat;

    // Returns null until the field is set or unmarshalled.
    public String getColumn1() {
        return column1;
    }

    public void setColumn1(String value) {
        this.column1 = value;
    }

    public String getColumn2() {
        return column2;
    }

    public void setColumn2(String value) {
        this.column2 = value;
    }

    public String getColumn3() {
        return column3;
    }

    public void setColumn3(String value) {
        this.column3 = value;
    }

    public String getColumn4() {
        return column4;
    }

    public void setColumn4(String value) {
        this.column4 = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getDiscountPay() {
        return discountPay;
    }

    public void setDiscountPay(String value) {
        this.discountPay = value;
    }

    public String getEquipPrice() {
        return equipPrice;
    }

    public void setEquipPrice(String value) {
        this.equipPrice = value;
    }

    public String getExtMonth() {
        return extMonth;
    }

    public void setExtMonth(String value) {
        this.extMonth = value;
    }

    public String getFocusPackage() {
        return focusPackage;
    }

    public void setFocusPackage(String value) {
        this.focusPackage = value;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String value) {
        this.month = value;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String value) {
        this.packageCode = value;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String value) {
        this.packageId = value;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String value) {
        this.servicePrice = value;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String value) {
        this.totalPrice = value;
    }

    public String getVat() {
        return vat;
    }

    // Accepts null or any text, replacing the previous value without validation.
    public void setVat(String value) {
        this.vat = value;
    }

}
