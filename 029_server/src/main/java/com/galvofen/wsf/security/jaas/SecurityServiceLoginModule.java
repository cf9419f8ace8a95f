/*
 * Runs JAAS's two-phase login for one user. login gets the name and password from the callback
 * handler and asks the security service to check them. It then asks for the user's role types and
 * keeps the name and roles in fields. commit turns those into principals on the subject, and
 * logout or abort takes exactly those principals off again and clears the fields. Each request
 * opens its own socket to the host and port that initialize reads from the options, so initialize
 * must run first. Status 1 means success, 2 a refused login, and any other value a service
 * failure.
 */
package com.galvofen.wsf.security.jaas;

import com.galvofen.wsf.security.bean.AbstractRequest;
import com.galvofen.wsf.security.bean.AbstractResponse;
import com.galvofen.wsf.security.bean.LoginRequest;
import com.galvofen.wsf.security.bean.LoginResponse;
import com.galvofen.wsf.security.bean.UserRolesRequest;
import com.galvofen.wsf.security.bean.UserRolesResponse;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * JAAS login module of the web container's realm: checks the user name and password that the
 * container's callback handler gives against the catalog's users by asking the security service
 * ({@link com.galvofen.wsf.security.server.SecurityService}) over TCP, then gives the subject a
 * {@link UserPrincipal} and a {@link RolePrincipal} for the type of each role the user holds.
 * <p/>
 * Options: <code>host</code> (default localhost) and <code>port</code> (default 30003) of the
 * security service; {@link SettingsLoginConfiguration} sets them from the program's settings.
 */
public class SecurityServiceLoginModule implements LoginModule {
    private static final Log log = LogFactory.getLog(SecurityServiceLoginModule.class);

    public static final String OPTION_HOST = "host";
    public static final String OPTION_PORT = "port";

    private Subject _subject;
    private CallbackHandler _callbackHandler;
    private String _host;
    private int _port;

    /**
     * Set only by a successful login. commit and abort read null here as "login did not succeed".
     */
    private String _username;
    private List _roles;
    /**
     * The principals that commit added, kept so that logout removes these and no others.
     */
    private List _principals;

    public void initialize(Subject subject, CallbackHandler callbackHandler, Map sharedState, Map options) {
        _subject = subject;
        _callbackHandler = callbackHandler;
        _host = option(options, OPTION_HOST, "localhost");
        // With no port option this parses "30003" to 30003. A non-numeric option throws
        // NumberFormatException here, before any login.
        _port = Integer.parseInt(option(options, OPTION_PORT, "30003"));
    }

    private String option(Map options, String name, String defaultValue) {
        Object value = options.get(name);
        // An absent or blank option gives the default; any other value is trimmed, e.g. " db1 "
        // gives "db1" and "  " gives the default.
        return (value == null || value.toString().trim().length() == 0) ? defaultValue : value.toString().trim();
    }

    /**
     * @throws FailedLoginException for an unknown user, a disabled user or a wrong password
     * @throws LoginException when the security service cannot be asked or cannot answer
     */
    public boolean login() throws LoginException {
        NameCallback name = new NameCallback("User name: ");
        PasswordCallback password = new PasswordCallback("Password: ", false);
        try {
            // Both callbacks go to the handler in one call, so the name and password are filled
            // together.
            _callbackHandler.handle(new Callback[] { name, password });
        } catch (IOException e) {
            throw loginException("No user name and password", e);
        } catch (UnsupportedCallbackException e) {
            throw loginException("No user name and password", e);
        }
        String username = name.getName();
        char[] chars = password.getPassword();
        // Clears the callback's own copy as soon as the characters have been taken.
        password.clearPassword();
        // A handler that supplies no name or no password counts as a refused login, not as a
        // service failure.
        if (username == null || chars == null) {
            throw new FailedLoginException("No user name or password given");
        }

        LoginResponse login = (LoginResponse) send(new LoginRequest(username, new String(chars)));
        // Status 2 becomes FailedLoginException, which marks bad credentials. Any other status
        // except 1 becomes a plain LoginException, which marks a service failure.
        if (login.getStatus() == 2) {
            throw new FailedLoginException("Invalid user name or password for '" + username + "'");
        } else if (login.getStatus() != 1) {
            throw new LoginException("The security service could not check the login of '" + username + "'");
        }

        // Roles are asked for by the id that the login answer returned, not by the user name.
        UserRolesResponse roles = (UserRolesResponse) send(new UserRolesRequest(login.getUserId()));
        if (roles.getStatus() != 1) {
            throw new LoginException("The security service could not find the roles of '" + username + "'");
        }
        // These fields are set only after both answers have succeeded, so a failure at any step
        // leaves _username null and commit returns false.
        _username = username;
        _roles = new ArrayList(roles.getRoleTypeIds());
        if (log.isDebugEnabled()) {
            log.debug("User " + username + " logged in with roles " + _roles);
        }
        return true;
    }

    public boolean commit() throws LoginException {
        // Returning false tells the LoginContext to ignore this module, since there is nothing to
        // add.
        if (_username == null) {
            return false;
        }
        _principals = new ArrayList();
        // The user principal comes first, then one RolePrincipal per role type; e.g. roles
        // [Administrator] give UserPrincipal(name) followed by RolePrincipal(Administrator).
        _principals.add(new UserPrincipal(_username));
        for (Iterator it = _roles.iterator(); it.hasNext();) {
            _principals.add(new RolePrincipal((String) it.next()));
        }
        // Adds to the subject's own principal set, which is why logout removes the same objects
        // from that set.
        _subject.getPrincipals().addAll(_principals);
        return true;
    }

    public boolean abort() throws LoginException {
        // After a failed login there is nothing to undo. Otherwise logout undoes commit if commit
        // ran, and clears the state in either case.
        if (_username == null) {
            return false;
        }
        logout();
        return true;
    }

    public boolean logout() throws LoginException {
        // _principals is null when commit never ran; in that case only the fields are reset.
        if (_principals != null) {
            Set principals = _subject.getPrincipals();
            for (Iterator it = _principals.iterator(); it.hasNext();) {
                // Set.remove matches by equals, which for these principals compares names.
                principals.remove(it.next());
            }
        }
        // Resetting all three fields lets the same module instance run login again.
        _principals = null;
        _username = null;
        _roles = null;
        return true;
    }

    /**
     * One request a connection: the service reads the request, answers and closes.
     */
    private AbstractResponse send(AbstractRequest request) throws LoginException {
        Socket socket = null;
        try {
            socket = new Socket(_host, _port);
            ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
            out.writeObject(request);
            // The flush must come before the ObjectInputStream is created. Its constructor blocks
            // until it reads the peer's stream header, so an unflushed request would leave both
            // sides waiting.
            out.flush();
            ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
            return (AbstractResponse) in.readObject();
        } catch (IOException e) {
            // I/O and class errors both become LoginException, so login reports them as service
            // failures and not as refused logins.
            throw loginException("No answer from the security service at " + _host + ":" + _port, e);
        } catch (ClassNotFoundException e) {
            throw loginException("Unknown answer from the security service at " + _host + ":" + _port, e);
        } finally {
            // Closing the socket also closes the streams built on it.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    // not much to do here
                }
            }
        }
    }

    /**
     * Logs the cause, puts its text into the message and chains it with initCause, because
     * LoginException has no constructor that takes a cause. The exception is returned rather than
     * thrown, so callers write "throw loginException(...)" and the compiler sees the throw.
     */
    private LoginException loginException(String message, Exception cause) {
        log.warn(message, cause);
        LoginException e = new LoginException(message + ": " + cause);
        e.initCause(cause);
        return e;
    }
}
