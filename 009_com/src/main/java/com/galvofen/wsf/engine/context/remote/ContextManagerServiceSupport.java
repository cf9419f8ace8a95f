/*
 * Converts contexts to and from their XMLBeans form. The static toContextTypeExt copies the
 * identifier, timestamp, timeout and each property into a new ContextTypeExt, and
 * toContextDocument wraps that result in a ContextDocument. The reverse path, toContext, is an
 * instance method because it relies on the overridable createContext hook and on the per-class
 * logger.
 */
package com.galvofen.wsf.engine.context.remote;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextDocument;
import com.galvofen.wsf.engine.context.ContextPropertyType;
import com.galvofen.wsf.engine.context.ContextTypeExt;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Conversion helpers between contexts and their XML form.
 */
public abstract class ContextManagerServiceSupport {

    // convert java object to context xml
    public static ContextTypeExt toContextTypeExt(final Context context) {
        ContextTypeExt xmlObj = ContextTypeExt.Factory.newInstance();

        xmlObj.addNewContextIdentifier().setStringValue(context.getContextIdentifier());
        xmlObj.setTimestamp(context.getTimestamp());
        // Only a positive timeout is written, and its raw millisecond value becomes the instant in
        // expiresAt. For example, 5000 gives epoch plus 5000 ms, and toContext reads 5000 back.
        // Zero or a negative value writes nothing and reads back as 0.
        if (context.getTimeout() > 0) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(context.getTimeout());
            xmlObj.setExpiresAt(cal);
        }
        Set keys = context.getPropertyNameSet();
        final Iterator iter = keys.iterator();
        // Each name becomes one property element, in the iteration order of the context's name
        // set, with its value read as a string.
        while (iter.hasNext()) {
            String name = (String) iter.next();
            String value = context.getStringProperty(name);
            ContextPropertyType prop = xmlObj.addNewProperty();
            prop.setName(name);
            prop.setStringValue(value);
        }

        return xmlObj;
    }
    
    public static ContextDocument toContextDocument(final Context context) {
    	ContextDocument xmlObj = ContextDocument.Factory.newInstance();
    	xmlObj.setContext(toContextTypeExt(context));
    	return xmlObj;
    }

    // convert context xml to java object
    public Context toContext(final ContextTypeExt xmlObj) {

        String contextId = (xmlObj.getContextIdentifier() == null) ? null : xmlObj.getContextIdentifier()
            .getStringValue();
        long timeout = 0;
        try {
            // Any failure while reading expiresAt is only logged and leaves timeout at 0, so a bad
            // date does not abort the conversion.
            if (xmlObj.isSetExpiresAt() && xmlObj.getExpiresAt() != null) {
                timeout = xmlObj.getExpiresAt().getTimeInMillis();
            }
        } catch (Exception ex) {
            getLog().warn("Invalid date in expiresAt property: " + ex);
        }
        Context ctx = createContext(contextId, xmlObj.getTimestamp(), timeout);

        // Properties are applied in array order, after the context has been created.
        ContextPropertyType props[] = xmlObj.getPropertyArray();
        for (int i = 0; i < props.length; i++) {
            ContextPropertyType prop = props[i];
            ctx.setStringProperty(prop.getName(), prop.getStringValue());
        }

        return ctx;
    }

    /**
     * The logger is named after the runtime class, so a subclass logs under its own name.
     */
    private final Log _log = LogFactory.getLog(getClass());

    protected Log getLog() {
        return _log;
    }

    /**
     * Subclasses can override this hook. The default builds a RemoteContext, whose constructor is
     * visible only inside this package.
     */
    protected Context createContext(final String contextId, final long timestamp, final long timeout) {
        return new RemoteContext(contextId, timestamp, timeout);
    }

    protected Context toContext(final ContextDocument doc) {
        ContextTypeExt xmlObj = doc.getContext();
        return toContext(xmlObj);
    }
}
