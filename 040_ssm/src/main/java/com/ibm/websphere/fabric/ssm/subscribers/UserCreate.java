/*
 * Tapestry form page that creates a user with no organization attached. createUser checks form
 * validation, then username uniqueness, then calls the user create command with the current
 * request URL. On success it opens UserDetails for the stored user; on failure it records a
 * message on the validation delegate and stays on the form.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.IUserCreateCmd;
import com.ibm.websphere.fabric.ssm.command.UserBean;
import com.galvofen.wsf.client.subscriber.UserAdmin;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IComponent;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.valid.IValidationDelegate;

public abstract class UserCreate extends SsmBasePage implements PageBeginRenderListener {
    private static final Log log = LogFactory.getLog(UserCreate.class);

    public static final String PAGE = "ssm:UserCreate";

    /* Component Abstract Properties */

    public abstract UserAdmin getUserAdmin();

    public abstract IUserCreateCmd getUserCreateService();

    public abstract UserBean getUser();

    public abstract void setUser(UserBean userbean);

    public void pageBeginRender(PageEvent event) {
        // A bean is created only when none exists, so one that is already set is kept.
        if (getUser() == null) {
            setUser(new UserBean());
        }
    }

    /* Helper Methods */

    public IValidationDelegate getDelegate() {
        return (IValidationDelegate) getBeans().getBean("delegate");
    }

    /* Action Listener Methods */

    public void createUser(IRequestCycle cycle) {
        if (getDelegate().getHasErrors()) {
            return;
        }

        // Duplicate names are reported against the fldUserId field inside userForm.
        if (getUserAdmin().isUsernameTaken(getUser().getUserName())) {
            IComponent userForm = getComponent("userForm");
            IFormComponent fldUserId = (IFormComponent) userForm.getComponent("fldUserId");
            getDelegate().record(fldUserId, new StringBuffer("User Id ")
                    .append(getUser().getUserName()).append(" already exists")
                    .toString());
            return;
        }

        try {
            setUser(getUserCreateService().createUser(getUser(), getLocationURL(cycle)));
        } catch (RuntimeException e) {
            // Logged because the form message recorded below does not carry the cause.
            log.error("", e);
            getDelegate().record(null, "Error sending email to user, user not created.");
            return;
        }
        // Reloads the user by the id of the returned bean, so the details page receives a User
        // from the user admin rather than the form bean.
        UserDetails.init(cycle, getUserAdmin().getUser(getUser().getId()));
    }

    public void cancel(IRequestCycle cycle) {
        cycle.activate(OrgUserSearch.PAGE);
    }

    public String getLocationURL(IRequestCycle cycle) {
        return cycle.getRequestContext().getRequest().getRequestURL().toString();
    }

}
