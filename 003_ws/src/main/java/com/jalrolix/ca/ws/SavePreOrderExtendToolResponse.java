package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for savePreOrderExtendToolResponse complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="savePreOrderExtendToolResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="resultCaDigitalResponse" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "savePreOrderExtendToolResponse", propOrder = { "response" })
public class SavePreOrderExtendToolResponse {

	// Named response because return is a reserved word. The annotation keeps the element name
	// return, and propOrder must list the field name response, not the element name.
	@XmlElement(name = "return")
	protected ResultCaDigitalResponse response;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link ResultCaDigitalResponse }
	 * 
	 */
	public ResultCaDigitalResponse getReturn() {
		// Returns null when the response carried no return element.
		return response;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *            allowed object is {@link ResultCaDigitalResponse }
	 * 
	 */
	public void setReturn(ResultCaDigitalResponse value) {
		this.response = value;
	}

}
