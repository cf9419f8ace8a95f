/*
 * Manages users through the template. Creation writes the username to both the label and the user
 * id of the underlying IUser. Lookups work by full id (which must contain '#'), by username via a
 * named query, or by email via a property match. Subscriber attributes can be attached to a user,
 * group or organization found by id.
 */
package com.galvofen.wsf.client.subscriber.impl;

import com.galvofen.wsf.client.subscriber.BaseSubscriberObject;
import com.galvofen.wsf.client.subscriber.Group;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.SubscriberAttribute;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.model.subscriber.IUser;
import com.galvofen.wsf.modelstore.adapter.AdapterObject;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class UserAdminImpl extends BaseSubscriberAdminImpl implements UserAdmin {

	public User newUser(String username) {
		checkAssert(username != null, "Username cannot be null");
		User u = (User) create(User.class);
		// User.setUserId always throws, so the id is written on the underlying IUser obtained from
		// getThing.
		IUser user = (IUser) u.getThing();
		user.setLabel(username);
		user.setUserId(username);
		return u;
	}

	public User getUser(String userId) {
		checkAssert(userId != null, "User ID cannot be null");
		// Full ids contain '#'; a bare username such as "alice" fails this check, which points
		// callers to findUserFromUsername.
		checkAssert(userId.indexOf('#') != -1, "Use findUserFromUsername to look up by username");

		AdapterObject obj = get(userId);
		// If get returns null, instanceof is false and building the error message throws
		// NullPointerException.
		if (obj instanceof User) {
			return (User) obj;
		} else {
			throw new IllegalStateException("Invalid data condition detected.  Asked for user '" + userId + "' but got class "
					+ obj.getClass().getName() + ": " + obj);
		}
	}

	public User findUserFromUsername(String userName) {
		checkAssert(userName != null, "Username cannot be null");
		
		AdapterObjectQuery query = getTemplate().namedQuery("client.user.byUserId");
		// The username is bound as a literal parameter of the named query.
		query.literalParam(userName);
		
		
		List found = getTemplate().find(
                new Class[] {User.class}, query);

        // Zero matches return null and one match returns it. With several matches the first
        // read-only user wins; if none is read-only, an error is logged and the first result is
        // returned.
        switch(found.size()) {
            case 0:
                return null;
            case 1:
                return (User) found.get(0);
            default:
                // we may have an invalid data condition
                // prefer the read-only user
                for(Iterator it = found.iterator(); it.hasNext(); ) {
                    User u = (User) it.next();
                    if(u.isReadOnly()) {
                        return u;
                	}   
                }
                getLogger().error("Found multiple users with userId: "+userName);
                // return the first one ...
                return (User) found.get(0);
        }
	}

	/**
	 * Any match counts, including the duplicate case, which still returns a user.
	 */
	public boolean isUsernameTaken(String userName) {
		checkAssert(userName != null, "Username cannot be null");
		return findUserFromUsername(userName) != null;
	}

	public User findUserFromEmail(String email) {
		checkAssert(email != null, "Email cannot be null");
		// Matches on the emailAddress property rather than through a named query.
		return (User) findOneThingByPropertyValue(User.class, "emailAddress", email);
	}

	public void saveUser(User user) {
		checkAssert(user != null, "User cannot be null");
		save(user);
	}

	public void deleteUser(User user) {
		checkAssert(user != null, "User cannot be null");
		getTemplate().delete(user);
	}

	public Collection getAllUsers() {
		return findAllThings(User.class);
	}

	public SubscriberAttribute addSubscriberAttribute(String subscriberId, String resourceId, String value) {
		SubscriberAttribute att = (SubscriberAttribute) create(SubscriberAttribute.class);
		att.setResourceId(resourceId);
		att.setValue(value);

		// The owner is resolved before saving. An id that isn't a user, group or organization
		// throws here, so save is never reached.
		att.setSubscriber(getSubscriberFromId(subscriberId));

		save(att);
		return att;
	}

	private BaseSubscriberObject getSubscriberFromId(String subscriberId) {
		// Accepts ids of users, groups or organizations; a null result reaches the else branch and
		// throws NullPointerException while building the message.
		AdapterObject obj = get(subscriberId);

		if (obj instanceof User) {
			return (User) obj;
		} else if (obj instanceof Group) {
			return (Group) obj;
		} else if (obj instanceof Organization) {
			return (Organization) obj;
		} else {
			throw new IllegalStateException("Invalid data condition detected.  Expected subscriber '" + subscriberId + "' but got class "
					+ obj.getClass().getName() + ": " + obj);
		}
	}

}
