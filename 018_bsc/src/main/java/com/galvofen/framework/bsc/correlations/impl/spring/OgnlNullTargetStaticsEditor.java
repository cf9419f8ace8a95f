/*
 * Property editor that lets a configured text value be an OGNL expression. Text starting with
 * "ognl:" is evaluated with a null root, so it can only reach statics and literals, and the string
 * form of the result becomes the value. Other text, null results and failed expressions all keep
 * the original text.
 */
package com.galvofen.framework.bsc.correlations.impl.spring;

import java.beans.PropertyEditorSupport;

import ognl.Ognl;
import ognl.OgnlException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OgnlNullTargetStaticsEditor extends PropertyEditorSupport {
    private static final Log LOG = LogFactory.getLog(OgnlNullTargetStaticsEditor.class);

    public void setAsText(String text) {
        String value = text;
        if (text != null && text.startsWith("ognl:")) {
            String expr = text.substring("ognl:".length());
            try {
                // The null root leaves nothing but static references and literals to resolve, for
                // example "ognl:@java.lang.Integer@MAX_VALUE" gives "2147483647".
                Object obj = Ognl.getValue(expr, null);
                // A null result keeps the whole text, prefix included.
                if (obj != null) {
                    value = obj.toString();
                }
            }
            catch (OgnlException e) {
                LOG.warn("OGNL error when evaluating expression ["+expr+"], using expression as value", e);
            }
        }
        setValue(value);
    }

}
