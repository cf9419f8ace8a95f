/*
 * Wraps a persisted catalog. Reads and writes of its store association, unique id and supported
 * environments go to the delegate returned by getPersisted. Related wrappers are unwrapped with
 * getThing on the way in and returned through a4t on the way out. The version alone comes from the
 * session rather than from the delegate.
 */
package com.galvofen.wsf.client.governance;

import com.galvofen.wsf.model.governance.ICatalog;
import com.galvofen.wsf.model.governance.ICatalogStoreAssociation;
import com.galvofen.wsf.model.governance.IEnvironment;

import java.util.Collection;

public class Catalog extends BaseGovernanceObject {

    private ICatalog getDelegate() {
        return (ICatalog) getPersisted();
    }

    public CatalogStoreAssociation getCatalogStoreAssociation() {
        return (CatalogStoreAssociation) a4t(getDelegate().getCatalogStoreAssociation());
    }

    public void setCatalogStoreAssociation(CatalogStoreAssociation val) {
        // The null check comes first because val.getThing() would otherwise be called on null.
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setCatalogStoreAssociation((ICatalogStoreAssociation) val.getThing());
    }

    /**
     * @return the version of this catalog
     */
    public long getCatalogVersion() {
        // No version is stored on the catalog itself, so every catalog read through one session
        // reports that session's version.
        return getSession().getSessionVersion();
    }

    public String getCatalogUniqueId() {
        return getDelegate().getCatalogUniqueId();
    }

    public void setCatalogUniqueId(String val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setCatalogUniqueId(val);
    }

    public Collection getSupportedEnvironments() {
        return a4t(getDelegate().getSupportedEnvironment());
    }

    public void addSupportedEnvironment(Environment val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().addSupportedEnvironment((IEnvironment) val.getThing());

    }

    public void removeSupportedEnvironment(Environment val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().removeSupportedEnvironment((IEnvironment) val.getThing());
    }
}
