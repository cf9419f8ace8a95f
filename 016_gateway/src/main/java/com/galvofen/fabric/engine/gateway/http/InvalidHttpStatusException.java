/*
 * Gateway exception for an HTTP status code the invoker refused, keeping the code both in the
 * message text and for getStatusCode.
 */
package com.galvofen.fabric.engine.gateway.http;

import com.galvofen.fabric.engine.gateway.GatewayException;

public class InvalidHttpStatusException extends GatewayException {
	private int _statusCode;
	
	public InvalidHttpStatusException(int statusCode) {
		super("Invalid status response code: " + statusCode);
		_statusCode = statusCode;
	}

	/**
	 * @return Returns the statusCode.
	 */
	public int getStatusCode() {
		return _statusCode;
	}
}
