package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.galvofen.webapp.wlib.tablinks.ITabListener;
import com.galvofen.webapp.wlib.tablinks.TabLinks;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;

import org.apache.tapestry.IPage;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.valid.IValidationDelegate;

/**
 * Page that shows the details of a user.
 */
public abstract class UserDetails extends SsmBasePage
        implements ITabListener {

    /** Page name. */
    public static final String PAGE = "ssm:UserDetails";

    /**
     * Initialize the page.
     * @param cycle The request cycle.
     * @param user The user to display.
     */
    public static void init(IRequestCycle cycle,
            User user) {
        UserDetails page = (UserDetails) cycle.getPage(PAGE);
        page.setUser(user);
        cycle.activate(page);
    }

    /**
     * Generic page activate.
     *
     * @param cycle request cycle
     * @param linkList Object set of tab link objects
     * @param tabName name of tab
     * @param parameter arbitrary parameter object for interpretation by target Page
     */
    public static void rootTabListener(IRequestCycle cycle,
            Object linkList, String tabName, Object parameter) {
        String pageName = TabLinks.getPageByName(linkList, tabName);
        // A null or empty page name leaves the current page active, and the parameter is dropped.
        if (null != pageName && !"".equals(pageName)) {
            IPage page = cycle.getPage(pageName);
            // Only pages implementing ITabListener receive the parameter; any other page is
            // activated with its existing state.
            if (page instanceof ITabListener) {
                ITabListener tl = (ITabListener) page;
                tl.setTabParameter(parameter);
                page = (IPage) tl;
            }
            cycle.activate(page);
        }
    }

    /** The validation delegate. */
    public IValidationDelegate getDelegate() {
        return (IValidationDelegate)
                getBeans().getBean("delegate");
    }

    /** User administrator. */
    public abstract UserAdmin getUserAdmin();

    /** User to display. */
    public abstract User getUser();
    public abstract void setUser(User user);

    /**
     * Handle tab link click.
     *
     * @param cycle request cycle
     * @param linkList Object set of tab link objects
     * @param tabName name of tab
     * @param parameter arbitrary parameter object for interpretation by target Page
     */
    public void tabListener(IRequestCycle cycle,
            Object linkList, String tabName, Object parameter) {
        rootTabListener(cycle, linkList, tabName, parameter);
    }

    public void setTabParameter(Object parameter) {
        // Any parameter that is not a User fails here with a ClassCastException.
        setUser((User) parameter);
    }

    /** Save the user. */
    public void save(IRequestCycle cycle) {
        // Any recorded validation error stops the save, so invalid form input never reaches
        // saveUser.
        if (getDelegate().getHasErrors()) {
            return;
        }
        getUserAdmin().saveUser(getUser());
        // Reloading by id after saving makes the page show the stored user rather than the edited
        // copy.
        setUser(getUserAdmin().getUser(getUser().getId()));
    }

    /**
     * Removes the user from rights to access the suite.
     */
    public void disableUser(IRequestCycle cycle) {
        User user = getUser();
        // The flag is set on the page's own user object, which is then stored and reloaded the
        // same way as in save().
        user.setDisabled(true);
        setUser(user);
        getUserAdmin().saveUser(getUser());
        setUser(getUserAdmin().getUser(getUser().getId()));
    }

    /**
     * Returns a deactivated user to active status.
     */
    public void enableUser(IRequestCycle cycle) {
        User user = getUser();
        user.setDisabled(false);
        setUser(user);
        getUserAdmin().saveUser(getUser());
        setUser(getUserAdmin().getUser(getUser().getId()));
    }

    /** Email a temporary password to the user. */
    public void resetPassword(IRequestCycle cycle) {
        boolean success = getSuite().forgotPassword(getLocationUrl(cycle), getUser().getUserId());
        // A false result is shown as a form-level message (null component), and the user may try
        // again.
        if (!success) {
            getDelegate().record(null, "There was an error emailing the temporary password.  Please try again.");
        } else {
            getDelegate().record(null, "A temporary password has been emailed to " + getUser().getEmailAddress());
        }
    }

    /**
     * Return the location (without the parameters).
     *
     * @param cycle request cycle
     * @return the request URL
     */
    public String getLocationUrl(IRequestCycle cycle) {
        // getRequestURL excludes the query string, so only scheme, host, port and path remain.
        return cycle.getRequestContext().getRequest().getRequestURL().toString();
    }

    /** Return to search. */
    public void backToSearch(IRequestCycle cycle) {
        cycle.activate("ssm:OrgUserSearch");
    }
}
