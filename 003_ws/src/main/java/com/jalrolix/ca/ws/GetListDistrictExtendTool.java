package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getListDistrictExtendTool complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="getListDistrictExtendTool">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="getListDistrictExtendTool" type="{http://ws.ca.jalrolix.com/}inputDigitalPlan" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getListDistrictExtendTool", propOrder = {"getListDistrictExtendTool"})
public class GetListDistrictExtendTool {

  // The element name is taken from this field, not from the getGetListDistrictExtendTool accessor,
  // since fields are bound directly. It must equal the propOrder entry, and a null field omits the
  // element.
  protected InputDigitalPlan getListDistrictExtendTool;

  /**
   * Gets the value of the getListDistrictExtendTool property.
   * 
   * @return possible object is {@link InputDigitalPlan }
   * 
   */
  public InputDigitalPlan getGetListDistrictExtendTool() {
    // Null until set.
    return getListDistrictExtendTool;
  }

  /**
   * Sets the value of the getListDistrictExtendTool property.
   * 
   * @param value
   *          allowed object is {@link InputDigitalPlan }
   * 
   */
  public void setGetListDistrictExtendTool(InputDigitalPlan value) {
    this.getListDistrictExtendTool = value;
  }

}
