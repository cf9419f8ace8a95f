package com.galvofen.wsf.client.resource;

/**
 * Search pattern for resources of one type: an optional id and an optional label pattern (matched
 * case-insensitively, as <code>wsf:ilike</code> does).
 */
public abstract class ResourcePattern {

    private String _id;
    private String _label;

    /**
     * @return the type URI of the resources searched for.
     */
    public abstract String getTypeUri();

    public String getId() {
        return _id;
    }

    public void setId(String id) {
        _id = id;
    }

    public String getLabel() {
        return _label;
    }

    public void setLabel(String label) {
        _label = label;
    }
}
