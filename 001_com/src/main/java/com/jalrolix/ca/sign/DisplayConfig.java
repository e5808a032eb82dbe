/*
 * Holds mutable display settings for a boxed text block: which corner it goes in, its size and
 * margins, the font file and size, a text format with %s placeholders, a date pattern, and the
 * text values (contact, DN, reason, location, date) to fill in. The class has only constants,
 * fields with defaults and plain getters and setters, so nothing here checks or combines the
 * values. Every default can be used without calling a setter except signDate, which stays null
 * until setSignDate is called.
 */
package com.jalrolix.ca.sign;

import java.util.Date;

public class DisplayConfig {
	/**
	 * Corner codes for locateSign, ranging from 1 to 4; the default is 3, bottom-left.
	 */
	public static final int TOP_LEFT_LOCATION = 1;
	public static final int TOP_RIGHT_LOCATION = 2;
	public static final int BOTTOM_LEFT_LOCATION = 3;
	public static final int BOTTOM_RIGHT_LOCATION = 4;

	/**
	 * Vietnamese formats 1 to 4 each add one line to the one before: signer and DN, then date,
	 * reason and location. Lines are joined with CRLF.
	 */
	public static final String SIGN_TEXT_FORMAT_1 = "Người Ký: %s \r\nDN: %s";
	public static final String SIGN_TEXT_FORMAT_2 = "Người Ký: %s \r\nDN: %s \r\nNgày Ký: %s";
	public static final String SIGN_TEXT_FORMAT_3 = "Người Ký: %s \r\nDN: %s \r\nNgày Ký: %s \r\nLý Do: %s";
	public static final String SIGN_TEXT_FORMAT_4 = "Người Ký: %s \r\nDN: %s \r\nNgày Ký: %s \r\nLý Do: %s \r\nĐịa Điểm: %s";

	/**
	 * English formats 5 to 8 have the same line structure as formats 1 to 4. If filled with
	 * String.format, passing fewer values than the format has %s placeholders throws
	 * MissingFormatArgumentException.
	 */
	public static final String SIGN_TEXT_FORMAT_5 = "Digital signed by: %s \r\nDN: %s";
	public static final String SIGN_TEXT_FORMAT_6 = "Digital signed by: %s \r\nDN: %s \r\nDate: %s";
	public static final String SIGN_TEXT_FORMAT_7 = "Digital signed by: %s \r\nDN: %s \r\nDate: %s \r\nReason: %s";
	public static final String SIGN_TEXT_FORMAT_8 = "Digital signed by: %s \r\nDN: %s \r\nDate: %s \r\nReason: %s \r\nLocation: %s";
	/**
	 * Format 9 drops the DN line, so it takes only two values, signer and date.
	 */
	public static final String SIGN_TEXT_FORMAT_9 = "Digital signed by: %s \r\nDate: %s";
	
	/**
	 * SimpleDateFormat patterns using a 24-hour clock (HH). Format 1 puts the time before
	 * day/month/year; format 2 puts year/month/day before the time.
	 */
	public static final String DATE_FORMAT_1 = "HH:mm:ss dd/MM/yyyy";
	public static final String DATE_FORMAT_2 = "yyyy/MM/dd HH:mm:ss";

	/**
	 * These are absolute Windows font paths. On other systems the file will not be found unless
	 * setFontPath supplies another path.
	 */
	public static final String FONT_PATH_TIMESNEWROMAN_WINDOWS = "C:/windows/fonts/times.ttf";
	public static final String FONT_PATH_TAHOMA_WINDOWS = "C:/windows/fonts/tahoma.ttf";
	public static final String FONT_PATH_ARIAL_WINDOWS = "C:/windows/fonts/arial.ttf";

	// + Vi tri hien thi chu ky
	private int locateSign = BOTTOM_LEFT_LOCATION;
	// + Chu ky co hien thi tren file PDF hay khong
	private boolean displaySign = true;
	// + Kich thuoc hinh chu nhat
	private float widthRectangle = 300;
	/**
	 * The rectangle defaults to 300 wide by 80 high.
	 */
	private float heightRectangle = 80;
	// + Khoang cach chu ky den le
	private float marginLeft = 10;
	/**
	 * All four margins default to 10.
	 */
	private float marginBottom = 10;
	private float marginRight = 10;
	private float marginTop = 10;
	// + Ten font Hien thi
	private String fontPath = DisplayConfig.FONT_PATH_TIMESNEWROMAN_WINDOWS;
	// + Kieu hien thi ten trong hinh chu nhat
	private String formatRectangleText = DisplayConfig.SIGN_TEXT_FORMAT_6;
	// + Thong tin lien he
	private String contact = "";
	// + Thong tin DN
	private String dn = "";
	// + Ly do ky (khong bat buoc)
	private String reason = "";
	// +Dia diem ky (khong bat buoc)
	private String location = "";
	// + Ngay ky
	private java.util.Date signDate;
	// + Kieu hien thi ngay thang
	private String dateFormatString = DisplayConfig.DATE_FORMAT_2;

	// + Kich co font chu
	private int sizeFont = 11;

	public String getDn() {
		return dn;
	}

	public void setDn(String dn) {
		this.dn = dn;
	}

	public java.util.Date getSignDate() {
		return signDate;
	}

	/**
	 * signDate has no default, so it must be set before any code reads it as a date.
	 */
	public void setSignDate(java.util.Date signDate) {
		this.signDate = signDate;
	}

	public String getDateFormatString() {
		return dateFormatString;
	}

	/**
	 * The pattern is stored as given and is not checked until something parses it.
	 */
	public void setDateFormatString(String dateFormatString) {
		this.dateFormatString = dateFormatString;
	}

	public boolean isDisplaySign() {
		return displaySign;
	}

	public void setDisplaySign(boolean displaySign) {
		this.displaySign = displaySign;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public int getLocateSign() {
		return locateSign;
	}

	/**
	 * Any int is stored; values outside 1 to 4 are not rejected here.
	 */
	public void setLocateSign(int locateSign) {
		this.locateSign = locateSign;
	}

	public float getWidthRectangle() {
		return widthRectangle;
	}

	public void setWidthRectangle(float widthRectangle) {
		this.widthRectangle = widthRectangle;
	}

	public float getHeightRectangle() {
		return heightRectangle;
	}

	public void setHeightRectangle(float heightRectangle) {
		this.heightRectangle = heightRectangle;
	}

	public float getMarginLeft() {
		return marginLeft;
	}

	public void setMarginLeft(float marginLeft) {
		this.marginLeft = marginLeft;
	}

	public float getMarginBottom() {
		return marginBottom;
	}

	public void setMarginBottom(float marginBottom) {
		this.marginBottom = marginBottom;
	}

	public float getMarginRight() {
		return marginRight;
	}

	public void setMarginRight(float marginRight) {
		this.marginRight = marginRight;
	}

	public float getMarginTop() {
		return marginTop;
	}

	public void setMarginTop(float marginTop) {
		this.marginTop = marginTop;
	}

	public String getFontPath() {
		return fontPath;
	}

	public void setFontPath(String fontPath) {
		this.fontPath = fontPath;
	}

	public String getFormatRectangleText() {
		return formatRectangleText;
	}

	/**
	 * The default format 6 takes three values: signer, DN and date. A replacement format needs its
	 * values supplied in the same positional order.
	 */
	public void setFormatRectangleText(String formatRectangleText) {
		this.formatRectangleText = formatRectangleText;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public int getSizeFont() {
		return sizeFont;
	}

	/**
	 * The size is stored unchecked; the default is 11.
	 */
	public void setSizeFont(int sizeFont) {
		this.sizeFont = sizeFont;
	}

}
