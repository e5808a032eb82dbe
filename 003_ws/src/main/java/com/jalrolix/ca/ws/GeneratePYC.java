package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for generatePYC complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="generatePYC">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="generatePYC" type="{http://ws.ca.jalrolix.com/}inputDigitalPlan" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generatePYC", propOrder = {"generatePYC"})
public class GeneratePYC {

  // One InputDigitalPlan, bound by its field name to the generatePYC element; keep it equal to
  // propOrder. A null value leaves the element out.
  protected InputDigitalPlan generatePYC;

  /**
   * Gets the value of the generatePYC property.
   * 
   * @return possible object is {@link InputDigitalPlan }
   * 
   */
  public InputDigitalPlan getGeneratePYC() {
    // Returns the stored reference, not a copy.
    return generatePYC;
  }

  /**
   * Sets the value of the generatePYC property.
   * 
   * @param value
   *          allowed object is {@link InputDigitalPlan }
   * 
   */
  public void setGeneratePYC(InputDigitalPlan value) {
    this.generatePYC = value;
  }

}
