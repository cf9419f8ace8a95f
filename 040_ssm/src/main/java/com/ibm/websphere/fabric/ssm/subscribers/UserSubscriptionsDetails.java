/*
 * Shows a read-only, sorted list of one user's subscriptions in a chosen organization. `init`
 * prepares the page from `UserSubscriptions.viewDetails`, and `linkManage` sends the same user and
 * org back to that editing page. Each render reloads the user when it is missing and rebuilds the
 * org list and org selection model from all of the user's orgs. When an org is set, `buildSubs`
 * turns its subscriptions into display beans.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.ISubscriberService;
import com.ibm.websphere.fabric.ssm.component.OrgPropertySelectionModel;
import com.galvofen.webapp.web.model.BaseClientObjectComparator;
import com.galvofen.webapp.wlib.tablinks.ITabListener;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.valid.ValidationDelegate;

public abstract class UserSubscriptionsDetails extends SsmBasePage implements ITabListener, PageBeginRenderListener {
	
    public static final String PAGE = "ssm:UserSubscriptionsDetails";

    private static final Log log = LogFactory.getLog(UserSubscriptionsDetails.class);

    /**
     * Resets the user and the subscription list so the details page rebuilds them for the given
     * user and org on its next render.
     */
    static void init(IRequestCycle cycle, String userId, String orgId) {
        UserSubscriptionsDetails page = (UserSubscriptionsDetails)cycle.getPage(PAGE);
        page.setUserId(userId);
        page.setUser(null);
        page.setOrgId(orgId);
        page.setSubs(null);
        log.info("init '" + userId + "' '" + orgId);
        // The page only renders after its properties are set, so `pageBeginRender` sees the new
        // user ID with a null user.
        cycle.activate(page);
    }
    
    public ValidationDelegate getDelegate() {
    	return (ValidationDelegate)getBeans().getBean("delegate");
    }
    
    // injected services
    public abstract UserAdmin getUserAdmin();
    public abstract OrgAdmin getOrgAdmin();
    public abstract ISubscriberService getSubService();

    public abstract boolean isRefreshed();
    public abstract void setRefreshed(boolean refreshed);

    // persistent    
    public abstract User getUser();
    public abstract void setUser(User user);

    public abstract String getUserId();
    public abstract void setUserId(String id);

    public abstract String getOrgId();
    public abstract void setOrgId(String id);
    
    public abstract List getOrgList();
    public abstract void setOrgList(List orgList);

    public abstract IPropertySelectionModel getOrgModel();
    public abstract void setOrgModel(IPropertySelectionModel orgModel);

    public abstract Collection getSubs();
    public abstract void setSubs(Collection subs);
    
    /**
     * Unlike `UserSubscriptions`, the org list here takes every org the user belongs to, with no
     * admin filter. The org list, the org model and the subscriptions are all recomputed on every
     * render.
     */
    public void pageBeginRender(PageEvent event) {
    	log.info("rendering");
    	log.info("orgId: " + getOrgId());
    	log.info("userId: " + getUserId() + " user: " + (getUser() == null));

        if (getUser() == null) {
            // The user is loaded by ID only when the user property is null. That is what `init`
            // arranges.
            setUser(getUserAdmin().getUser(getUserId()));
        }
        
        // Get Orgs that user belongs to in order to view subscriptions in other Orgs
        log.info("orgmodel: " + (getOrgModel() == null));
        
        List orgs = new ArrayList(getUser().getOrganizations());
        Collections.sort(orgs, new BaseClientObjectComparator());
        setOrgList(orgs);

        IPropertySelectionModel model = new OrgPropertySelectionModel(orgs);
        setOrgModel(model);

        if (getOrgId() == null) {
            setSubs(Collections.EMPTY_LIST);
        } else {
            setSubs(buildSubs());
        }
    }

    public void tabListener(IRequestCycle cycle, Object linkList, String tabName, Object parameter) {
    	UserDetails.rootTabListener(cycle, linkList, tabName, parameter);
	}

    /**
     * Sets the user and its ID together, so a reload by ID in `pageBeginRender` finds the same
     * user.
     */
    public void setTabParameter(Object parameter) {
    	User u = (User)parameter;
    	setUser(u);
		setUserId(u.getId());
	}

	public void backToSearch(IRequestCycle cycle) {
    	setSubs(null);
    	cycle.activate("ssm:OrgUserSearch");
    }

    /**
     * Clears validation errors and the subscription list for the newly chosen org, and sets the
     * refreshed flag.
     */
    public void changeOrg(IRequestCycle cycle) {
        ValidationDelegate delegate = getDelegate();
        delegate.clearErrors();

        setSubs(null);
        setRefreshed(true);
    }
    
    /**
     * Puts the current user and org on the editing page, so it opens on the same org instead of
     * falling back to its default.
     */
    public void linkManage(IRequestCycle cycle) {
        setSubs(null);

        UserSubscriptions page = (UserSubscriptions)cycle.getPage(UserSubscriptions.PAGE);
        page.setUser(getUser());
        page.setOrgId(getOrgId());
        cycle.activate(page);
    }
    
    /**
     * Flattens each subscription into application, service, role type and channel names. An empty
     * or null channel name is replaced by the channel's display type, and the list is sorted
     * before it is returned.
     */
    private Collection buildSubs() {
    	log.info("building subscription list for user: " + getUser().getName() + " org: " + getOrgId());
    	Organization org = getOrgAdmin().getOrganization(getOrgId());
        Collection userSubs = getSubService().findSubscriptionsForUserByOrg(getUser(), org);
        List subs = new ArrayList();

        Iterator iter = userSubs.iterator();
        while (iter.hasNext()) {
        	Subscription sub = (Subscription)iter.next();
            String subId = sub.getId();
            SubscribableService service = sub.getEnrollment().getService();
            String appName = service.getParentApplication().getName();
			String svcName = service.getName();
			String roleName = sub.getRole().getRoleType().getName();
            String chanName = sub.getChannel().getName();
            if (chanName == null || chanName.equals("")) {
                chanName = sub.getChannel().getDisplayType();
            }
            
            SubscriptionBean subBean = new SubscriptionBean(subId, appName, svcName, roleName, chanName);
            subs.add(subBean);
        }

        Collections.sort(subs);
		return subs;
	}

    /**
     * A display-only row of names plus the subscription ID, ordered by its text fields.
     */
    static class SubscriptionBean implements Serializable, Comparable {
        public SubscriptionBean(String id, String application, String businessService, String role, String channel) {
            _id = id;
            _application = application;
            _businessService = businessService;
            _role = role;
            _channel = channel;
        }


        private String _id;
        private String _shortId;
        private String _application;
        private String _businessService;
        private String _role;
        private String _channel;
        
        public String getId() {
            return _id;
        }
        /**
         * Takes the text after the first '#' and caches it. "abc#42" gives "42"; an ID with no '#'
         * gives `indexOf` −1 + 1 = 0, so the whole ID is returned.
         */
        public String getShortId() {
            if (_shortId == null) {
                _shortId = _id.substring(_id.indexOf('#') + 1);
            }
            return _shortId;
        }
        public String getApplication() {
            return _application;
        }
        public String getBusinessService() {
            return _businessService;
        }
        public String getRole() {
            return _role;
        }
        public String getChannel() {
            return _channel;
        }
        
        /**
         * Compares the comma-joined fields, ignoring case. ("App", "Svc", "Admin", "Email")
         * becomes "App,Svc,Admin,Email", so application decides the order first, then service,
         * role and channel. Null fields are appended as "null".
         */
        public int compareTo(Object o) {
            SubscriptionBean other = (SubscriptionBean)o;
            String thisKey = new StringBuffer().append(_application)
                                .append(",").append(_businessService)
                                .append(",").append(_role)
                                .append(",").append(_channel).toString();
            String otherKey = new StringBuffer().append(other.getApplication())
                                .append(",").append(other.getBusinessService())
                                .append(",").append(other.getRole())
                                .append(",").append(other.getChannel()).toString();
            return thisKey.compareToIgnoreCase(otherKey);
        }
        
        
    }
}
