package com.galvofen.wsf.client.subscriber;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

import java.util.Collection;

/**
 * Creates, looks up, saves and deletes users, and adds attributes to subscribers.
 */
public interface UserAdmin extends AdapterObjectAdmin {

    /**
     * @param username the name, also used as the user id.
     * @return a new, unsaved user.
     */
    User newUser(String username);

    /**
     * @param userId the instance id (it contains '#').
     */
    User getUser(String userId);

    /**
     * @return the user with the given user name, or null if there is none.
     */
    User findUserFromUsername(String userName);

    boolean isUsernameTaken(String userName);

    /**
     * @return the user with the given email address, or null if there is none.
     */
    User findUserFromEmail(String email);

    void saveUser(User user);

    void deleteUser(User user);

    Collection getAllUsers();

    /**
     * Creates and saves an attribute of a user, group or organization for a resource.
     */
    SubscriberAttribute addSubscriberAttribute(String subscriberId, String resourceId, String value);
}
