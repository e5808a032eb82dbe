/*
 * Walks every declared method of the two service interfaces and loads the request and response
 * wrapper classes their annotations name. It compares those wrappers' names and field types with
 * the method's parameter and return type. Each checked pair is added to a list that starts with
 * ObjectFactory, and the whole list goes to one JAXBContext.newInstance call at the end.
 */
package com.jalrolix.ca.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.jws.WebParam;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.junit.jupiter.api.Test;

/**
 * Builds the JAXB model of the package the way the JAX-WS runtime does, and checks that each
 * operation of both services has request and response wrappers that match it.
 */
class JaxbModelTest {

    @Test
    void everyOperationHasMatchingWrappersAndTheModelBuilds() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        classes.add(ObjectFactory.class);
        for (Class<?> sei : new Class<?>[] {CmCaServiceForExtendTool.class, CmCaServiceForToolUpdateCertMain.class}) {
            for (Method operation : sei.getDeclaredMethods()) {
                RequestWrapper request = operation.getAnnotation(RequestWrapper.class);
                ResponseWrapper response = operation.getAnnotation(ResponseWrapper.class);
                assertEquals(operation.getName(), request.localName());
                assertEquals(operation.getName() + "Response", response.localName());

                Class<?> requestClass = Class.forName(request.className());
                assertEquals(request.localName(), requestClass.getAnnotation(XmlType.class).name());
                // Takes the first annotation of the first parameter. An operation with no
                // parameter, or whose first annotation is not @WebParam, therefore fails here with
                // an exception.
                String paramName = ((WebParam) operation.getParameterAnnotations()[0][0]).name();
                // Throws NoSuchFieldException when the wrapper has no field with the WebParam's
                // name, such as requestCaUpdateCert in RequestCaUpdateCert.
                Field param = requestClass.getDeclaredField(paramName);
                assertEquals(operation.getParameterTypes()[0], param.getType(), request.className());

                Class<?> responseClass = Class.forName(response.className());
                assertEquals(response.localName(), responseClass.getAnnotation(XmlType.class).name());
                // Indexes before the length check on the next line, so a response wrapper with no
                // fields fails with ArrayIndexOutOfBoundsException instead of that assertion.
                Field result = responseClass.getDeclaredFields()[0];
                assertEquals(1, responseClass.getDeclaredFields().length, response.className());
                assertEquals("return", result.getAnnotation(XmlElement.class).name());
                assertEquals(operation.getReturnType(), result.getType(), response.className());

                classes.add(requestClass);
                classes.add(responseClass);
            }
        }
        // Fails on a field left out of propOrder, a propOrder name with no field and two
        // elements of one name.
        assertNotNull(JAXBContext.newInstance(classes.toArray(new Class<?>[0])));
    }
}
