/*
 * Query node for a variable name stored without its question mark; toString adds the mark back,
 * and visitWith calls visitVariable.
 */
package com.galvofen.support.rdql;

public class RdqlVariable extends RdqlNode {

	private final String _variableName;

	public RdqlVariable(String variableName) {
		_variableName = variableName;
	}

	public Object visitWith(RdqlVisitor visitor) {
		return visitor.visitVariable(_variableName);
	}

	public String toString() {
		return "?" + _variableName;
	}
}
