package com.jalrolix.ca.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for resultCaDigitalResponse complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="resultCaDigitalResponse">
 *   &lt;complexContent>
 *     &lt;extension base="baseMessage">
 *       &lt;sequence>
 *         &lt;element name="actionRecordResult" type="actionRecordResult" minOccurs="0"/>
 *         &lt;element name="areaCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="areaCodeCm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="areaId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="areaLevel" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="availableMonth" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cert" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="contractForm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerCa" type="customerCa" minOccurs="0"/>
 *         &lt;element name="district" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="emailEinvoice" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hashProfile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="isExistStaffInProduct" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="isExistUserMg" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="listCaProfile" type="caProfile" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="lstArea" type="area" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="lstPackage" type="packageDetail" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="lstReason" type="reason" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="month" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="parentId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="paymentStatus" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="precinct" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="price" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="processOrderId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="productCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="province" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="reason" type="reason" minOccurs="0"/>
 *         &lt;element name="recordForm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="staff" type="staff" minOccurs="0"/>
 *         &lt;element name="staffCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="statusCts" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="statusMST" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="statusPluginExtendTool" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="transId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="transactionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="urlBBBG" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="urlPYC" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="urlVtpay" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vat" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="versionToolInfo" type="versionToolInfo" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resultCaDigitalResponse", propOrder = { "actionRecordResult", "areaCode", "areaCodeCm", "areaId",
		"areaLevel", "availableMonth", "cert", "contractForm", "customerCa", "district", "emailEinvoice",
		"hashProfile", "id", "isExistStaffInProduct", "isExistUserMg", "listCaProfile", "lstArea", "lstPackage",
		"lstReason", "message", "month", "name", "parentId", "paymentStatus", "precinct", "price", "processOrderId",
		"productCode", "province", "reason", "recordForm", "staff", "staffCode", "status", "statusCts", "statusMST",
		"statusPluginExtendTool", "transId", "transactionId", "urlBBBG", "urlPYC", "urlVtpay", "vat",
		"versionToolInfo" })
public class ResultCaDigitalResponse extends BaseMessage {

	// Extends BaseMessage, so the inherited elements are marshalled before these, followed by this
	// class's propOrder. With field access, field names are the XML element names. Every field
	// must be listed once in propOrder, or JAXB rejects the class when the context is built.
	protected ActionRecordResult actionRecordResult;
	protected String areaCode;
	protected String areaCodeCm;
	// Numeric ids, levels and flags are Long wrappers, so an absent element is null, not 0.
	// Unboxing one without a null check throws NullPointerException.
	protected Long areaId;
	protected Long areaLevel;
	// availableMonth and month are strings, not numbers. Any arithmetic on them requires the
	// caller to parse them first.
	protected String availableMonth;
	// The cert text is carried as received; the binding does no decoding or validation of it.
	protected String cert;
	protected String contractForm;
	protected CustomerCa customerCa;
	protected String district;
	protected String emailEinvoice;
	protected String hashProfile;
	protected Long id;
	// isExistStaffInProduct and isExistUserMg are Long, not Boolean. The element carries a number,
	// and this class does not restrict which values appear.
	protected Long isExistStaffInProduct;
	protected Long isExistUserMg;
	// nillable = true means a null entry in this list marshals as an element with xsi:nil="true"
	// instead of being dropped. Such an element unmarshals back to a null entry, so code iterating
	// the list must allow null items. The same holds for lstArea, lstPackage and lstReason.
	@XmlElement(nillable = true)
	protected List<CaProfile> listCaProfile;
	@XmlElement(nillable = true)
	protected List<Area> lstArea;
	@XmlElement(nillable = true)
	protected List<PackageDetail> lstPackage;
	// lstReason holds any number of Reason entries, while reason holds at most one. They are
	// separate elements and are not kept in step.
	@XmlElement(nillable = true)
	protected List<Reason> lstReason;
	protected String message;
	protected String month;
	protected String name;
	protected Long parentId;
	protected Long paymentStatus;
	protected String precinct;
	// price and vat stay strings. Amounts are not parsed or checked here, and no number format is
	// implied.
	protected String price;
	protected String processOrderId;
	protected String productCode;
	protected String province;
	// A single optional Reason, independent of the entries in lstReason.
	protected Reason reason;
	protected String recordForm;
	protected Staff staff;
	protected String staffCode;
	// status and statusCts are Long while statusMST is a String. None of them is interpreted by
	// this class.
	protected Long status;
	protected Long statusCts;
	protected String statusMST;
	protected Long statusPluginExtendTool;
	// transId and transactionId are distinct elements; neither is derived from the other.
	protected String transId;
	protected String transactionId;
	// The URL fields are plain strings, and the binding does no URL parsing or validation.
	protected String urlBBBG;
	protected String urlPYC;
	protected String urlVtpay;
	protected String vat;
	protected VersionToolInfo versionToolInfo;

	/**
	 * Gets the value of the actionRecordResult property.
	 * 
	 * @return possible object is {@link ActionRecordResult }
	 * 
	 */
	public ActionRecordResult getActionRecordResult() {
		return actionRecordResult;
	}

	/**
	 * Sets the value of the actionRecordResult property.
	 * 
	 * @param value
	 *            allowed object is {@link ActionRecordResult }
	 * 
	 */
	public void setActionRecordResult(ActionRecordResult value) {
		this.actionRecordResult = value;
	}

	/**
	 * Gets the value of the areaCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAreaCode() {
		return areaCode;
	}

	/**
	 * Sets the value of the areaCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAreaCode(String value) {
		this.areaCode = value;
	}

	/**
	 * Gets the value of the areaCodeCm property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAreaCodeCm() {
		return areaCodeCm;
	}

	/**
	 * Sets the value of the areaCodeCm property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAreaCodeCm(String value) {
		this.areaCodeCm = value;
	}

	/**
	 * Gets the value of the areaId property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getAreaId() {
		return areaId;
	}

	/**
	 * Sets the value of the areaId property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setAreaId(Long value) {
		this.areaId = value;
	}

	/**
	 * Gets the value of the areaLevel property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getAreaLevel() {
		return areaLevel;
	}

	/**
	 * Sets the value of the areaLevel property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setAreaLevel(Long value) {
		this.areaLevel = value;
	}

	/**
	 * Gets the value of the availableMonth property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAvailableMonth() {
		return availableMonth;
	}

	/**
	 * Sets the value of the availableMonth property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAvailableMonth(String value) {
		this.availableMonth = value;
	}

	/**
	 * Gets the value of the cert property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCert() {
		return cert;
	}

	/**
	 * Sets the value of the cert property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCert(String value) {
		this.cert = value;
	}

	/**
	 * Gets the value of the contractForm property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContractForm() {
		return contractForm;
	}

	/**
	 * Sets the value of the contractForm property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContractForm(String value) {
		this.contractForm = value;
	}

	/**
	 * Gets the value of the customerCa property.
	 * 
	 * @return possible object is {@link CustomerCa }
	 * 
	 */
	public CustomerCa getCustomerCa() {
		return customerCa;
	}

	/**
	 * Sets the value of the customerCa property.
	 * 
	 * @param value
	 *            allowed object is {@link CustomerCa }
	 * 
	 */
	public void setCustomerCa(CustomerCa value) {
		this.customerCa = value;
	}

	/**
	 * Gets the value of the district property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDistrict() {
		return district;
	}

	/**
	 * Sets the value of the district property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDistrict(String value) {
		this.district = value;
	}

	/**
	 * Gets the value of the emailEinvoice property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEmailEinvoice() {
		return emailEinvoice;
	}

	/**
	 * Sets the value of the emailEinvoice property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEmailEinvoice(String value) {
		this.emailEinvoice = value;
	}

	/**
	 * Gets the value of the hashProfile property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHashProfile() {
		return hashProfile;
	}

	/**
	 * Sets the value of the hashProfile property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHashProfile(String value) {
		this.hashProfile = value;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setId(Long value) {
		this.id = value;
	}

	/**
	 * Gets the value of the isExistStaffInProduct property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getIsExistStaffInProduct() {
		return isExistStaffInProduct;
	}

	/**
	 * Sets the value of the isExistStaffInProduct property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setIsExistStaffInProduct(Long value) {
		this.isExistStaffInProduct = value;
	}

	/**
	 * Gets the value of the isExistUserMg property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getIsExistUserMg() {
		return isExistUserMg;
	}

	/**
	 * Sets the value of the isExistUserMg property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setIsExistUserMg(Long value) {
		this.isExistUserMg = value;
	}

	/**
	 * Gets the value of the listCaProfile property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the listCaProfile property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getListCaProfile().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CaProfile }
	 * 
	 * 
	 */
	public List<CaProfile> getListCaProfile() {
		// Creates the list on first call, so this getter never returns null. There is no setter,
		// so callers fill or clear the returned live list. After unmarshalling input with no
		// listCaProfile elements, the field stays null until this call, which turns it into an
		// empty list. An empty list and a null field both marshal to no elements.
		if (listCaProfile == null) {
			listCaProfile = new ArrayList<CaProfile>();
		}
		return this.listCaProfile;
	}

	/**
	 * Gets the value of the lstArea property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the lstArea property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLstArea().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Area }
	 * 
	 * 
	 */
	public List<Area> getLstArea() {
		// Same lazy creation as listCaProfile: never null, no setter, and edits go straight into
		// this object.
		if (lstArea == null) {
			lstArea = new ArrayList<Area>();
		}
		return this.lstArea;
	}

	/**
	 * Gets the value of the lstPackage property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the lstPackage property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLstPackage().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PackageDetail }
	 * 
	 * 
	 */
	public List<PackageDetail> getLstPackage() {
		// Same lazy creation. Items added through the returned list are marshalled in list order.
		if (lstPackage == null) {
			lstPackage = new ArrayList<PackageDetail>();
		}
		return this.lstPackage;
	}

	/**
	 * Gets the value of the lstReason property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the lstReason property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLstReason().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Reason }
	 * 
	 * 
	 */
	public List<Reason> getLstReason() {
		// Same lazy creation. Null items added here are written as nil elements because the field
		// is nillable.
		if (lstReason == null) {
			lstReason = new ArrayList<Reason>();
		}
		return this.lstReason;
	}

	/**
	 * Gets the value of the message property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the value of the message property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMessage(String value) {
		this.message = value;
	}

	/**
	 * Gets the value of the month property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMonth() {
		return month;
	}

	/**
	 * Sets the value of the month property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMonth(String value) {
		this.month = value;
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
	 * Gets the value of the parentId property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getParentId() {
		return parentId;
	}

	/**
	 * Sets the value of the parentId property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setParentId(Long value) {
		this.parentId = value;
	}

	/**
	 * Gets the value of the paymentStatus property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getPaymentStatus() {
		return paymentStatus;
	}

	/**
	 * Sets the value of the paymentStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setPaymentStatus(Long value) {
		this.paymentStatus = value;
	}

	/**
	 * Gets the value of the precinct property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPrecinct() {
		return precinct;
	}

	/**
	 * Sets the value of the precinct property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPrecinct(String value) {
		this.precinct = value;
	}

	/**
	 * Gets the value of the price property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPrice() {
		return price;
	}

	/**
	 * Sets the value of the price property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPrice(String value) {
		this.price = value;
	}

	/**
	 * Gets the value of the processOrderId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProcessOrderId() {
		return processOrderId;
	}

	/**
	 * Sets the value of the processOrderId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProcessOrderId(String value) {
		this.processOrderId = value;
	}

	/**
	 * Gets the value of the productCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProductCode() {
		return productCode;
	}

	/**
	 * Sets the value of the productCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProductCode(String value) {
		this.productCode = value;
	}

	/**
	 * Gets the value of the province property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProvince() {
		return province;
	}

	/**
	 * Sets the value of the province property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProvince(String value) {
		this.province = value;
	}

	/**
	 * Gets the value of the reason property.
	 * 
	 * @return possible object is {@link Reason }
	 * 
	 */
	public Reason getReason() {
		return reason;
	}

	/**
	 * Sets the value of the reason property.
	 * 
	 * @param value
	 *            allowed object is {@link Reason }
	 * 
	 */
	public void setReason(Reason value) {
		this.reason = value;
	}

	/**
	 * Gets the value of the recordForm property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRecordForm() {
		return recordForm;
	}

	/**
	 * Sets the value of the recordForm property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRecordForm(String value) {
		this.recordForm = value;
	}

	/**
	 * Gets the value of the staff property.
	 * 
	 * @return possible object is {@link Staff }
	 * 
	 */
	public Staff getStaff() {
		return staff;
	}

	/**
	 * Sets the value of the staff property.
	 * 
	 * @param value
	 *            allowed object is {@link Staff }
	 * 
	 */
	public void setStaff(Staff value) {
		this.staff = value;
	}

	/**
	 * Gets the value of the staffCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStaffCode() {
		return staffCode;
	}

	/**
	 * Sets the value of the staffCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStaffCode(String value) {
		this.staffCode = value;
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
	 * Gets the value of the statusCts property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getStatusCts() {
		return statusCts;
	}

	/**
	 * Sets the value of the statusCts property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setStatusCts(Long value) {
		this.statusCts = value;
	}

	/**
	 * Gets the value of the statusMST property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatusMST() {
		return statusMST;
	}

	/**
	 * Sets the value of the statusMST property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStatusMST(String value) {
		this.statusMST = value;
	}

	/**
	 * Gets the value of the statusPluginExtendTool property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getStatusPluginExtendTool() {
		return statusPluginExtendTool;
	}

	/**
	 * Sets the value of the statusPluginExtendTool property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setStatusPluginExtendTool(Long value) {
		this.statusPluginExtendTool = value;
	}

	/**
	 * Gets the value of the transId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTransId() {
		return transId;
	}

	/**
	 * Sets the value of the transId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTransId(String value) {
		this.transId = value;
	}

	/**
	 * Gets the value of the transactionId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTransactionId() {
		return transactionId;
	}

	/**
	 * Sets the value of the transactionId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTransactionId(String value) {
		this.transactionId = value;
	}

	/**
	 * Gets the value of the urlBBBG property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUrlBBBG() {
		return urlBBBG;
	}

	/**
	 * Sets the value of the urlBBBG property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUrlBBBG(String value) {
		this.urlBBBG = value;
	}

	/**
	 * Gets the value of the urlPYC property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUrlPYC() {
		return urlPYC;
	}

	/**
	 * Sets the value of the urlPYC property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUrlPYC(String value) {
		this.urlPYC = value;
	}

	/**
	 * Gets the value of the urlVtpay property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUrlVtpay() {
		return urlVtpay;
	}

	/**
	 * Sets the value of the urlVtpay property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUrlVtpay(String value) {
		this.urlVtpay = value;
	}

	/**
	 * Gets the value of the vat property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVat() {
		return vat;
	}

	/**
	 * Sets the value of the vat property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVat(String value) {
		this.vat = value;
	}

	/**
	 * Gets the value of the versionToolInfo property.
	 * 
	 * @return possible object is {@link VersionToolInfo }
	 * 
	 */
	public VersionToolInfo getVersionToolInfo() {
		return versionToolInfo;
	}

	/**
	 * Sets the value of the versionToolInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link VersionToolInfo }
	 * 
	 */
	public void setVersionToolInfo(VersionToolInfo value) {
		this.versionToolInfo = value;
	}

}
