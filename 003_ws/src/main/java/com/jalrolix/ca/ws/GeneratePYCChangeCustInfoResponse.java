package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for generatePYCChangeCustInfoResponse complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="generatePYCChangeCustInfoResponse">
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
@XmlType(name = "generatePYCChangeCustInfoResponse", propOrder = {"_return"})
public class GeneratePYCChangeCustInfoResponse {

  // _return avoids the reserved word return, and the annotation restores the element name.
  // propOrder refers to the field, so it must stay _return.
  @XmlElement(name = "return")
  protected ResultCaDigitalResponse _return;

  /**
   * Gets the value of the return property.
   * 
   * @return possible object is {@link ResultCaDigitalResponse }
   * 
   */
  public ResultCaDigitalResponse getReturn() {
    // Null if the reply carried no return element; no default is substituted.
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
