package com.galvofen.wsf.security.bean;

import java.util.Set;

/**
 * The role types (local names of their URIs, e.g. "Administrator") of the roles a user holds.
 */
public class UserRolesResponse extends AbstractResponse {
    private static final long serialVersionUID = 1L;

    private String _userId;
    private Set _roleTypeIds;

    public String getUserId() {
        return _userId;
    }

    public void setUserId(String userId) {
        _userId = userId;
    }

    public Set getRoleTypeIds() {
        return _roleTypeIds;
    }

    public void setRoleTypeIds(Set roleTypeIds) {
        _roleTypeIds = roleTypeIds;
    }

    public String toString() {
        return "UserRolesResponse(status=" + getStatus() + ", userId=" + _userId + ", roles=" + _roleTypeIds + ")";
    }
}
