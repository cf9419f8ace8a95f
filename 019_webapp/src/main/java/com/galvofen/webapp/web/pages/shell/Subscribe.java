package com.galvofen.webapp.web.pages.shell;

import com.galvofen.webapp.wlib.shell.Controller;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.resource.Channel;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.User;

import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;

/**
 * Subscribing the user to the services of one application (those its organizations are enrolled
 * in). The menu's subscribe link of an application (its callback "Subscribe") comes here with the
 * application id as the listener parameter; ServicePortfolioPage calls {@link #init}.
 */
public abstract class Subscribe extends ShellPage implements PageBeginRenderListener {

    public abstract String getAppId();

    public abstract void setAppId(String appId);

    public abstract List getRows();

    public abstract void setRows(List rows);

    public abstract ServiceRow getRow();

    public static void init(IRequestCycle cycle, String appId) {
        Subscribe page = (Subscribe) cycle.getPage("Subscribe");
        page.setAppId(appId);
        page.setRows(null);
        cycle.activate(page);
    }

    public void pageBeginRender(PageEvent event) {
        IRequestCycle cycle = event.getRequestCycle();
        Object[] params = cycle.getListenerParameters();
        Controller controller = getSuite().getController();
        if (!cycle.isRewinding() && params != null && params.length > 0 && params[0] instanceof String
                && controller.getAppById((String) params[0]) != null && !params[0].equals(getAppId())) {
            setAppId((String) params[0]);
            setRows(null);
        }
        if (getRows() == null && getAppId() != null) {
            setRows(ServiceRow.rowsFor(getSuite().getLogicalUser(), getAppId()));
        }
    }

    public String getAppName() {
        List rows = getRows();
        return rows == null || rows.isEmpty() ? getAppId() : ((ServiceRow) rows.get(0)).getAppName();
    }

    /**
     * Makes the checked services the user's subscriptions of this application: a subscription for
     * each newly checked one (see {@link #subscribe}, with the user's role in the enrolled
     * organization), none for each unchecked one.
     */
    public void save(IRequestCycle cycle) {
        final User user = getSuite().getLogicalUser();
        final AuthorizationAdmin auth = getSuite().getAuthorizationAdmin();
        final List rows = getRows();
        getSuite().getTransactionAdmin().execute(new Runnable() {
            public void run() {
                for (Iterator i = rows.iterator(); i.hasNext();) {
                    ServiceRow row = (ServiceRow) i.next();
                    if (row.isSelected() && row.getSubscriptionId() == null) {
                        Enrollment enrollment = auth.getEnrollment(row.getEnrollmentId());
                        subscribe(auth, enrollment, user, roleIn(user, enrollment));
                    } else if (!row.isSelected() && row.getSubscriptionId() != null) {
                        auth.deleteSubscription(auth.getSubscription(row.getSubscriptionId()));
                    }
                }
            }
        });
        getSuite().invalidateLeftMenu();
        setRows(null);
        cycle.activate("Home");
    }

    /**
     * Saves the user's subscription, in the role, to the enrolled service over the service's
     * first channel, as the SDK's subscribe makes it (a portal service has one: the PortalChannel
     * of service-inst.owl); the subscriber manager reads the channel of each subscription.
     */
    public static void subscribe(AuthorizationAdmin auth, Enrollment enrollment, User user, Role role) {
        Subscription sub = auth.newSubscription();
        sub.setEnrollment(enrollment);
        sub.setUser(user);
        sub.setRole(role);
        sub.setChannel((Channel) enrollment.getService().getChannels().iterator().next());
        auth.saveSubscription(sub);
    }

    /**
     * @return the user's role in the organization of the enrollment
     */
    static Role roleIn(User user, Enrollment enrollment) {
        String orgId = enrollment.getOrganization().getId();
        for (Iterator i = user.getRoles().iterator(); i.hasNext();) {
            Role role = (Role) i.next();
            if (role.getOrganization() != null && orgId.equals(role.getOrganization().getId())) {
                return role;
            }
        }
        throw new IllegalStateException("User " + user.getUserId() + " has no role in " + orgId);
    }
}
