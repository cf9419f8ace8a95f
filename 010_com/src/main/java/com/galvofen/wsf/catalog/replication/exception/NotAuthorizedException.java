/*
 * Signals a server failure caused by rejected credentials, keeping the basic-auth details so the
 * message can name the user.
 */
package com.galvofen.wsf.catalog.replication.exception;

import com.galvofen.framework.triples.replication.ServerFailureException;
import com.galvofen.wsf.catalog.replication.BasicAuthInfo;

public class NotAuthorizedException extends ServerFailureException {
	
	private BasicAuthInfo _authInfo = null;

	public NotAuthorizedException(Throwable cause, BasicAuthInfo authInfo) {
		super(cause);
		_authInfo = authInfo;
	}

	public String getMessage() {
		// The username comes from the stored authInfo, so it must be non-null when getMessage is
		// called.
		return new StringBuffer().append("User with name=").append(_authInfo.getUsername()).
									append(" does not have correct credentials for authorization. ").
									append(super.getMessage()).toString();
	}
}
