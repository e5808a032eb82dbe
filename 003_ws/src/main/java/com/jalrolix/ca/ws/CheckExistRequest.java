package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for checkExistRequest complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="checkExistRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="checkExistRequest" type="{http://ws.ca.jalrolix.com/}inputDigitalPlan" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkExistRequest", propOrder = {"checkExistRequest"})
public class CheckExistRequest {

  // The only payload is one InputDigitalPlan, bound by field name to the checkExistRequest
  // element; the propOrder entry must match it. A null value drops the element from the request.
  protected InputDigitalPlan checkExistRequest;

  /**
   * Gets the value of the checkExistRequest property.
   * 
   * @return possible object is {@link InputDigitalPlan }
   * 
   */
  public InputDigitalPlan getCheckExistRequest() {
    return checkExistRequest;
  }

  /**
   * Sets the value of the checkExistRequest property.
   * 
   * @param value
   *          allowed object is {@link InputDigitalPlan }
   * 
   */
  public void setCheckExistRequest(InputDigitalPlan value) {
    // Stores the reference as given, so later changes to the plan still show in what is sent.
    this.checkExistRequest = value;
  }

}
