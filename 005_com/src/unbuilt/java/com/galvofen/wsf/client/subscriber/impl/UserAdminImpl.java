package com.galvofen.wsf.client.subscriber.impl;

import com.ibm.ws.fabric.client.g11n.CatalogClientApiGlobalization;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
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

/**
 * Subscriber instance methods implementation.
 *
 */
public class UserAdminImpl extends BaseSubscriberAdminImpl implements UserAdmin {
    private static final Translations TLNS = CatalogClientApiGlobalization
            .getTranslations();

    /**
     * create a new user instance.
     * @param username the user's username
     * @see com.galvofen.wsf.client.subscriber.UserAdmin#newUser(java.lang.String)
     */
    public User newUser(String username) {
        checkAssert(username!=null, TLNS.getMLMessage(
                "clientapi.subscriber.non-null-user-name").toString());
        User u = (User) create(User.class);
        final IUser user = (IUser) u.getThing();
        user.setLabel(username);
        user.setUserId(username);
        return u;
    }

    /**
     * get the user by ID: the id must contain a '#' sign.
     * 
     * @param userId
     *            the user id
     * @return the <code>User</code> object which is associated with the
     *         userId.
     * @throws IllegalStateException
     *             if the object found for the userId is not a user.
     */
    public User getUser(String userId) {
        checkAssert(userId!=null, TLNS.getMLMessage(
                "clientapi.subscriber.non-null-user-id").toString());
        checkAssert(userId.indexOf('#')!=-1, TLNS.getMLMessage(
                "clientapi.subscriber.find-user-from-user-name").toString());
        AdapterObject obj = get(userId);
        if (obj instanceof User) {
            return (User) obj;
        }
        else {
            MLMessage mlMsg = TLNS.getMLMessage(
                        "clientapi.subscriber.invalid-user-data-error");
            mlMsg.addArgument(userId);
            mlMsg.addArgument(obj.getClass().getName());
            mlMsg.addArgument(obj);            
            throw new IllegalStateException(mlMsg.toString());
        }
    }

    /**
     * Find a user from the supplied user name. This will return a full
     * User object.
     * @param userName the login to find the User object for
     * @return a <code>User</code> if a user can be found with the given
     * userName, else null.
     */
    public User findUserFromUsername(String userName) {
        checkAssert(userName!=null, TLNS.getMLMessage(
                "clientapi.subscriber.non-null-user-name").toString());
        AdapterObjectQuery query = getTemplate().namedQuery("client.user.byUserId");
        query.literalParam(userName);
        List found = getTemplate().find(new Class[]{User.class}, query);
        switch (found.size()) {
        case 0:
            return null;
        case 1:
            return (User) found.get(0);
        default:
            /** If there are multiple instances of the same User
             * we return the one which is readonly.
             */
            for (Iterator it = found.iterator(); it.hasNext(); ) {
                User u = (User) it.next();
                if (u.isReadOnly()) {
                    return u;
                }
            }

            // else return the first one
            MLMessage mlMsg = TLNS.getMLMessage(
                "clientapi.subscriber.duplicate-user-error");
            mlMsg.addArgument(userName);
            getLogger().error(mlMsg);
            return (User) found.get(0);
        }
    }

    /**
     * Determine if the user name is already taken.
     * 
     * @param userName
     *            the username to check.
     * @return true if there is at least one user with the given user name.
     */
    public boolean isUsernameTaken(String userName) {
        checkAssert(userName!=null, TLNS.getMLMessage(
                "clientapi.subscriber.non-null-user-name").toString());
        return findUserFromUsername(userName) != null;
    }

    /**
     * Find a user from the supplied email address.
     * @param email the email address 
     * @return the User object for that email address.
     */
    public User findUserFromEmail(String email) {
        checkAssert(email!=null, TLNS.getMLMessage(
                "clientapi.subscriber.non-null-email").toString());
        return (User) findOneThingByPropertyValue(User.class,
                "emailAddress", email);
    }

    /**
     * Save any changes made to a user.
     * @param user the user to save.
     */
    public void saveUser(User user) {
        checkAssert(user!=null, TLNS.getMLMessage(
                "clientapi.subscriber.non-null-user").toString());
        save(user);
    }

    /**
     * Delete a user
     * @param user the user to delete.
     */
    public void deleteUser(User user) {
        checkAssert(user!=null, TLNS.getMLMessage(
                "clientapi.subscriber.non-null-user").toString());
        getTemplate().delete(user);
    }

    /**
     * Get all users in this database.
     * @return a collection of <code>User</code> objects.
     */
    public Collection getAllUsers() {
        return findAllThings(User.class);
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.client.subscriber.UserAdmin#addSubscriberAttribute(java.lang.String, java.lang.String, java.lang.String)
     */
    public SubscriberAttribute addSubscriberAttribute(String subscriberId,
            String resourceId, String value) {
        SubscriberAttribute att = (SubscriberAttribute) create(SubscriberAttribute.class);
        att.setResourceId(resourceId);
        att.setValue(value);
        att.setSubscriber(getSubscriberFromId(subscriberId));
        save(att);
        return att;
    }

    /**
     * Look up the user, group or organization with the given id.
     * @param subscriberId the id of the subscriber
     * @return the subscriber object for that id
     */
    private BaseSubscriberObject getSubscriberFromId(String subscriberId) {
        AdapterObject obj = get(subscriberId);
        if (obj instanceof User) {
            return (User) obj;
        }
        else if (obj instanceof Group) {
            return (Group) obj;
        }
        else if (obj instanceof Organization) {
            return (Organization) obj;
        }
        else {
            MLMessage mlMsg = TLNS.getMLMessage(
                        "clientapi.subscriber.invalid-subscriber-data-error");
            mlMsg.addArgument(subscriberId);
            mlMsg.addArgument(obj.getClass().getName());
            mlMsg.addArgument(obj);                        
            throw new IllegalStateException(mlMsg.toString());
        }
    }
}
