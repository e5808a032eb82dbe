/*
 * Turns exceptions that escape Spring REST controllers into an ObjectResponse that carries an
 * error code. A PKCS11DriverConnectException keeps the ObjectError it was built with, and any
 * other exception is reported as PROCESS_ERROR.
 */
package com.jalrolix.ca.tool.exception;

import com.jalrolix.ca.tool.bo.ObjectError;
import com.jalrolix.ca.tool.bo.ObjectResponse;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.context.request.WebRequest;

@RestControllerAdvice
public class GlobalExceptionHandler {
	
	@ExceptionHandler(Exception.class)
	public ObjectResponse handleAllException(Exception ex, WebRequest request) {
		ObjectResponse objectResponse = new ObjectResponse();
		objectResponse.setObjectError(ObjectError.PROCESS_ERROR);
		return objectResponse;
	}
	
	/**
	 * Spring uses the handler declared for the closest exception type, so driver connection
	 * failures come here rather than to the Exception handler above.
	 */
	@ExceptionHandler(PKCS11DriverConnectException.class)
	public ObjectResponse handlePKCS11DriverConnectException(PKCS11DriverConnectException ex, WebRequest request) {
		ObjectResponse objectResponse = new ObjectResponse();
		objectResponse.setObjectError(ex.getObjectError());
		return objectResponse;
	}
	
}
