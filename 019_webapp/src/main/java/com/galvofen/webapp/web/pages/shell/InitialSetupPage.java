/*
 * Lets the administrator replace the placeholder e-mail address before using the portal. The first
 * render fills the field from the user unless it still holds the placeholder. Save checks the
 * input and stores the address, changes the password only when one was given, and goes to Home.
 */
package com.galvofen.webapp.web.pages.shell;

import com.galvofen.webapp.web.suite.PortalSetup;
import com.galvofen.wsf.client.subscriber.User;

import org.apache.commons.lang.StringUtils;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.valid.IValidationDelegate;

/**
 * First log-in of the installed administrator: its e-mail address is still the placeholder, so
 * it sets a real one (and may set a new password) before using the portal.
 */
public abstract class InitialSetupPage extends ShellPage implements PageBeginRenderListener {

    public abstract String getEmailAddress();

    public abstract void setEmailAddress(String email);

    public abstract String getPassword();

    public abstract String getConfirmPassword();

    public void pageBeginRender(PageEvent event) {
        // Only when the field is empty and the form is not rewinding, so a submitted value is not
        // overwritten.
        if (getEmailAddress() == null && !event.getRequestCycle().isRewinding()) {
            User user = getSuite().getLogicalUser();
            if (user != null && !PortalSetup.INITIAL_EMAIL.equals(user.getEmailAddress())) {
                setEmailAddress(user.getEmailAddress());
            }
        }
    }

    public void save(IRequestCycle cycle) {
        IValidationDelegate delegate = getDelegate();
        // An empty password means no change, so the confirmation is compared only when a password
        // is given.
        if (StringUtils.isNotEmpty(getPassword()) && !getPassword().equals(getConfirmPassword())) {
            delegate.record("The two passwords differ.", null);
        }
        // Compared ignoring case, so the placeholder in other letter case is refused too.
        if (PortalSetup.INITIAL_EMAIL.equalsIgnoreCase(getEmailAddress())) {
            delegate.record("Please give your own e-mail address.", null);
        }
        // Both checks run first so every error shows at once; on any error nothing is saved.
        if (delegate.getHasErrors()) {
            return;
        }
        User user = getSuite().getLogicalUser();
        user.setEmailAddress(getEmailAddress());
        getSuite().getUserAdmin().saveUser(user);
        if (StringUtils.isNotEmpty(getPassword())) {
            getSuite().changePassword(getPassword());
        }
        cycle.activate("Home");
    }
}
