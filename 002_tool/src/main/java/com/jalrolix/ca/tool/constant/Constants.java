package com.jalrolix.ca.tool.constant;

/**
 * Codes shared with the CA server.
 */
public class Constants {

    // Customer type, from the certificate UID: "CMND:" a person, "MST:" an organisation
    public static final Long TYPE_PER = 1L;
    public static final Long TYPE_ORG = 2L;

    // Device holding the certificate
    public static final Long EQUIPMENT_TYPE_USB_TOKEN = 1L;

    // Result of writing a new certificate to the token, reported to the CA server
    public static final Long STATUS_IMPORT_CTS_FAIL = 0L;
    public static final Long STATUS_IMPORT_CTS_SUCCESS = 1L;
    public static final Long STATUS_IMPORT_CTS_FAIL_INVALID_CERT = 2L;

    // OCSP status of a certificate that has not been checked
    public static final Long STATUS_OCSP_NON_CHECK = -1L;

    private Constants() {
    }
}
