package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for actionRecord complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="actionRecord">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="recordCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="recordName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="recordReplace" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="recordTypeId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="reqScan" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="sourceRecordTypeId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "actionRecord", propOrder = {"recordCode", "recordName",
    "recordReplace", "recordTypeId", "reqScan", "sourceRecordTypeId"})
public class ActionRecord {

  // With field access JAXB reads and writes these fields directly, bypassing the setters, and each
  // field name is also the element name. The names must stay identical to the propOrder entries,
  // or creating the JAXB context fails.
  protected String recordCode;
  protected String recordName;
  // The Long fields are boxed because every element is optional. A missing element unmarshals to
  // null, and a null field is left out on output. Unboxing one into a long throws
  // NullPointerException when the element was absent.
  protected Long recordReplace;
  protected Long recordTypeId;
  protected Long reqScan;
  protected Long sourceRecordTypeId;

  /**
   * Gets the value of the recordCode property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getRecordCode() {
    // Null when recordCode was absent. An empty recordCode element gives an empty string, not
    // null.
    return recordCode;
  }

  /**
   * Sets the value of the recordCode property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setRecordCode(String value) {
    this.recordCode = value;
  }

  /**
   * Gets the value of the recordName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getRecordName() {
    return recordName;
  }

  /**
   * Sets the value of the recordName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setRecordName(String value) {
    this.recordName = value;
  }

  /**
   * Gets the value of the recordReplace property.
   * 
   * @return possible object is {@link Long }
   * 
   */
  public Long getRecordReplace() {
    return recordReplace;
  }

  /**
   * Sets the value of the recordReplace property.
   * 
   * @param value
   *          allowed object is {@link Long }
   * 
   */
  public void setRecordReplace(Long value) {
    this.recordReplace = value;
  }

  /**
   * Gets the value of the recordTypeId property.
   * 
   * @return possible object is {@link Long }
   * 
   */
  public Long getRecordTypeId() {
    return recordTypeId;
  }

  /**
   * Sets the value of the recordTypeId property.
   * 
   * @param value
   *          allowed object is {@link Long }
   * 
   */
  public void setRecordTypeId(Long value) {
    this.recordTypeId = value;
  }

  /**
   * Gets the value of the reqScan property.
   * 
   * @return possible object is {@link Long }
   * 
   */
  public Long getReqScan() {
    return reqScan;
  }

  /**
   * Sets the value of the reqScan property.
   * 
   * @param value
   *          allowed object is {@link Long }
   * 
   */
  public void setReqScan(Long value) {
    this.reqScan = value;
  }

  /**
   * Gets the value of the sourceRecordTypeId property.
   * 
   * @return possible object is {@link Long }
   * 
   */
  public Long getSourceRecordTypeId() {
    return sourceRecordTypeId;
  }

  /**
   * Sets the value of the sourceRecordTypeId property.
   * 
   * @param value
   *          allowed object is {@link Long }
   * 
   */
  public void setSourceRecordTypeId(Long value) {
    this.sourceRecordTypeId = value;
  }

}
