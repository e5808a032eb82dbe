package com.jalrolix.ca.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalrolix.ca.tool.bo.ObjectError;
import com.jalrolix.ca.tool.bo.ObjectRequest;
import com.jalrolix.ca.tool.bo.Pkcs11Secure;
import com.jalrolix.ca.tool.controller.SessionManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;

import org.junit.jupiter.api.BeforeAll;

import stub.ca.CaServer;

/**
 * Starts, once per test run, what the agent's jobs need: a token made by stubs/token/make-token.sh in
 * the working folder (target/agent), the CA server stand-in on a free port, and the agent itself as
 * its user starts it (ExtendToolApplication.main with option 1 and the token's serial), its local API
 * on a free port. Requests are posted as the portal posts them: form fields.
 */
abstract class AgentTestSupport {

    static final String PIN = "12345678";
    static final String TIN = "0100000001";
    static final ObjectMapper JSON = new ObjectMapper();
    static final HttpClient HTTP = HttpClient.newHttpClient();

    static String serial;
    static Path tokenCert;
    static CaServer ca;
    static String api;

    @BeforeAll
    static void startAgent() throws Exception {
        if (api != null) {
            return;
        }
        Path work = Paths.get("").toAbsolutePath();
        Process script = new ProcessBuilder(System.getProperty("basedir") + "/../stubs/token/make-token.sh",
                "-t", TIN, "-p", PIN, work.toString())
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String printed = new String(script.getInputStream().readAllBytes(), StandardCharsets.US_ASCII).trim();
        if (script.waitFor() != 0) {
            throw new IllegalStateException("make-token.sh failed");
        }
        serial = new BigInteger(printed, 16).toString(16);
        tokenCert = work.resolve("token/certs/" + printed + ".pem");
        ca = CaServer.start(0);
        // a log of four days ago, which the start deletes (it keeps three days)
        Files.createDirectories(work.resolve("logs"));
        Files.setLastModifiedTime(Files.writeString(work.resolve("logs/old.log"), "old"),
                FileTime.from(Instant.now().minus(4, ChronoUnit.DAYS)));

        System.setProperty("server.port", "0");
        ExtendToolApplication.main(new String[] {"1", serial});
        ExtendToolApplication.URL_WS_1 = ca.extendUrl();
        ExtendToolApplication.URL_WS_OFFSET_1 = ca.offsetUrl();
        api = "http://127.0.0.1:" + ExtendToolApplication.ctx.getEnvironment().getProperty("local.server.port");
    }

    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * POSTs form fields (name, value, name, value ...), each URL-encoded, to the agent's local API; nested
     * ones by their property paths (customerCa.name, listRecord[0].recordCode).
     */
    static JsonNode post(String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpResponse<String> response = HTTP.send(HttpRequest.newBuilder(URI.create(api + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(),
                HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() != 200) {
            throw new IllegalStateException(path + " answered " + response.statusCode() + ": " + response.body());
        }
        return response.body().isEmpty() ? null : JSON.readTree(response.body());
    }

    static int errorCode(JsonNode response) {
        return response.path("error").path("errorCode").asInt();
    }

    /** A new session whose PIN for the token's certificate is already known (no PIN dialog). */
    static String sessionWithPin(String pin) throws Exception {
        String sessionId = post("/common/getSession").get("sessionId").asText();
        ObjectRequest request = new ObjectRequest();
        request.setSessionId(sessionId);
        SessionManager.getPkcs11SecureFromSession(request).put(serial, new Pkcs11Secure(pin));
        return sessionId;
    }

    static String tokenCertBase64() throws IOException {
        return Files.readString(tokenCert).replaceAll("-----[A-Z ]+-----|\\s", "");
    }

    static X509Certificate certificate(String base64) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
    }

    /** signHash with the certificate's serial, its PIN known to the session, gives a signature its key verifies. */
    static void assertSignHashVerifies(String certBase64) throws Exception {
        X509Certificate cert = certificate(certBase64);
        String serialNumber = cert.getSerialNumber().toString(16);
        String sessionId = post("/common/getSession").get("sessionId").asText();
        ObjectRequest request = new ObjectRequest();
        request.setSessionId(sessionId);
        SessionManager.getPkcs11SecureFromSession(request).put(serialNumber, new Pkcs11Secure(PIN));
        byte[] data = "document".getBytes(StandardCharsets.UTF_8);
        JsonNode response = post("/common/signHash", "sessionId", sessionId, "serialNumber", serialNumber,
                "hashBase64", Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(data)),
                "hashAlg", "SHA256");
        assertEquals(ObjectError.SUCCESS.getErrorCode(), errorCode(response), response.toString());
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(cert.getPublicKey());
        verifier.update(data);
        assertTrue(verifier.verify(Base64.getDecoder().decode(response.get("signatureBase64").asText())));
    }
}
