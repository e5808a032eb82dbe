/*
 * Stand-in for be.fedict.eid.applet.service.signer.ooxml.OOXMLProvider of the eID applet service (not
 * served by any registry): installs the XML-DSig transform that OOXML package signatures use. The
 * transform itself is Apache POI's RelationshipTransformService, named here by class name.
 */
package be.fedict.eid.applet.service.signer.ooxml;

import java.security.Provider;
import java.security.Security;

public class OOXMLProvider extends Provider {

	private static final long serialVersionUID = 1L;

	public static final String NAME = "OOXMLProvider";

	private static final String TRANSFORM_URI = "http://schemas.openxmlformats.org/package/2006/RelationshipTransform";

	private OOXMLProvider() {
		super(NAME, "1.0", "OOXML Security Provider");
		put("TransformService." + TRANSFORM_URI, "org.apache.poi.poifs.crypt.dsig.services.RelationshipTransformService");
		put("TransformService." + TRANSFORM_URI + " MechanismType", "DOM");
	}

	/**
	 * Adds the provider once; later calls leave the installed one in place.
	 */
	public static void install() {
		if (Security.getProvider(NAME) == null) {
			Security.addProvider(new OOXMLProvider());
		}
	}
}
