/*
 * Query literal node holding an XSD type URI and a value; the lexical constructor converts the
 * typed lexical text to a canonical Java object through the shared RdfToJavaMapper, and visitors
 * receive both the type and that value.
 */
package com.galvofen.support.rdql;

import com.galvofen.support.rdf.RdfToJavaMapper;
import com.galvofen.wsf.support.types.TypedLexicalValue;

public class RdqlLiteral extends RdqlNode {

	private static final RdfToJavaMapper R2J = RdfToJavaMapper.getInstance();

	private final String _xsdType;
	private final Object _value;


	public RdqlLiteral(String xsdType, String lexical) {
		this(xsdType, R2J.convertToCanonical(new TypedLexicalValue(xsdType, lexical)));
	}

	public RdqlLiteral(String xsdType, Object value) {
		_xsdType = xsdType;
		_value = value;
	}

	public Object visitWith(RdqlVisitor visitor) {
		return visitor.visitLiteral(_xsdType, _value);
	}

	public String toString() {
		// Renders the value and the type joined by a single caret, for example 5^ followed by the
		// type URI.
		return _value + "^" + _xsdType;
	}
}
