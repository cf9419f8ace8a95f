/*
 * Parses an OGNL expression once, at construction, and evaluates it against each object passed to
 * traverse, discarding the result. Both parse and evaluation failures are rethrown as the
 * unchecked DevException.
 */
package com.galvofen.webapp.mgr;

import com.galvofen.webapp.exception.DevException;

import ognl.Ognl;
import ognl.OgnlException;

public class OgnlGraph implements GraphObject {
    private Object expression;
    
    public OgnlGraph(String expressionStr) {
        try {
            this.expression = Ognl.parseExpression(expressionStr);
        } catch (OgnlException e) {
            throw new DevException(e);
        }
    }
    
    public void traverse(Object object) {
        try {
            Ognl.getValue(this.expression, object);
        } catch (OgnlException e) {
            throw new DevException(e);
        }
    }
}
