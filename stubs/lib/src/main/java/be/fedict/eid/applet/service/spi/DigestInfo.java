/*
 * Stand-in for be.fedict.eid.applet.service.spi.DigestInfo of the eID applet service (not served by
 * any registry): the digest a signing service hands out to be signed.
 */
package be.fedict.eid.applet.service.spi;

import java.io.Serializable;

public class DigestInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The digest to sign, without any DigestInfo prefix.
	 */
	public final byte[] digestValue;

	/**
	 * Java name of the digest algorithm, e.g. SHA-1.
	 */
	public final String digestAlgo;

	public DigestInfo(byte[] digestValue, String digestAlgo) {
		this.digestValue = digestValue;
		this.digestAlgo = digestAlgo;
	}
}
