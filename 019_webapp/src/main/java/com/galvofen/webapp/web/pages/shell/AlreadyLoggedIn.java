package com.galvofen.webapp.web.pages.shell;

import com.galvofen.webapp.web.session.UserSessionRegistry;
import com.galvofen.webapp.web.suite.FrameworkSuite;

import javax.servlet.http.HttpSession;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.html.BasePage;

/**
 * Shown when the user is already logged in with another session (one session a user). The user
 * may end the other session and go on with this one.
 */
public abstract class AlreadyLoggedIn extends BasePage {

    /**
     * Ends the user's other session (the registry drops it) and goes to Home with this one.
     */
    public void logoutOther(IRequestCycle cycle) {
        HttpSession session = cycle.getRequestContext().getSession();
        String userId = (String) session.getAttribute(FrameworkSuite.GALVOFEN_USER_ID_ATTR);
        if (userId != null) {
            UserSessionRegistry.getInstance(session).logoutUser(userId);
        }
        cycle.activate("Home");
    }
}
