/*
 * Creates JAX-WS client proxies for the CmCaServiceForExtendTool web service. A static initializer
 * parses a fixed WSDL URL once when the class loads. The constructors that take no URL get it from
 * __getWsdlLocation, which throws any stored parse failure; the other constructors use a location
 * and service name given by the caller. getCmCaServiceForExtendToolPort then asks the base Service
 * for a typed port proxy, with or without features.
 */
package com.jalrolix.ca.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CmCaServiceForExtendTool", wsdlLocation = "http://203.0.113.10:8331/CA_Service/CmCaServiceForExtendTool?wsdl", targetNamespace = "http://ws.ca.jalrolix.com/")
public class CmCaServiceForExtendTool_Service extends Service {

  private final static URL CMCASERVICEFOREXTENDTOOL_WSDL_LOCATION;
  private final static WebServiceException CMCASERVICEFOREXTENDTOOL_EXCEPTION;

  private final static QName CMCASERVICEFOREXTENDTOOL_QNAME =
    new QName("http://ws.ca.jalrolix.com/", "CmCaServiceForExtendTool");
  static {
    // When parsing fails, url stays null and e holds the error, so each final field gets exactly
    // one value on either path.
    URL url = null;
    WebServiceException e = null;
    try {
      url = new URL(
      "http://203.0.113.10:8331/CA_Service/CmCaServiceForExtendTool?wsdl");
    } catch (MalformedURLException ex) {
      // The parse failure is stored instead of thrown here, so the class still loads and only
      // constructors that rely on the built-in location fail.
      e = new WebServiceException(ex);
    }
    CMCASERVICEFOREXTENDTOOL_WSDL_LOCATION = url;
    CMCASERVICEFOREXTENDTOOL_EXCEPTION = e;
  }

  public CmCaServiceForExtendTool_Service(URL wsdlLocation) {
    super(wsdlLocation, CMCASERVICEFOREXTENDTOOL_QNAME);
  }

  /**
   * Lets a caller bind to a service with a different qualified name while keeping its own WSDL
   * location.
   */
  public CmCaServiceForExtendTool_Service(URL wsdlLocation, QName serviceName) {
    super(wsdlLocation, serviceName);
  }

  /**
   * Throws the stored WebServiceException here if the built-in URL could not be parsed.
   */
  public CmCaServiceForExtendTool_Service() {
    super(__getWsdlLocation(), CMCASERVICEFOREXTENDTOOL_QNAME);
  }

  public CmCaServiceForExtendTool_Service(WebServiceFeature... features) {
    super(__getWsdlLocation(), CMCASERVICEFOREXTENDTOOL_QNAME, features);
  }

  public CmCaServiceForExtendTool_Service(URL wsdlLocation,
      WebServiceFeature... features) {
    super(wsdlLocation, CMCASERVICEFOREXTENDTOOL_QNAME, features);
  }

  public CmCaServiceForExtendTool_Service(URL wsdlLocation, QName serviceName,
      WebServiceFeature... features) {
    super(wsdlLocation, serviceName, features);
  }

  /**
   * 
   * @return returns CmCaServiceForExtendTool
   */
  @WebEndpoint(name = "CmCaServiceForExtendToolPort")
  public CmCaServiceForExtendTool getCmCaServiceForExtendToolPort() {
    // The port name has to match a port declared in the WSDL for getPort to resolve it.
    return super.getPort(new QName("http://ws.ca.jalrolix.com/", "CmCaServiceForExtendToolPort"),
      CmCaServiceForExtendTool.class);
  }

  /**
   * 
   * @param features
   *          A list of {@link javax.xml.ws.WebServiceFeature} to configure on
   *          the proxy. Supported features not in the <code>features</code>
   *          parameter will have their default values.
   * @return returns CmCaServiceForExtendTool
   */
  @WebEndpoint(name = "CmCaServiceForExtendToolPort")
  public CmCaServiceForExtendTool getCmCaServiceForExtendToolPort(
      WebServiceFeature... features) {
    return super.getPort(new QName("http://ws.ca.jalrolix.com/", "CmCaServiceForExtendToolPort"),
      CmCaServiceForExtendTool.class, features);
  }

  // Rethrows the failure from parsing the built-in WSDL URL, if any.
  private static URL __getWsdlLocation() {
    if (CMCASERVICEFOREXTENDTOOL_EXCEPTION != null) {
      throw CMCASERVICEFOREXTENDTOOL_EXCEPTION;
    }
    return CMCASERVICEFOREXTENDTOOL_WSDL_LOCATION;
  }

}
