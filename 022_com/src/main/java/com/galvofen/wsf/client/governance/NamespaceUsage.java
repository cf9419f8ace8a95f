/*
 * Wraps a persisted namespace usage that ties a used catalog to a revision given as a
 * NamespaceLabel. Both setters refuse null and store the argument's getThing value. The getters
 * pass the delegate's value through a4t and cast the result.
 */
package com.galvofen.wsf.client.governance;

import com.galvofen.wsf.model.governance.ICatalog;
import com.galvofen.wsf.model.governance.INamespaceLabel;
import com.galvofen.wsf.model.governance.INamespaceUsage;

public class NamespaceUsage extends BaseGovernanceObject {

    private INamespaceUsage getDelegate() {
        return (INamespaceUsage) getPersisted();
    }

    public Catalog getCatalogUsed() {
        return (Catalog) a4t(getDelegate().getCatalogUsed());
    }

    public void setCatalogUsed(Catalog val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setCatalogUsed((ICatalog) val.getThing());
    }

    public NamespaceLabel getRevision() {
        return (NamespaceLabel) a4t(getDelegate().getRevision());
    }

    public void setRevision(NamespaceLabel val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setRevision((INamespaceLabel) val.getThing());
    }


}
