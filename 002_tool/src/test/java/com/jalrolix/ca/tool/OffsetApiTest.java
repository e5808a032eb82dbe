/*
 * Tests the re-issue flow under /offset after make-token.sh adds two certificates to the token,
 * expiring on 2025-09-24 and 2025-09-23. The @Order tests run in sequence: the root-store check
 * first, then the login listing, then the re-issue that consumes the listed certificate. The
 * refusal test has no @Order, so JUnit's OrderAnnotation runs it after them. The static fields set
 * in @BeforeAll are shared by all tests, and request builds each call's fields from the token that
 * getUsbList found.
 */
package com.jalrolix.ca.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalrolix.ca.tool.bo.ObjectError;
import com.jalrolix.ca.tool.utils.X509Utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The re-issue jobs (/offset) called as the portal calls them. The token gets two more certificates:
 * one expiring on TokenManager.checkCert's cut-off date 2025-09-24 (the one to re-issue) and one a day
 * earlier.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class OffsetApiTest extends AgentTestSupport {

    /**
     * Hex serials of the two added certificates, lower case and without leading zeros.
     */
    static String cutShort;
    static String otherDay;
    /**
     * The first token reported by getUsbList after the reload; request reads its tokenName and
     * tokenCode.
     */
    static JsonNode usb;

    @BeforeAll
    static void addOffsetCertificates() throws Exception {
        cutShort = addCertificate("2025-09-24", "offset");
        otherDay = addCertificate("2025-09-23", "other");
        post("/common/reloadTokenManager");
        usb = post("/common/getUsbList").get(0);
    }

    static String addCertificate(String notAfter, String label) throws Exception {
        // Runs make-token.sh from the stubs folder beside basedir with the TIN, PIN, expiry date
        // and label, against the current directory; stderr goes to the test output and stdout is
        // read as the serial.
        Process script = new ProcessBuilder(System.getProperty("basedir") + "/../stubs/token/make-token.sh", "-a",
                "-t", TIN, "-p", PIN, "-e", notAfter, "-k", label, Paths.get("").toAbsolutePath().toString())
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // All of stdout is read before waitFor, so the script cannot stall on a full pipe.
        String printed = new String(script.getInputStream().readAllBytes(), StandardCharsets.US_ASCII).trim();
        if (script.waitFor() != 0) {
            throw new IllegalStateException("make-token.sh -a failed");
        }
        // Parsing as base 16 and printing back normalises the serial; for example, a printed 0A1B
        // becomes a1b.
        return new BigInteger(printed, 16).toString(16);
    }

    /** The OffsetRequest fields for the token getUsbList found; null fields are left out. */
    static String[] request(String pin, String staffCode, String serialNumber) {
        // tokenName and tokenCode are always sent, and each other pair is added only when not
        // null, so a test can omit a field.
        List<String> fields = new ArrayList<>(List.of("tokenName", usb.get("tokenName").asText(),
                "tokenCode", usb.get("tokenCode").asText()));
        if (pin != null) {
            fields.addAll(List.of("password", pin));
        }
        if (staffCode != null) {
            fields.addAll(List.of("staffCode", staffCode));
        }
        if (serialNumber != null) {
            fields.addAll(List.of("serialNumber", serialNumber));
        }
        return fields.toArray(new String[0]);
    }

    @Test
    @Order(0)
    void withoutTrustedRootsTheOldCertificateIsNotVerified() throws Exception {
        // RootCA is moved aside and always moved back in finally, so verifyCert runs with no
        // trusted roots and later tests still find them.
        Path roots = Paths.get("RootCA");
        Path aside = Files.move(roots, Paths.get("RootCA.aside"));
        try {
            assertFalse(X509Utils.verifyCert(certificate(tokenCertBase64())));
        } finally {
            Files.move(aside, roots);
        }
    }

    @Test
    @Order(1)
    void loginOffsetListsOnlyTheCertificateExpiringOnTheCutOffDate() throws Exception {
        JsonNode login = post("/offset/login-offset", request(PIN, "NV001", null));
        assertEquals(ObjectError.SUCCESS.getErrorCode(), errorCode(login), login.toString());
        // Only cutShort is offered; otherDay, which expires a day earlier, is not.
        assertEquals(1, login.get("certOffsetInUsb").asInt());
        assertEquals(List.of(cutShort), JSON.convertValue(login.get("listSerialNumberCanOffset"), List.class));
    }

    @Test
    @Order(2)
    void offsetCertInstallsTheReissuedCertificateBesideItsNewKey() throws Exception {
        // Logs in first, since right after a reload offset-cert fails with PROCESS_ERROR, as the
        // refusal test shows.
        post("/offset/login-offset", request(PIN, "NV001", null));
        JsonNode offset = post("/offset/offset-cert", request(PIN, "NV001", cutShort));
        assertEquals(ObjectError.SUCCESS.getErrorCode(), errorCode(offset), offset.toString());
        String newSerial = offset.get("cert").get("serialNumber").asText();
        assertNotEquals(cutShort, newSerial);
        assertEquals(TIN, offset.get("customerCa").get("taxCode").asText());
        assertEquals(1, offset.get("status").asInt());
        assertEquals("CA_OFFSET", offset.get("productCode").asText());
        // The install was reported: the server no longer offers the old certificate for re-issue.
        assertEquals(0, post("/offset/login-offset", request(PIN, "NV001", null)).get("certOffsetInUsb").asInt());

        assertSignHashVerifies(offset.get("cert").get("certBase64").asText());
    }

    @Test
    void offsetRefusesUnknownStaffWrongPinEmptyFieldsAndSerialsNotListed() throws Exception {
        // After a reload and before any login, offset-cert is refused with PROCESS_ERROR.
        post("/common/reloadTokenManager");
        assertEquals(ObjectError.PROCESS_ERROR.getErrorCode(), errorCode(post("/offset/offset-cert", request(PIN, "NV001", cutShort))));
        JsonNode staff = post("/offset/login-offset", request(PIN, "XX999", null));
        assertEquals(ObjectError.PROCESS_ERROR.getErrorCode(), errorCode(staff));
        // The unknown staff code is named in errorDesc.
        assertTrue(staff.get("error").get("errorDesc").asText().contains("XX999"), staff.toString());
        assertEquals(ObjectError.GET_KEY_TOKEN_ERROR.getErrorCode(), errorCode(post("/offset/login-offset", request("00000000", "NV001", null))));
        // Leaving out the password on login, or the serial on offset-cert, gives
        // OFFSET_EMPTY_NULL.
        assertEquals(ObjectError.OFFSET_EMPTY_NULL.getErrorCode(), errorCode(post("/offset/login-offset", request(null, "NV001", null))));
        assertEquals(ObjectError.OFFSET_EMPTY_NULL.getErrorCode(), errorCode(post("/offset/offset-cert", request(PIN, "NV001", null))));

        assertEquals(ObjectError.SUCCESS.getErrorCode(), errorCode(post("/offset/login-offset", request(PIN, "NV001", null))));
        // After a successful login, otherDay is not in the list, and re-issuing it is refused with
        // STATUS_GET_CERT_FAIL.
        assertEquals(ObjectError.STATUS_GET_CERT_FAIL.getErrorCode(), errorCode(post("/offset/offset-cert", request(PIN, "NV001", otherDay))));
    }
}
