package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for savePreOrderExtendTool complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="savePreOrderExtendTool">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="savePreOrderExtendTool" type="inputDigitalPlan" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "savePreOrderExtendTool", propOrder = { "savePreOrderExtendTool" })
public class SavePreOrderExtendTool {

	// Wraps one optional inputDigitalPlan element named savePreOrderExtendTool. Field access ties
	// the field name to the element name, so renaming it changes the XML. Null omits the element.
	protected InputDigitalPlan savePreOrderExtendTool;

	/**
	 * Gets the value of the savePreOrderExtendTool property.
	 * 
	 * @return possible object is {@link InputDigitalPlan }
	 * 
	 */
	public InputDigitalPlan getSavePreOrderExtendTool() {
		return savePreOrderExtendTool;
	}

	/**
	 * Sets the value of the savePreOrderExtendTool property.
	 * 
	 * @param value
	 *            allowed object is {@link InputDigitalPlan }
	 * 
	 */
	public void setSavePreOrderExtendTool(InputDigitalPlan value) {
		this.savePreOrderExtendTool = value;
	}

}
