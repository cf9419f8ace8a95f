package com.galvofen.wsf.security.bean;

import java.util.Set;

/**
 * All role types of the catalog, as the local names of their URIs.
 */
public class RoleTypesResponse extends AbstractResponse {
    private static final long serialVersionUID = 1L;

    private Set _roleTypeIds;

    public Set getRoleTypeIds() {
        return _roleTypeIds;
    }

    public void setRoleTypeIds(Set roleTypeIds) {
        _roleTypeIds = roleTypeIds;
    }

    public String toString() {
        return "RoleTypesResponse(status=" + getStatus() + ", roles=" + _roleTypeIds + ")";
    }
}
