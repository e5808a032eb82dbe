/*
 * Signs a spreadsheet in the order XLSXDigitalSignature needs: digest from the source file, RSA
 * signature with the given key, then insertion into the destination. All steps use one signer
 * instance, so the service stored by createHash reaches insertSignature.
 */
package com.zentatix.ca.excel;

import com.jalrolix.van.signature.ooxml.XLSXDigitalSignature;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.cert.Certificate;

import org.apache.log4j.Logger;

public class ExcelSigner {
	private Logger logger = Logger.getLogger(ExcelSigner.class);
	
	public void signExel(String src, String dest, Certificate[] chain, PrivateKey pk) throws FileNotFoundException, IOException, Exception{
        
        XLSXDigitalSignature signer = new XLSXDigitalSignature(pk, chain);
        byte[] hash = signer.createHash(src);
        byte[] signatureValue = signer.signOOXMLDigest(hash);
        // Failure here shows only as a false return value and a log entry, and this method does
        // not pass that value on.
        signer.insertSignature(signatureValue, dest);
     
	}

}
