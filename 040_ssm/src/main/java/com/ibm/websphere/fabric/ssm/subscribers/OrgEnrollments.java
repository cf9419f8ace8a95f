/*
 * Tapestry tab page that shows, as a two-level tree, the services an organization is enrolled in,
 * and applies the user's changes. createModel builds one node per parent application with a child
 * node per service available to the organization, and marks a child selected when an enrollment
 * exists. pageBeginRender builds that tree only when none is held, so the selection the form edits
 * is not replaced. saveEnrollments compares each child's selection with the organization's
 * enrollments, enrolls or disenrolls through the authorization admin, then reloads the
 * organization and rebuilds the tree so it matches the backend.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.ISubscriberService;
import com.galvofen.webapp.web.model.BaseClientObjectComparator;
import com.galvofen.webapp.wlib.selecttabletree.TreeNode;
import com.galvofen.webapp.wlib.tablinks.ITabListener;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.valid.IValidationDelegate;

public abstract class OrgEnrollments extends SsmBasePage implements ITabListener, PageBeginRenderListener {

    public static final String PAGE = "ssm:OrgEnrollments";

    public void pageBeginRender(PageEvent event) {
        // Built only when absent, so checkbox changes made to the model are not overwritten before
        // saveEnrollmentTree reads them.
        if (this.getModelEnrolls() == null) {
            this.setModelEnrolls(createModel());
        }
    }

    public abstract OrgAdmin getOrgAdmin();

    public abstract ISubscriberService getSubService();

    public abstract Organization getOrg();

    public abstract void setOrg(Organization org);

    public abstract List getModelEnrolls();

    public abstract void setModelEnrolls(List modelEnrolls);

    public void tabListener(IRequestCycle cycle, Object objectLinkList, String strLinkId, Object objectTabParameter) {
        OrgDetails.rootTabListener(cycle, objectLinkList, strLinkId, objectTabParameter);
    }

    public void setTabParameter(Object objectTabParameter) {
        this.setOrg((Organization) objectTabParameter);
    }

    public void backToSearch(IRequestCycle cycle) {
        cycle.activate("ssm:OrgUserSearch");
    }

    public IValidationDelegate getDelegate() {
        return (IValidationDelegate) this.getBeans().getBean("delegate");
    }

    public void saveEnrollments(IRequestCycle cycle) {
        try {
            saveEnrollmentTree();
        } catch (IllegalStateException e) {
            this.getDelegate().record(null, e.getMessage());
        }

        //refresh enrollments from backend and re-create member data
        this.setOrg(this.getOrgAdmin().getOrganization(this.getOrg().getId()));
        // Runs even after an error, so the rebuilt tree shows the reloaded organization, including
        // any changes made before the failure.
        this.setModelEnrolls(createModel());
    }

    public void saveEnrollmentTree() {
        AuthorizationAdmin admin = this.getSuite().getAuthorizationAdmin();
        Collection enrolled = this.getOrg().getEnrollments();
        List model = this.getModelEnrolls();
        //walk the tree and add/remove enrollments based on what's selected in the UI
        for (Iterator iter = model.iterator(); iter.hasNext();) {
            TreeNode node = (TreeNode) iter.next();
            List children = node.getChildren();
            for (Iterator childIter = children.iterator(); childIter.hasNext();) {
                TreeNode childNode = (TreeNode) childIter.next();
                // A child holds an Enrollment only when createModel found one for its service, and
                // otherwise holds the service, so this test separates existing enrollments from
                // new choices. A selected existing enrollment and an unselected new service need
                // no call. New enrollments use the child's id, which createModel set to the
                // service id. Application nodes are not read, only their children.
                if (childNode.getObject() instanceof Enrollment && enrolled.contains(childNode.getObject())) {
                    //this was previously enrolled - remove it if it has been deselected
                    if (!childNode.isSelected()) {
                        Enrollment enr = (Enrollment) childNode.getObject();
                        admin.disenrollOrganization(enr.getId());
                    }
                } else if (childNode.isSelected()) {
                    //this is not previously enrolled and is newly selected
                    admin.enrollOrganization(this.getOrg().getId(), childNode.getId());
                }
            }
        }
    }

    private List createModel() {
        //node map for enrollments
        HashMap enrMap = new HashMap();
        Collection enrolls = this.getOrg().getEnrollments();
        for (Iterator iter = enrolls.iterator(); iter.hasNext();) {
            Enrollment enrollment = (Enrollment) iter.next();
            // Keyed by service id, so each service has at most one entry, and a later enrollment
            // for the same service replaces an earlier one.
            enrMap.put(enrollment.getService().getId(), enrollment);
        }

        //create application node with child service nodes
        HashMap appMap = new HashMap();
        List services = this.getSubService().getAvailableServices();
        // Sorts the returned list in place before grouping, so the order of children under each
        // application follows this comparator.
        Collections.sort(services, new BaseClientObjectComparator());
        for (Iterator iter = services.iterator(); iter.hasNext();) {
            SubscribableService bs = (SubscribableService) iter.next();

            //only show services that are available to the org
            if (this.getSubService().isServiceAvailableToOrg(bs, this.getOrg())) {
                Application app = bs.getParentApplication();
                //create an application parent node if it doesnt already exist
                if (!appMap.containsKey(app.getId())) {
                    // Application nodes start selected, and any unselected child clears them, so
                    // an application shows selected only when all its listed services are
                    // enrolled. Example: under application A, service S1 enrolled and S2 not
                    // leaves A unselected.
                    TreeNode newNode = new TreeNode(app.getId(), app.getName(), "Application", true, app);
                    appMap.put(newNode.getId(), newNode);
                }
                //add a child service node
                TreeNode node = (TreeNode) appMap.get(app.getId());
                // The child carries the Enrollment when selected and the service otherwise, and
                // its id is the service id in both cases; saveEnrollmentTree relies on both facts.
                boolean selected = enrMap.containsKey(bs.getId());
                //ugh - enrollments dont have names!  Get them from service.
                node.addChild(bs.getId(), bs.getName(), "Business Service", selected, !selected ? bs : enrMap.get(bs.getId()));
                //set parent's selection state - if any children are not selected the parent shouldn't be
                if (!selected) {
                    node.setSelected(false);
                }
                // Puts the same node back under the same key, which leaves the map unchanged.
                appMap.put(node.getId(), node);
            }
        }

        List model = Arrays.asList(appMap.values().toArray());
        // Application order comes from TreeNode's natural ordering, not from the service sort;
        // Collections.sort needs the nodes to be Comparable.
        Collections.sort(model);

        return model;
    }
}
