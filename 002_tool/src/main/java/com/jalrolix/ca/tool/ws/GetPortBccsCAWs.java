/*
 * Creates JAX-WS client ports for two services in the same namespace from a WSDL URL, and sets
 * request and connect timeouts on each port's request context. Both methods follow the same steps
 * and differ only in service name and port interface. A malformed URL is logged and yields null,
 * while failures from Service.create or getPort propagate to the caller.
 */
package com.jalrolix.ca.tool.ws;

import com.jalrolix.ca.ws.CmCaServiceForExtendTool;
import com.jalrolix.ca.ws.CmCaServiceForToolUpdateCertMain;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Get Port Bccs Ws
 */
public class GetPortBccsCAWs {

	/**
	 * Millisecond values kept as strings and parsed with Integer.valueOf when set: 600000 gives
	 * ten minutes to wait for a response, and 100000 gives 100 seconds to connect.
	 */
	public static final String WS_REQUEST_TIMEOUT = "600000";    /*Thoi gian timeout xu ly request*/
	public static final String WS_CONNECT_TIMEOUT = "100000";    /*Thoi gian tao ket noi*/

	private static final Logger LOGGER = LoggerFactory.getLogger(GetPortBccsCAWs.class);
	private static final QName EXTEND_SERVICE_QNAME = new QName("http://ws.ca.jalrolix.com/", "CmCaServiceForExtendTool");
	private static final QName OFFSET_SERVICE_QNAME = new QName("http://ws.ca.jalrolix.com/", "CmCaServiceForToolUpdateCertMain");

	private static volatile GetPortBccsCAWs instance;

	private GetPortBccsCAWs() {
	}

	/**
	 * Lazily creates the single instance. The class holds no state, so the instance only groups
	 * the two factory methods.
	 */
	public static GetPortBccsCAWs getInstance() {
		if (instance == null) {
			instance = new GetPortBccsCAWs();
		}
		return instance;
	}

	public CmCaServiceForExtendTool getPort(String wsUrl) {
		try {
			URL url = new URL(wsUrl);
			// Service.create reads the WSDL from url, so a network failure surfaces here as an
			// unchecked exception that this method does not catch.
			Service service = Service.create(url, EXTEND_SERVICE_QNAME);
			CmCaServiceForExtendTool port = service.getPort(CmCaServiceForExtendTool.class);
			Map<String, Object> requestContext = ((BindingProvider) port).getRequestContext();
			// These keys are the ones read by the JAX-WS implementation bundled with the JDK.
			requestContext.put("com.sun.xml.internal.ws.request.timeout", Integer.valueOf(WS_REQUEST_TIMEOUT)); //thời gian đợi gọi tới service response trả về
			requestContext.put("com.sun.xml.internal.ws.connect.timeout", Integer.valueOf(WS_CONNECT_TIMEOUT)); //thời gian đợi kết nối tới sevice
			return port;
		} catch (MalformedURLException ex) {
			LOGGER.error("GetPortBccsCAWs.getPort(): Error Web service BCCS_CA", ex);
		}
		return null;
	}

	public CmCaServiceForToolUpdateCertMain getPortOffset(String wsUrl) {
		try {
			URL url = new URL(wsUrl);
			// BccsWSOffset caches the port returned here and sends every offset request through
			// it.
			Service service = Service.create(url, OFFSET_SERVICE_QNAME);
			CmCaServiceForToolUpdateCertMain port = service.getPort(CmCaServiceForToolUpdateCertMain.class);
			Map<String, Object> requestContext = ((BindingProvider) port).getRequestContext();
			requestContext.put("com.sun.xml.internal.ws.request.timeout", Integer.valueOf(WS_REQUEST_TIMEOUT)); //thời gian đợi gọi tới service response trả về
			requestContext.put("com.sun.xml.internal.ws.connect.timeout", Integer.valueOf(WS_CONNECT_TIMEOUT)); //thời gian đợi kết nối tới sevice
			return port;
		} catch (MalformedURLException ex) {
			LOGGER.error("GetPortBccsCAWs.getPort(): Error Web service BCCS_CA", ex);
		}
		return null;
	}

}
