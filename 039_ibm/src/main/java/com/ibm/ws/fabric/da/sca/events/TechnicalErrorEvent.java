package com.ibm.ws.fabric.da.sca.events;

/**
 * The event emitted when the model retrieval fails for some technical reason.
 * The Fabric event contains both the plugin type and the model hint.
 */
public class TechnicalErrorEvent extends AbstractFabricErrorEvent {
    /**
     * Copyright message
     */
    public static final String COPYRIGHT = "© Copyright Example Vendor 2008.";
    /**
     * Both fields start as null and change only through the setters. TechnicalErrorEventFormatter
     * writes them into PluginFailureInfo.
     */
    private String _pluginType;
    private String _modelHint;

    /**
     * @return the modelHint
     */
    public String getModelHint() {
        return _modelHint;
    }

    /**
     * @param hint
     *            the modelHint to set
     */
    public void setModelHint(String hint) {
        _modelHint = hint;
    }

    /**
     * @return the pluginType
     */
    public String getPluginType() {
        return _pluginType;
    }

    /**
     * @param type
     *            the pluginType to set
     */
    public void setPluginType(String type) {
        _pluginType = type;
    }
}
