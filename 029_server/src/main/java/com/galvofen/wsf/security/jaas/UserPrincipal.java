/*
 * Identifies a user by name alone. Two UserPrincipals with the same name are equal and hash alike,
 * which lets logout remove them from a set. The name must not be null, because equals and hashCode
 * call it.
 */
package com.galvofen.wsf.security.jaas;

import java.io.Serializable;
import java.security.Principal;

/**
 * The user that {@link SecurityServiceLoginModule} logged in, by user name.
 */
public class UserPrincipal implements Principal, Serializable {
    private static final long serialVersionUID = 1L;

    private final String _name;

    public UserPrincipal(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public boolean equals(Object obj) {
        // Only another UserPrincipal can match, so a RolePrincipal with the same name is never
        // equal to this one.
        return obj instanceof UserPrincipal && _name.equals(((UserPrincipal) obj).getName());
    }

    public int hashCode() {
        return _name.hashCode();
    }

    public String toString() {
        return "UserPrincipal(" + _name + ")";
    }
}
