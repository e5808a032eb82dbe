/*
 * Tests the renewal flow and related /extend endpoints against the running agent, the token and
 * the CaServer instance ca, which the tests can mark paid, stop and restart. The renewal test
 * follows the order the server requires: check for a request, list packages, get and sign the
 * contract form, send it, pay, generate the CSR and install. It then confirms that the old and new
 * certificates sit on the token together. The static helpers result, text and sha256 are also used
 * by ChangeCustomerApiTest. The last test stops the CA server and restarts it on the same port in
 * finally, so later tests still reach it.
 */
package com.jalrolix.ca.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalrolix.ca.tool.bo.ObjectError;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.Test;

import stub.ca.CaServer;

/**
 * The renewal jobs (/extend) called as the portal calls them, against the CA server stand-in and
 * the token; and the error paths of the renewal and change-of-details jobs.
 */
class ExtendApiTest extends AgentTestSupport {

    /**
     * path returns the field even when it holds JSON null, and the stopped-server check relies on
     * that through isNull.
     */
    static JsonNode result(JsonNode response) {
        return response.path("resultCaDigitalResponse");
    }

    /**
     * Decodes Base64 from the agent into UTF-8 text, such as the forms carried in urlPYC and
     * urlBBBG.
     */
    static String text(String base64) {
        return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
    }

    /**
     * Base64 of the SHA-256 digest of the text's UTF-8 bytes, the hashBase64 form that the signing
     * endpoints accept.
     */
    static String sha256(String text) throws Exception {
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Collects the areaCode of each lstArea entry in response order, so comparing lists also
     * checks that order.
     */
    static List<String> areaCodes(JsonNode response) {
        List<String> codes = new ArrayList<>();
        response.get("lstArea").forEach(area -> codes.add(area.get("areaCode").asText()));
        return codes;
    }

    @Test
    void aRenewalPutsTheNewCertificateBesideItsNewKey() throws Exception {
        String s = sessionWithPin(PIN);
        assertEquals(0, result(post("/extend/checkExistRequest", "sessionId", s, "serialNumber", serial)).get("status").asInt());
        assertEquals(3, result(post("/extend/getHthmList", "sessionId", s, "serialNumber", serial)).get("lstPackage").size());
        String form = text(post("/extend/getContractForm", "sessionId", s, "serialNumber", serial, "profileMonth", "12",
                "staffCode", "NV001").get("urlPYC").asText());
        assertTrue(form.startsWith("CERTIFICATE RENEWAL REQUEST FORM") && form.contains(serial), form);
        // The form hash is signed through /common/signHash, and the resulting signature, not the
        // form, is what sendSignedContractForm receives.
        String signed = post("/common/signHash", "sessionId", s, "serialNumber", serial, "hashBase64", sha256(form),
                "hashAlg", "SHA256").get("signatureBase64").asText();
        assertEquals(2, result(post("/extend/sendSignedContractForm", "sessionId", s, "serialNumber", serial,
                "contractFormSigned", signed)).get("status").asInt());
        assertEquals(0, result(post("/extend/checkTransactionVtpay", "sessionId", s, "serialNumber", serial)).get("paymentStatus").asInt());
        // The payment status reads 0 until markPaid records this serial as paid on the CA server,
        // and 1 after.
        ca.markPaid(serial);
        assertEquals(1, result(post("/extend/checkTransactionVtpay", "sessionId", s, "serialNumber", serial)).get("paymentStatus").asInt());
        assertEquals(2, result(post("/extend/checkCertStatus", "sessionId", s, "serialNumber", serial)).get("status").asInt());

        JsonNode csr = result(post("/extend/generateCSR", "sessionId", s, "serialNumber", serial, "staffCode", "NV001"));
        assertEquals("00", csr.get("errorCode").asText(), csr.toString());
        assertEquals(3, result(post("/extend/checkCertStatus", "sessionId", s, "serialNumber", serial)).get("status").asInt());

        // installCert returns the hand-over record and the new certificate; afterwards the token
        // must hold both the new serial and the old one.
        JsonNode installed = post("/extend/installCert", "sessionId", s, "serialNumber", serial);
        assertEquals(ObjectError.SUCCESS.getErrorCode(), errorCode(installed), installed.toString());
        assertTrue(text(installed.get("urlBBBG").asText()).startsWith("CERTIFICATE HAND-OVER RECORD"));
        String newSerial = installed.get("cert").get("serialNumber").asText();
        List<String> onToken = new ArrayList<>();
        post("/common/getAllCert", "sessionId", s).get("certList").forEach(c -> onToken.add(c.get("serialNumber").asText()));
        assertTrue(onToken.contains(newSerial) && onToken.contains(serial), onToken.toString());

        // A signature made through signHash must verify against the new certificate, tying it to a
        // key on the token.
        assertSignHashVerifies(installed.get("cert").get("certBase64").asText());
    }

    @Test
    void openLinkOpensAWebPaymentLinkOnly() throws Exception {
        String s = post("/common/getSession").get("sessionId").asText();
        // Built on the CA server's own port and PAY_PATH; a file URL is refused with the same
        // URL_PAY_NULL code as a missing one.
        String pay = "http://127.0.0.1:" + ca.getPort() + CaServer.PAY_PATH + "?orderId=PO000001";
        assertEquals(ObjectError.SUCCESS.getErrorCode(), errorCode(post("/extend/openLink", "sessionId", s, "serialNumber", serial, "urlPay", pay)));
        assertEquals(ObjectError.URL_PAY_NULL.getErrorCode(), errorCode(post("/extend/openLink", "sessionId", s, "serialNumber", serial)));
        assertEquals(ObjectError.URL_PAY_NULL.getErrorCode(), errorCode(post("/extend/openLink", "sessionId", s, "serialNumber", serial,
                "urlPay", "file:///etc/passwd")));
        assertEquals(ObjectError.NON_SELECT_CERT.getErrorCode(), errorCode(post("/extend/openLink", "sessionId", s, "serialNumber", "1234abcd",
                "urlPay", pay)));
    }

    @Test
    void provinceDistrictAndPrecinctLists() throws Exception {
        assertEquals(List.of("HNI", "HCM", "DNG"), areaCodes(post("/extend/getListProvinceToolGH")));
        assertEquals(List.of("HNI001", "HNI002"), areaCodes(post("/extend/getListAreaInsByParentCodeToolGH", "areaCode", "HNI")));
        assertEquals(List.of("HNI00101", "HNI00102"), areaCodes(post("/extend/getAreaByProvinceDistrictPrecinctToolGH",
                "province", "HNI", "district", "HNI001")));
    }

    @Test
    void aDeliveryPreOrderIsSavedUpdatedAndCancelled() throws Exception {
        String s = post("/common/getSession").get("sessionId").asText();
        JsonNode saved = result(post("/extend/savePreOrderExtendTool", "sessionId", s, "serialNumber", serial, "staffCode", "NV001",
                "province", "HNI", "district", "HNI001", "precinct", "HNI00101"));
        assertEquals("HNI00101", saved.get("areaCode").asText(), saved.toString());
        JsonNode updated = result(post("/extend/updateOrderExtendTool", "sessionId", s, "serialNumber", serial, "staffCode", "NV001",
                "areaCode", "HCM00101"));
        assertEquals("HCM", updated.get("province").asText(), updated.toString());
        JsonNode cancelled = result(post("/extend/cancelOrderExtendTool", "sessionId", s, "serialNumber", serial, "staffCode", "NV001"));
        assertEquals("HCM00101", cancelled.get("areaCode").asText(), cancelled.toString());
        // A second cancel, sent without staffCode, gets errorCode 01 back from the server.
        assertEquals("01", result(post("/extend/cancelOrderExtendTool", "sessionId", s, "serialNumber", serial)).get("errorCode").asText());

        // Each order endpoint is checked both with no session and with a serial that is not on the
        // token.
        for (String order : List.of("savePreOrderExtendTool", "updateOrderExtendTool", "cancelOrderExtendTool")) {
            assertEquals(ObjectError.WEB_SESSION_ID_INVALID.getErrorCode(), errorCode(post("/extend/" + order, "serialNumber", serial)), order);
            assertEquals(ObjectError.NON_SELECT_CERT.getErrorCode(), errorCode(post("/extend/" + order, "sessionId", s,
                    "serialNumber", "1234abcd")), order);
        }
    }

    @Test
    void badRequestsAreRefusedAndServerFaultsReported() throws Exception {
        String s = sessionWithPin(PIN);
        String hash = sha256("form");
        assertEquals(ObjectError.WEB_SESSION_ID_INVALID.getErrorCode(), errorCode(post("/extend/checkExistRequest", "sessionId", "unknown",
                "serialNumber", serial)));
        assertEquals(ObjectError.SERIAL_NUMBER_CERT_NULL.getErrorCode(), errorCode(post("/extend/generateCSR", "sessionId", s)));
        assertEquals(ObjectError.GET_CERT_FAILER.getErrorCode(), errorCode(post("/extend/signPycChangeCustInfo", "sessionId", s,
                "serialNumber", serial, "hashBase64", hash, "hashAlg", "SHA256")));
        assertEquals(ObjectError.HASH_BASE64_NULL.getErrorCode(), errorCode(post("/extend/signBBBGChangeCustInfo", "sessionId", s,
                "serialNumber", serial, "transId", "TR999999")));
        assertEquals(ObjectError.NON_SELECT_CERT.getErrorCode(), errorCode(post("/extend/installCert", "sessionId", s, "serialNumber", "1234abcd")));
        assertEquals(ObjectError.NOT_FOUND_CERT.getErrorCode(), errorCode(post("/extend/generateCSRForChangeCust", "sessionId", s,
                "serialNumber", "1234abcd", "transId", "TR999999")));

        JsonNode refused = post("/extend/signBBBGChangeCustInfo", "sessionId", s, "serialNumber", serial, "transId", "TR999999",
                "hashBase64", hash, "hashAlg", "SHA256");
        // The unknown transId reaches the server, whose errorCode 01 comes back in the result
        // while the agent-level error field stays JSON null.
        assertEquals("01", result(refused).get("errorCode").asText(), refused.toString());
        assertTrue(refused.path("error").isNull());

        int port = ca.getPort();
        // With the CA server stopped, installCert reports PROCESS_WS_ERROR, while
        // checkExistRequest still answers SUCCESS with a null result.
        ca.stop();
        try {
            assertEquals(ObjectError.PROCESS_WS_ERROR.getErrorCode(), errorCode(post("/extend/installCert", "sessionId", s, "serialNumber", serial)));
            JsonNode down = post("/extend/checkExistRequest", "sessionId", s, "serialNumber", serial);
            assertEquals(ObjectError.SUCCESS.getErrorCode(), errorCode(down));
            assertTrue(result(down).isNull());
        } finally {
            // Restarting on the saved port keeps the CA address the agent uses valid for the tests
            // that follow.
            ca = CaServer.start(port);
        }
    }
}
