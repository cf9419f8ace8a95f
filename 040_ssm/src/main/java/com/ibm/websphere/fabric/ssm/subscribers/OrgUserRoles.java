/*
 * Subclass of UserOrgRoles that edits one user's roles within one organization; it is entered
 * through init and returns to that organization's user list.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.galvofen.webapp.wlib.tablinks.ITabListener;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.User;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;

/**
 * Barebones class to allow for org specific user roles
 */
public abstract class OrgUserRoles extends UserOrgRoles
        implements ITabListener, PageBeginRenderListener {

    public static final String PAGE = "ssm:OrgUserRoles";

    public static void init(IRequestCycle cycle, Organization org, User user) {
        OrgUserRoles page = (OrgUserRoles) cycle.getPage(PAGE);
        // Both the objects and their ids are stored on the inherited page before activate; user
        // and org must be non-null because their ids are read here.
        page.setUser(user);
        page.setUserId(user.getId());
        page.setOrg(org);
        page.setOrgId(org.getId());
        cycle.activate(page);
    }

    /* Action Listener Methods */

    public void saveRoles(IRequestCycle cycle) {
        rootSaveRoles();
        OrgUsers.init(cycle, getOrg());
    }

    public void cancel(IRequestCycle cycle) {
        OrgUsers.init(cycle, getOrg());
    }

}
