/*
 * Pairs a PKCS#11 key object with an X.509 certificate object so they can be passed around
 * together, and both can be replaced through setters.
 */
package com.jalrolix.ca.tool.token;

import iaik.pkcs.pkcs11.objects.Key;
import iaik.pkcs.pkcs11.objects.X509PublicKeyCertificate;

/**
 * A key/certificate combination.
 */
public class KeyAndCertificate {

	/**
	 * The key.
	 */
	protected Key key_;

	/* chung thu so */
	protected X509PublicKeyCertificate certificate_;

	/**
	 * Neither argument is checked, so either one may be null.
	 */
	public KeyAndCertificate(Key key, X509PublicKeyCertificate certificate) {
		this.key_ = key;
		this.certificate_ = certificate;
	}

	public X509PublicKeyCertificate getCertificate() {
		return this.certificate_;
	}

	public void setCertificate(X509PublicKeyCertificate certificate) {
		this.certificate_ = certificate;
	}

	public Key getKey() {
		return this.key_;
	}

	public void setKey(Key key) {
		this.key_ = key;
	}
}
