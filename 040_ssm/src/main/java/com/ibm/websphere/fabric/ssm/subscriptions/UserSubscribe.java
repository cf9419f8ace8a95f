/*
 * Tapestry page for subscribing users of one organization to channels of the business services it
 * is enrolled in, or for removing those subscriptions. The organization arrives through init. A
 * user search fills a cached selection model, and a tree of applications, services and channels is
 * built lazily from the organization's enrolled services. Both caches live in store properties and
 * are set to null to force a rebuild. Subscribe and unsubscribe walk the selected channels for
 * each selected user and add or remove roles through SubscriptionCmd. They then record a summary
 * message on the validation delegate and reactivate the page for the same organization.
 */
package com.ibm.websphere.fabric.ssm.subscriptions;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.ISubscriberService;
import com.ibm.websphere.fabric.ssm.command.SubscriptionCmd;
import com.ibm.websphere.fabric.ssm.component.UserPropertySelectionModel;
import com.galvofen.webapp.web.model.BaseClientObjectComparator;
import com.galvofen.webapp.web.model.lists.OgnlSorter;
import com.galvofen.webapp.wlib.selecttabletree.TreeNode;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.resource.BusinessServiceAdmin;
import com.galvofen.wsf.client.resource.Channel;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.valid.IValidationDelegate;

public abstract class UserSubscribe extends SsmBasePage
    implements PageBeginRenderListener
    {
     private static final Log log = LogFactory.getLog(UserSubscribe.class);

    public static final String PAGE = "ssm:UserSubscribe";

    /**
     * The organization is set before activation because both the user search and the service tree
     * read it through getOrg.
     */
    public static void init(IRequestCycle cycle, Organization org) {
      UserSubscribe page = (UserSubscribe) cycle.getPage(PAGE);
       page.setOrg(org);
        cycle.activate(page);
    }

    // ------------------------------------------------------------------
    // Lifecycle Event
    // ------------------------------------------------------------------

    public void pageBeginRender(PageEvent pe) {
        // Without search text, the page records an error on the search field and installs an empty
        // selection model. Because the store is then non-null, getUsers returns it instead of
        // querying the service.
        if (getSearchFor() == null) {
            IFormComponent fldName = (IFormComponent) getComponent("fldSearch");
            getDelegate().record(fldName, "At least one letter must be entered when searching for Users.");
            setUsersStore(new UserPropertySelectionModel(Collections.EMPTY_LIST));
            return;
        }
    }

    /**
     * The listeners below also record their summary messages on this delegate bean, passing a null
     * component.
     */
    public IValidationDelegate getDelegate() {
        return (IValidationDelegate) getBeans().getBean("delegate");
    }
    
    // ------------------------------------------------------------------
    // User selected Org from OrgSearchPage
    // ------------------------------------------------------------------

    public abstract ISubscriberService getSubService();
    public abstract Organization getOrg();
    public abstract void setOrg(Organization org);

    public abstract UserAdmin getUserAdmin();
    public abstract AuthorizationAdmin getAuthAdmin();    
    public abstract BusinessServiceAdmin getBizServiceAdmin();


    // ------------------------------------------------------------------
    // Search for Users in the org
    // ------------------------------------------------------------------

    //scope of the search
    public abstract String getSearchType();

    //criteria for search
    public abstract String getSearchFor();

    //if needed to return to the OrgsSearch page
    public void backToSearch(IRequestCycle cycle) {
        OrgSearch.init(cycle);
    }

    
    //clears the cached users and subscription tree so they are rebuilt
    public void searchUsers(IRequestCycle cycle) {
        // Setting both stores to null makes the next getUsers and getModelSubs calls query the
        // service again and rebuild the tree using the new search values.
        setUsersStore(null);
        setModelSubsStore(null);
    }


    //the users retrieved and sorted
    public IPropertySelectionModel getUsers() {
        // The service is queried only when the store is empty, so repeated calls reuse the same
        // model. Users are sorted by their lastName property through OgnlSorter.
        if (getUsersStore() == null) {
            List users = new ArrayList(getSubService().findOrgUsers(getOrg(), getSearchType(),getSearchFor()));
            OgnlSorter.sort(users, "lastName");
            setUsersStore(new UserPropertySelectionModel(users));
        }
        return getUsersStore();
    }

    //cached selection model of the users found
    public abstract IPropertySelectionModel getUsersStore();
    public abstract void setUsersStore(IPropertySelectionModel usersStore);

    


    // ------------------------------------------------------------------
    // Select User(s) and Business Service(s) to subscribe to
    // ------------------------------------------------------------------

    //the users selected for subscriptions
    public abstract List getSelectedUsers();


    //the model tree to assign Business Service Subscription roles
    public abstract List getModelSubsStore();
    public abstract void setModelSubsStore(List modelSubsStore);

    //the model tree to assign Business Service Subscription roles
    public List getModelSubs() {
        // The tree is built once and then returned from the store on later calls. The form
        // therefore binds to and reads the same node list until searchUsers, subscribe or
        // unsubscribe clears it.
        if (getModelSubsStore() == null) {
          setModelSubsStore(buildTree());
        } 
        return getModelSubsStore();
    }

    
    /**
     * Form binding writes the tree straight into the store, and updateByUser later reads it from
     * there through getModelSubs.
     */
    public void setModelSubs(List modelSubs) {
        setModelSubsStore(modelSubs);
    }

    private List buildTree() {
        // The services, and the applications derived from them, are each copied and sorted so the
        // tree lists them in comparator order. An empty map is passed to buildApp as the
        // subscribed argument.
        List allServices = new ArrayList(getOrg().getEnrolledServices());
        Collections.sort(allServices,new BaseClientObjectComparator());
        List allApps = new ArrayList(SubscriptionCmd.getUniqueApps(allServices));
        Collections.sort(allApps,new BaseClientObjectComparator());
        Map subscribed = Collections.EMPTY_MAP;
        List toCaller = SubscriptionCmd.buildApp(allApps,allServices,subscribed);
        return toCaller;
    }
    



   /**
    * Walks the tree in three levels: application, service, channel. Node ids are used to look up
    * the business service and its channel. For each selected channel it counts one and adds or
    * removes a subscription for the user, using only those of the user's roles that the service
    * supports. Example: two applications, each with one service, where one service has two
    * selected channels and the other none, returns 2. Unselected channels are looked up but not
    * acted on.
    */
   public static int updateSubscriptions(BusinessServiceAdmin bizServiceAdmin,
                                         AuthorizationAdmin aa, User u,
                                         List apps, boolean add)
   {
        int toCaller = 0;
        Collection roles = u.getRoles();

        //cycle thru the selected subscriptions and add or remove each one for the User
        for (Iterator iterApp=apps.iterator();iterApp.hasNext();) {
            TreeNode app = (TreeNode) iterApp.next();
            for (Iterator iterSvc=app.getChildren().iterator();iterSvc.hasNext();) {
                TreeNode service = (TreeNode) iterSvc.next();
                for (Iterator iterChan=service.getChildren().iterator();iterChan.hasNext();) {
                    TreeNode chan = (TreeNode) iterChan.next();
                    SubscribableService ss = (SubscribableService) bizServiceAdmin.getBusinessService(service.getId());
                    Channel channel = SubscriptionCmd.getChannel(ss,chan.getId());
                    if (chan.isSelected()) {
                        toCaller++;  //return count of selected channels
                        //now assign a role if the Subscriber selected that channel
                        Collection subRoles = new ArrayList();
                        subRoles.addAll(roles);
                        //keep only the user's roles the service supports
                        subRoles.retainAll(ss.getSupportedRoles());
                        if (add) {
                            log.info("adding subscript: "+service.getId());
                            SubscriptionCmd.addSubscription(aa, u,subRoles,channel,ss.getId());
                        } else {
                            log.info("removing subscript: "+service.getId());
                            SubscriptionCmd.removeSubscription(aa, u,subRoles, channel.getId(), ss.getId());
                        }
                    }
                }
            }
        }
        return toCaller;
    }




    //applies the selected subscriptions to each selected User
    private int updateByUser(boolean add) {
        int total = 0;
        // Selected users are held as id strings, and each one is loaded through UserAdmin. The
        // returned count depends only on the tree, so every user yields the same value. Total ends
        // as that count, or 0 when no user is selected.
        for (Iterator iter=getSelectedUsers().iterator();iter.hasNext();) {
          String userId = (String) iter.next();
          User u = getUserAdmin().getUser(userId);
          total = updateSubscriptions(getBizServiceAdmin(),getAuthAdmin(), u, getModelSubs(),add);
        }
        return total;
    }


    
    public void subscribe(IRequestCycle cycle) {
        int total = updateByUser(true);
        // Clearing the tree after the update makes the page rebuild it from the organization at
        // the next render.
        setModelSubsStore(null);
        StringBuffer message = new StringBuffer(getSelectedUsers().size()+" User");
        // This test picks singular or plural: 0 gives "0 Users were", 1 gives "1 User was" and 3
        // gives "3 Users were". The total uses the same rule for "Business Service".
        if (getSelectedUsers().size() > 1 || getSelectedUsers().size() < 1) {
           message.append("s were");
        } else {
            message.append(" was");
        }
         message.append(" subscribed to "+total+" Business Service");
         if (total > 1 || total < 1) {
           message.append("s");
         }
        message.append(".");
        // A null component records a message for the whole form rather than one tied to a field.
        getDelegate().record(null,message.toString());
        // Reactivates this page for the same organization so the message shows alongside fresh
        // results.
        init(cycle, getOrg());
    }

    public void unsubscribe(IRequestCycle cycle) {
        // Mirrors subscribe but passes false, so each selected channel's subscription is removed,
        // and the message reads "unsubscribed from".
        int total = updateByUser(false);
        setModelSubsStore(null);
        StringBuffer message = new StringBuffer(getSelectedUsers().size()+" User");
        if (getSelectedUsers().size() > 1 || getSelectedUsers().size() < 1) {
           message.append("s were");
        } else {
            message.append(" was");
        }

        message.append(" unsubscribed from "+total+" Business Service");
        if (total > 1 || total < 1) {
           message.append("s");
        }
        message.append(".");
        getDelegate().record(null,message.toString());
        init(cycle, getOrg());
    }



    // ------------------------------------------------------------------
    //  Dummy form submit event
    // ------------------------------------------------------------------
    public void formSubmit(IRequestCycle cycle) {
     //does nothing
   }
   

    // ------------------------------------------------------------------
    //  Cancel back to OrgSearch
    // ------------------------------------------------------------------
    public void cancel(IRequestCycle cycle) {
        // Returns to the organization list, which is reloaded when that page renders.
        OrgSearch.init(cycle);
     }
    



}
