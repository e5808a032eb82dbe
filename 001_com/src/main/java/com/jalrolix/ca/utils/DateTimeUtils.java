/*
 * Static helpers that format dates as strings and parse strings into Date or Timestamp. They also
 * offer day and month differences between two date strings, plus small digit and padding
 * utilities. Parsing goes through convertStringToTime or isDateTimeString, which return null or -1
 * on failure instead of throwing. The exceptions are the getDateString(String, String) overload
 * and convertDateStringOther, which throw ParseException.
 */
package com.jalrolix.ca.utils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class DateTimeUtils {

	public static String getDateString(Date date, String dateFormat) {
		// A new SimpleDateFormat is built on every call, so no formatter state is shared between
		// callers.
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		return sdf.format(date);
	}

	public static String getCurrentDateLongString() {
		return getDateString(Calendar.getInstance().getTime(), "MMddHHmmss");
	}

	public static String getCurrentDateFullString() {
		return getDateString(Calendar.getInstance().getTime(), "yyyyMMddHHmmss");
	}

	public static String getCurrentDateFullString2() {
		return getDateString(Calendar.getInstance().getTime(), "dd/MM/yyyy HH:mm:ss");
	}

	public static String getCurrentDateShortString() {
		return getDateString(Calendar.getInstance().getTime(), "yyMMdd");
	}

	public static String getCurrentDateByTimeStamp() {
		return getDateString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
	}

	public static String getCurrentDate() {
		return getDateString(Calendar.getInstance().getTime(), "dd/MM/yyyy");
	}

	public static Timestamp convertStringToTimeStamp(String date) {
		Date time = convertStringToTime(date, "yyyyMMddHHmmss");
		if (time == null)
			return null;
		return new Timestamp(time.getTime());
	}

	public static Timestamp convertStringToTimeStamp2(String date) {
		Date time = convertStringToTime(date, "yyyy-MM-dd HH:mm:ss");
		if (time == null)
			return null;
		return new Timestamp(time.getTime());
	}

	public static Timestamp convertStringToTimeStamp3(String date) {
		Date time = convertStringToTime(date, "yyyy-MM-dd");
		if (time == null)
			return null;
		return new Timestamp(time.getTime());
	}

	public static String getDateByTimeStamp(Date date) {
		return getDateString(date, "yyyy-MM-dd HH:mm:ss");
	}

	public static String getDateByddMMYYYHHmmss(Date date) {
		return getDateString(date, "dd-MM-yyyy HH:mm:ss");
	}

	public static Date getDateString(String dateString, String dateFormat) throws ParseException {

		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

		// Unlike convertStringToTime, a parse failure here is thrown to the caller rather than
		// turned into null.
		return sdf.parse(dateString);
	}

	public static Date convertStringToTime(String date, String pattern) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
		try {
			// SimpleDateFormat is lenient by default and parses from the start of the text without
			// requiring all of it to match. Out-of-range fields can therefore roll over instead of
			// failing.
			return dateFormat.parse(date);
		} catch (ParseException e) {
			// Failure is reported only on standard output, and null tells the caller the parse
			// failed.
			System.out.println("Date ParseException, string value:" + date);
			return null;
		}
	}

	public static String convertDateTimeToString(Date date, String pattern) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
		return dateFormat.format(date);
	}

	public static boolean isValidMobile(String mobile) {
		// The value must be 9 to 12 digits long: 10 digits passes, while 8 or 13 digits fails.
		return (mobile != null && isAllNumber(mobile) && (mobile.length() >= 9 && mobile.length() < 13));
	}

	public static boolean isAllNumber(String str) {
		if (str == null || str.length() == 0)
			return false;
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			// Character.isDigit also accepts Unicode decimal digits from other scripts, not only
			// ASCII 0-9.
			if (!Character.isDigit(c)) {
				return false;
			}
		}

		return true;
	}

	public static String padleft(String s, final int len, char c) {
		s = s.trim();
		// Text that is too long keeps only its rightmost len characters: padleft("123456", 4, '0')
		// gives "3456".
		if (s.length() > len) {
			s = s.substring(s.length() - len, s.length());
		}
		StringBuilder d = new StringBuilder(len);
		// Pads on the left up to len: padleft(" 42 ", 5, '0') trims to "42" and then returns
		// "00042".
		for (int fill = len - s.length(); fill-- > 0;) {
			d.append(c);
		}
		d.append(s);
		return d.toString();
	}

	public static String randomNumber(int max) {
		Random randomGenerator = new Random();
		// The result lies between 0 and max-1; a max of zero or less makes nextInt throw
		// IllegalArgumentException.
		return String.valueOf(randomGenerator.nextInt(max));
	}

	public static String getCurrentDateString() {
		return getDateString(Calendar.getInstance().getTime(), "yyMMddHHmmss");
	}

	public static Timestamp convertToTimeStamp(String date) {
		Date time = convertStringToTime(date, "dd/MM/yyyy");
		if (time == null)
			return null;
		return new Timestamp(time.getTime());
	}


	public static String getCurrentDateFullString(Timestamp timestamp) {
		Date date = new Date(timestamp.getTime());
		return getDateString(date, "yyyyMMddHHmmss");
	}

	public static String convertDateStringOther(String dateString) throws Exception {
		// The input needs a fractional-seconds part; only the day, month and year are kept in the
		// output.
		Date date = getDateString(dateString, "yyyy-MM-dd HH:mm:ss.SS");
		return getDateString(date, "dd/MM/yyyy");
	}

	public static long subtractDateTimeStringToDay(String dateTimeA, String dateTimeB, String pattern) {
		long dateA = isDateTimeString(dateTimeA, pattern);
		long dateB = isDateTimeString(dateTimeB, pattern);
		// -1 stands for both a parse failure and A being earlier than B, so callers cannot tell
		// the two apart.
		if (dateA != -1 && dateB != -1) {
			if (dateA < dateB)
				return -1;
			// Whole days, truncated: A 36 hours after B gives 129,600,000 ms / 86,400,000 = 1.
			return Math.abs((dateA - dateB) / (1000 * 60 * 60 * 24));
		} else {
			return -1;
		}
	}

	public static long subtractDateTimeStringToMonth(String dateTimeA, String dateTimeB, String pattern)
			throws ParseException {
		long day = subtractDateTimeStringToDay(dateTimeA, dateTimeB, pattern);
		if (day == -1)
			return -1;
		// A month is approximated as 30 days, so 65 days gives 2.
		return (day / 30);
	}

	/**
	 * Returns epoch milliseconds for a parsed string, or -1 when parsing fails.
	 */
	public static long isDateTimeString(String dateTimeString, String pattern) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
		try {
			return dateFormat.parse(dateTimeString).getTime();
		} catch (ParseException e) {
			return -1;
		}
	}

	public static String getDateString(String datetime) {
		Timestamp timestamp;
		// A colon selects the full date-time pattern; otherwise the input is read as a date only.
		if (datetime.contains(":")) {
			timestamp = DateTimeUtils.convertStringToTimeStamp2(datetime);
		} else {
			timestamp = DateTimeUtils.convertStringToTimeStamp3(datetime);
		}

		if (timestamp == null)
			return null;
		Date date = new Date(timestamp.getTime());
		return getDateString(date, "yyyy-MM-dd");
	}

	public static String getDatetimeString(String datetime) {
		Timestamp timestamp;
		if (datetime.contains(":")) {
			timestamp = DateTimeUtils.convertStringToTimeStamp2(datetime);
		} else {
			timestamp = DateTimeUtils.convertStringToTimeStamp3(datetime);
		}

		if (timestamp == null)
			return null;
		Date date = new Date(timestamp.getTime());
		// Date-only input comes back with a time of 00:00:00.
		return getDateString(date, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * The same day at 00:00:00.000. Null gives null.
	 */
	public static Date getZeroTimeDate(Date date) {
		if (date == null)
			return null;
		// The Calendar uses the default time zone, so midnight is local midnight.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}
}
