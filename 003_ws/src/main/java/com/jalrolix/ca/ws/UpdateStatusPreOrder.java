/*
 * Holds one InputDigitalPlan under the JAXB type name updateStatusPreOrder. Field access maps the
 * field itself, so the accessors play no part in XML.
 */
package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateStatusPreOrder", propOrder = {
    "updateStatusPreOrder"
})
public class UpdateStatusPreOrder {

    // With no XmlElement, the element is named updateStatusPreOrder after the field, as propOrder
    // expects.
    protected InputDigitalPlan updateStatusPreOrder;


    public InputDigitalPlan getUpdateStatusPreOrder() {
        return updateStatusPreOrder;
    }

    public void setUpdateStatusPreOrder(InputDigitalPlan value) {
        this.updateStatusPreOrder = value;
    }

}
