/*
 * Builds selection trees of applications, business services and channels, and adds or removes a
 * user's subscriptions. buildApp walks the applications, and for each one buildService attaches
 * that application's services and buildChannels attaches each service's channels, marking a
 * channel selected when its id is a key in the subscribed map. getServicesAvailable filters the
 * user's role services by enrollment, visibility and channel count. addSubscription and
 * removeSubscription work per role, first asking getServiceSubscription whether a matching active
 * subscription exists, and then saving or deleting through the AuthorizationAdmin.
 */
package com.ibm.websphere.fabric.ssm.command;

import com.galvofen.webapp.wlib.selecttabletree.TreeNode;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.resource.Channel;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.BaseEntityObject;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
    the role of this class is to provide methods to handle business logic for working 
    with subscriptions.
*/
@SuppressWarnings("unchecked")
public final class SubscriptionCmd {

    /**
     * Used only by addSubscription and removeSubscription to report skipped or performed work at
     * info level.
     */
    private static final Log log = LogFactory.getLog(SubscriptionCmd.class);

    /**
     * All methods are static, so no instance is ever needed.
     */
    private SubscriptionCmd() {
    }

    /**
     * Build a tree heirarchy based on applications, services, and channels
     */
    public static List buildApp(Collection apps, Collection sss,
            Map subscribed) {
        // One root node per application, in the iteration order of apps; services and channels
        // hang beneath them.
        List<TreeNode> toCaller = new ArrayList<TreeNode>();
        Iterator iter = apps.iterator();
        while (iter.hasNext()) {
            Application each = (Application) iter.next();
            // Application nodes start selected and are switched off by buildChannels as soon as
            // any channel under them is unsubscribed.
            TreeNode nodeApp = new TreeNode(each.getId(), each.getName(),
                    "Application", true);
            toCaller.add(nodeApp);
            buildService(nodeApp, each, sss, subscribed);
        }
        return toCaller;
    }

    private static void buildService(TreeNode app, Application current,
            Collection sss, Map subscribed) {
        // Scans every service for each application, so the work grows as applications times
        // services.
        Iterator iter = sss.iterator();
        while (iter.hasNext()) {
            SubscribableService ss = (SubscribableService) iter.next();
            // Matches by parent application id, so a service whose parent is absent from apps
            // never appears in the tree.
            if (current.getId().equals(ss.getParentApplication().getId())) {
                // Starts selected; a service with no channels keeps this state because
                // buildChannels never runs its loop.
                TreeNode nodeService = new TreeNode(ss.getId(), ss.getName(),
                        "Business Service", true);
                buildChannels(app, nodeService, ss, subscribed);
                app.addChild(nodeService);
            }
        }
    }


    private static void buildChannels(TreeNode app, TreeNode svc,
            SubscribableService ss, Map subscribed) {
        Iterator iter = ss.getChannels().iterator();
        while (iter.hasNext()) {
            Channel each = (Channel) iter.next();
            // Only the keys of subscribed matter; a channel counts as subscribed when its id is
            // present, whatever value it maps to.
            boolean on = subscribed.containsKey(each.getId());
            String chanName = each.getName();
            // A null or empty channel name falls back to the channel's display type as the label.
            if (chanName == null || chanName.equals("")) {
                chanName = each.getDisplayType();
            }       
            TreeNode nodeChannel = new TreeNode(each.getId(), chanName, 
                "Channel", on, ss);    
            
            // set the service and application items to false if there are any off channels.
            if (!on) {
                // Clearing both parents means a service or application stays selected only when
                // every channel beneath it is subscribed, for example two channels with one off
                // leaves both parents unselected.
                svc.setSelected(false);
                app.setSelected(false);
            }
            
            svc.addChild(nodeChannel);
        }
    }

    /**
     * Get a list of unique applications from a list of available services.
     */
    public static Collection getUniqueApps(Collection sss) {
        // Duplicates collapse through the set, so two services under one application yield a
        // single entry, as decided by Application equals and hashCode.
        Set apps = new HashSet();
        Iterator iter = sss.iterator();
        while (iter.hasNext()) {
            SubscribableService each = (SubscribableService) iter.next();
            // Get the parent application.
            apps.add(each.getParentApplication());
        }
        return apps;
    }

    private static Subscription getServiceSubscription(User localUser,
            String roleIdVar, String svcIdVar, String chanIdVar) {
        // Returns the first active subscription whose role, service and channel ids all equal the
        // given ones, or null; inactive subscriptions are skipped and never returned.
        Collection subs = localUser.getSubscriptions();
        for (Iterator subscriptionIterator = subs.iterator(); subscriptionIterator.hasNext();) {
            Subscription sub = (Subscription) subscriptionIterator.next();
            if (!sub.isActive()) {
                continue;
            }
            String svcId = "";
            String chanId = "";
            String roleId = "";

            // getChannel and getRole are dereferenced without a check, so every active
            // subscription needs both.
            chanId = sub.getChannel().getId();
            roleId = sub.getRole().getId();
            // The service id is read only when the enrollment and its service are present;
            // otherwise svcId keeps its empty initial value.
            if (sub.getEnrollment() != null &&
                sub.getEnrollment().getService() != null) {
                svcId = sub.getEnrollment().getService().getId();
            }

            // A null argument never matches, so passing any null id always yields null.
            if (roleIdVar != null && roleIdVar.equals(roleId) && svcIdVar != null &&
                svcIdVar.equals(svcId) && chanIdVar != null && chanIdVar.equals(chanId)) {
                return sub;
            }
        }

        return null;
    }

    /**
     * Get services that the user could possibly subscribe to.
     */
    public static Set getServicesAvailable(User user, String orgId) {
        // A service qualifies when some role offers it, the user holds an enrollment for it under
        // orgId, its visibility check passes and it has at least one channel.
        Collection roles = user.getRoles();
        Collection enrollments = user.getEnrollments();

        // A set, so a service offered by several roles appears once.
        Set availableServices = new HashSet();
        for (Iterator iterator = roles.iterator(); iterator.hasNext();) {
            Role role = (Role) iterator.next();

            Collection services = role.getAvailableServices();
            for (Iterator businessServicesIterator = services.iterator(); businessServicesIterator
                    .hasNext();) {
                SubscribableService subService = (SubscribableService) businessServicesIterator
                        .next();
                // The enrollment is sought under the orgId argument, not the role's own
                // organization.
                Enrollment enrollment = getEnrollment(orgId, subService.getId(),
                        enrollments);
                if (enrollment != null) {
                    if (!isServiceAvailableToUser(subService, user)) {
                        continue;
                    }
                    // check to see if there are channels that the user can
                    // subscribe on.
                    Collection channels = subService.getChannels();
                    if (channels != null && channels.size() > 0) {
                        availableServices.add(subService);
                    }
                }
            }
        }

        return availableServices;
    }

    private static boolean isServiceAvailableToUser(
            BusinessService bs, User user) {
        // Non-public services are limited by publisher: a user publisher must equal this user, and
        // an organization publisher must be among the user's organizations; any other publisher
        // type passes.
        String vis = bs.getVisibility();
        if (!vis.equals("Public")) {
            BaseEntityObject ent = bs.getPublisher();
            if (ent instanceof User && !ent.equals(user)) {
                return false;
            }

            if (ent instanceof Organization &&
                !user.getOrganizations().contains(ent)) {
                return false;
            }
        }

        return true;
    }

    private static Enrollment getEnrollment(String orgId, String serviceKey,
            Collection enrolls) {
        // Returns the first enrollment matching both the service id and the organization id, or
        // null; both keys must be non-null because equals is called on them.
        Iterator it = enrolls.iterator();
        while (it.hasNext()) {
            Enrollment enrollment = (Enrollment) it.next();
            if (serviceKey.equals(enrollment.getService().getId()) &&
                orgId.equals(enrollment.getOrganization().getId())) {
                return enrollment;
            }
        }

        return null;
    }

    public static void addSubscription(AuthorizationAdmin aa, User u,
            Collection roles, Channel chan, String svcId) {
        // Each role is handled on its own, so one call can save up to one subscription per role.
        Iterator iter = roles.iterator();
        while (iter.hasNext()) {
            Role r = (Role) iter.next();
            Organization org1 = r.getOrganization();

            // Because inactive subscriptions are ignored by the lookup, a role holding only an
            // inactive one still gets a new subscription.
            Subscription s = getServiceSubscription(u, r.getId(), svcId,
                    chan.getId());
            if (s == null) {
                // The enrollment is looked up under the role's organization, so a role whose
                // organization has no enrollment for svcId is skipped with a log message.
                Enrollment enrollment = getEnrollment(org1.getId(), svcId,
                        u.getEnrollments());
                if (enrollment != null) {
                    Subscription sub = aa.newSubscription();
                    sub.setUser(u);
                    sub.setEnrollment(enrollment);
                    sub.setChannel(chan);
                    sub.setRole(r);

                    aa.saveSubscription(sub);
                } else {
                    log.info("no existing enrollment for role.");
                }
            } else {
                log.info("existing subscription.");
            }
        }
    }

    /**
     * Linear search by channel id; returns null when the service has no such channel.
     */
    public static Channel getChannel(SubscribableService ss, String chanId) {
        Iterator iter = ss.getChannels().iterator();
        while (iter.hasNext()) {
            Channel element = (Channel) iter.next();
            if (element.getId().equals(chanId)) {
                return element;
            }
        }
        return null;
    }
    
    public static void removeSubscription(AuthorizationAdmin aa, User u,
            Collection roles, String chanId, String svcId) {
        // Deletes at most one active match per role, the first that getServiceSubscription finds.
        Iterator iter = roles.iterator();
        while (iter.hasNext()) {
            Role r = (Role) iter.next();
            Subscription s = getServiceSubscription(u, r.getId(), svcId, chanId);
            if (s != null) {
                log.info("removing subscription.");
                aa.deleteSubscription(s);
            } else {
                log.info("subscription doesn't exist.");
            }
        }
    }
}
