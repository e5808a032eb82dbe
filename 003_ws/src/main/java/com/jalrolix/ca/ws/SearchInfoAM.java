/*
 * Holds one InputDigitalPlan under the JAXB type name searchInfoAM. Field access means the field
 * itself is mapped to XML, not the getter and setter.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchInfoAM", propOrder = {
    "searchInfoAM"
})
public class SearchInfoAM {

    // Maps to element searchInfoAM, which is the field name, because no XmlElement renames it.
    protected InputDigitalPlan searchInfoAM;


    public InputDigitalPlan getSearchInfoAM() {
        return searchInfoAM;
    }

    public void setSearchInfoAM(InputDigitalPlan value) {
        this.searchInfoAM = value;
    }

}
