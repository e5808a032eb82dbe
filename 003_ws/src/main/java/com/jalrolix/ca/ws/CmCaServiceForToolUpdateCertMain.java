package com.jalrolix.ca.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The CA's offset service: re-issue of certificates whose validity was cut short. Every step goes
 * through the one operation; the request's typecode says which step it is.
 */
@WebService(name = "CmCaServiceForToolUpdateCertMain", targetNamespace = "http://ws.ca.jalrolix.com/")
public interface CmCaServiceForToolUpdateCertMain {


    /**
     *
     * @param input
     * @return
     *     returns com.jalrolix.ca.ws.RequestToolOffsetCertResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "requestCaUpdateCert", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.RequestCaUpdateCert")
    @ResponseWrapper(localName = "requestCaUpdateCertResponse", targetNamespace = "http://ws.ca.jalrolix.com/", className = "com.jalrolix.ca.ws.RequestCaUpdateCertResponse")
    @Action(input = "http://ws.ca.jalrolix.com/CmCaServiceForToolUpdateCertMain/requestCaUpdateCertRequest", output = "http://ws.ca.jalrolix.com/CmCaServiceForToolUpdateCertMain/requestCaUpdateCertResponse")
    public RequestToolOffsetCertResponse requestCaUpdateCert(
        @WebParam(name = "requestCaUpdateCert", targetNamespace = "")
        RequestToolOffsetCert input);

}
