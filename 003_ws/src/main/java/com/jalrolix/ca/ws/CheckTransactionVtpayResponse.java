package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for checkTransactionVtpayResponse complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="checkTransactionVtpayResponse">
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
@XmlType(name = "checkTransactionVtpayResponse", propOrder = {"_return"})
public class CheckTransactionVtpayResponse {

  // return is reserved in Java, so the field is _return and the annotation supplies the element
  // name return. propOrder names the field, not the element.
  @XmlElement(name = "return")
  protected ResultCaDigitalResponse _return;

  /**
   * Gets the value of the return property.
   * 
   * @return possible object is {@link ResultCaDigitalResponse }
   * 
   */
  public ResultCaDigitalResponse getReturn() {
    // Null when the reply carried no return element.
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
