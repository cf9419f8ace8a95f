/*
 * Cleans up after an HTTP session ends. It reads the user id the session carries, and if the flush
 * marker is present it flushes that user's cached authentication through the authorization admin
 * bean from Spring. It then removes the user from the context-wide UserSessionRegistry. The
 * context callbacks and the session-creation callback do nothing. Removal passes the ending
 * session's own id, so the registry drops the entry only if it still points at this session.
 */
package com.galvofen.webapp.web.session;

import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class UserSessionRegistryListener implements ServletContextListener,
        HttpSessionListener {
    private static final Log log = LogFactory
            .getLog(UserSessionRegistryListener.class);

    private static final String ENGINE_KEY = "org.apache.tapestry.engine:";

    public static final String FLUSH_AUTH = "galvofen.flush.auth";

    public void contextInitialized(ServletContextEvent servletContextEvent) {
    }

    public void contextDestroyed(ServletContextEvent servletContextEvent) {
    }

    public void sessionCreated(HttpSessionEvent httpSessionEvent) {
    }

    public void sessionDestroyed(HttpSessionEvent httpSessionEvent) {

        log.info("PortalUserSessionsListner.sessionDestroyed()");
        
        HttpSession session = httpSessionEvent.getSession();

        String userId = (String) session
                .getAttribute("galvofen.user_id");
        // A session that never had a user id set has nothing to flush or unregister.
        if (userId == null) {
            return;
        }
        
        // Only the presence of the attribute matters; its value is ignored.
        // getRequiredWebApplicationContext throws if no Spring web context is set up.
        if (session.getAttribute(FLUSH_AUTH) != null) {
        	WebApplicationContext appCtx = WebApplicationContextUtils.getRequiredWebApplicationContext( httpSessionEvent.getSession().getServletContext());
        	AuthorizationAdmin admin = (AuthorizationAdmin) appCtx.getBean("wsf.authorizationAdmin");
        	admin.flushAuthenticationCache(userId);
        }

        ServletContext context = session.getServletContext();

        String userSessionsContextKey = UserSessionRegistry.class.getName();
        // Reads the attribute directly instead of calling getInstance, so an ending session never
        // creates a registry when none exists.
        UserSessionRegistry userSessions = (UserSessionRegistry) context
                .getAttribute(userSessionsContextKey);

        if (userSessions != null) {
            userSessions.removeUser(userId, session.getId());
        }
    }

}
