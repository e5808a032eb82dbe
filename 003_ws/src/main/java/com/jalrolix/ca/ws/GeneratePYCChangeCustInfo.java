package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for generatePYCChangeCustInfo complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="generatePYCChangeCustInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="generatePYCChangeCustInfo" type="{http://ws.ca.jalrolix.com/}inputDigitalPlan" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generatePYCChangeCustInfo", propOrder = {"generatePYCChangeCustInfo"})
public class GeneratePYCChangeCustInfo {

  // With field access, renaming this field renames the element, and propOrder must change with it.
  // Because the element is optional, a null field is simply not written.
  protected InputDigitalPlan generatePYCChangeCustInfo;

  /**
   * Gets the value of the generatePYCChangeCustInfo property.
   * 
   * @return possible object is {@link InputDigitalPlan }
   * 
   */
  public InputDigitalPlan getGeneratePYCChangeCustInfo() {
    // Null until set, or after unmarshalling XML without the element.
    return generatePYCChangeCustInfo;
  }

  /**
   * Sets the value of the generatePYCChangeCustInfo property.
   * 
   * @param value
   *          allowed object is {@link InputDigitalPlan }
   * 
   */
  public void setGeneratePYCChangeCustInfo(InputDigitalPlan value) {
    this.generatePYCChangeCustInfo = value;
  }

}
