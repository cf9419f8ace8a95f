/*
 * A mutable search criterion that carries a single label. The no-argument constructor leaves the
 * label null until setLabel is called.
 */
package com.galvofen.wsf.sdk.resource;

/**
 * Selects the resources whose label matches.
 */
public class ResourcePattern {
    private String _label;

    public ResourcePattern() {
    }

    public ResourcePattern(String label) {
        _label = label;
    }

    public String getLabel() {
        return _label;
    }

    public void setLabel(String label) {
        _label = label;
    }
}
