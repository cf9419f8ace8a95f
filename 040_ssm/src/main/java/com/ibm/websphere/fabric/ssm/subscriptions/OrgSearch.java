/*
 * Tapestry page that lists the organizations the logged-in user administers, filtered by a
 * criteria string. Before each render it asks the subscriber service for those organizations,
 * sorts them and stores them in the orgs property for display. A row link opens an organization's
 * details page. The form action hands the selected organization on to the UserSubscribe page.
 */
package com.ibm.websphere.fabric.ssm.subscriptions;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.ISubscriberService;
import com.ibm.websphere.fabric.ssm.subscribers.OrgDetails;
import com.galvofen.webapp.web.model.BaseClientObjectComparator;
import com.galvofen.wsf.client.subscriber.Organization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;

public abstract class OrgSearch extends SsmBasePage
    implements PageBeginRenderListener
    {

    public static final String PAGE = "ssm:OrgSearch";

    /**
     * Looks the page up by name and activates it. Callers such as UserSubscribe can return here
     * without passing any state, because the list is rebuilt at the next render.
     */
    public static void init(IRequestCycle cycle) {
        OrgSearch page = (OrgSearch) cycle.getPage(PAGE);
        cycle.activate(page);
    }

    // ------------------------------------------------------------------
    // Lifecycle Events
    // ------------------------------------------------------------------

    public void pageBeginRender(PageEvent pe) {
        // Runs on every render, so the list follows the current criteria. The result is copied
        // into an ArrayList because Collections.sort needs a mutable List.
        List orgs = new ArrayList(getSubService().findAdministeredOrgs(getSuite().getLogicalUser(),getCriteria()));
        Collections.sort(orgs, new BaseClientObjectComparator());
        setOrgs(orgs);
    }

    // ------------------------------------------------------------------
    // Properties
    // ------------------------------------------------------------------

    public abstract ISubscriberService getSubService();

    public abstract String getCriteria();
    public abstract void setCriteria(String criteria);

     //orgs to display
    public abstract Collection getOrgs();
    public abstract void setOrgs(Collection orgs);

    //the org selected to administer service subs
    public abstract Organization getSelectedOrg();
    public abstract void setSelectedOrg(Organization org);

    //current row of orgs
    public abstract Organization getRow();
    public abstract void setRow(Organization row);
    
    // ------------------------------------------------------------------
    // Actions
    // ------------------------------------------------------------------

    public void linkOrg(IRequestCycle cycle,Object param) {
        // A parameter that is not an Organization, including null, is ignored, and no other page
        // is activated.
        if (param instanceof Organization) {
            Organization org = (Organization)param;
            OrgDetails.init(cycle, org);
        }
    }


    //opens the subscription page for the selected org, if any
    public void formSelectOrg(IRequestCycle cycle) {
        // With no organization chosen, the listener returns and the same page renders again.
        if (getSelectedOrg() == null) {
            return;
        }
        UserSubscribe.init(cycle, getSelectedOrg());
    }

    
    
   }
