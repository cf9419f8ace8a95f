/*
 * Small working replacement of the Common Base Event 1.0.1 model (no registry serves it): a named,
 * typed context value of an event.
 */
package org.eclipse.hyades.logging.events.cbe;

public class ContextDataElement {

    private final String _type;
    private final String _name;
    private final String _value;

    ContextDataElement(String type, String name, String value) {
        _type = type;
        _name = name;
        _value = value;
    }

    public String getType() {
        return _type;
    }

    public String getName() {
        return _name;
    }

    public String getContextValue() {
        return _value;
    }
}
