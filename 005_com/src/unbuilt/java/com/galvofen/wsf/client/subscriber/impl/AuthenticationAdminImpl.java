package com.galvofen.wsf.client.subscriber.impl;

import com.ibm.ws.fabric.client.g11n.CatalogClientApiGlobalization;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.galvofen.framework.support.security.Crypt;
import com.galvofen.wsf.client.query.ClientQueryAdmin;
import com.galvofen.wsf.client.subscriber.AuthenticationAdmin;
import com.galvofen.wsf.client.subscriber.Credentials;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;

public class AuthenticationAdminImpl extends BaseSubscriberAdminImpl
        implements AuthenticationAdmin {
    private static final Translations TLNS = CatalogClientApiGlobalization
            .getTranslations();
    private static final Log log = CatalogClientApiGlobalization
            .getLog(AuthenticationAdminImpl.class);

    private ClientQueryAdmin _queryAdmin;
    private UserAdmin _userAdmin;

    /**
     * Default constructor
     */
    public AuthenticationAdminImpl() {
        super();
    }

    /**
     * Set the query admin object to work with this class.
     * @param queryAdmin the <code>ClientQueryAdmin</code> to use.
     */
    public void setQueryAdmin(ClientQueryAdmin queryAdmin) {
        _queryAdmin = queryAdmin;
    }

    /**
     * Set the user admin object to use with this class.
     * @param userAdmin the UserAdmin to use.
     */
    public void setUserAdmin(UserAdmin userAdmin) {
        _userAdmin = userAdmin;
    }

    /**
     * Attempt to log in a user with the given username and password.
     * @param userName the usernam used for login
     * @param password the password used for login, given in cleartext
     * @return a <code>Credentials</code> object if login succeeds, null otherwise.
     * @see Crypt#isPasswordEncrypted(String)
     * 
     */
    public Credentials login(String userName, String password) {
        checkAssert(userName!=null, TLNS.getMLMessage(
                "clientapi.subscriber.non-null-user-name").toString());
        checkAssert(password!=null, TLNS.getMLMessage(
                "clientapi.subscriber.non-null-password").toString());

        User user = _userAdmin.findUserFromUsername(userName);
        if (user == null) {
            MLMessage mlMsg = TLNS.getMLMessage(
                "clientapi.subscriber.invalid-user-name");
            mlMsg.addArgument(userName);
            log.info(mlMsg);
            return null;
        }

        if (user.isDisabled()) {
            MLMessage mlMsg = TLNS.getMLMessage(
                "clientapi.subscriber.disabled-user");
            mlMsg.addArgument(userName);
            log.info(mlMsg);
            return null;
        }
        
        // encrypt the password for long enough to check.
        String cryptPassword = Crypt.encryptPassword(password);
        
        if (!user.getPassword().equals(cryptPassword)) {
            MLMessage mlMsg = TLNS.getMLMessage(
                "clientapi.subscriber.invalid-password");
            log.info(mlMsg);
            return null;
        }

        return new CredentialsImpl(user);
    }

    /**
     * Logout of the session established under the given userid and session.
     * @param userId the userId for whom the session was created
     * @param sessionKey the session key originally provided by the server
     */
    public void logout(String userId, String sessionKey) {
        // no-op
    }

    /**
     * Log in a user with the given userId and password.
     * @param userId the userId to login under
     * @param password the password, in byte[] format.
     * @return the User object if one can be found with the given userId
     */
    public User login(String userId, byte[] password) {
        String rdql = "select ?user where " +
            "(?user <rdf:type> <subscriber:User>)" +
            "(?user <subscriber:userId> ?criteria)" +
            "(?criteria <wsf:ilike> ?_0)" +
            "using subscriber for <http://www.zalrodex.com/2005/10/catalog/subscriber#>";
        AdapterObjectQuery query = _queryAdmin.newQuery("user from userId", rdql);
        query.literalParam(userId);
        Collection coll = _queryAdmin.find(query);
        User user;
        if (coll.size()==1) {
            user = (User) coll.iterator().next();
            if (user.isDisabled()) {
                MLMessage mlMsg = TLNS.getMLMessage(
                    "clientapi.subscriber.disabled-user");
                mlMsg.addArgument(userId);
                log.info(mlMsg);
                return null;
            }            
            String cryptPassword = encryptPassword(password);
            if (!user.getPassword().equals(cryptPassword)) {
                MLMessage mlMsg = TLNS.getMLMessage(
                    "clientapi.subscriber.invalid-password");
                log.info(mlMsg);
                return null;
            }
            else {
                return user;
            }
        } else if (coll.size()==0) {
            MLMessage mlMsg = TLNS.getMLMessage(
                "clientapi.subscriber.invalid-user-name");
                mlMsg.addArgument(userId);
                log.info(mlMsg);
                return null;
        } else {
            throw new IllegalStateException("Multiple users found with the same userId: " + coll);
        }
    }

    private static String encryptPassword(final byte[] password) 
        throws SecurityException {
        MessageDigest md;
        final String hashed;
        try {
            md = MessageDigest.getInstance("SHA");

            // hash the password.
            final byte digest[] = md.digest(password);

            // encode the hashed password.
            hashed = new String(Base64.encodeBase64(digest), "UTF-8");
            // when the encoded password ends in the '=' padding
            // character, trim its last four characters off
            if (hashed.charAt(hashed.length() - 1) == '=') {
                return hashed.substring(0, hashed.length() - 4);
            } else {
                return hashed;
            }
        } catch (NoSuchAlgorithmException ex) {
            final String msg =
                    TLNS.getMLMessage(
                                    "modelstore.support.unavailable-encryption-algorithm-error")
                            .toString();
            throw new SecurityException(msg);
        } catch (IOException e) {
            MLMessage mlMsg = TLNS.getMLMessage(
                "modelstore.support.password-encryption-error");
            mlMsg.addArgument(e);
            throw new SecurityException(mlMsg.toString());
        }
    }    
}
