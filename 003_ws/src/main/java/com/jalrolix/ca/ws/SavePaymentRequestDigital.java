package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for savePaymentRequestDigital complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="savePaymentRequestDigital">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="savePaymentRequestDigital" type="inputDigitalPlan" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "savePaymentRequestDigital", propOrder = { "savePaymentRequestDigital" })
public class SavePaymentRequestDigital {

	// Wraps one optional inputDigitalPlan element named savePaymentRequestDigital, the same as the
	// type's own name. With field access, renaming the field renames the element. A null value
	// leaves it out of the XML.
	protected InputDigitalPlan savePaymentRequestDigital;

	/**
	 * Gets the value of the savePaymentRequestDigital property.
	 * 
	 * @return possible object is {@link InputDigitalPlan }
	 * 
	 */
	public InputDigitalPlan getSavePaymentRequestDigital() {
		return savePaymentRequestDigital;
	}

	/**
	 * Sets the value of the savePaymentRequestDigital property.
	 * 
	 * @param value
	 *            allowed object is {@link InputDigitalPlan }
	 * 
	 */
	public void setSavePaymentRequestDigital(InputDigitalPlan value) {
		this.savePaymentRequestDigital = value;
	}

}
