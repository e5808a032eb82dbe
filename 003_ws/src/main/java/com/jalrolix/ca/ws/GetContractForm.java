package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getContractForm complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="getContractForm">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="getContractForm" type="{http://ws.ca.jalrolix.com/}inputDigitalPlan" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContractForm", propOrder = {"getContractForm"})
public class GetContractForm {

  // Field access means the element is named after this field, not after the getGetContractForm
  // accessor. The field name must match propOrder, and null omits the element.
  protected InputDigitalPlan getContractForm;

  /**
   * Gets the value of the getContractForm property.
   * 
   * @return possible object is {@link InputDigitalPlan }
   * 
   */
  public InputDigitalPlan getGetContractForm() {
    // Null until set.
    return getContractForm;
  }

  /**
   * Sets the value of the getContractForm property.
   * 
   * @param value
   *          allowed object is {@link InputDigitalPlan }
   * 
   */
  public void setGetContractForm(InputDigitalPlan value) {
    this.getContractForm = value;
  }

}
