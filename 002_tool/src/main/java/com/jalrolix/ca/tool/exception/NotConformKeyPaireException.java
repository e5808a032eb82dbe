/*
 * Checked exception that carries only a message, so callers must declare it or catch it.
 */
package com.jalrolix.ca.tool.exception;

public class NotConformKeyPaireException extends Exception{
	
	public NotConformKeyPaireException(String message){
		super(message);
	}	

}
