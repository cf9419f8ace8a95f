/*
 * Manages organization enrollments in subscribable services, the user subscriptions made under
 * those enrollments, and user roles within organizations, persisting everything through the
 * template inherited from BaseAdminImpl. Enrolling reuses an existing enrollment for the same
 * service. Otherwise it creates one and resolves its namespace from the catalog store's governance
 * data. A subscription takes its enrollment's namespace when saved, and saving an active one
 * checks the service's visibility against its publisher. Role changes delete subscriptions tied to
 * removed roles and then flush the container's cached login for the user. The four collaborators
 * are injected through setters and are used without null checks, so they must be set before any
 * method that needs them.
 */
package com.galvofen.wsf.client.enrollment.impl;

import com.galvofen.fabric.catalogstore.GovernanceAccess;
import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.framework.model.NotFoundException;
import com.galvofen.wsf.client.BaseAdminImpl;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.enrollment.BaseAuthorizationObject;
import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.resource.Channel;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.BaseEntityObject;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.RoleAdmin;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.model.governance.IFabricProject;
import com.galvofen.wsf.model.governance.INamespace;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.support.spring.environment.ContainerSpecificUtils;
import com.galvofen.wsf.support.spring.environment.JmxUtils;
import com.galvofen.wsf.support.uri.URIs;

import java.lang.reflect.Constructor;
import java.net.URI;
import java.security.Principal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AuthorizationAdminImpl extends BaseAdminImpl implements AuthorizationAdmin {

    private static final Log log = LogFactory.getLog(AuthorizationAdminImpl.class);

    private OrgAdmin _orgAdmin;
    private UserAdmin _userAdmin;

    private RoleAdmin _roleAdmin;

    private ICatalogStore _catalogStore;

    /**
     * Scans the organization's enrollments in order and returns the first whose service equals the
     * given one by equals(), or null when none matches.
     */
    private Enrollment findExistingEnrollment(Organization org, SubscribableService sub) {
        Collection existing = org.getEnrollments();
        Iterator iter = existing.iterator();
        while (iter.hasNext()) {
            Enrollment each = (Enrollment) iter.next();
            if(each.getService().equals(sub)) {
                return each;
            }
        }
        return null;
    }
    
    /**
     * Calling this twice for the same pair returns the first enrollment unchanged, without saving
     * it again. A new enrollment starts unconfigured, dated now, and gets its namespace before it
     * is stored.
     */
    public Enrollment enrollOrganization(String orgId, String subscribableServiceId) {
    	checkAssert(orgId != null, "Org ID cannot be null");
        checkAssert(subscribableServiceId != null, "Service ID cannot be null");
        
        Organization org = _orgAdmin.getOrganization(orgId);
        SubscribableService sub = getSubscribableService(subscribableServiceId); 
        Enrollment exists = findExistingEnrollment(org, sub);
        if(exists != null) {
        	return exists;
        }
        
        Enrollment enrollment = (Enrollment) create(Enrollment.class);
        
        enrollment.setOrganization(org);
        enrollment.setService(sub);
        enrollment.setEnrollmentDate(new Date());
        enrollment.setConfigured(false);
        // This can throw IllegalStateException when the project's enrollment namespaces are
        // ambiguous or absent. The exception is raised before save, so nothing is stored in that
        // case.
        updateNamespace(enrollment);

        save(enrollment);
        return enrollment;
    }

    /**
     * Sets the enrollment's namespace from the enrollment namespace of the service's project,
     * falling back to the service's namespace or the namespace part of the service id.
     * 
     * @param enrollment
     */
    private void updateNamespace(Enrollment enrollment) {
        // Only a missing project leads to the fallbacks below. A project that has zero or several
        // ENROLLMENT namespaces aborts the enrollment instead of falling back.
        URI nspc = null;
        IFabricProject project = _catalogStore.getGovernanceAccess().getFabricProjectForThing(enrollment.getService().getThing());
        if(project != null) {
            List list = _catalogStore.getGovernanceAccess().listNamespacesForFabricProject(project, GovernanceAccess.NamespaceType.ENROLLMENT);
            if (list == null || list.size() == 0) {
                String msg = "Cannot enroll: Project " + project.getLabel() + " does not have an Enrollment namespace.";
                log.warn(msg);
                throw new IllegalStateException(msg);
            }
            else if (list.size() > 1) {
                String msg = "Cannot enroll: Project " + project.getLabel() + " has " + list.size() + " enrollment namespaces.";
                log.warn(msg);
                throw new IllegalStateException(msg);
            }
            INamespace ns = (INamespace) list.get(0);
            nspc = ns.getNamespaceUri();
        }
        else {
            log.warn("Unable to get project for service " + enrollment.getService().getName());
        }
        // Also reached when the single project namespace reports a null URI.
        if(nspc == null) {
            nspc = enrollment.getService().getNamespace();
            if(nspc == null) {
                String ns = enrollment.getService().getId();
                // Keeps everything up to and including the first '#'; for example, "urn:a:svc#X"
                // yields "urn:a:svc#". If the id has no '#', indexOf gives -1, so the prefix taken
                // is empty.
                ns = ns.substring(0, ns.indexOf('#') + 1);
                nspc = URIs.create(ns);
            }
        }
        enrollment.setNamespace(nspc);
    }
    
    private SubscribableService getSubscribableService( String subscribableServiceId ) {
        checkAssert(subscribableServiceId != null, "Service ID cannot be null");
        // The id is turned into a URI and loaded through the template; the result is cast without
        // a type check.
        return (SubscribableService) getTemplate().get( URIs.create( subscribableServiceId ) );        
    }

    /**
     * If a NotFoundException is raised anywhere in the try block, the call returns quietly, so
     * disenrolling an unknown id is a no-op.
     */
    public void disenrollOrganization(String enrollmentId) {
        checkAssert(enrollmentId != null, "Enrollment ID cannot be null");
        try {
            Enrollment enrollment = getEnrollment(enrollmentId);
            
            // Each subscription refers to its enrollment, so the subscriptions are deleted first
            // and none is left pointing at a removed enrollment.
            Collection subs = enrollment.getSubscriptions();
            if(subs.size() > 0) {
            	log.info("Removing " + subs.size() + " subscriptions associated with this enrollment");
            	Iterator it = subs.iterator();
            	while(it.hasNext()) {
            		Subscription sub = (Subscription)it.next();
            		getTemplate().delete(sub);
            	}
            }
            getTemplate().delete( enrollment);
        }
        catch (NotFoundException nfe) {
        	// enrollment not found, nothing to delete
        	;
        }
    }

    public Enrollment getEnrollment(String enrollmentId) {
        checkAssert(enrollmentId != null, "Enrollment ID cannot be null");
        return (Enrollment) getTemplate().get(URIs.create(enrollmentId));
    }

    /**
     * Stores the enrollment, assigning a namespace first if it has none.
     * 
     * @param enrollment
     */
    public void saveEnrollment(Enrollment enrollment) {
        checkAssert(enrollment != null, "Enrollment cannot be null");
        // An enrollment that already has a namespace keeps it; resolution runs only when none is
        // set.
        if(enrollment.getNamespace() == null) {
            updateNamespace(enrollment);
        }
        save(enrollment);
    }

    /**
     * The subscription is not stored here. The caller must set its enrollment, channel, role and
     * user before calling saveSubscription, which reads the enrollment's namespace.
     */
    public Subscription newSubscription() {
        Subscription sub = (Subscription) create(Subscription.class);
        sub.setSubscriptionDate(new Date());
        sub.setConfigured(false);
        return sub;
    }

    public void deleteSubscription(Subscription sub) {
        checkAssert(sub != null, "Subscription cannot be null");
        getTemplate().delete(sub);
    }

    public Subscription getSubscription(String subscriptionId) {
        checkAssert(subscriptionId != null, "Subscription ID cannot be null");
        return (Subscription) getTemplate().get(URIs.create(subscriptionId));
    }

    /**
     * Save a Subscription. An active subscription to a non-public service is only allowed
     * for the publishing user or for users of the publishing organization.
     *
     * @param subscription
     */
    public void saveSubscription(Subscription subscription) {
        checkAssert(subscription != null, "Subscription cannot be null");
        // Visibility is checked only for active subscriptions. A null or "Public" visibility
        // passes. A User publisher must equal the subscriber, and an Organization publisher must
        // be among the subscriber's organizations. Any other publisher value, including null,
        // passes.
        if(subscription.isActive()) {
            SubscribableService svc = subscription.getEnrollment().getService();
            String vis = svc.getVisibility();
            if(vis == null || "Public".equals(vis)) {
                // we are done
                ;
            }
            else {
                BaseEntityObject ent = svc.getPublisher();
                User user = subscription.getUser();
                if(ent instanceof User && !ent.equals(user)) {
                    throw new SecurityException("Service '" + svc.getName() + "' may only be " +
                            "subscribed by the publisher '" + ent.getName() + "'");
                }
                else if(ent instanceof Organization && !user.getOrganizations().contains(ent)) {
                    throw new SecurityException("Service '" + svc.getName() + "' may only be " +
                            "subscribed by the publisher '" + ent.getName() + "' and its users.");
                }
            }
        }
        // Applies to inactive subscriptions too, so every subscription saved here needs an
        // enrollment. A namespace that is already set is left as it is.
        if(subscription.getNamespace() == null) {
            subscription.setNamespace(subscription.getEnrollment().getNamespace());
        }
        save(subscription);
    }


    /**
     * Resolves the three ids, grants the role, then flushes the cached login so the container does
     * not go on using the user's earlier role set.
     */
    public void grantUserRole(String userId, String orgId, URI roleTypeStr) {
        checkAssert(userId != null, "User ID cannot be null");
        checkAssert(orgId != null, "Org ID cannot be null");
        checkAssert(roleTypeStr != null, "Role Type cannot be null");

        User member = _userAdmin.getUser(userId);
        Organization organization = _orgAdmin.getOrganization(orgId);
        RoleType roleType = _roleAdmin.getRoleType(roleTypeStr.toString());

        grantUserRole(member, organization, roleType);
        flushAuthenticationCache(userId);
    }
    
    /**
     * A user who already administers the organization under this role type gets no second Role.
     * The new role is named after its role type.
     */
    private void grantUserRole(User member, Organization organization, RoleType roleType ) {
    	
    	Collection orgs = member.getOrganizationsForAdmin(roleType);
    	if(orgs.contains(organization)) {
    		log.info("User already has " + roleType.getName() + " role in " + organization.getName());
    		return;
    	}
    	
        Role role = _roleAdmin.newRole(roleType.getName(), roleType);
        role.setOrganization(organization);
        role.setMember(member);

        save(role);
    }

    /**
     * Only the member's subscriptions whose role equals this role are deleted, and they go before
     * the role itself. There is no check that the role belongs to this user.
     */
    public void revokeUserRole(String userId, String roleId) {
        checkAssert(userId != null, "User ID cannot be null");
        checkAssert(roleId != null, "Role ID cannot be null");

        User member = _userAdmin.getUser(userId);
        Role role = _roleAdmin.getRole(roleId);

        // delete any subscriptions associated with this role
        Collection subs = member.getSubscriptions();
        Iterator it = subs.iterator();
        while(it.hasNext()) {
        	Subscription sub = (Subscription)it.next();
        	if(sub.getRole().equals(role)) {
        		getTemplate().delete(sub);
        	}
        }
        getTemplate().delete(role);
        flushAuthenticationCache(userId);
    }

    public void updateUserRoles(String userId, String orgId, URI[] roleTypes) {
        checkAssert(userId != null, "User ID cannot be null");
        checkAssert(orgId != null, "Org ID cannot be null");
        checkAssert(roleTypes != null, "Role IDs cannot be null");

        User member = _userAdmin.getUser(userId);
        Organization organization = _orgAdmin.getOrganization(orgId);
        // The requested set is compared with the current one by set difference. For example,
        // current {A,B} and requested {B,C} give delete {A} and add {C}, while B is left alone.
        Set resultRoleTypes = new HashSet(Arrays.asList(roleTypes));
        
        String typeQuery =
            "select ?role where " +
            "(?role <subscriber:representsMember> ?_0), " +
            " (?role <subscriber:representsOrganization> ?_1) " +
            "using subscriber for <http://www.zalrodex.com/2005/10/catalog/subscriber#>";
        
        // The two uriParam calls bind ?_0 and ?_1 in order, so the user id must come before the
        // org id.
        AdapterObjectQuery query = getTemplate().explicitQuery("roletypesForUserOrg", typeQuery);
        query.uriParam(userId);
        query.uriParam(orgId);
        
        // currentRoles are all Roles for the given user in the given org
        List currentRoles = getTemplate().find(query);
        
        Set currentRoleTypes = new HashSet();
        Iterator it = currentRoles.iterator();
        while(it.hasNext()) {
        	Role role = (Role)it.next();
        	currentRoleTypes.add(role.getDeclaredType());
        }
        
        // delete the ones they don't have anymore
        Set roleTypesToDelete = new HashSet(currentRoleTypes);
        roleTypesToDelete.removeAll(resultRoleTypes);
        
        // then add the ones they do not already have
        Set newUserRoleTypes = new HashSet(resultRoleTypes);
        newUserRoleTypes.removeAll(currentRoleTypes);
        
        if(roleTypesToDelete.size() > 0) {
        	Iterator roleTypeIt = roleTypesToDelete.iterator();
        	while(roleTypeIt.hasNext()) {
        		URI roleType = (URI)roleTypeIt.next();
        		// Each type here came from currentRoles, so a matching role always exists. When
        		// two roles share a type, only the first is returned and deleted.
        		Role role = getRoleOfType(currentRoles, roleType);
	        	// delete any subscriptions associated with this role
	            Collection subs = member.getSubscriptions();
	            Iterator subIt = subs.iterator();
	            while(subIt.hasNext()) {
	            	Subscription sub = (Subscription)subIt.next();
	            	if(sub.getRole().equals(role)) {
	            		getTemplate().delete(sub);
	            	}
	            }
	            getTemplate().delete(role);
        	}
        }
        
        Iterator uriIt = newUserRoleTypes.iterator();
        while(uriIt.hasNext()) {
        	URI uri = (URI)uriIt.next();
        	// The RoleType is built straight from the session and URI. grantUserRole's duplicate
        	// check still applies.
        	grantUserRole(member, organization, new RoleType(getTemplate().getSession(), uri));
        }
        
        // Only one flush is done, after all deletions and grants.
        flushAuthenticationCache(userId);
    }

    private Role getRoleOfType(List currentRoles, URI roleType) {
    	Iterator it = currentRoles.iterator();
    	while(it.hasNext()) {
    		Role role = (Role)it.next();
    		if(roleType.equals(role.getDeclaredType())) {
    			return role;
    		}
    	}
    	throw new IllegalStateException("No "+roleType+" found in " + currentRoles);
	}
    

	/**
	 * Makes the user's active subscriptions match the listed enrollment ids. For example, active
	 * subscriptions on E1 and E2 with a list of [E2, E3] delete E1 and create E3 under the given
	 * role. Inactive subscriptions are skipped in both passes. They are never deleted here, and
	 * they do not count as existing, so a listed enrollment that has only an inactive subscription
	 * gets a new one. The first pass compares enrollments only, whatever role each subscription
	 * has.
	 */
	public void updateUserSubscriptions(String userId, String roleId, String[] enrollmentIds) {
    	checkAssert(userId != null, "UserId is null");
    	checkAssert(roleId != null, "RoleId is null");
    	checkAssert(enrollmentIds != null, "EnrollmentIds are null");
    	
    	User member = _userAdmin.getUser(userId);
    	
    	// do not allow more than one subscription to the same service
    	// from the same role
    	
    	// first remove subscriptions not in the list
    	Collection currentSubs = member.getSubscriptions();
    	Iterator it = currentSubs.iterator();
    	while(it.hasNext()) {
    		Subscription sub = (Subscription)it.next();
    		if(!sub.isActive()) {
    			continue;
    		}
    		String enrId = sub.getEnrollment().getId();
    		boolean found = false;
    		for(int i = 0; i < enrollmentIds.length; i++) {
    			String enrollmentId = enrollmentIds[i];
    			if(enrId.equals(enrollmentId)) {
    				found = true;
    				break;
    			}
    		}
    		if(!found) {
    			deleteSubscription(sub);
    			// Removing the deleted subscription from currentSubs keeps it out of the second
    			// pass, where it would otherwise still count as an existing match.
    			it.remove();
    		}
    	}
    	
    	// The role is loaded once, after the deletions, and shared by every subscription created
    	// below.
    	Role role = (Role)get(roleId);
    	
    	for(int i = 0; i < enrollmentIds.length; i++) {
    		String enrollmentId = enrollmentIds[i];
    		boolean found = false;
    		Iterator subIter = currentSubs.iterator();
    		while(subIter.hasNext()) {
    			Subscription sub = (Subscription)subIter.next();
    			if(!sub.isActive()) {
    				continue;
    			}
    			String enrId = sub.getEnrollment().getId();
    			if(enrId.equals(enrollmentId)) {
    				found = true;
    				break;
    			}
    		}
    		if(!found) {
    			Enrollment enrollment = getEnrollment(enrollmentId);
    			Channel chan = getChannel(enrollment);
    			Subscription subscription = newSubscription();
    			subscription.setEnrollment(enrollment);
    			subscription.setChannel(chan);
    			subscription.setRole(role);
    			subscription.setUser(member);
    			// Each new subscription goes through the visibility check. A SecurityException
    			// here stops the loop, and the deletions and any subscriptions already created
    			// stay in place.
    			saveSubscription(subscription);
    		}
    	}
    }

    /**
     * Returns the first of the service's channels whose declared type URI has the fragment
     * "PortalChannel". If the service has no such channel, it throws IllegalStateException, and no
     * subscription is created for that enrollment.
     */
    private Channel getChannel(Enrollment enrollment) {
		SubscribableService svc = enrollment.getService();
		Collection chans = svc.getChannels();
		Iterator iter = chans.iterator();
		while(iter.hasNext()) {
			Channel chan = (Channel)iter.next();
			if(chan.getDeclaredType().getFragment().equals("PortalChannel")) {
				return chan;
			}
		}
		throw new IllegalStateException("Service "+svc.getName()+" does not have an associated PortalChannel");
	}

	/** IoC */
    public void setOrgAdmin(OrgAdmin orgAdmin) {
        _orgAdmin = orgAdmin;
    }

    /** IoC */
    public void setUserAdmin(UserAdmin userAdmin) {
        _userAdmin = userAdmin;
    }

    /** IoC */
    public void setRoleAdmin(RoleAdmin roleAdmin) {
        _roleAdmin = roleAdmin;
    }

    /** IoC */
    public void setCatalogStore(ICatalogStore catalogStore) {
        _catalogStore = catalogStore;
    }

    public URI getOntologyNamespace() {
        return BaseAuthorizationObject.ONT_NAMESPACE;
    }

    public URI getInstanceNamespace() {
        return BaseAuthorizationObject.INST_NAMESPACE;
    }

    /** 
     * Flushes the container's cached authentication for the given user.
     */
    public void flushAuthenticationCache(String userId) {
        log.info("Flushing JAAS cache: " + userId);
        // JBoss is given only the part of the id after the first '#'; for example, "urn:u#u1"
        // becomes "u1". WebSphere is given the full id. Any other container is left untouched.
        if(ContainerSpecificUtils.isJboss()) {
            String user = userId;
            int idx = user.indexOf('#');
            if(idx > -1) {
                user = user.substring(idx + 1);
            }
            try {
                // SimplePrincipal is loaded by reflection, so this class compiles and loads
                // without JBoss classes on the classpath.
                Class princeClass = Class.forName("org.jboss.security.SimplePrincipal");
                Constructor constructor = princeClass.getConstructor(new Class[] {String.class});
                Principal p = (Principal) constructor.newInstance(new Object[] {user});
                JmxUtils.flushJbossCache(p);
            }
            catch (Exception e) {
                // Any failure is only logged, so the role change that called this still stands
                // even if the cache is not flushed.
                log.error("", e);
            }
        }
        else if (ContainerSpecificUtils.isWebSphere()) {
            JmxUtils.flushWebSphereCache(userId);
        }
    }

}
