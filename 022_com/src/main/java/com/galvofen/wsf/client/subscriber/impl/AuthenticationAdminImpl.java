package com.galvofen.wsf.client.subscriber.impl;

import com.galvofen.framework.support.security.Crypt;
import com.galvofen.wsf.client.subscriber.AuthenticationAdmin;
import com.galvofen.wsf.client.subscriber.Credentials;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AuthenticationAdminImpl extends BaseSubscriberAdminImpl implements
        AuthenticationAdmin {

    private static final Log log =
            LogFactory.getLog(AuthenticationAdminImpl.class);

    private UserAdmin _userAdmin;

    public void setUserAdmin(UserAdmin userAdmin) {
        _userAdmin = userAdmin;
    }

    /**
     * Returns null for an unknown user, a disabled user or a wrong password, so callers cannot
     * tell these apart. Only the log records which one happened. A null username or password fails
     * checkAssert.
     */
    public Credentials login(String username, String password) {
        checkAssert(username != null, "Username cannot be null");
        checkAssert(password != null, "Password cannot be null");

        // find the user by username
        User user = _userAdmin.findUserFromUsername(username);

        if (user == null) {
            log.info("Invalid username: " + username);
            return null;
        }

        // don't allow disabled users to log in
        if (user.isDisabled()) {
            log.info("User '"+username+"' is disabled, cannot log in");
            return null;
        }

        // encrypt the password now so we can successfully compare later
        String cryptPassword = Crypt.encryptPassword(password);

        // check that they match
        if (!user.getPassword().equals(cryptPassword)) {
            log.info("Invalid password");
            return null;
        }

        // Reached only when the user exists, is enabled and the encrypted password matches.
        return new CredentialsImpl(user);
    }

    public void logout(String userId, String sessionKey) {
        // no-op, there is no session to log out
    }
}
