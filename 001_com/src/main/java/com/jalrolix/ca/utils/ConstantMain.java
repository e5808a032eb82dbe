/*
 * Shared constants for the signing and verifying code: lowercase file extensions, column positions
 * for two on-screen tables and two exported result files, and small integer status codes for
 * signature presence and PDF file checks. Each group of column positions is numbered from zero on
 * its own. The same number can therefore mean a different column, or a different status, depending
 * on which group a value is checked against.
 */
package com.jalrolix.ca.utils;

public class ConstantMain {

	/* define EXT*/
	public static final String EXT_PDF = "pdf";
	/**
	 * Extensions are stored lowercase and without a leading dot.
	 */
	public static final String EXT_DOCX = "docx";
	public static final String EXT_XLSX = "xlsx";
	public static final String EXT_DOC = "doc";
	public static final String EXT_XLS = "xls";
	/* define index in table sign*/
	public static final int TAB_SIGN_COLLUM_SIGNATURE_INDEX = 0;
	/**
	 * Sign-table positions run 0 through 9 with no gaps, so adding a column means renumbering
	 * every later constant in this group.
	 */
	public static final int TAB_SIGN_COLLUM_SIGNATURE_FILE_NAME = 1;
	public static final int TAB_SIGN_COLLUM_SIGNATURE_STATUS = 2;
	public static final int TAB_SIGN_COLLUM_SIGN_DATE = 3;
	public static final int TAB_SIGN_COLLUM_SIGN_SERIAL_NUMBER = 4;
	public static final int TAB_SIGN_COLLUM_SIGN_DN_SIGNER = 5;
	public static final int TAB_SIGN_COLLUM_SIGN_VALID_FROM = 6;
	public static final int TAB_SIGN_COLLUM_SIGN_VALID_TO = 7;
	public static final int TAB_SIGN_COLLUM_SIGN_DN_CA = 8;
	public static final int TAB_SIGN_COLLUM_FILE_SIGNED_PATH = 9;
	/* define index in tab verify result */
	public static final int TAB_VERIFY_COLLUM_INDEX = 0;
	/**
	 * Verify-table positions run 0 through 11 and are independent of the sign table. For example,
	 * 2 is the signature status column here and the signature column there.
	 */
	public static final int TAB_VERIFY_COLLUM_FILE_NAME = 1;
	public static final int TAB_VERIFY_COLLUM_SIGNATURE = 2;
	public static final int TAB_VERIFY_COLLUM_VALID = 3;
	public static final int TAB_VERIFY_COLLUM_SIGNER = 4;
	public static final int TAB_VERIFY_COLLUM_CERT_VALID = 5;
	public static final int TAB_VERIFY_COLLUM_MODIFIED = 6;
	public static final int TAB_VERIFY_COLLUM_DATE_SIGN = 7;
	public static final int TAB_VERIFY_COLLUM_DATE_VERIFY = 8;
	public static final int TAB_VERIFY_COLLUM_SERIAL_NUMBER = 9;
	public static final int TAB_VERIFY_COLLUM_DN_SIGNER = 10;
	public static final int TAB_VERIFY_COLLUM_DN_CA = 11;

	/* define export result sign */
	public static final int FILE_RESULT_SIGN_COLLUM_FILE_NAME = 0;
	/**
	 * In the exported sign file the file name is at 0, while in the sign table 0 holds the row
	 * index and the file name sits at 1.
	 */
	public static final int FILE_RESULT_SIGN_COLLUM_SIGN_DATE = 1;
	public static final int FILE_RESULT_SIGN_COLLUM_STATUS = 2;
	public static final int FILE_RESULT_SIGN_COLLUM_CN = 3;
	public static final int FILE_RESULT_SIGN_COLLUM_UID = 4;
	public static final int FILE_RESULT_SIGN_COLLUM_SERIAL_NUMBER = 5;
	public static final int FILE_RESULT_SIGN_COLLUM_DN_SIGNER = 6;
	public static final int FILE_RESULT_SIGN_COLLUM_DN_CA = 7;
	public static final int FILE_RESULT_SIGN_COLLUM_LOCATION = 8;
	public static final int FILE_RESULT_SIGN_COLLUM_PATH_SRC = 9;
	public static final int FILE_RESULT_SIGN_COLLUM_PATH_DESC = 10;

	/**
	 * Exported verify positions run 0 through 16 with no gaps.
	 */
	public static final int FILE_RESULT_VERIFY_COLLUM_FILE_NAME = 0;
	public static final int FILE_RESULT_VERIFY_COLLUM_SIGN = 1;
	public static final int FILE_RESULT_VERIFY_COLLUM_SIGN_DATE = 2;
	public static final int FILE_RESULT_VERIFY_COLLUM_VERIFY_DATE = 3;
	public static final int FILE_RESULT_VERIFY_COLLUM_VALID = 4;
	public static final int FILE_RESULT_VERIFY_COLLUM_SIGNER_NAME = 5;
	public static final int FILE_RESULT_VERIFY_COLLUM_SERIAL_NUMBER = 6;
	public static final int FILE_RESULT_VERIFY_COLLUM_DN_SIGNER = 7;
	public static final int FILE_RESULT_VERIFY_COLLUM_DN_CA = 8;
	public static final int FILE_RESULT_VERIFY_COLLUM_ORG_1 = 9;
	public static final int FILE_RESULT_VERIFY_COLLUM_ORG_2 = 10;
	public static final int FILE_RESULT_VERIFY_COLLUM_LOCATION = 11;
	public static final int FILE_RESULT_VERIFY_COLLUM_CHANGED = 12; 
	public static final int FILE_RESULT_VERIFY_COLLUM_CERT_VALID = 13;
	public static final int FILE_RESULT_VERIFY_COLLUM_REASON = 14;
	public static final int FILE_RESULT_VERIFY_COLLUM_NOTE = 15;
	public static final int FILE_RESULT_VERIFY_COLLUM_PATH_ORI = 16;
	
	
    /**
     * -1 is also IS_NOT_EXIST_PDF, so a -1 alone does not say which meaning applies; that depends
     * on which group the caller compared against.
     */
    public static final int NOT_SUPPORT = -1;
    /* has signature*/
    public static final int HAS_SIGNATURE = 1;
    /**
     * 0 is shared with IS_NOT_FILE_PDF below.
     */
    public static final int NO_HAS_SIGNATURE = 0;
    
    /**
     * PDF check results run from -1 to 4, and each value is distinct within this group.
     */
    public static final int IS_NOT_EXIST_PDF = -1;
    public static final int IS_NOT_FILE_PDF = 0;
    public static final int IS_FILE_FULL_PERMISSION_PDF = 1;
    public static final int IS_ERROR_READ_PDF = 2;
    public static final int IS_FILE_PASSWORDED_PDF = 3;
    public static final int IS_FILE_PROTECTED_PDF = 4;
	
}
