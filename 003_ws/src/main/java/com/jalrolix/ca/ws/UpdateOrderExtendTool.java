/*
 * Holds one InputDigitalPlan under the JAXB type name updateOrderExtendTool. Field access binds
 * the field itself rather than the accessors.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateOrderExtendTool", propOrder = {
    "updateOrderExtendTool"
})
public class UpdateOrderExtendTool {

    // The element name defaults to updateOrderExtendTool, the field name, which propOrder also
    // lists.
    protected InputDigitalPlan updateOrderExtendTool;


    public InputDigitalPlan getUpdateOrderExtendTool() {
        return updateOrderExtendTool;
    }

    public void setUpdateOrderExtendTool(InputDigitalPlan value) {
        this.updateOrderExtendTool = value;
    }

}
