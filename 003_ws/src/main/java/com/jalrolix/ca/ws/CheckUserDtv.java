package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for checkUserDtv complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="checkUserDtv">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="checkUserDtv" type="{http://ws.ca.jalrolix.com/}inputDigitalPlan" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkUserDtv", propOrder = {"checkUserDtv"})
public class CheckUserDtv {

  // Its name is the element name because fields are bound directly, and it must equal the
  // propOrder entry. A null field is left out of the request.
  protected InputDigitalPlan checkUserDtv;

  /**
   * Gets the value of the checkUserDtv property.
   * 
   * @return possible object is {@link InputDigitalPlan }
   * 
   */
  public InputDigitalPlan getCheckUserDtv() {
    // Returns the object last set, not a copy.
    return checkUserDtv;
  }

  /**
   * Sets the value of the checkUserDtv property.
   * 
   * @param value
   *          allowed object is {@link InputDigitalPlan }
   * 
   */
  public void setCheckUserDtv(InputDigitalPlan value) {
    this.checkUserDtv = value;
  }

}
