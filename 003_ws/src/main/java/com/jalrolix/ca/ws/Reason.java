package com.jalrolix.ca.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for reason complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="reason">
 *   &lt;complexContent>
 *     &lt;extension base="basicBO">
 *       &lt;sequence>
 *         &lt;element name="branchApprove" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="codeName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="createdDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="ctsApprove" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="endDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="equipmentType" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="error" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="idNoApprove" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="monthOrg" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="provinceApprove" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="reasonId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="reasonIdCombo" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="reqProfile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="serTransId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="staDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="telService" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="typeCombo" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="userApprove" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reason", propOrder = { "branchApprove", "code", "codeName", "createdDate", "ctsApprove",
		"description", "endDateTime", "equipmentType", "error", "idNoApprove", "monthOrg", "name", "provinceApprove",
		"reasonId", "reasonIdCombo", "reqProfile", "serTransId", "staDateTime", "status", "telService", "type",
		"typeCombo", "userApprove" })
public class Reason extends BasicBO {

	// Extends BasicBO, matching the schema's extension of basicBO. JAXB writes the inherited
	// elements first and then these fields, so this propOrder orders only the fields declared
	// here. With field access, each field name is its element name and must be listed once in
	// propOrder.
	protected String branchApprove;
	protected String code;
	protected String codeName;
	// Makes the calendar marshal in xs:dateTime form: date, time, and a timezone offset only when
	// the calendar has one set. Without it, the lexical form would follow whichever calendar
	// fields happen to be set.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar createdDate;
	// Numeric fields use Long wrappers so that an absent element stays null instead of becoming 0.
	// Callers must check for null before unboxing.
	protected Long ctsApprove;
	protected String description;
	// Same dateTime mapping as createdDate. staDateTime and endDateTime are independent values,
	// and nothing in this class checks that one precedes the other.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar endDateTime;
	protected Long equipmentType;
	// A plain optional string. This class does not tie its presence to status or to any other
	// field.
	protected String error;
	protected String idNoApprove;
	protected Long monthOrg;
	protected String name;
	protected String provinceApprove;
	protected Long reasonId;
	// reasonId and reasonIdCombo are separate elements; setting one leaves the other unchanged.
	protected Long reasonIdCombo;
	protected String reqProfile;
	protected String serTransId;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar staDateTime;
	protected Long status;
	protected String telService;
	// type is a String while typeCombo is a Long, so comparing them needs a conversion by the
	// caller.
	protected String type;
	protected Long typeCombo;
	protected String userApprove;

	/**
	 * Gets the value of the branchApprove property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBranchApprove() {
		return branchApprove;
	}

	/**
	 * Sets the value of the branchApprove property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBranchApprove(String value) {
		this.branchApprove = value;
	}

	/**
	 * Gets the value of the code property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Sets the value of the code property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCode(String value) {
		this.code = value;
	}

	/**
	 * Gets the value of the codeName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCodeName() {
		return codeName;
	}

	/**
	 * Sets the value of the codeName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCodeName(String value) {
		this.codeName = value;
	}

	/**
	 * Gets the value of the createdDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getCreatedDate() {
		// Returns the stored calendar itself, not a copy. XMLGregorianCalendar is mutable, so
		// changes made through the returned reference alter this Reason.
		return createdDate;
	}

	/**
	 * Sets the value of the createdDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setCreatedDate(XMLGregorianCalendar value) {
		// Stores the reference as given. Later changes to the caller's calendar object show up
		// here.
		this.createdDate = value;
	}

	/**
	 * Gets the value of the ctsApprove property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getCtsApprove() {
		return ctsApprove;
	}

	/**
	 * Sets the value of the ctsApprove property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setCtsApprove(Long value) {
		this.ctsApprove = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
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
	 * Gets the value of the endDateTime property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getEndDateTime() {
		return endDateTime;
	}

	/**
	 * Sets the value of the endDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setEndDateTime(XMLGregorianCalendar value) {
		this.endDateTime = value;
	}

	/**
	 * Gets the value of the equipmentType property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getEquipmentType() {
		return equipmentType;
	}

	/**
	 * Sets the value of the equipmentType property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setEquipmentType(Long value) {
		this.equipmentType = value;
	}

	/**
	 * Gets the value of the error property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getError() {
		return error;
	}

	/**
	 * Sets the value of the error property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setError(String value) {
		this.error = value;
	}

	/**
	 * Gets the value of the idNoApprove property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdNoApprove() {
		return idNoApprove;
	}

	/**
	 * Sets the value of the idNoApprove property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIdNoApprove(String value) {
		this.idNoApprove = value;
	}

	/**
	 * Gets the value of the monthOrg property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getMonthOrg() {
		return monthOrg;
	}

	/**
	 * Sets the value of the monthOrg property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setMonthOrg(Long value) {
		this.monthOrg = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the provinceApprove property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProvinceApprove() {
		return provinceApprove;
	}

	/**
	 * Sets the value of the provinceApprove property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProvinceApprove(String value) {
		this.provinceApprove = value;
	}

	/**
	 * Gets the value of the reasonId property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getReasonId() {
		return reasonId;
	}

	/**
	 * Sets the value of the reasonId property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setReasonId(Long value) {
		this.reasonId = value;
	}

	/**
	 * Gets the value of the reasonIdCombo property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getReasonIdCombo() {
		return reasonIdCombo;
	}

	/**
	 * Sets the value of the reasonIdCombo property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setReasonIdCombo(Long value) {
		this.reasonIdCombo = value;
	}

	/**
	 * Gets the value of the reqProfile property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReqProfile() {
		return reqProfile;
	}

	/**
	 * Sets the value of the reqProfile property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReqProfile(String value) {
		this.reqProfile = value;
	}

	/**
	 * Gets the value of the serTransId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSerTransId() {
		return serTransId;
	}

	/**
	 * Sets the value of the serTransId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSerTransId(String value) {
		this.serTransId = value;
	}

	/**
	 * Gets the value of the staDateTime property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getStaDateTime() {
		// Returns the stored mutable calendar, as with createdDate. The result is null when the
		// element was absent.
		return staDateTime;
	}

	/**
	 * Sets the value of the staDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setStaDateTime(XMLGregorianCalendar value) {
		this.staDateTime = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setStatus(Long value) {
		this.status = value;
	}

	/**
	 * Gets the value of the telService property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTelService() {
		return telService;
	}

	/**
	 * Sets the value of the telService property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTelService(String value) {
		this.telService = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setType(String value) {
		this.type = value;
	}

	/**
	 * Gets the value of the typeCombo property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getTypeCombo() {
		return typeCombo;
	}

	/**
	 * Sets the value of the typeCombo property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setTypeCombo(Long value) {
		this.typeCombo = value;
	}

	/**
	 * Gets the value of the userApprove property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserApprove() {
		return userApprove;
	}

	/**
	 * Sets the value of the userApprove property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserApprove(String value) {
		this.userApprove = value;
	}

}
