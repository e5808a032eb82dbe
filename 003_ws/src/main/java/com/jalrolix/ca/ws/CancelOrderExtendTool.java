package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for cancelOrderExtendTool complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="cancelOrderExtendTool">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cancelOrderExtendTool" type="{http://ws.ca.jalrolix.com/}inputDigitalPlan" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancelOrderExtendTool", propOrder = {"cancelOrderExtendTool"})
public class CancelOrderExtendTool {

  // This request wrapper carries one InputDigitalPlan. The field name is the child element name
  // and must match propOrder. Left null, the element is omitted from the request, which the schema
  // allows (minOccurs 0).
  protected InputDigitalPlan cancelOrderExtendTool;

  /**
   * Gets the value of the cancelOrderExtendTool property.
   * 
   * @return possible object is {@link InputDigitalPlan }
   * 
   */
  public InputDigitalPlan getCancelOrderExtendTool() {
    return cancelOrderExtendTool;
  }

  /**
   * Sets the value of the cancelOrderExtendTool property.
   * 
   * @param value
   *          allowed object is {@link InputDigitalPlan }
   * 
   */
  public void setCancelOrderExtendTool(InputDigitalPlan value) {
    // The plan is stored as given, not copied.
    this.cancelOrderExtendTool = value;
  }

}
