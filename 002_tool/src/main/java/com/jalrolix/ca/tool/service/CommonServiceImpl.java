/*
 * Checks the hash algorithm named in an ObjectRequest. It returns REQUEST_NULL for a missing
 * request, HASH_ALG_INVALID for a name it does not accept, and null when the algorithm is
 * acceptable.
 */
package com.jalrolix.ca.tool.service;

import com.jalrolix.ca.tool.bo.ObjectError;
import com.jalrolix.ca.tool.bo.ObjectRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CommonServiceImpl implements CommonService {

	private static final Logger logger = LoggerFactory.getLogger(CommonServiceImpl.class);
	
	@Override
	public ObjectError validateHashAlg(ObjectRequest objectRequest) {
		ObjectError objectError;
		try {
			if (objectRequest == null) {
				objectError = ObjectError.REQUEST_NULL;
			} else {
				// An absent algorithm is accepted. Otherwise the trimmed name must equal SHA1,
				// SHA256, SHA384 or SHA512 ignoring case, so " sha256 " passes while "SHA-256"
				// gives HASH_ALG_INVALID.
				if (objectRequest.getHashAlg() == null || "SHA1".equalsIgnoreCase(objectRequest.getHashAlg().trim()) 
						|| "SHA256".equalsIgnoreCase(objectRequest.getHashAlg().trim())
						|| "SHA384".equalsIgnoreCase(objectRequest.getHashAlg().trim()) 
						|| "SHA512".equalsIgnoreCase(objectRequest.getHashAlg().trim()) ) {
					objectError = null;
				} else {
					objectError = ObjectError.HASH_ALG_INVALID;
				}
			}
		} catch (Exception e) {
			// The error is logged with its stack trace, and the method then returns null, the same
			// value it returns for a valid algorithm.
			logger.error("ValidateHashAlg error: {}", e.getMessage(),e);
			objectError = null;
		}
		
		return objectError;
	}

}
