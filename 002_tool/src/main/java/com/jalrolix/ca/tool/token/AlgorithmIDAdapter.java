/*
 * Extends an IAIK AlgorithmID so that a preset Signature object can be returned in place of one
 * looked up by algorithm. Only the wrapped ID's algorithm is passed to the parent constructor.
 */
package com.jalrolix.ca.tool.token;

import iaik.asn1.structures.AlgorithmID;

import java.security.NoSuchAlgorithmException;
import java.security.Signature;

public class AlgorithmIDAdapter extends AlgorithmID {

	/* delegate */
	protected AlgorithmID delegate_;

	protected Signature signatureEngine_;

	public AlgorithmIDAdapter(AlgorithmID delegate) {
		super(delegate.getAlgorithm());
		this.delegate_ = delegate;
	}

	public Signature getSignatureInstance() throws NoSuchAlgorithmException {
		// Falls back to the parent's lookup until setSignatureInstance has supplied an engine.
		return this.signatureEngine_ != null ? this.signatureEngine_ : super.getSignatureInstance();
	}

	/**
	 * @param signature
	 */
	public void setSignatureInstance(Signature signature) {
		this.signatureEngine_ = signature;
	}

	/**
	 * @param providerName
	 */
	public Signature getSignatureInstance(String providerName) throws NoSuchAlgorithmException {
		// A null provider goes to the no-argument method so that a preset engine is still used; a
		// named provider always skips the preset engine.
		if (providerName == null) {
			return this.getSignatureInstance();
		}

		return super.getSignatureInstance(providerName);
	}
}
