/*
 * Declares a check of a request's hash algorithm that returns an ObjectError describing any
 * problem.
 */
package com.jalrolix.ca.tool.service;

import com.jalrolix.ca.tool.bo.ObjectError;
import com.jalrolix.ca.tool.bo.ObjectRequest;

public interface CommonService {
	
	ObjectError validateHashAlg(ObjectRequest objectRequest);

}
