/*
 * Keeps an in-memory byte buffer and a name-to-value attribute map for the signer library's
 * TemporaryDataStorage contract. Bytes written through the output stream build up in one buffer,
 * and each call for an input stream reads a snapshot of what has been written so far, so all
 * writes must come before the read that needs them.
 */
package com.jalrolix.van.signature.ooxml;

import be.fedict.eid.applet.service.signer.TemporaryDataStorage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * In memory temporary data storage for the applet service.
 */
class OoxmlTemporaryDataStorage implements TemporaryDataStorage {

	private Logger logger = Logger.getLogger(OoxmlTemporaryDataStorage.class);
    private ByteArrayOutputStream outputStream;


    private Map<String, Serializable> attributes;


    public OoxmlTemporaryDataStorage() {
        this.outputStream = new ByteArrayOutputStream();
        this.attributes = new HashMap<String, Serializable>();
    }



    @Override
    public InputStream getTempInputStream() {
        // toByteArray copies the current contents, so a stream returned here does not see bytes
        // written after the call.
        return new ByteArrayInputStream(this.outputStream.toByteArray());
    }

    public OutputStream getTempOutputStream() {
        // The same buffer is returned on every call and never reset, so bytes from separate calls
        // are appended to each other.
        return this.outputStream;
    }

    public Serializable getAttribute(String attributeName) {
        return this.attributes.get(attributeName);
    }

    public void setAttribute(String attributeName, Serializable attributeValue) {
        // Setting a name that already exists replaces its earlier value.
        this.attributes.put(attributeName, attributeValue);
    }
}
