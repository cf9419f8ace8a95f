/*
 * Holds, for one operation, at most one mapping directive per context key and applies them to a
 * message. MapData adds directives from general to specific, so a later one for the same key
 * replaces the earlier. updateContext runs each finder on the message and writes every value found
 * into the context's selection properties.
 */
package com.ibm.ws.fabric.da.sca.context.mapping;

import com.ibm.websphere.fabric.da.context.Context;
import com.ibm.websphere.fabric.da.types.TypedValue;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;

import commonj.sdo.DataObject;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ScopedMapData {
    private static final Logger LOG = Logger.getLogger(ScopedMapData.class.getName());

    public void addMappingDirective(final MappingDirective directive) {
        // Map.put returns the displaced directive, so a replacement can be logged; the last
        // directive added for a key wins.
        MappingDirective previous = this._contextKeyMap.put(directive.getContextKey(), directive);

        if (LOG.isLoggable(Level.FINE) && previous != null) {
            LOG.fine("Mapping directive [" + previous + "] is being replaced by [" + directive + "]");
        }
    }

    private final Map<String, MappingDirective> _contextKeyMap = new HashMap<String, MappingDirective>();

    /**
     * The same context instance is changed in place and returned. Directives that throw
     * NonLeafObjectException or find no value are skipped and leave the context's existing
     * property alone.
     */
    public Context updateContext(final DataObject dobj, final Context context) {
        for (Map.Entry<String, MappingDirective> entry : _contextKeyMap.entrySet()) {
            String contextKey = entry.getKey();
            MappingDirective md = entry.getValue();
            String newValue = null;
            try {
                newValue = md.find(dobj);
            } catch (NonLeafObjectException e) {
                LOG.warning(e.getMessage());
                continue;
            }

            if (LOG.isLoggable(Level.FINER)) {
                LOG.finer("Directive to be added: " + md + ", value = " + newValue);
            }

            if (newValue == null) {
                LOG.fine("No value found for mapping directive " + md);
                continue;
            }

            // A value found always overwrites an existing property. Only the log level differs:
            // info when the value is the same, warning when it changes.
            TypedValue selectionProperty = context.getSelectionProperty(contextKey);
            if (selectionProperty != null) {
                String originalValue = selectionProperty.getValue();
                if (newValue != null) {
                    if (newValue.equals(originalValue)) {
                        LOG.info(DaScaMessages.getString("CONTEXT_VALUE_DUPLICATION", originalValue, contextKey));
                    } else {
                        LOG.warning(DaScaMessages.getString("CONTEXT_VALUE_CHANGE", originalValue, contextKey, newValue));
                    }
                }
            }
            context.setSelectionProperty(contextKey, new TypedValue(newValue));
        }
        return context;
    }
}
