/*
 * Wraps a persisted namespace label holding an int catalog version, an int label version, the
 * labeled catalog and a parent label, so labels can form a chain through getParentLabel. The int
 * setters store values unchecked, while the catalog and parent setters refuse null.
 */
package com.galvofen.wsf.client.governance;

import com.galvofen.wsf.model.governance.ICatalog;
import com.galvofen.wsf.model.governance.INamespaceLabel;

public class NamespaceLabel extends BaseGovernanceObject {

    private INamespaceLabel getDelegate() {
        return (INamespaceLabel) getPersisted();
    }

    /**
     * This is the int stored on the label, which is separate from Catalog.getCatalogVersion and
     * its long session version.
     */
    public int getCatalogVersion() {
        return getDelegate().getCatalogVersion();
    }

    public void setCatalogVersion(int val) {
        getDelegate().setCatalogVersion(val);
    }

    public Catalog getLabeledCatalog() {
        return (Catalog) a4t(getDelegate().getLabeledCatalog());
    }

    public void setLabeledCatalog(Catalog val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setLabeledCatalog((ICatalog) val.getThing());
    }

    public int getLabelVersion() {
        return getDelegate().getLabelVersion();
    }

    public void setLabelVersion(int val) {
        getDelegate().setLabelVersion(val);
    }

    public NamespaceLabel getParentLabel() {
        return (NamespaceLabel) a4t(getDelegate().getParentLabel());
    }

    public void setParentLabel(NamespaceLabel val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setParentLabel((INamespaceLabel) val.getThing());
    }

}
