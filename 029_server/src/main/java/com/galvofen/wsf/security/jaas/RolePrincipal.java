package com.galvofen.wsf.security.jaas;

import java.io.Serializable;
import java.security.Principal;

/**
 * A role of the user that {@link SecurityServiceLoginModule} logged in: the local name of the
 * role type (e.g. "Administrator"). A container's realm takes these principals as the user's
 * roles.
 */
public class RolePrincipal implements Principal, Serializable {
    private static final long serialVersionUID = 1L;

    private final String _name;

    public RolePrincipal(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public boolean equals(Object obj) {
        return obj instanceof RolePrincipal && _name.equals(((RolePrincipal) obj).getName());
    }

    public int hashCode() {
        return _name.hashCode();
    }

    public String toString() {
        return "RolePrincipal(" + _name + ")";
    }
}
