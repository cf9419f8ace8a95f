/*
 * Reports a context that lacks a required dimension: the message is translated from the bundle
 * with the dimension key as its only argument.
 */
package com.ibm.ws.fabric.da.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.ws.fabric.da.impl.g11n.DaImplGlobalization;

/**
 * The context lacks a dimension that the component's context specification requires.
 */
class MissingContextException extends ContextException {

    private static final long serialVersionUID = -4817006112851306932L;

    private final String _dimensionKey;

    MissingContextException(String dimensionKey) {
        super(DaImplGlobalization.getTranslations().getMessage("da.impl.missing.required.context.dimension.0",
            new Object[] { dimensionKey }));
        _dimensionKey = dimensionKey;
    }

    /**
     * Gives the raw key, since the message text is translated and varies by locale.
     */
    String getDimensionKey() {
        return _dimensionKey;
    }
}
