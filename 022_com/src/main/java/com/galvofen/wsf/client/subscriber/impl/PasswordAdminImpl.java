/*
 * Sets a user's password, encrypting it first unless it is already in encrypted form, then records
 * whether it is temporary and saves the user through the template.
 */
package com.galvofen.wsf.client.subscriber.impl;

import com.galvofen.framework.support.security.Crypt;
import com.galvofen.wsf.client.subscriber.PasswordAdmin;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;

public class PasswordAdminImpl extends BaseSubscriberAdminImpl
        implements PasswordAdmin {
    
    private UserAdmin _userAdmin;

    public void savePassword(String userId, String password, boolean temporary) {
        checkAssert(userId != null, "User ID cannot be null");
        checkAssert(password != null, "Password cannot be null");
        
        // The cast assumes the id names a User; any other object throws ClassCastException before
        // anything changes.
        User user = (User) get(userId);
        user.setPassword(password);

        // check to see if the password needs to be encrypted ...
        if(!Crypt.isPasswordEncrypted(password)) {
            // An already-encrypted value is kept as is, so saving a stored hash again does not
            // encrypt it twice.
            user.setPassword(Crypt.encryptPassword(password));
        }

        // mark whether this is a temporary password ...
        user.setPasswordTemporary(temporary);

        getTemplate().save(user);
    }

    public void setUserAdmin(UserAdmin userAdmin) {
        _userAdmin = userAdmin;
    }

}
