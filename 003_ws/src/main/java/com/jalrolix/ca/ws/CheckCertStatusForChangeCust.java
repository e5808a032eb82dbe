package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for checkCertStatusForChangeCust complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="checkCertStatusForChangeCust">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="checkCertStatusForChangeCust" type="{http://ws.ca.jalrolix.com/}inputDigitalPlan" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkCertStatusForChangeCust", propOrder = {"checkCertStatusForChangeCust"})
public class CheckCertStatusForChangeCust {

  // Field access binds this field directly, so renaming it changes the element name and must be
  // matched in propOrder. If it is left null, the request is sent without the element, which
  // minOccurs 0 allows.
  protected InputDigitalPlan checkCertStatusForChangeCust;

  /**
   * Gets the value of the checkCertStatusForChangeCust property.
   * 
   * @return possible object is {@link InputDigitalPlan }
   * 
   */
  public InputDigitalPlan getCheckCertStatusForChangeCust() {
    // Null until set, and null after unmarshalling XML that lacks the element.
    return checkCertStatusForChangeCust;
  }

  /**
   * Sets the value of the checkCertStatusForChangeCust property.
   * 
   * @param value
   *          allowed object is {@link InputDigitalPlan }
   * 
   */
  public void setCheckCertStatusForChangeCust(InputDigitalPlan value) {
    this.checkCertStatusForChangeCust = value;
  }

}
