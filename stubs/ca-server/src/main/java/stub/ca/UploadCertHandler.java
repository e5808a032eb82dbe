/*
 * Stand-in for the CA's signing servlet that St3UsbToken.uploadCertToServer posts to (part of the CA's
 * back-office host, which is not rebuilt): it reads the Java-serialized certificate chain and answers a
 * serialized ServletResultBean computed from it. Registered by CaServer at /CA_Service/uploadCert.
 */
package stub.ca;

import com.jalrolix.van.applet.ServletResultBean;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

final class UploadCertHandler implements HttpHandler {

    public static final String PATH = "/CA_Service/uploadCert";

    private final CaStore store;

    UploadCertHandler(CaStore store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        ServletResultBean result;
        try (ObjectInputStream in = new ObjectInputStream(exchange.getRequestBody())) {
            result = check((X509Certificate) ((Certificate[]) in.readObject())[0]);
        } catch (Exception e) {
            result = answer(1, "No certificate chain in the request: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, 0);
        try (ObjectOutputStream out = new ObjectOutputStream(exchange.getResponseBody())) {
            out.writeObject(result);
        }
    }

    /** resultCode 0: accepted, and the certificate is then known to the server; 2: not issued by this CA; 3: not valid now. */
    private ServletResultBean check(X509Certificate cert) {
        String serial = CaStore.serialOf(cert);
        try {
            cert.verify(store.caCert.getPublicKey());
        } catch (GeneralSecurityException e) {
            return answer(2, "Certificate " + serial + " was not issued by this CA");
        }
        try {
            cert.checkValidity();
        } catch (GeneralSecurityException e) {
            return answer(3, "Certificate " + serial + " is not valid now");
        }
        synchronized (store) {
            store.record(cert);
        }
        return answer(0, "Certificate " + serial + " received");
    }

    private static ServletResultBean answer(int code, String description) {
        ServletResultBean result = new ServletResultBean();
        result.setResultCode(code);
        result.setDescription(description);
        return result;
    }
}
