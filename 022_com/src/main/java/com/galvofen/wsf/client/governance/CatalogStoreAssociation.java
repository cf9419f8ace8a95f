/*
 * Wraps a persisted catalog store association and forwards its port, protocol and server to the
 * delegate. The string setters reject null through checkAssert, but the int port is passed on
 * without a range check.
 */
package com.galvofen.wsf.client.governance;

import com.galvofen.wsf.model.governance.ICatalogStoreAssociation;

public class CatalogStoreAssociation extends BaseGovernanceObject {

    private ICatalogStoreAssociation getDelegate() {
        return (ICatalogStoreAssociation) getPersisted();
    }

    public int getPort() {
        return getDelegate().getPort();
    }

    /**
     * Any int, including zero or a negative number, is stored as given.
     */
    public void setPort(int val) {
        getDelegate().setPort(val);
    }

    public String getProtocol() {
        return getDelegate().getProtocol();
    }

    public void setProtocol(String val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setProtocol(val);
    }

    public String getServer() {
        return getDelegate().getServer();
    }

    public void setServer(String val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setServer(val);
    }
}
