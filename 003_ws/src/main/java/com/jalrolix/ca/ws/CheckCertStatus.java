package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for checkCertStatus complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="checkCertStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="checkCertStatus" type="{http://ws.ca.jalrolix.com/}inputDigitalPlan" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkCertStatus", propOrder = {"checkCertStatus"})
public class CheckCertStatus {

  // The single InputDigitalPlan field is bound directly, and its name is the child element name;
  // keep it equal to the propOrder entry. A null field is omitted when marshalling, since the
  // element is optional.
  protected InputDigitalPlan checkCertStatus;

  /**
   * Gets the value of the checkCertStatus property.
   * 
   * @return possible object is {@link InputDigitalPlan }
   * 
   */
  public InputDigitalPlan getCheckCertStatus() {
    // Returns exactly the object last set, with no copy.
    return checkCertStatus;
  }

  /**
   * Sets the value of the checkCertStatus property.
   * 
   * @param value
   *          allowed object is {@link InputDigitalPlan }
   * 
   */
  public void setCheckCertStatus(InputDigitalPlan value) {
    this.checkCertStatus = value;
  }

}
