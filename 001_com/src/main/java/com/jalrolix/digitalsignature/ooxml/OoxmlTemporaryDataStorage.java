/*
 * Keeps temporary signing data in memory: written bytes go to one shared buffer, and named
 * serializable attributes go to a map.
 */
package com.jalrolix.digitalsignature.ooxml;

import be.fedict.eid.applet.service.signer.TemporaryDataStorage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

class OoxmlTemporaryDataStorage implements TemporaryDataStorage {

    /**
     * Every getTempOutputStream call returns this same buffer, so all writers append to one byte
     * sequence.
     */
    private ByteArrayOutputStream outputStream;
    private Map<String, Serializable> attributes;

    /**
     * Default constructor.
     */
    public OoxmlTemporaryDataStorage() {
        this.outputStream = new ByteArrayOutputStream();
        this.attributes = new HashMap<String, Serializable>();
    }

    @Override
    public InputStream getTempInputStream() {
        // Each call copies the bytes written so far, so later writes do not appear in a stream
        // already handed out.
        return new ByteArrayInputStream(this.outputStream.toByteArray());
    }

    @Override
    public OutputStream getTempOutputStream() {
        return this.outputStream;
    }

    @Override
    public Serializable getAttribute(String attributeName) {
        return this.attributes.get(attributeName);
    }

    @Override
    public void setAttribute(String attributeName, Serializable attributeValue) {
        // A repeated name replaces the earlier value.
        this.attributes.put(attributeName, attributeValue);
    }
}
