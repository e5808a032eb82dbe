/*
 * Drives one change of customer details end to end through the agent's /extend endpoints, in the
 * order the flow needs. It lists the profiles, checks for an open request, generates the request
 * form, signs its hash, generates the CSR, reads the hand-over record and signs that, then finds
 * the new certificate on the token. The transId returned with the form is passed to every later
 * call. The text of each returned document is hashed with sha256, so each signature covers exactly
 * what the agent produced. The helpers result, text and sha256 come from ExtendApiTest; post,
 * sessionWithPin and serial come from AgentTestSupport.
 */
package com.jalrolix.ca.tool;

import static com.jalrolix.ca.tool.ExtendApiTest.result;
import static com.jalrolix.ca.tool.ExtendApiTest.sha256;
import static com.jalrolix.ca.tool.ExtendApiTest.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalrolix.ca.tool.bo.ObjectError;

import org.junit.jupiter.api.Test;

/**
 * A change of customer details (ChangeCustomerController) called as the portal calls it, against
 * the CA server stand-in and the token.
 */
class ChangeCustomerApiTest extends AgentTestSupport {

    @Test
    void aChangeOfDetailsPutsTheNewCertificateOnTheToken() throws Exception {
        String s = sessionWithPin(PIN);
        assertEquals(3, result(post("/extend/getListProfileUploadForExtendTool", "sessionId", s, "custType", "2",
                "requestType", "1")).get("listCaProfile").size());
        // Before the form is generated no request exists for this serial, so status is 0; after
        // generation the same check must return the new transId.
        assertEquals(0, result(post("/extend/checkExistRequestChangeCustomer", "sessionId", s, "serialNumber", serial)).get("status").asInt());

        JsonNode pyc = result(post("/extend/generatePYCChangeCustInfo", "sessionId", s, "serialNumber", serial,
                "customerCa.name", "Cong ty Moi", "customerCa.address", "1 Trang Tien, Ha Noi", "listRecord[0].recordCode", "NAME",
                "listRecord[0].oldValue", "Cong ty Thu nghiem", "listRecord[0].newValue", "Cong ty Moi"));
        String transId = pyc.get("transId").asText();
        // urlPYC holds the form itself as Base64 text, and text decodes it so its contents can be
        // checked and then hashed.
        String form = text(pyc.get("urlPYC").asText());
        assertTrue(form.contains("name Cong ty Moi") && form.contains("NAME: Cong ty Thu nghiem -> Cong ty Moi"), form);
        assertEquals(transId, result(post("/extend/checkExistRequestChangeCustomer", "sessionId", s, "serialNumber", serial)).get("transId").asText());

        // The hash sent is of the decoded form text, so the signature binds the exact wording
        // checked just above.
        JsonNode signed = result(post("/extend/signPycChangeCustInfo", "sessionId", s, "serialNumber", serial, "transId", transId,
                "hashBase64", sha256(form), "hashAlg", "SHA256"));
        assertEquals(2, signed.get("status").asInt(), signed.toString());
        JsonNode csr = result(post("/extend/generateCSRForChangeCust", "sessionId", s, "serialNumber", serial, "transId", transId,
                "staffCode", "NV001"));
        assertEquals(3, csr.get("status").asInt(), csr.toString());
        JsonNode status = result(post("/extend/checkCertStatusForChangeCust", "sessionId", s, "serialNumber", serial, "transId", transId));
        String handOver = text(status.get("urlBBBG").asText());
        assertTrue(handOver.startsWith("CERTIFICATE HAND-OVER RECORD"), handOver);

        JsonNode installed = post("/extend/signBBBGChangeCustInfo", "sessionId", s, "serialNumber", serial, "transId", transId,
                "hashBase64", sha256(handOver), "hashAlg", "SHA256");
        assertEquals(ObjectError.SUCCESS.getErrorCode(), errorCode(installed), installed.toString());
        // The serial of the newly installed certificate comes from the sign response and must then
        // appear in the token's certificate list from /common/getAllCert.
        String newSerial = installed.get("cert").get("serialNumber").asText();
        assertTrue(installed.get("cert").get("cn").asText().contains("Cong ty Moi"), installed.toString());
        assertTrue(post("/common/getAllCert", "sessionId", s).get("certList").findValuesAsText("serialNumber").contains(newSerial));
    }
}
