package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for checkTransactionVtpay complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="checkTransactionVtpay">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="checkTransactionVtpay" type="{http://ws.ca.jalrolix.com/}inputDigitalPlan" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkTransactionVtpay", propOrder = {"checkTransactionVtpay"})
public class CheckTransactionVtpay {

  // The field is bound directly, so its name is the element name and must match propOrder. Because
  // the element is optional, leaving it null sends the request without it.
  protected InputDigitalPlan checkTransactionVtpay;

  /**
   * Gets the value of the checkTransactionVtpay property.
   * 
   * @return possible object is {@link InputDigitalPlan }
   * 
   */
  public InputDigitalPlan getCheckTransactionVtpay() {
    // Null until set, or after unmarshalling XML that lacks the element.
    return checkTransactionVtpay;
  }

  /**
   * Sets the value of the checkTransactionVtpay property.
   * 
   * @param value
   *          allowed object is {@link InputDigitalPlan }
   * 
   */
  public void setCheckTransactionVtpay(InputDigitalPlan value) {
    this.checkTransactionVtpay = value;
  }

}
