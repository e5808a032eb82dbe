/*
 * Tests the agent's start-up and its /common endpoints over HTTP from the test JVM, using post,
 * errorCode, sessionWithPin and the token certificate helpers from AgentTestSupport. Most tests
 * share the agent already running for the suite and open sessions through /common/getSession. The
 * signing tests check each result against the token certificate's public key with JCA or iText.
 * Two tests instead launch a separate agent JVM through agent(), which waits until the port
 * accepts connections. Both kill that JVM in a finally block: one checks which proxy the agent
 * uses, the other checks that it exits on /common/shutdownContext.
 */
package com.jalrolix.ca.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.fasterxml.jackson.databind.JsonNode;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.security.PdfPKCS7;
import com.jalrolix.ca.sign.DisplayConfig;
import com.jalrolix.ca.tool.bo.ObjectError;

import java.io.ByteArrayOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.Security;
import java.security.Signature;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.jupiter.api.Test;

/**
 * The agent's start and its /common jobs, called as the portal calls them.
 */
class CommonApiTest extends AgentTestSupport {

    /**
     * Fixed bytes that the signing tests sign or hash, so each result can be checked against the
     * same input.
     */
    private static final byte[] DATA = "document to sign".getBytes(StandardCharsets.UTF_8);

    /**
     * Posts the four signHash fields exactly as given, so a test can send an unknown session, bad
     * Base64 or an unsupported algorithm and read the error code.
     */
    private static JsonNode signHash(String sessionId, String serialNumber, String hashBase64, String hashAlg) throws Exception {
        return post("/common/signHash", "sessionId", sessionId, "serialNumber", serialNumber,
                "hashBase64", hashBase64, "hashAlg", hashAlg);
    }

    /**
     * The hashBase64 form of DATA: its 32-byte SHA-256 digest encodes to a 44-character Base64
     * string.
     */
    private static String sha256Base64() throws Exception {
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(DATA));
    }

    @Test
    void startOpensThePageOfTheOptionWithTheSerialChosenAndDeletesOldLogs() {
        // Start-up must leave the application context active, no logs/old.log, an existing
        // logs/tool.log, and a browser URL ending in the chosen serial.
        assertTrue(ExtendToolApplication.ctx.isActive());
        assertFalse(new File("logs/old.log").exists());
        assertTrue(new File("logs/tool.log").exists());
        assertEquals("http://127.0.0.1:8331/portal/extend?choice=" + serial, ExtendToolApplication.BROWSER_URL);
    }

    @Test
    void getSessionGivesANewLowerCaseSession() throws Exception {
        JsonNode response = post("/common/getSession");
        String sessionId = response.get("sessionId").asText();
        assertEquals(ObjectError.SUCCESS.getErrorCode(), errorCode(response));
        // Equality with its lower-cased copy shows the id has no upper-case letters; a second call
        // must give a different id.
        assertEquals(sessionId.toLowerCase(), sessionId);
        assertFalse(sessionId.equals(post("/common/getSession").get("sessionId").asText()));
    }

    @Test
    void checkSessionIdKnowsItsSessions() throws Exception {
        String sessionId = post("/common/getSession").get("sessionId").asText();
        // The id is sent upper-cased and still succeeds, so the lookup ignores case; an unknown id
        // gets WEB_SESSION_ID_INVALID.
        assertEquals(ObjectError.SUCCESS.getErrorCode(), errorCode(post("/common/checkSessionID", "sessionId", sessionId.toUpperCase())));
        assertEquals(ObjectError.WEB_SESSION_ID_INVALID.getErrorCode(), errorCode(post("/common/checkSessionID", "sessionId", "unknown")));
    }

    @Test
    void getUsbListAndReloadFindTheToken() throws Exception {
        // Reloading first makes the list reflect the token as it is now, and exactly one token is
        // expected.
        post("/common/reloadTokenManager");
        JsonNode tokens = post("/common/getUsbList");
        assertEquals(1, tokens.size());
        assertTrue(tokens.get(0).get("libPath").asText().endsWith("libstubtoken-pkcs11.so"));
        assertTrue(tokens.get(0).get("tokenName").asText().contains("STUB TOKEN"));

        // from a browser, only the portal's pages may call
        HttpResponse<String> portal = getUsbListFrom("http://127.0.0.1:8331");
        // The portal's origin gets 200 with the same value echoed in Access-Control-Allow-Origin;
        // another origin gets 403, and the body leaks no token name.
        assertEquals(200, portal.statusCode());
        assertEquals("http://127.0.0.1:8331", portal.headers().firstValue("Access-Control-Allow-Origin").orElse(""));
        HttpResponse<String> other = getUsbListFrom("http://pages.example");
        assertEquals(403, other.statusCode());
        assertFalse(other.body().contains("STUB TOKEN"));
    }

    private static HttpResponse<String> getUsbListFrom(String origin) throws Exception {
        // Sends an empty POST with only an Origin header, bypassing post so that the raw status
        // code and headers can be read.
        return HTTP.send(HttpRequest.newBuilder(URI.create(api + "/common/getUsbList")).header("Origin", origin)
                .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void getAllCertListsTheTokenCertificate() throws Exception {
        String sessionId = post("/common/getSession").get("sessionId").asText();
        JsonNode response = post("/common/getAllCert", "sessionId", sessionId);
        // The first listed certificate must be the token's own, carrying the TIN it was made with.
        assertEquals(serial, response.get("certList").get(0).get("serialNumber").asText());
        assertEquals(TIN, response.get("certList").get(0).get("tin").asText());
    }

    @Test
    void getCertListAddsTheCaServerRecord() throws Exception {
        String sessionId = post("/common/getSession").get("sessionId").asText();
        JsonNode response = post("/common/getCertList", "sessionId", sessionId);
        assertEquals(ObjectError.SUCCESS.getErrorCode(), errorCode(response));
        JsonNode cert = response.get("certList").get(0);
        assertEquals(serial, cert.get("serialNumber").asText());
        // path is used so that an absent record reads as empty text and fails the assertion
        // instead of throwing; the CA server must answer errorCode 00 for this serial.
        assertEquals("00", cert.path("resultCaDigitalResponse").path("errorCode").asText());
    }

    @Test
    void signHashSignsWithTheTokenKey() throws Exception {
        assertSignHashVerifies(tokenCertBase64());
    }

    @Test
    void signHashRefusesBadRequests() throws Exception {
        String sessionId = sessionWithPin(PIN);
        // Each call breaks one input while the others stay valid, so each code points at a single
        // check: unknown session, non-Base64 hash, MD5, then a serial not on the token.
        assertEquals(ObjectError.WEB_SESSION_ID_INVALID.getErrorCode(), errorCode(signHash("unknown", serial, sha256Base64(), "SHA256")));
        assertEquals(ObjectError.HASH_BASE64_INVALID.getErrorCode(), errorCode(signHash(sessionId, serial, "not*base64", "SHA256")));
        assertEquals(ObjectError.HASH_ALG_INVALID.getErrorCode(), errorCode(signHash(sessionId, serial, sha256Base64(), "MD5")));
        assertEquals(ObjectError.NOT_FOUND_CERT.getErrorCode(), errorCode(signHash(sessionId, "1234abcd", sha256Base64(), "SHA256")));
    }

    @Test
    void signHashWithAWrongPinIsRefused() throws Exception {
        // The session is opened with the wrong PIN 00000000, and the signing call reports
        // PIN_INVALID.
        JsonNode response = signHash(sessionWithPin("00000000"), serial, sha256Base64(), "SHA256");
        assertEquals(ObjectError.PIN_INVALID.getErrorCode(), errorCode(response));
    }

    @Test
    void signDataSignsWithTheTokenKey() throws Exception {
        JsonNode response = post("/common/signData", "sessionId", sessionWithPin(PIN), "serialNumber", serial,
                "dataBase64", Base64.getEncoder().encodeToString(DATA), "hashAlg", "SHA256");
        assertEquals(ObjectError.SUCCESS.getErrorCode(), errorCode(response));
        // signData signs the raw data, so the verifier is fed DATA itself, not its hash, under
        // SHA256withRSA with the token certificate's public key.
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(certificate(tokenCertBase64()).getPublicKey());
        verifier.update(DATA);
        assertTrue(verifier.verify(Base64.getDecoder().decode(response.get("signatureBase64").asText())));
    }

    @Test
    void signFilePdfSignsTheWholeDocumentVisibly() throws Exception {
        // Asks for a visible signature in the top-right position, with the reason and location
        // that the checks below read back.
        JsonNode response = post("/common/signFilePdf", "sessionId", sessionWithPin(PIN), "serialNumber", serial,
                "fileBase64", Base64.getEncoder().encodeToString(pdf()), "hashAlg", "SHA256",
                "pdfSignatureConfig.displaySign", "true", "pdfSignatureConfig.locateSign", String.valueOf(DisplayConfig.TOP_RIGHT_LOCATION),
                "pdfSignatureConfig.reason", "Approval", "pdfSignatureConfig.location", "Ha Noi");
        assertEquals(ObjectError.SUCCESS.getErrorCode(), errorCode(response));
        PdfReader signed = new PdfReader(Base64.getDecoder().decode(response.get("signedFileBase64").asText()));
        AcroFields fields = signed.getAcroFields();
        // iText reads the signer's key through BouncyCastle, which knows key types once its provider is set up
        Security.addProvider(new BouncyCastleProvider());
        String name = fields.getSignatureNames().get(0);
        // The signature must cover the whole file, and its PKCS#7 must verify, name the token
        // certificate as signer and carry the reason sent.
        assertTrue(fields.signatureCoversWholeDocument(name));
        PdfPKCS7 pkcs7 = fields.verifySignature(name);
        assertTrue(pkcs7.verify());
        assertEquals(certificate(tokenCertBase64()), pkcs7.getSigningCertificate());
        assertEquals("Approval", pkcs7.getReason());
        Rectangle box = fields.getFieldPositions(name).get(0).position;
        // The box sits 10 points in from the right and top edges; on iText's default A4 page of
        // 595 by 842 points that is right 585 and top 832, within 0.01.
        assertEquals(signed.getPageSize(1).getRight() - 10, box.getRight(), 0.01);
        assertEquals(signed.getPageSize(1).getTop() - 10, box.getTop(), 0.01);
    }

    @Test
    void signDataAndSignFilePdfRefuseBadInput() throws Exception {
        String sessionId = sessionWithPin(PIN);
        String data = Base64.getEncoder().encodeToString(DATA);
        // A missing dataBase64 or fileBase64 gives the NULL code, and a value that is not Base64
        // gives the INVALID code.
        assertEquals(ObjectError.DATA_BASE64_NULL.getErrorCode(), errorCode(post("/common/signData", "sessionId", sessionId, "serialNumber", serial)));
        assertEquals(ObjectError.DATA_BASE64_INVALID.getErrorCode(), errorCode(post("/common/signData", "sessionId", sessionId, "serialNumber", serial, "dataBase64", "not*base64")));
        assertEquals(ObjectError.HASH_ALG_INVALID.getErrorCode(), errorCode(post("/common/signData", "sessionId", sessionId, "serialNumber", serial, "dataBase64", data, "hashAlg", "MD5")));
        assertEquals(ObjectError.FILE_BASE64_NULL.getErrorCode(), errorCode(post("/common/signFilePdf", "sessionId", sessionId, "serialNumber", serial)));
        assertEquals(ObjectError.FILE_BASE64_INVALID.getErrorCode(), errorCode(post("/common/signFilePdf", "sessionId", sessionId, "serialNumber", serial, "fileBase64", "not*base64")));
        // Valid Base64 that decodes to plain text rather than a PDF is still FILE_BASE64_INVALID,
        // so the content is checked as well as the encoding.
        assertEquals(ObjectError.FILE_BASE64_INVALID.getErrorCode(), errorCode(post("/common/signFilePdf", "sessionId", sessionId, "serialNumber", serial, "fileBase64", data)));
    }

    private static byte[] pdf() throws Exception {
        // Builds a one-page PDF in memory; close writes the document out, so toByteArray must come
        // after it.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document();
        PdfWriter.getInstance(document, out);
        document.open();
        document.add(new Paragraph("Contract"));
        document.close();
        return out.toByteArray();
    }

    @Test
    void getAboutNamesThisVersion() throws Exception {
        assertEquals("2025.1_STANDALONE", post("/common/getAbout").get("about").get("version").asText());
    }

    @Test
    void checkUserDtvAsksTheCaServer() throws Exception {
        String sessionId = post("/common/getSession").get("sessionId").asText();
        // The staff and manager codes are sent with the token serial; success needs both the
        // agent's code and the CA server's errorCode 00.
        JsonNode response = post("/common/checkUserDtv", "sessionId", sessionId, "inputUser", "NV001",
                "inputUserMg", "QL001", "serialNumber", serial);
        assertEquals(ObjectError.SUCCESS.getErrorCode(), errorCode(response));
        assertEquals("00", response.get("resultCaDigitalResponse").get("errorCode").asText());
    }

    @Test
    void getVersionInformationGivesTheNewestVersion() throws Exception {
        JsonNode response = post("/common/getVersionInformation");
        assertEquals(ObjectError.SUCCESS.getErrorCode(), errorCode(response));
        assertEquals("2025.1_STANDALONE", response.get("about").get("version").asText());
        assertNotNull(response.get("resultCaDigitalResponse").get("versionToolInfo"));
    }

    /** The agent started as its user starts it, in another JVM, its local API on port; its output in out. */
    private static Process agent(int port, File out, String httpProxy) throws Exception {
        // Runs the agent with the same JDK and classpath as the tests. The add-exports flags open
        // the JDK's PKCS#11 provider internals to classpath code, and server.port moves the local
        // API to the given port. stdout and stderr are merged into out.
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "--add-exports=jdk.crypto.cryptoki/sun.security.pkcs11=ALL-UNNAMED",
                "--add-exports=jdk.crypto.cryptoki/sun.security.pkcs11.wrapper=ALL-UNNAMED",
                "-Dserver.port=" + port, "-cp", System.getProperty("java.class.path"),
                ExtendToolApplication.class.getName())
                .redirectErrorStream(true).redirectOutput(out);
        // Every inherited variable whose name ends in _proxy, in any letter case, is removed, so
        // the child sees only the proxy passed here or none at all.
        builder.environment().keySet().removeIf(name -> name.toLowerCase().endsWith("_proxy"));
        if (httpProxy != null) {
            builder.environment().put("http_proxy", httpProxy);
        }
        Process agent = builder.start();
        // Polls every 200 ms for up to 60 s until the port accepts or the process dies; the final
        // check covers both a timeout and an early exit, killing the process before failing.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!answers(port) && agent.isAlive() && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
        }
        if (!answers(port)) {
            agent.destroyForcibly();
            fail("the agent did not start");
        }
        return agent;
    }

    @Test
    void withoutProxyPropertiesTheStartUsesTheProxyOfTheSystem() throws Exception {
        // A loopback socket on a free port with backlog 1 acts as the proxy: it never replies and
        // only reads the first request line that reaches it.
        try (ServerSocket proxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            int port = freePort();
            File out = new File("proxy-test.out");
            Process agent = agent(port, out, "http://127.0.0.1:" + proxy.getLocalPort());
            try {
                // the proxy is set up at the end of the start, just before SSL
                long deadline = System.currentTimeMillis() + 30_000;
                // Waits up to 30 s for this log line so the request is sent once start-up has
                // reached its proxy setup; after the deadline the test goes on anyway.
                while (!Files.readString(out.toPath()).contains("Start setting SSL context") && System.currentTimeMillis() < deadline) {
                    Thread.sleep(200);
                }
                // The request runs on its own thread because the reply stays pending while the
                // silent proxy holds the agent's call, and this thread must block in accept
                // meanwhile.
                new Thread(() -> {
                    try {
                        HTTP.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/common/getVersionInformation"))
                                .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.discarding());
                    } catch (Exception ignored) {
                        // only what reaches the proxy counts
                    }
                }).start();
                // accept gives up after 30 s with a SocketTimeoutException, failing the test if
                // nothing reached the proxy.
                proxy.setSoTimeout(30_000);
                try (Socket asked = proxy.accept()) {
                    String request = new BufferedReader(new InputStreamReader(asked.getInputStream(), StandardCharsets.US_ASCII)).readLine();
                    // Through an HTTP proxy the request line carries the absolute target URL, so
                    // finding the CA service URL here shows that the agent sent its CA call via
                    // http_proxy.
                    assertTrue(request.contains("http://127.0.0.1:8331/CA_Service/CmCaServiceForExtendTool"), request);
                }
            } finally {
                agent.destroyForcibly();
            }
        }
    }

    @Test
    void shutdownContextStopsTheAgent() throws Exception {
        int port = freePort();
        Process agent = agent(port, new File("shutdown-test.out"), null);
        try {
            try {
                HTTP.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/common/shutdownContext"))
                        .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.discarding());
            } catch (java.io.IOException closedWhileAnswering) {
                // the agent may exit before it answers
            }
            // The process must end within 30 s with exit status 0; destroyForcibly in finally only
            // acts when it did not.
            assertTrue(agent.waitFor(30, TimeUnit.SECONDS));
            assertEquals(0, agent.exitValue());
        } finally {
            agent.destroyForcibly();
        }
    }

    private static boolean answers(int port) {
        // A TCP connect that succeeds counts as answering, and the socket is closed at once.
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
