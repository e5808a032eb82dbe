/*
 * Holds one InputDigitalPlan under the JAXB type name validateRequestTool. Field access binds the
 * field directly, leaving the getter and setter out of XML mapping.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validateRequestTool", propOrder = {
    "validateRequestTool"
})
public class ValidateRequestTool {

    // The element name defaults to validateRequestTool, the field name, which propOrder must list
    // unchanged.
    protected InputDigitalPlan validateRequestTool;


    public InputDigitalPlan getValidateRequestTool() {
        return validateRequestTool;
    }

    public void setValidateRequestTool(InputDigitalPlan value) {
        this.validateRequestTool = value;
    }

}
