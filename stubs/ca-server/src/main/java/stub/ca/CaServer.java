/*
 * Stand-in for the CA's back-office SOAP server (a host that is not rebuilt). It publishes both
 * services the agent calls on 127.0.0.1, keeps its state in memory per certificate serial and
 * issues real certificates signed by its own CA key (ca/ca-cert.pem).
 *
 * Start:  java -jar stubs/ca-server/target/ca-server-1.0.jar [port]
 *         port: the first argument, else the system property ca.server.port, else "port" in
 *         ca-server.properties (8331).
 *   http://127.0.0.1:<port>/CA_Service/CmCaServiceForExtendTool?wsdl         (ws.extend)
 *   http://127.0.0.1:<port>/CA_Service/CmCaServiceForToolUpdateCertMain?wsdl (ws.offset)
 *   http://127.0.0.1:<port>/CA_Service/pay?orderId=...  payment page of urlVtpay (never pays)
 *   http://127.0.0.1:<port>/CA_Service/uploadCert       signing servlet of St3UsbToken.uploadCertToServer
 *
 * Java API for in-process tests:
 *   CaServer server = CaServer.start(0);      // 0: a free port; start(8331) for the settings' port
 *   server.getPort(); server.extendUrl(); server.offsetUrl();   // the ?wsdl addresses above
 *   server.markPaid(serialOrOrderId);         // test code only: marks that renewal order paid
 *   server.stop();
 * Payment is a billing service: over the network checkTransactionVtpay answers unpaid until test
 * code has called markPaid.
 */
package stub.ca;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.ws.Endpoint;

import stub.ca.CaStore.Order;

public final class CaServer {

    public static final String EXTEND_PATH = "/CA_Service/CmCaServiceForExtendTool";
    public static final String OFFSET_PATH = "/CA_Service/CmCaServiceForToolUpdateCertMain";
    public static final String PAY_PATH = "/CA_Service/pay";

    private final HttpServer http;
    private final ExecutorService executor;
    private final CaStore store;
    private final List<Endpoint> endpoints = new ArrayList<>();

    private CaServer(HttpServer http, ExecutorService executor, CaStore store) {
        this.http = http;
        this.executor = executor;
        this.store = store;
    }

    public static void main(String[] args) throws Exception {
        String port = args.length > 0 ? args[0] : System.getProperty("ca.server.port", new CaStore().settings.getProperty("port", "8331"));
        CaServer server = start(Integer.parseInt(port.trim()));
        System.out.println("CA server stand-in: " + server.extendUrl() + " and " + server.offsetUrl());
    }

    /** Starts a server on 127.0.0.1:port (0: a free port) with a fresh, empty state. */
    public static CaServer start(int port) throws IOException {
        CaStore store;
        try {
            store = new CaStore();
        } catch (Exception e) {
            throw new IOException("cannot load the stand-in's settings, data or keys", e);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        CaServer server = new CaServer(http, executor, store);
        store.baseUrl = "http://127.0.0.1:" + server.getPort();
        server.publish(new ExtendToolService(store), EXTEND_PATH);
        server.publish(new UpdateCertService(store), OFFSET_PATH);
        http.createContext(PAY_PATH, server::payPage);
        // The upload-certificate servlet (St3UsbToken.uploadCertToServer):
        http.createContext(UploadCertHandler.PATH, new UploadCertHandler(store));
        http.start();
        return server;
    }

    private void publish(Object implementation, String path) {
        Endpoint endpoint = Endpoint.create(implementation);
        endpoint.publish(http.createContext(path));
        endpoints.add(endpoint);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String extendUrl() {
        return store.baseUrl + EXTEND_PATH + "?wsdl";
    }

    public String offsetUrl() {
        return store.baseUrl + OFFSET_PATH + "?wsdl";
    }

    /** For test code only: marks the renewal order of that certificate serial (or with that processOrderId) paid. */
    public void markPaid(String serialOrOrderId) {
        synchronized (store) {
            Order order = findOrder(serialOrOrderId);
            if (order == null) {
                throw new IllegalArgumentException("no renewal order for " + serialOrOrderId);
            }
            order.paid = true;
        }
    }

    private Order findOrder(String serialOrOrderId) {
        for (Order o : store.orders.values()) {
            if (o.id.equals(serialOrOrderId) || o.serial.equalsIgnoreCase(serialOrOrderId.replaceFirst("^0+(?=.)", ""))) {
                return o;
            }
        }
        return null;
    }

    public void stop() {
        endpoints.forEach(Endpoint::stop);
        http.stop(0);
        executor.shutdownNow();
    }

    /** The payment page urlVtpay opens: it shows the order's payment status and takes no payment. */
    private void payPage(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String id = query != null && query.startsWith("orderId=") ? query.substring("orderId=".length()) : "";
        String text;
        synchronized (store) {
            Order order = findOrder(id);
            text = order == null ? "Unknown order " + id
                    : "Order " + order.id + " (certificate " + order.serial + "): " + (order.paid ? "paid" : "not paid")
                    + ". The stand-in CA server takes no payments.";
        }
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
