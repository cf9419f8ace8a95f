/*
 * Adds LDAP-specific schema mappings text and an external namespace link to the external source
 * registration, forwarding each to the LDAP delegate. The schema mappings setter passes null
 * through unchecked, while the namespace setter refuses null.
 */
package com.galvofen.wsf.client.governance;

import com.galvofen.wsf.model.governance.ILDAPSourceRegistration;
import com.galvofen.wsf.model.governance.INamespace;

public class LdapSourceRegistration extends ExternalSourceRegistration {

    private ILDAPSourceRegistration getDelegate() {
        return (ILDAPSourceRegistration) getPersisted();
    }

    public void setSchemaMappings(String val) {
        getDelegate().setLdapSchemaMappings(val);
    }

    public String getSchemaMappings() {
        return getDelegate().getLdapSchemaMappings();
    }

    public Namespace getExternalNamespace() {
        return (Namespace) a4t(getDelegate().getLdapExternal());
    }

    public void setExternalNamespace(Namespace val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setLdapExternal((INamespace) val.getThing());
    }
}
