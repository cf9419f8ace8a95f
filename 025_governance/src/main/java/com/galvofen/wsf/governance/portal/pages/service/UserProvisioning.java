/*
 * Lets a user turn two email notifications for published changelists on or off. One setting is a
 * subscriber attribute on the user, the other an attribute on the user's root organization.
 * initialize reads both into the page's flags, then activates the page. onDone writes the flags
 * back as "true"/"false" inside a Runnable given to the transaction admin, marks matching
 * subscriptions as configured, refreshes the left menu and returns to Home. When an attribute is
 * missing, it is built in memory with the value "true". Only the onDone path saves it.
 */
package com.galvofen.wsf.governance.portal.pages.service;

import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.SubscriberAttribute;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.service.daohelpers.CommonServiceHelper;

import java.util.Collection;
import java.util.Iterator;

import org.apache.tapestry.IRequestCycle;

public abstract class UserProvisioning extends PortalBasePage {

    public final static String PAGE = "gov:UserProvisioning";

    public abstract boolean isNotifyEmail();

    public abstract void setNotifyEmail(boolean notifyEmail);

    public abstract boolean isNotifyCSUsersEmail();

    public abstract void setNotifyCSUsersEmail(boolean notifyCSUsersEmail);

    public static void init(IRequestCycle cycle) {
        final UserProvisioning emailProvisioning = (UserProvisioning)
                cycle.getPage(PAGE);

        emailProvisioning.initialize(cycle);
    }

    public void initialize(IRequestCycle cycle) {
        final User user = getSuite().getLogicalUser();
        readProvParamEmailOnCLPublish(user);
        readGlobalProvParamEmailCSUsersOnCLPublish(user);

        cycle.activate(this);
    }

    public void onDone(IRequestCycle cycle) {
        // All attribute and subscription saves run in this Runnable handed to the transaction
        // admin's execute, not directly on the request thread.
        getAppSuite().getTransactionAdmin().execute(new Runnable() {
            public void run() {
                User user = getSuite().getLogicalUser();
                
                updateProvParamEmailOnCLPublish(user);
                updateGlobalProvParamEmailCSUsersOnCLPublish(user);

                // The same service id is used by saveUpdatedSubscription and both attribute
                // builders.
                String publicationVisibilityServiceId=
                    "http://www.zalrodex.com/2005/10/catalog/service-inst#PublicationVisibility";
                
                getAppSuite().updateSubscriptionAsConfigured(user,
                                                             publicationVisibilityServiceId);

            }
        });
        // Runs after the Runnable, so the menu is rebuilt from the updated subscriptions.
        getAppSuite().invalidateLeftMenu();

        cycle.activate("Home");
    }

    private void updateProvParamEmailOnCLPublish(User user) {
        SubscriberAttribute sa =
            getAppSuite().getServiceHelper().getCommonService().getCommonServiceHelper().getEmailProvAttribute(user);

        if (sa == null) {
            sa = setupEmailProvisioning(user);
        }
        // Stored as a string. The read side accepts "true" in any case, and any other value counts
        // as off.
        String flag = isNotifyEmail() ? "true" : "false";
        sa.setValue(flag);

        getAppSuite().getAttributeAdmin().saveAttribute(sa);

        // Runs after the attribute is saved on every onDone, whatever the flag's value.
        saveUpdatedSubscription(user);
    }

    private void updateGlobalProvParamEmailCSUsersOnCLPublish(User user) {
        CommonServiceHelper csh =
            getAppSuite().getServiceHelper().getCommonService().getCommonServiceHelper();
        Organization userRootOrg=csh.getUserRootOrganization(user);
        // Without a root organization nothing is written, even though the read side then shows the
        // box as checked.
        if(userRootOrg!=null){
            SubscriberAttribute sa =  csh.getGlobalCSUserEmailProvAttribute(userRootOrg);
    
            if (sa == null) {
                sa = setupEmailProvisioning(userRootOrg);
            }
            String flag = isNotifyCSUsersEmail() ? "true" : "false";
            sa.setValue(flag);
    
            getAppSuite().getAttributeAdmin().saveAttribute(sa);
        }
    }

    /**
     * Marks only subscriptions that are active, belong to the publication visibility service and
     * are not yet configured. A second call therefore saves nothing new.
     */
    private void saveUpdatedSubscription(User user) {
        Collection subs = user.getSubscriptions();

        for (Iterator iter = subs.iterator(); iter.hasNext(); ) {
            Subscription sub = (Subscription) iter.next();

            if (sub.isActive() &&
                "http://www.zalrodex.com/2005/10/catalog/service-inst#PublicationVisibility".equals(sub.getEnrollment().getService().getId())
                && !sub.isConfigured()) {
                sub.setConfigured(true);
                getAppSuite().getAuthorizationAdmin().saveSubscription(sub);
            }
        }
    }

    /**
     * Creates the attribute on the user with the default "true". On the read path it is never
     * saved, so a user without the attribute sees notification on until onDone saves it.
     */
    private SubscriberAttribute setupEmailProvisioning(User user) {

        SubscriberAttribute attr =
                user.newAttribute("http://www.zalrodex.com/2005/10/catalog/service-inst#PublicationVisibility");
        attr.setName("EMAIL_PROV");
        attr.setValue("true");
        attr.setDescription("Notify me via emails when changelists are published");

        return attr;

    }

    /**
     * Same as the user version, but the attribute is created on the root organization under the
     * global name.
     */
    private SubscriberAttribute setupEmailProvisioning(Organization userRootOrg) {
        SubscriberAttribute attr = userRootOrg.newAttribute(
            "http://www.zalrodex.com/2005/10/catalog/service-inst#PublicationVisibility");
        attr.setName("GLOBAL_CS_USER_EMAIL_PROV");
        attr.setValue("true");
        attr.setDescription("Notify All Comp Studio Users via emails when changelists are published");
        return attr;
    }

    private void readProvParamEmailOnCLPublish(User user) {
        SubscriberAttribute sa =
            getAppSuite().getServiceHelper().getCommonService().getCommonServiceHelper().getEmailProvAttribute(user);

        if (sa == null) {
            sa = setupEmailProvisioning(user);
        }
        // A missing attribute was replaced above by one holding "true", so it displays as on.
        if (sa != null && "true".equalsIgnoreCase(sa.getValue())) {
            setNotifyEmail(true);
        } else {
            setNotifyEmail(false);
        }
    }

    private void readGlobalProvParamEmailCSUsersOnCLPublish(User user) {
        CommonServiceHelper csh =
            getAppSuite().getServiceHelper().getCommonService().getCommonServiceHelper();
        Organization userRootOrg=csh.getUserRootOrganization(user);
        if(userRootOrg!=null){
            SubscriberAttribute sa = csh.getGlobalCSUserEmailProvAttribute(userRootOrg);
    
            if (sa == null) {
                sa = setupEmailProvisioning(userRootOrg);
            }
            
            if (sa != null && "true".equalsIgnoreCase(sa.getValue())) {
                setNotifyCSUsersEmail(true);
            } else {
                setNotifyCSUsersEmail(false);
            }
        }else{
            //defaulting to true if there is no root org
            setNotifyCSUsersEmail(true);
        }
    }

}
