/*
 * Holds one InputDigitalPlan under the JAXB type name sendSignedContractForm. Field access maps
 * the field itself, so the accessors only serve Java callers.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendSignedContractForm", propOrder = {
    "sendSignedContractForm"
})
public class SendSignedContractForm {

    // The element name defaults to the field name sendSignedContractForm, and propOrder must list
    // it under that name.
    protected InputDigitalPlan sendSignedContractForm;


    public InputDigitalPlan getSendSignedContractForm() {
        return sendSignedContractForm;
    }

    public void setSendSignedContractForm(InputDigitalPlan value) {
        this.sendSignedContractForm = value;
    }

}
