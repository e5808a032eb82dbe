package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for generateCSRForChangeCust complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="generateCSRForChangeCust">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="generateCSRForChangeCust" type="{http://ws.ca.jalrolix.com/}inputDigitalPlan" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generateCSRForChangeCust", propOrder = {"generateCSRForChangeCust"})
public class GenerateCSRForChangeCust {

  // Fields are bound directly, so this name is the child element name and must match the propOrder
  // entry. The element is optional, and a null field is omitted when marshalling.
  protected InputDigitalPlan generateCSRForChangeCust;

  /**
   * Gets the value of the generateCSRForChangeCust property.
   * 
   * @return possible object is {@link InputDigitalPlan }
   * 
   */
  public InputDigitalPlan getGenerateCSRForChangeCust() {
    // Null until set, or when unmarshalled XML lacks the element.
    return generateCSRForChangeCust;
  }

  /**
   * Sets the value of the generateCSRForChangeCust property.
   * 
   * @param value
   *          allowed object is {@link InputDigitalPlan }
   * 
   */
  public void setGenerateCSRForChangeCust(InputDigitalPlan value) {
    this.generateCSRForChangeCust = value;
  }

}
