/*
 * Extends the external source registration with two WSRR namespace links, one external and one
 * sponsored. Each link is stored on the WSRR delegate as the argument's getThing value and read
 * back through a4t, and both setters refuse null.
 */
package com.galvofen.wsf.client.governance;

import com.galvofen.wsf.model.governance.INamespace;
import com.galvofen.wsf.model.governance.IWSRRSourceRegistration;

public class WsrrSourceRegistration extends ExternalSourceRegistration {

    private IWSRRSourceRegistration getDelegate() {
        return (IWSRRSourceRegistration) getPersisted();
    }

    public Namespace getExternalNamespace() {
        return (Namespace) a4t(getDelegate().getWsrrExternal());
    }

    public void setExternalNamespace(Namespace val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setWsrrExternal((INamespace) val.getThing());
    }

    public Namespace getSponsoredNamespace() {
        return (Namespace) a4t(getDelegate().getWsrrSponsored());
    }

    public void setSponsoredNamespace(Namespace val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setWsrrSponsored((INamespace) val.getThing());
    }
}
