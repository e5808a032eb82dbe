package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for saveRecordUpdateApp complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="saveRecordUpdateApp">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="saveRecordUpdateApp" type="inputSaveRecordUpdateAppRequest" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveRecordUpdateApp", propOrder = { "saveRecordUpdateApp" })
public class SaveRecordUpdateApp {

	// Wraps one optional InputSaveRecordUpdateAppRequest in an element named saveRecordUpdateApp.
	// Field access makes the field name the element name, so renaming the field changes the XML.
	// Null omits the element.
	protected InputSaveRecordUpdateAppRequest saveRecordUpdateApp;

	/**
	 * Gets the value of the saveRecordUpdateApp property.
	 * 
	 * @return possible object is {@link InputSaveRecordUpdateAppRequest }
	 * 
	 */
	public InputSaveRecordUpdateAppRequest getSaveRecordUpdateApp() {
		return saveRecordUpdateApp;
	}

	/**
	 * Sets the value of the saveRecordUpdateApp property.
	 * 
	 * @param value
	 *            allowed object is {@link InputSaveRecordUpdateAppRequest }
	 * 
	 */
	public void setSaveRecordUpdateApp(InputSaveRecordUpdateAppRequest value) {
		this.saveRecordUpdateApp = value;
	}

}
