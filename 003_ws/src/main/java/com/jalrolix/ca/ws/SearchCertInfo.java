package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for searchCertInfo complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="searchCertInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="searchCertInfo" type="inputDigitalPlan" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchCertInfo", propOrder = { "searchCertInfo" })
public class SearchCertInfo {

	// Wraps one optional inputDigitalPlan element named searchCertInfo. The field name is the
	// element name under field access, and a null value omits the element.
	protected InputDigitalPlan searchCertInfo;

	/**
	 * Gets the value of the searchCertInfo property.
	 * 
	 * @return possible object is {@link InputDigitalPlan }
	 * 
	 */
	public InputDigitalPlan getSearchCertInfo() {
		return searchCertInfo;
	}

	/**
	 * Sets the value of the searchCertInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link InputDigitalPlan }
	 * 
	 */
	public void setSearchCertInfo(InputDigitalPlan value) {
		this.searchCertInfo = value;
	}

}
