/*
 * Registers the subscriber-management application in the shell controller's left menu: one
 * application entry with an image and a three-slot callback array, three services that each open a
 * Tapestry page, then page-to-service associations. Every key is the shared namespace prefix plus
 * a fixed suffix, so registrations and associations match only when both are built the same way.
 */
package com.ibm.websphere.fabric.ssm;

import com.galvofen.webapp.web.pages.MetaApp;
import com.galvofen.webapp.wlib.shell.Controller;

import org.apache.tapestry.callback.ICallback;
import org.apache.tapestry.callback.PageCallback;

/**
 * Hierarchical menu creation for subscriber ssm
 * 
 */
public final class MenuMapping {

    private static final String BASE_NS = "http://www.zalrodex.com/2005/10/catalog/service-inst#";    
    private static final String SSM_APP_KEY = "SOBASubscriberManager"; 
    private static final String ENROLL_SVC_KEY = "ManageEnrollments";
    private static final String ADMIN_SVC_KEY = "ManageSubscribers";
    private static final String SUBSCRIPT_SVC_KEY = "ManageSubscriptions";
    
    private MenuMapping() {
    }
    
    public static void initLeftMenu(Controller controller) {
        MetaApp app = controller.addApplication(BASE_NS + SSM_APP_KEY, "images/ssm.jpg",
                new ICallback[] { null, new PageCallback("Subscribe"), null });

        app.addService(BASE_NS + ENROLL_SVC_KEY, new PageCallback("ssm:OrgEnroll"));
        app.addService(BASE_NS + ADMIN_SVC_KEY, new PageCallback("ssm:OrgUserSearch"));
        app.addService(BASE_NS + SUBSCRIPT_SVC_KEY, new PageCallback("ssm:OrgSearch"));

        // The subscriptions service is linked to two pages here, ssm:OrgSearch and
        // ssm:UserSubscribe.
        controller.associatePage("ssm:OrgEnroll", BASE_NS + ENROLL_SVC_KEY);
        controller.associatePage("ssm:OrgSearch", BASE_NS + SUBSCRIPT_SVC_KEY);
        controller.associatePage("ssm:UserSubscribe", BASE_NS + SUBSCRIPT_SVC_KEY);
        controller.associatePage("ssm:", BASE_NS + ADMIN_SVC_KEY);
    }
}
