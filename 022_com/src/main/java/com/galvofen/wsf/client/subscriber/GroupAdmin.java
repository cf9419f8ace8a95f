package com.galvofen.wsf.client.subscriber;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

import java.util.Collection;

/**
 * Creates, looks up, saves, deletes and lists groups.
 */
public interface GroupAdmin extends AdapterObjectAdmin {

    Group newGroup();

    Group getGroup(String groupId);

    void saveGroup(Group group);

    void deleteGroup(Group group);

    Collection getAllGroups();
}
