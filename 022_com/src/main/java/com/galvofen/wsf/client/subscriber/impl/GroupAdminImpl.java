/*
 * Handles group administration by delegating create, lookup, save and listing to the shared
 * base-class helpers, while deletion goes straight to the template.
 */
package com.galvofen.wsf.client.subscriber.impl;

import com.galvofen.wsf.client.subscriber.Group;
import com.galvofen.wsf.client.subscriber.GroupAdmin;

import java.util.Collection;

public class GroupAdminImpl extends BaseSubscriberAdminImpl implements
		GroupAdmin {

	public Group newGroup() {
		return (Group) create(Group.class);
	}

	public Group getGroup(String groupId) {
		return (Group) get(groupId);
	}

	public void saveGroup(Group user) {
		save(user);
	}

	public void deleteGroup(Group user) {
		getTemplate().delete(user);
	}

	public Collection getAllGroups() {
		return findAllThings(Group.class);
	}

}
