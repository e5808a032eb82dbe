package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for inputToolLauncher complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="inputToolLauncher">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="currentVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deviceId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="osArchitecture" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="osName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="osVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="serialNumberUSB" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="versionUSB" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inputToolLauncher", propOrder = { "currentVersion", "deviceId", "osArchitecture", "osName",
		"osVersion", "serialNumberUSB", "versionUSB" })
public class InputToolLauncher {

	// Field access binds these fields by name. The field names are the element names, and every
	// field must be listed once in propOrder, or JAXB rejects the class. Renaming a field changes
	// the XML.
	protected String currentVersion;
	// Integer rather than int, so a missing deviceId unmarshals as null instead of 0. A null value
	// is left out on output.
	protected Integer deviceId;
	protected String osArchitecture;
	protected String osName;
	protected String osVersion;
	// Element names are case-sensitive. serialNumberUSB and versionUSB do not match serialUsb and
	// versionUsb in InputSaveRecordUpdateAppRequest, so values cannot be copied between the two
	// classes by name.
	protected String serialNumberUSB;
	protected String versionUSB;

	/**
	 * Gets the value of the currentVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCurrentVersion() {
		return currentVersion;
	}

	/**
	 * Sets the value of the currentVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCurrentVersion(String value) {
		this.currentVersion = value;
	}

	/**
	 * Gets the value of the deviceId property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getDeviceId() {
		// May return null when deviceId was absent. Auto-unboxing the result to int then throws
		// NullPointerException.
		return deviceId;
	}

	/**
	 * Sets the value of the deviceId property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setDeviceId(Integer value) {
		this.deviceId = value;
	}

	/**
	 * Gets the value of the osArchitecture property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOsArchitecture() {
		return osArchitecture;
	}

	/**
	 * Sets the value of the osArchitecture property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOsArchitecture(String value) {
		this.osArchitecture = value;
	}

	/**
	 * Gets the value of the osName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOsName() {
		return osName;
	}

	/**
	 * Sets the value of the osName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOsName(String value) {
		this.osName = value;
	}

	/**
	 * Gets the value of the osVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOsVersion() {
		return osVersion;
	}

	/**
	 * Sets the value of the osVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOsVersion(String value) {
		this.osVersion = value;
	}

	/**
	 * Gets the value of the serialNumberUSB property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSerialNumberUSB() {
		return serialNumberUSB;
	}

	/**
	 * Sets the value of the serialNumberUSB property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSerialNumberUSB(String value) {
		this.serialNumberUSB = value;
	}

	/**
	 * Gets the value of the versionUSB property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersionUSB() {
		return versionUSB;
	}

	/**
	 * Sets the value of the versionUSB property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVersionUSB(String value) {
		this.versionUSB = value;
	}

}
