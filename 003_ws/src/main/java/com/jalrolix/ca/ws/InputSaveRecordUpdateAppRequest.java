package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for inputSaveRecordUpdateAppRequest complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="inputSaveRecordUpdateAppRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="listSerialCts" type="serialCts" minOccurs="0"/>
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="serialUsb" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="updateDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="versionUpdate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="versionUsb" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inputSaveRecordUpdateAppRequest", propOrder = { "description", "listSerialCts", "password", "serialUsb",
		"updateDate", "username", "versionUpdate", "versionUsb" })
public class InputSaveRecordUpdateAppRequest {

	// Field access makes JAXB bind these fields directly. Each field name is therefore the XML
	// element name, and each must appear in propOrder exactly once. Renaming a field changes the
	// wire format. Adding a field without listing it makes JAXB reject the class when it builds
	// the context. Elements are written in propOrder order, which follows the schema sequence.
	protected String description;
	// Holds one SerialCts, not a collection, because the element occurs at most once. When this is
	// null the element is left out of the output.
	protected SerialCts listSerialCts;
	// Every element here has minOccurs 0. A null field is omitted on marshalling, and an absent
	// element unmarshals as null.
	protected String password;
	protected String serialUsb;
	// Kept as a string, so the binding neither parses this value as a date nor checks its format.
	// The text passes through exactly as given.
	protected String updateDate;
	protected String username;
	protected String versionUpdate;
	protected String versionUsb;

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		// Returns null when the description element was absent from the input.
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the listSerialCts property.
	 * 
	 * @return possible object is {@link SerialCts }
	 * 
	 */
	public SerialCts getListSerialCts() {
		return listSerialCts;
	}

	/**
	 * Sets the value of the listSerialCts property.
	 * 
	 * @param value
	 *            allowed object is {@link SerialCts }
	 * 
	 */
	public void setListSerialCts(SerialCts value) {
		this.listSerialCts = value;
	}

	/**
	 * Gets the value of the password property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Sets the value of the password property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPassword(String value) {
		this.password = value;
	}

	/**
	 * Gets the value of the serialUsb property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSerialUsb() {
		return serialUsb;
	}

	/**
	 * Sets the value of the serialUsb property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSerialUsb(String value) {
		this.serialUsb = value;
	}

	/**
	 * Gets the value of the updateDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUpdateDate() {
		return updateDate;
	}

	/**
	 * Sets the value of the updateDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUpdateDate(String value) {
		this.updateDate = value;
	}

	/**
	 * Gets the value of the username property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * Sets the value of the username property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUsername(String value) {
		this.username = value;
	}

	/**
	 * Gets the value of the versionUpdate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersionUpdate() {
		return versionUpdate;
	}

	/**
	 * Sets the value of the versionUpdate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVersionUpdate(String value) {
		this.versionUpdate = value;
	}

	/**
	 * Gets the value of the versionUsb property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersionUsb() {
		return versionUsb;
	}

	/**
	 * Sets the value of the versionUsb property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVersionUsb(String value) {
		this.versionUsb = value;
	}

}
