/*
 * Unchecked exception that carries an ObjectError, which GlobalExceptionHandler copies into the
 * response.
 */
package com.jalrolix.ca.tool.exception;

import com.jalrolix.ca.tool.bo.ObjectError;

import lombok.Getter;

@Getter
public class PKCS11DriverConnectException extends RuntimeException{
	
	private final ObjectError objectError;
	
	public PKCS11DriverConnectException (String message, Throwable cause, ObjectError objectError) {
        super(message, cause);
        this.objectError = objectError;
    }
	
	/**
	 * Message and cause stay null here, so only the error code is kept.
	 */
	public PKCS11DriverConnectException (ObjectError objectError) {
       this.objectError = objectError;
    }
}
