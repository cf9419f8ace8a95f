/*
 * Creates, loads, saves and deletes roles, and derives the available role types from the
 * template's metadata registry. Each qualifying subclass of the role class becomes a RoleType
 * bound to the template's session.
 */
package com.galvofen.wsf.client.subscriber.impl;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.RoleAdmin;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.support.uri.UUIDGenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RoleAdminImpl extends BaseSubscriberAdminImpl implements RoleAdmin {
    public Role newRole(String roleName, RoleType roleType) {
        checkAssert(roleName != null, "Name cannot be null");
        checkAssert(roleType != null, "Role type cannot be null");
        // The instance takes the role type's class URI, and its id is Role.INST followed by a
        // freshly generated UUID, so each call yields a distinct id.
        Role role = (Role) create(roleType.getTypeUri().toString(), Role.INST + UUIDGenerator.generate());
        role.setName(roleName);
        return role;
    }

    public Role getRole(String roleId) {
        checkAssert(roleId != null, "Role ID cannot be null");
        return (Role) get(roleId);
    }

    public void saveRole(Role role) {
        checkAssert(role != null, "Role cannot be null");
        this.save(role);
    }

    public void deleteRole(Role role) {
        checkAssert(role != null, "Role cannot be null");
        getTemplate().delete(role);
    }

    public Collection getRoleTypes() {
        ClassInfo clazz = getTemplate().getMetadataRegistry().getClassInfo(SubscriberOntology.Classes.ROLE_URI);
        // The size of this set only sizes the list below; the loop decides which entries are kept.
        Set c = clazz.getAllSubClasses();
        List types = new ArrayList(c.size());
        for (Iterator it = c.iterator(); it.hasNext();) {
            ClassInfo subclazz = (ClassInfo) it.next();
            // Only classes whose own getAllSubClasses set has exactly one entry become role types;
            // any other size, including zero, is skipped.
            if (subclazz.getAllSubClasses().size() == 1) {
                RoleType type = new RoleType(getTemplate().getSession(), subclazz.getTypeUri());
                types.add(type);
            }
        }
        return types;
    }

    public RoleType getRoleType(String id) {
        checkAssert(id != null, "Role Type ID cannot be null");
        // No query runs here; the RoleType is built directly from the id parsed as a URI.
        return new RoleType(getTemplate().getSession(), URIs.create(id));
    }
}
