/*
 * Stand-in for be.fedict.eid.applet.service.signer.TemporaryDataStorage of the eID applet service
 * (not served by any registry): the members the project's OoxmlTemporaryDataStorage classes implement.
 */
package be.fedict.eid.applet.service.signer;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * Holds the document data and attributes of one signing between its pre-sign and post-sign steps.
 */
public interface TemporaryDataStorage {

	OutputStream getTempOutputStream();

	InputStream getTempInputStream();

	void setAttribute(String attributeName, Serializable attributeValue);

	Serializable getAttribute(String attributeName);
}
