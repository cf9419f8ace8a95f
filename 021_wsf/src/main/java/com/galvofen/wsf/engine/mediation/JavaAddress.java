package com.galvofen.wsf.engine.mediation;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * An endpoint that is a component (a bean) in the engine's own process, called locally.
 */
public class JavaAddress extends Address {

    private static final long serialVersionUID = -2617207452337208542L;

    private final String _componentName;

    public JavaAddress(String componentName) {
        super(MessageProtocol.LOCAL);
        _componentName = componentName;
    }

    public String getComponentName() {
        return _componentName;
    }

    public String toString() {
        return new ToStringBuilder(this).append("component", _componentName).toString();
    }
}
