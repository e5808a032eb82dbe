package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for checkExistRequestChangeCustomer complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="checkExistRequestChangeCustomer">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="checkExistRequestChangeCustomer" type="{http://ws.ca.jalrolix.com/}inputDigitalPlan" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkExistRequestChangeCustomer", propOrder = {"checkExistRequestChangeCustomer"})
public class CheckExistRequestChangeCustomer {

  // With field access, this field name is the element name and must equal the propOrder entry. The
  // element is optional, so a null field is simply not written to the request.
  protected InputDigitalPlan checkExistRequestChangeCustomer;

  /**
   * Gets the value of the checkExistRequestChangeCustomer property.
   * 
   * @return possible object is {@link InputDigitalPlan }
   * 
   */
  public InputDigitalPlan getCheckExistRequestChangeCustomer() {
    // Null until a plan is set, or when unmarshalled XML lacks the element.
    return checkExistRequestChangeCustomer;
  }

  /**
   * Sets the value of the checkExistRequestChangeCustomer property.
   * 
   * @param value
   *          allowed object is {@link InputDigitalPlan }
   * 
   */
  public void setCheckExistRequestChangeCustomer(InputDigitalPlan value) {
    this.checkExistRequestChangeCustomer = value;
  }

}
