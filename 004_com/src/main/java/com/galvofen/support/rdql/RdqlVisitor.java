/*
 * One callback for each node kind; each of the three node classes shown here calls exactly one of
 * these methods.
 */
package com.galvofen.support.rdql;

public interface RdqlVisitor {

	Object visitVariable(String variableName);

	Object visitLiteral(String xsdType, Object value);

	Object visitUri(String uri);
}
