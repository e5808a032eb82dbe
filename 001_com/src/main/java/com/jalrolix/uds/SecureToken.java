/*
 * Contract for a hardware key store: list its tokens, log in to one with a PIN, then read its
 * store and private key entries. Closing it logs out.
 */
package com.jalrolix.uds;

import com.jalrolix.van.applet.MessageCode;

import java.io.Closeable;
import java.security.KeyStore;
import java.util.ArrayList;

public interface SecureToken extends Closeable {
	public abstract MessageCode initKey(String pin, Token token)
			throws Exception;

	public abstract ArrayList<Token> getTokens();

	public abstract ArrayList<KeyStore.PrivateKeyEntry> getCertificate()
			throws Exception;

	public abstract KeyStore getStore();

	public boolean isLogin();
}
