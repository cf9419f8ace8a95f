package com.ibm.ws.fabric.policy.match;

import com.ibm.websphere.fabric.policy.ValueResolver;
import com.ibm.websphere.fabric.types.TypedValue;
import com.galvofen.support.rdf.RdfToJavaMapper;
import com.galvofen.wsf.support.types.TypedLexicalValue;

/**
 * Turns typed values into the canonical Java value of their XSD type (for example xsd:int to
 * Integer, xsd:boolean to Boolean); a plain literal, or a value that does not convert, stays its
 * text.
 */
public class ValueResolverImpl implements ValueResolver {

    private static final RdfToJavaMapper R2J = RdfToJavaMapper.getInstance();

    public Object toJava(TypedValue value) {
        if (value == null) {
            return null;
        }
        if (value.isPlain() || value.isStringType()) {
            return value.getValue();
        }
        try {
            return R2J.convertToCanonical(TypedLexicalValue.createTyped(value.getXsdType(), value.getValue()));
        } catch (RuntimeException notConvertible) {
            return value.getValue();
        }
    }
}
