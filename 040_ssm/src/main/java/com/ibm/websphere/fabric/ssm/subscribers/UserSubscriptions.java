/*
 * Lets an administrator pick which channels a user is subscribed to, per business service, inside
 * one organization. On each render `pageBeginRender` settles on an org ID, defaulting to the first
 * org that the user shares with the logged-in administrator's ADMIN orgs. It then calls
 * `createModel`, which builds a sorted application → business service → channel tree of
 * `TreeNode`s, and each channel node carries `SubscriptionBean` objects. `saveSubscriptions` walks
 * that same tree and adds or deletes subscriptions according to each channel's selected flag, then
 * reloads the user. The org list is cached only for the length of one render, and the org ID is
 * dropped when the page detaches.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.ISubscriberService;
import com.ibm.websphere.fabric.ssm.component.OrgPropertySelectionModel;
import com.galvofen.framework.model.NotFoundException;
import com.galvofen.webapp.web.model.BaseClientObjectComparator;
import com.galvofen.webapp.wlib.selecttabletree.TreeNode;
import com.galvofen.webapp.wlib.tablinks.ITabListener;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.Channel;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageDetachListener;
import org.apache.tapestry.event.PageEndRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.valid.ValidationDelegate;

/**
 * Specify subscriptions for a user.
 */
public abstract class UserSubscriptions extends SsmBasePage implements ITabListener, PageBeginRenderListener, PageEndRenderListener, PageDetachListener {

    /**
     * `UserSubscriptionsDetails.linkManage` looks this page up by this name.
     */
    public static final String PAGE = "ssm:UserSubscriptions";
    
    private static final Log log = LogFactory.getLog(UserSubscriptions.class);

    /**
     * Lazily filled by `getOrgList` and reset to null in `pageEndRender`, so each render queries
     * the organizations again.
     */
    private List _orgList;
    
    /**
     * Returns the page bean named "delegate"; `changeOrg` clears its errors before the org switch.
     */
    public ValidationDelegate getDelegate() {
    	return (ValidationDelegate)getBeans().getBean("delegate");
    }

    // injected services    
    public abstract OrgAdmin getOrgAdmin();
    public abstract UserAdmin getUserAdmin();
    public abstract AuthorizationAdmin getAuthAdmin();
    public abstract ISubscriberService getSubService();

    public abstract boolean isRefreshed();
    public abstract void setRefreshed(boolean refreshed);

    // persistent
    public abstract User getUser();
    public abstract void setUser(User u);

    public abstract String getOrgId();
    public abstract void setOrgId(String id);
    
    /**
     * Keeps any org ID already set. Otherwise it takes the first org of the sorted list, so orgs
     * [A, B] give "A". It returns null when the user shares no administered org with the logged-in
     * user.
     */
    private String initOrgId() {
    	// check if an org filter is already set
    	if (getOrgList().size() > 0 && getOrgId() == null) {
    		Organization org = (Organization) getOrgList().get(0);
    		setOrgId(org.getId());
    	}
    	
    	// return the current org ID or null
    	return getOrgId();
    }

    /**
     * The list is the intersection of the user's orgs with the orgs where the logged-in user holds
     * `RoleType.ADMIN`, sorted by `BaseClientObjectComparator`. `retainAll` runs on a fresh
     * `ArrayList`, so the user's own collection is not altered.
     */
    public List getOrgList() {
    	if (_orgList == null) {
	        // get Orgs that user belongs to in order to view subscriptions that exist in other Orgs
        	// Only show orgs that logged in user is an Org.Admin in
	        List orgs = new ArrayList(getUser().getOrganizations());
	        orgs.retainAll(getSuite().getLogicalUser().getOrganizations(RoleType.ADMIN));
	        Collections.sort(orgs, new BaseClientObjectComparator());
	        _orgList = orgs;
    	}
        return _orgList;
    }
	public void setOrgList(List orgList) {
		_orgList = orgList;
	}
    /**
     * A new selection model is built on every call, over the cached org list.
     */
    public IPropertySelectionModel getOrgModel() {
    	return new OrgPropertySelectionModel(getOrgList());
    }
	
    public abstract List getModelSubs();
    public abstract void setModelSubs(List list);
    
    /**
     * The subscription tree is rebuilt on every render while an org is chosen. With no org
     * available, the template gets an empty list.
     */
    public void pageBeginRender(PageEvent event) {
        // when the page is first loaded, the org id is not initialized.
        // helpfully, we can init that value here.
    	if (getOrgId() == null) {
    		setOrgId(initOrgId());
    	}

        if (getOrgId() != null) {
        	setModelSubs(createModel());
        } else {
        	 setModelSubs(Collections.EMPTY_LIST);
        }
    }
    
    // Page lifecycle
    public void pageEndRender(final PageEvent event) {
    	setOrgList(null);
    }
    
    public void pageDetached(final PageEvent event) {
    	// With the org ID null, the next render without a submitted org falls back to `initOrgId`.
    	setOrgId(null);
    }
    
    /**
     * Drops the model before handing the tab switch to `UserDetails.rootTabListener`.
     */
    public void tabListener(IRequestCycle cycle, Object linkList, String tabName, Object parameter) {
    	setModelSubs(null);
        UserDetails.rootTabListener(cycle, linkList, tabName, parameter);
    }

    /**
     * The tab parameter must be a `User`; any other type fails the cast.
     */
    public void setTabParameter(Object parameter) {
        setUser((User) parameter);
    }
    
    public void backToSearch(IRequestCycle cycle) {
    	setModelSubs(null);
        cycle.activate("ssm:OrgUserSearch");
    }

    /**
     * Builds three lookup maps from the user's subscriptions, enrollments and roles in the org. It
     * then walks the available services and links each enrolled service to its channels, with one
     * bean for each supported role type the user holds.
     */
    private List createModel() {
        Organization org = getOrgAdmin().getOrganization(getOrgId());
        
        // Existing subscriptions
        Collection subs = getSubService().findSubscriptionsForUserByOrg(getUser(), org);
        HashMap subsByBsRoleKeys = new HashMap(); // businessService,roleType
        Iterator subIter = subs.iterator();
        while (subIter.hasNext()) {
            Subscription sub = (Subscription) subIter.next();
            // The key is "serviceId,roleId,channelId", for example "S1,R2,C3". The lookup below must
            // build the same format or no existing subscription is found. A later subscription with
            // the same key replaces an earlier one.
            String key = sub.getEnrollment().getService().getId() + "," + sub.getRole().getId() + "," + sub.getChannel().getId();
            subsByBsRoleKeys.put(key, sub);
        }

        // Enrollments are keyed by service ID only, so a later enrollment for the same service
        // replaces an earlier one.
        Collection enrollments = getSubService().findEnrollmentsForUserByOrg(getUser(), org);
        HashMap enrollsByBsKey = new HashMap();
        Iterator enrollIter = enrollments.iterator();
        while (enrollIter.hasNext()) {
            Enrollment enroll = (Enrollment) enrollIter.next();
            enrollsByBsKey.put(enroll.getService().getId(), enroll);
        }

        // Keyed by role type ID: when the user holds several roles of one type, only the last one
        // found is used below.
        Collection roles = getSubService().findRolesForUserByOrg(getUser(), org);
        HashMap rolesByRoleType = new HashMap();
        Iterator roleIter = roles.iterator();
        while (roleIter.hasNext()) {
            Role role = (Role) roleIter.next();
            rolesByRoleType.put(role.getRoleType().getId(), role);
        }

        // Create the model
        HashMap appMap = new HashMap();

        // services where the user has a role enrollment that they can subscribe with
        List services = new ArrayList(getSubService().findAvailableServicesForUserByOrg(getUser(), org));
        // The services are sorted here, so business-service children are appended to each
        // application node in name order.
        Collections.sort(services, new BaseClientObjectComparator());
        Iterator svcIter = services.iterator();
        while (svcIter.hasNext()) {
            SubscribableService bs = (SubscribableService) svcIter.next();
            Enrollment enroll = (Enrollment) enrollsByBsKey.get(bs.getId());
            // Services the user has no enrollment for get no node at all.
            if (enroll == null) {
                continue;
            }

            Application app = bs.getParentApplication();

            TreeNode appNode;            
            // Several services of one application share a single application node, created the
            // first time that application ID is seen.
            if (!appMap.containsKey(app.getId())) {
                // add me!
                TreeNode newNode = new TreeNode(app.getId(), app.getName(), "Application", false);
                appMap.put(newNode.getId(), newNode);
            }
            appNode = (TreeNode) appMap.get(app.getId());

            // create the business service node
            TreeNode bsNode = new TreeNode(bs.getId(), bs.getName(), "Business Service", false);

            Iterator chIter = bs.getChannels().iterator();
            while (chIter.hasNext()) {
                Channel chan = (Channel) chIter.next();
                String chanName = chan.getName();
                // Channels with a null or empty name are labelled by their display type instead.
                if (chanName == null || chanName.equals("")) {
                	chanName = chan.getDisplayType();
                }

                boolean selected = false;
                List beans = new ArrayList();
                List rIterators = new ArrayList();
                
                // Say roles R1 and R2 are held and only "S1,R1,C3" exists. Channel C3 then gets a
                // bean wrapping that subscription and a new, unsaved bean for R2. The channel is
                // selected because at least one role is already subscribed.
                Iterator rIter = bs.getSupportedRoleTypes().iterator();
                while (rIter.hasNext()) {
                    RoleType rtype = (RoleType) rIter.next();

                    Role role = (Role) rolesByRoleType.get(rtype.getId());
                    // Role types the user holds no role for produce no bean. A channel can
                    // therefore carry an empty bean list.
                    if (role != null) { // may be null if the user does not have any role
                        String key = new StringBuffer().append(bs.getId()).append(",").append(role.getId()).append(",").append(chan.getId()).toString();
                        Subscription sub = (Subscription) subsByBsRoleKeys.get(key);
                        if (sub != null) {
                            SubscriptionBean bean = new SubscriptionBean(sub);
                            beans.add(bean);
                            selected = true;
                        } else {
                            SubscriptionBean bean = new SubscriptionBean(chan, enroll, role, getUser());
                            beans.add(bean);
                        }
                    }
                }
                
                // The channel's beans are stored as the node's object; `saveSubscriptions` reads
                // them back from `getObject`.
                bsNode.addChild(chan.getId(), chanName, "Channel", selected, beans);
                if (selected) {
                    bsNode.setSelected(selected);
                }
            }

            appNode.addChild(bsNode);
            if (bsNode.isSelected()) {
                appNode.setSelected(true);
            }
            appMap.put(appNode.getId(), appNode);
        }

        // `Collections.sort` relies on `TreeNode`'s natural ordering. The list from
        // `Arrays.asList` has a fixed size but can still be sorted in place.
        List model = Arrays.asList(appMap.values().toArray());
        Collections.sort(model);
        
        return model;
    }

    /**
     * Clears validation errors and the model, and sets the refreshed flag for the org switch.
     */
    public void changeOrg(IRequestCycle cycle) {
        ValidationDelegate delegate = getDelegate();
        delegate.clearErrors();

        setModelSubs(null);
        setRefreshed(true);
    }
    
    /**
     * Hands the current user ID and org ID to the details page, which reloads the user itself.
     */
    public void viewDetails(IRequestCycle cycle) {
        setModelSubs(null);
        UserSubscriptionsDetails.init(cycle, getUser().getId(), getOrgId());
    }
    
    /**
     * Works through the tree from the last render. Each bean under a selected channel is asked to
     * add its subscription, which only creates one when none exists yet. Each bean under an
     * unselected channel is asked to remove, which only deletes an existing one. All roles under
     * one channel therefore follow that channel's single checkbox.
     */
    public void saveSubscriptions(IRequestCycle cycle) {
        List apps = getModelSubs();
        // The user is fetched again by ID, so new subscriptions are attached to a current copy
        // rather than the persisted page property.
        User user = getUserAdmin().getUser(getUser().getId());
        Iterator iterApp = apps.iterator();
        while (iterApp.hasNext()) {
            TreeNode app = (TreeNode) iterApp.next();
            Iterator iterSvc = app.getChildren().iterator();
            while (iterSvc.hasNext()) {
            	TreeNode service = (TreeNode) iterSvc.next();
				Iterator iterChan = service.getChildren().iterator();
				while (iterChan.hasNext()) {
            		TreeNode chan = (TreeNode) iterChan.next();

	            List subs = (List) chan.getObject();
	            Iterator iterSub = subs.iterator();
	            while (iterSub.hasNext()) {
	                SubscriptionBean bean = (SubscriptionBean) iterSub.next();
	                if (chan.isSelected()) {
	                    bean.setUser(user);
	                    bean.addSubscription(getAuthAdmin());
	                } else {
	                    bean.setUser(user);
	                    bean.removeSubscription(getAuthAdmin());
	                }
	            }
            }
        }
        }

        // Reloads the user so later renders see the changed subscriptions.
        setUser(getUserAdmin().getUser(getUser().getId()));
        setModelSubs(null);
    }
    
    

    /**
     * Either wraps an existing `Subscription` (and `_sub` is set), or holds the channel,
     * enrollment, role and user needed to create one.
     */
    static class SubscriptionBean implements Serializable {
    	
    	/**
    	 * All fields start null, so `addSubscription` and `removeSubscription` both return false
    	 * until setters fill it.
    	 */
    	public SubscriptionBean() {
    		this(null, null, null, null, null);
    	}
    	
        public SubscriptionBean(String id, Channel channel, Enrollment enrollment, Role role, User user) {
        	_id = id;
        	_channel = channel;
            _enrollment = enrollment;
            _role = role;
            _user = user;
        }
        
        public SubscriptionBean(Channel channel, Enrollment enrollment, Role role, User user) {
        	this(null, channel, enrollment, role, user);
        }

        public SubscriptionBean(Subscription sub) {
           _sub = sub;

           _id = sub.getId();
           _channel = sub.getChannel();
           _enrollment = sub.getEnrollment();
           _role = sub.getRole();
           _user = sub.getUser();
        }

        /**
         * Saves a new subscription only when this bean wraps none and all four parts are set, and
         * returns true in that case. `_sub` stays null after saving.
         */
        public boolean addSubscription(AuthorizationAdmin authAdmin) {
            if (_sub == null && _user != null && _enrollment != null 
            		&& _channel != null && _role != null) {
                Subscription sub = authAdmin.newSubscription();
                sub.setUser(_user);
                sub.setEnrollment(_enrollment);
                sub.setChannel(_channel);
                sub.setRole(_role);

                // save...
                authAdmin.saveSubscription(sub);
                return true;
            }
            return false;
        }
        
        /**
         * Re-reads the subscription by `_id`; a `NotFoundException` counts as already gone and
         * returns false. After a deletion `_sub` and `_id` are cleared, so a repeated call returns
         * false.
         */
        public boolean removeSubscription(AuthorizationAdmin authAdmin) {
            if (_sub != null) {
                // check if it exists - it may have been deleted externally.
                Subscription toRemove = null;
                try {
                    toRemove = authAdmin.getSubscription(_id);
                } catch (NotFoundException e) {
                    toRemove = null;
                }

                if (toRemove != null) {
                    authAdmin.deleteSubscription(_sub);
                    _sub = null;
                    _id = null;
                    return true;
                }
            }
            return false;
        }

        public String getId() {
			return _id;
		}
        public void setId(String id) {
			_id = id;
		}
        
        public Channel getChannel() {
			return _channel;
		}
        public void setChannel(Channel channel) {
			_channel = channel;
		}
        
        public Enrollment getEnrollment() {
			return _enrollment;
		}
        public void setEnrollment(Enrollment enrollment) {
			_enrollment = enrollment;
		}
        
        public Role getRole() {
			return _role;
		}
        public void setRole(Role role) {
			_role = role;
		}
        
        public User getUser() {
			return _user;
		}
        public void setUser(User user) {
			_user = user;
		}

		private Subscription _sub;
		private String _id;
        private Channel _channel;
        private Enrollment _enrollment;
        private Role _role;
        private User _user;
    }
}
