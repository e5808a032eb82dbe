package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for checkExistRequestChangeCustomerResponse complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="checkExistRequestChangeCustomerResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://ws.ca.jalrolix.com/}resultCaDigitalResponse" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkExistRequestChangeCustomerResponse", propOrder = {"_return"})
public class CheckExistRequestChangeCustomerResponse {

  // _return stands in for the reserved word return; the annotation maps it to the element return.
  // propOrder uses the field name, so it lists _return.
  @XmlElement(name = "return")
  protected ResultCaDigitalResponse _return;

  /**
   * Gets the value of the return property.
   * 
   * @return possible object is {@link ResultCaDigitalResponse }
   * 
   */
  public ResultCaDigitalResponse getReturn() {
    // Null when the reply had no return element; nothing is defaulted.
    return _return;
  }

  /**
   * Sets the value of the return property.
   * 
   * @param value
   *          allowed object is {@link ResultCaDigitalResponse }
   * 
   */
  public void setReturn(ResultCaDigitalResponse value) {
    this._return = value;
  }

}
