package com.jalrolix.ca.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Client stub for the service named here. The constructors without a URL fall back to the built-in
 * WSDL location in this annotation's twin constant below.
 */
@WebServiceClient(name = "CmCaServiceForExtendTool", 
                  wsdlLocation = "http://203.0.113.10:8331/CA_Service/CmCaServiceForExtendTool?wsdl",
                  targetNamespace = "http://ws.ca.jalrolix.com/") 
public class CmCaServiceForExtendTool_Service extends Service {

    private static final URL WSDL_LOCATION;
    private static final WebServiceException WSDL_EXCEPTION;

    /**
     * Used by every constructor that takes no serviceName. It must match the service declared in
     * the WSDL, or creating the Service fails.
     */
    private static final QName SERVICE = new QName("http://ws.ca.jalrolix.com/", "CmCaServiceForExtendTool");
    static {
        URL url = null;
        WebServiceException e = null;
        // A malformed default URL is stored rather than thrown, so the class still loads for
        // callers that pass their own WSDL URL.
        try {
            url = new URL("http://203.0.113.10:8331/CA_Service/CmCaServiceForExtendTool?wsdl");
        } catch (MalformedURLException ex) {
            // deferred until a constructor needs the default WSDL location
            e = new WebServiceException(ex);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = e;
    }

    public CmCaServiceForExtendTool_Service(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public CmCaServiceForExtendTool_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public CmCaServiceForExtendTool_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CmCaServiceForExtendTool_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * Throws the stored WebServiceException if the default URL failed to parse.
     */
    public CmCaServiceForExtendTool_Service() {
        super(__getWsdlLocation(), SERVICE);
    }

    public CmCaServiceForExtendTool_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }
    

    @WebEndpoint(name = "CmCaServiceForExtendToolPort")
    public CmCaServiceForExtendTool getCmCaServiceForExtendToolPort() {
        // The port name must match a port in the WSDL. A new QName is built on each call.
        return super.getPort(new QName("http://ws.ca.jalrolix.com/", "CmCaServiceForExtendToolPort"),
                CmCaServiceForExtendTool.class);
    }

    @WebEndpoint(name = "CmCaServiceForExtendToolPort")
    public CmCaServiceForExtendTool getCmCaServiceForExtendToolPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.ca.jalrolix.com/", "CmCaServiceForExtendToolPort"),
                CmCaServiceForExtendTool.class, features);
    }

    /**
     * Only the no-URL constructors use this, so the parse failure surfaces on their first use and
     * on every use after.
     */
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
