package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for saveRecordUpdateAppResponse complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="saveRecordUpdateAppResponse">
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
@XmlType(name = "saveRecordUpdateAppResponse", propOrder = { "response" })
public class SaveRecordUpdateAppResponse {

	// return is a Java keyword, so the field is called response. @XmlElement restores the element
	// name return, and propOrder refers to the field name response.
	@XmlElement(name = "return")
	protected ResultCaDigitalResponse response;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link ResultCaDigitalResponse }
	 * 
	 */
	public ResultCaDigitalResponse getReturn() {
		// Returns null when no return element was present.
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
