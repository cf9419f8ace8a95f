package com.galvofen.wsf.client.subscriber;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

import java.util.Collection;

/**
 * Creates, looks up, saves and deletes roles, and lists the role types.
 */
public interface RoleAdmin extends AdapterObjectAdmin {

    /**
     * @return a new, unsaved role of the given type.
     */
    Role newRole(String roleName, RoleType roleType);

    Role getRole(String roleId);

    void saveRole(Role role);

    void deleteRole(Role role);

    /**
     * @return <code>Collection</code> of <code>RoleType</code>: the leaf subclasses of Role.
     */
    Collection getRoleTypes();

    /**
     * @param id the type URI of the role type.
     */
    RoleType getRoleType(String id);
}
