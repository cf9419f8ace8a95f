/*
 * Query node for a full URI; it is shown in angle brackets and dispatched to visitUri.
 */
package com.galvofen.support.rdql;

public class RdqlUri extends RdqlNode {

	private final String _uri;

	public RdqlUri(String uri) {
		_uri = uri;
	}

	public Object visitWith(RdqlVisitor visitor) {
		return visitor.visitUri(_uri);
	}

	public String toString() {
		return "<" + _uri + ">";
	}
}
