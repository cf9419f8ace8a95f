/*
 * Group adapter over IGroup. Its display name is its name, and its members are the persisted group
 * members passed through a4t.
 */
package com.galvofen.wsf.client.subscriber;

import com.galvofen.wsf.model.subscriber.IGroup;

import java.net.URI;
import java.util.Collection;

public class Group extends BaseMemberObject {
    private IGroup getDelegate() {
        return (IGroup) getPersisted();
    }

    public Collection getMembers() {
        return a4t(getDelegate().getGroupMember());    
    }

    /**
     * @see #getName()
     */
    public String getDisplayName() {
        return getName();
    }

    /**
     * Every call throws UnsupportedOperationException.
     */
    public URI getInstanceNamespace() {
        throw new UnsupportedOperationException("Groups not supported in this release.");
    }
}
