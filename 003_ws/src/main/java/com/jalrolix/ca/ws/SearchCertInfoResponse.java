package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for searchCertInfoResponse complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="searchCertInfoResponse">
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
@XmlType(name = "searchCertInfoResponse", propOrder = { "response" })
public class SearchCertInfoResponse {

	// The field is response because return is reserved in Java. The annotation keeps the element
	// name return, and propOrder uses the field name.
	@XmlElement(name = "return")
	protected ResultCaDigitalResponse response;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link ResultCaDigitalResponse }
	 * 
	 */
	public ResultCaDigitalResponse getReturn() {
		// Returns null when the return element was absent, as the schema allows.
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
