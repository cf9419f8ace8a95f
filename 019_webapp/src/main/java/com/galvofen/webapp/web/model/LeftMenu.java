/*
 * Builds the per-user list of applications and business services shown in the left menu, once,
 * when the object is constructed. The constructor reads the user's subscriptions and enrollments,
 * and createMyServices walks every application in the suite, keeping only those the user can
 * reach. The entries it builds are then served unchanged by getMyServices. An application appears
 * only if it has meta data and at least one visible service.
 */
package com.galvofen.webapp.web.model;

import com.galvofen.webapp.web.pages.MetaApp;
import com.galvofen.webapp.web.pages.MetaService;
import com.galvofen.webapp.web.suite.FrameworkSuite;
import com.galvofen.webapp.wlib.shell.Controller;
import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.subscriber.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Represents the left menu of the application.
 */
public final class LeftMenu implements Serializable {

    private static final Log LOG = LogFactory.getLog(LeftMenu.class);

    private List myServices;

    private Enrollment[] enrollments;

    private Subscription[] subscriptions;

    private Controller controller;

    public LeftMenu(FrameworkSuite wiki) {

        User user = wiki.getLogicalUser();

        LOG.info("Initializing LeftMenu for "
                + user.getId());
        LOG.info("AppSuite: "
                + wiki.getApplicationSuiteKey());

        controller = wiki.getController();

        // The user's collections are copied to arrays so the helper searches below can loop over
        // them by index.
        Subscription[] subs = (Subscription[])user.getSubscriptions().toArray(new Subscription[0]);
        Enrollment[] enrolls = (Enrollment[])user.getEnrollments().toArray(new Enrollment[0]);
        if (subs != null && enrolls != null) {
            LOG.info( user.getId() + " has " + enrolls.length+ " enrollments and " + subs.length + " subscriptions");
        }

        myServices = createMyServices(wiki.getApplicationSuite(), subs, enrolls);
        LOG.info("Created " + myServices.size() + " my services");
    }

    public List getMyServices() {
      return myServices;
    }

    /**
     * Checks enrollments only; it does not check whether they are active.
     */
    private boolean isEnrolledInApp(String appKey, Enrollment[] enrolls) {
      for (int i = 0; i < enrolls.length; i++) {
        Enrollment enrollment = enrolls[i];
        Application app = enrollment.getService().getParentApplication();
        if (appKey.equals(app.getId())) return true;
      }
      return false;
    }

    /**
     * Returns ApplicationEntry objects sorted by name, each holding its sorted BizServiceEntry
     * array.
     */
    private List createMyServices(ApplicationSuite network,
                                  Subscription[] subs, Enrollment[] enrolls) {

        List appEntries = new ArrayList();
        // This list is reused for every application and is cleared after each one's entries are
        // copied out.
        List bizEntries = new ArrayList();

        LOG.info("Working with suite " + network.getId());
        Application[] apps = (Application[]) network.getApplications().toArray(new Application[0]);

        LOG.info("Found " + apps.length + " apps");
        if (apps.length == 0) {
            LOG.error("################################################################################");
            LOG.error("Found zero applications.  This is a sign that your MySQL database is using case-insensitive queries.  You need to load the MySQL tables using the provided database creation SQL file.  Example command:\n    alter table w_uri modify uri varchar(255) binary unique;");
            LOG.error("################################################################################");
        }

        for (int i = 0; i < apps.length; i++) {
            Application app = apps[i];
            // An application is skipped unless the user has an enrollment in it and an active
            // subscription to it.
            if (!isEnrolledInApp(app.getId(), enrolls))
                continue;
            if (!isSubscribedToApp(app.getId(), subs))
                continue;

            MetaApp metaApp = controller.getAppById(app.getId());
            boolean isProvisionable = false;

            // Without meta data an application's provisionable flag cannot be known, so it is
            // logged and left out of the menu.
            if(metaApp != null) {
                isProvisionable = metaApp.isProvisionable();
                ApplicationEntry appEntry = new ApplicationEntry(app.getName(), app.getId(), isProvisionable, true);
                BusinessService[] svcs = (BusinessService[]) app.getBusinessServices().toArray(new BusinessService[0]);

                for (int j = 0; j < svcs.length; j++) {
                    BusinessService svc = svcs[j];

                    // PublishChangeList is hidden in staging and production
                    if (isStagingOrProduction() && svc.getId().endsWith("#PublishChangeList")) {
                        continue;
                    }

                    // Each service also needs its own enrollment and active subscription; having
                    // them for the parent application alone is not enough.
                    Enrollment enroll = getEnrollment(svc.getId(), enrolls);
                    if (enroll == null)
                        continue;

                    Subscription sub = getSubscription(svc.getId(), subs);
                    if (sub == null)
                        continue;

                    MetaService metaSvc = metaApp.getServiceById(svc.getId()); 
                    // This is reset for each service so that the application's flag does not carry
                    // over to a service that lacks meta data.
                    isProvisionable = false;

                    if(metaSvc != null) {
                        isProvisionable = metaSvc.isProvisionable();
                        // A service counts as set up when it is not provisionable or its
                        // subscription is configured: a provisionable service whose subscription
                        // is unconfigured gets false, and a non-provisionable one always gets
                        // true.
                        BizServiceEntry svcEntry = new BizServiceEntry(svc.getName(), svc.getId(), isProvisionable, (!isProvisionable || sub.isConfigured()));
                        bizEntries.add(svcEntry);
                    } else {
                        LOG.warn("Cannot determine provisionable: MetaServicePage does not exist for "+svc.getId());
                    }

                }

                // An application with no listed services is dropped rather than shown empty.
                if(!bizEntries.isEmpty()) {
                    Collections.sort(bizEntries);
                    appEntry.setBusinessServices((BizServiceEntry[]) bizEntries.toArray(new BizServiceEntry[bizEntries.size()]));
                    bizEntries.clear();
                    appEntries.add(appEntry);
                }
            } else {
                LOG.warn("Cannot Determine Provisionable: MetaServicePage does not exist for "+app.getId());
            }
        }

        Collections.sort(appEntries);

        return appEntries;
    }

    private boolean isStagingOrProduction() {
       final String env = System.getProperty("environment", "development");
       return env.equals("staging") || env.equals("production");
    }

    /**
     * Inactive subscriptions are ignored, so an application counts as subscribed only through an
     * active one.
     */
    private boolean isSubscribedToApp(String appKey, Subscription[] subs) {
      for (int i = 0; i < subs.length; i++) {
        Subscription subscription = subs[i];
        if (! subscription.isActive()) continue;
        Application app = subscription.getEnrollment().getService().getParentApplication();
        if (appKey.equals(app.getId())) return true;
      }
      return false;
    }

    /**
     * Returns the active subscription for the given service, or null if there is none.
     */
    private Subscription getSubscription(String serviceKey, Subscription[] subs) {

        for (int i = 0; i < subs.length; i++) {
            Subscription subscription = subs[i];
            if (! subscription.isActive()) continue;
            BusinessService svc = subscription.getEnrollment().getService();
            if (serviceKey.equals(svc.getId())) return subscription;
        }
        return null;
    }

    /**
     * Returns the first enrollment whose service id matches, or null; active status is not
     * considered.
     */
    private Enrollment getEnrollment(String serviceKey, Enrollment[] enrolls) {

        for (int i = 0; i < enrolls.length; i++) {
            Enrollment enrollment = enrolls[i];
            BusinessService svc = enrollment.getService();
            if (serviceKey.equals(svc.getId())) {
                return enrollment;
            }
        }
        return null;
    }

}
