/*
 * Signs the Word document at src into dest in a single call to the library's OoxmlSignature,
 * passing the given key, chain and a fixed SignatureParameter.
 */
package com.zentatix.ca.word;

import com.jalrolix.digitalsignature.SignatureParameter;
import com.jalrolix.digitalsignature.ooxml.OoxmlSignature;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.cert.Certificate;

import org.apache.log4j.Logger;

public class WordSigner {
	private Logger logger = Logger.getLogger(WordSigner.class);

	

	public void signWord(String src, String dest, Certificate[] chain, PrivateKey pk) throws FileNotFoundException, IOException,Exception{
		// The destination file is created before signing starts, so it exists even if signing then
		// fails.
		FileOutputStream os = new FileOutputStream(dest);
        OoxmlSignature signature = new OoxmlSignature();
		SignatureParameter parameter = new SignatureParameter("test");
	    signature.sign(src, pk, chain, parameter, os);
	}
}
