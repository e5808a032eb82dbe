package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for checkExistRequestResponse complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="checkExistRequestResponse">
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
@XmlType(name = "checkExistRequestResponse", propOrder = {"_return"})
public class CheckExistRequestResponse {

  // The reserved word return cannot name a field, hence _return plus an explicit element name. The
  // propOrder entry refers to the field name and must stay _return.
  @XmlElement(name = "return")
  protected ResultCaDigitalResponse _return;

  /**
   * Gets the value of the return property.
   * 
   * @return possible object is {@link ResultCaDigitalResponse }
   * 
   */
  public ResultCaDigitalResponse getReturn() {
    // Returns null if no return element was received.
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
