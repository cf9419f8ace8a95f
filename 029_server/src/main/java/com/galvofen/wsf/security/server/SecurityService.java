/*
 * Answers the security requests read off the TCP socket by the base class. After checking the
 * client's message version, it picks a handler by the request's type; each handler queries one of
 * the three admin objects and fills a new response bean. The status starts at 0 and becomes 1 on
 * success, while login uses 2 for rejected credentials. An exception inside a handler is logged
 * and leaves status 0. After every request the base class calls cleanupAfterRequest, which closes
 * the adapter sessions opened while handling it.
 */
package com.galvofen.wsf.security.server;

import com.galvofen.wsf.client.subscriber.AuthenticationAdmin;
import com.galvofen.wsf.client.subscriber.Credentials;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.RoleAdmin;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.galvofen.wsf.security.bean.AbstractRequest;
import com.galvofen.wsf.security.bean.AbstractResponse;
import com.galvofen.wsf.security.bean.LoginRequest;
import com.galvofen.wsf.security.bean.LoginResponse;
import com.galvofen.wsf.security.bean.RoleTypesRequest;
import com.galvofen.wsf.security.bean.RoleTypesResponse;
import com.galvofen.wsf.security.bean.UserInfoRequest;
import com.galvofen.wsf.security.bean.UserInfoResponse;
import com.galvofen.wsf.security.bean.UserRolesRequest;
import com.galvofen.wsf.security.bean.UserRolesResponse;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecurityService extends SimpleTcpService {
    private static final Log log = LogFactory.getLog(SecurityService.class);

    /**
     * These stay null until the setters run. A handler used before its admin is set throws a
     * NullPointerException inside its try, so it only logs and returns status 0.
     */
    private AuthenticationAdmin _authenticationAdmin = null;
    private RoleAdmin _roleAdmin = null;
    private UserAdmin _userAdmin = null;

    protected AbstractResponse handleRequest(final AbstractRequest request) {
        int clientVersion = request.getVersion();
        // Only version 3 is accepted. This exception leaves handleRequest, so the base loop logs
        // it and the client gets no response at all.
        if (3 != clientVersion) {
            throw new IllegalArgumentException("WARNING: Invalid client message version. Was expecting "
                                               + 3 + " but got " + clientVersion
                                               + ". This indicates your fabric-security-jaas JAR version is out of sync with the server.");
        }

        if (log.isDebugEnabled()) {
            log.debug("Handling: " + request);
        }
        // first, get the response object
        AbstractResponse resp;
        if (request instanceof LoginRequest) {
            resp = login((LoginRequest) request);
        } else if (request instanceof UserRolesRequest) {
            resp = rolesForUser((UserRolesRequest) request);
        } else if (request instanceof RoleTypesRequest) {
            resp = roleTypes((RoleTypesRequest) request);
        } else if (request instanceof UserInfoRequest) {
            resp = userInfo((UserInfoRequest) request);
        } else {
            // An unknown type throws rather than returning a status, so no response is sent for
            // it.
            throw new IllegalArgumentException("Unknown request type: " + request.getClass().getName());
        }
        return resp;
    }

    private UserInfoResponse userInfo(UserInfoRequest request) {
        final UserInfoResponse resp = new UserInfoResponse();
        // An unknown username still ends with status 1, but with no user id set. Only an exception
        // leaves status 0.
        resp.setStatus(0);
        try {
            final User u = _userAdmin.findUserFromUsername(request.getUsername());
            if (u != null) {
                resp.setUserId(u.getId());
            }
            resp.setStatus(1);
        } catch (Exception ex) {
            log.warn("", ex);
        }
        return resp;
    }

    /**
     * The base loop calls this from a finally block, so sessions are closed even when
     * handleRequest throws.
     */
    protected void cleanupAfterRequest() {
        AdapterObjectSessions.closeAllSessions();
    }

    private RoleTypesResponse roleTypes(RoleTypesRequest request) {
        final RoleTypesResponse resp = new RoleTypesResponse();
        resp.setStatus(0);
        try {
            Collection c = _roleAdmin.getRoleTypes();
            Set roleTypes = new HashSet();
            // strip the URLs and just use the local name
            Iterator it = c.iterator();
            while (it.hasNext()) {
                RoleType type = (RoleType) it.next();
                String typStr = type.getId();
                // Keeps only the text after the first '#'. For example, "ns#Admin" becomes
                // "Admin". An id with no '#' gives indexOf -1, so substring(0) keeps the whole id.
                // The set drops ids that become equal once shortened.
                roleTypes.add(typStr.substring(typStr.indexOf('#') + 1));
            }
            resp.setStatus(1);
            resp.setRoleTypeIds(roleTypes);

            if (log.isDebugEnabled()) {
                log.debug("Found roles: " + roleTypes);
            }
        } catch (Exception ex) {
            log.warn("", ex);
        }

        return resp;
    }

    private UserRolesResponse rolesForUser(UserRolesRequest request) {
        final UserRolesResponse resp = new UserRolesResponse();
        resp.setStatus(0);
        try {
            String userId = request.getUserId();
            // If no user comes back, the getRoles call below throws, and the catch leaves status 0
            // with no roles.
            final User u = _userAdmin.getUser(userId);
            // just use the type local name, not the full URL
            Set roleTypes = new HashSet();
            Collection roles = u.getRoles();
            Iterator it = roles.iterator();
            while (it.hasNext()) {
                Role role = (Role) it.next();
                // Unlike roleTypes, this takes the declared type's toString rather than an id,
                // then applies the same '#' stripping.
                String typStr = role.getDeclaredType().toString();
                roleTypes.add(typStr.substring(typStr.indexOf('#') + 1));
            }
            resp.setStatus(1);
            resp.setRoleTypeIds(roleTypes);
            resp.setUserId(userId);

            if (log.isDebugEnabled()) {
                log.debug("Found " + roleTypes + " for " + userId);
            }
        } catch (Exception ex) {
            log.warn("", ex);
        }

        return resp;
    }

    private LoginResponse login(LoginRequest request) {
        final LoginResponse resp = new LoginResponse();
        resp.setStatus(0);
        try {
            String user = request.getUsername();
            String password = request.getPassword();
            Credentials creds = _authenticationAdmin.login(user, password);
            // A null result means the credentials were rejected, so the status is 2. Status 0 is
            // left only for an exception, which lets the client tell a wrong password from a
            // server error.
            if (creds != null) {
                resp.setStatus(1);
                resp.setUserId(creds.getUser().getId());
            } else {
                resp.setStatus(2);
            }
        } catch (Exception ex) {
            log.warn("", ex);
        }
        return resp;
    }

    /**
     * The setters supply the admin objects the handlers use. They are needed before the first
     * request of the matching type arrives.
     */
    public void setAuthenticationAdmin(AuthenticationAdmin authenticationAdmin) {
        _authenticationAdmin = authenticationAdmin;
    }

    public void setRoleAdmin(RoleAdmin roleAdmin) {
        _roleAdmin = roleAdmin;
    }

    public void setUserAdmin(UserAdmin userAdmin) {
        _userAdmin = userAdmin;
    }

}
