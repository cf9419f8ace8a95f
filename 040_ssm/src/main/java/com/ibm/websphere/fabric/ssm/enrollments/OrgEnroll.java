/*
 * Page where an administrator picks organizations and business services, then enrolls or
 * disenrolls the organizations in those services. Each render fills, when absent, the list of
 * administered organizations matching the search criteria and a two-level tree of applications
 * with their services. The enroll and disenroll actions walk the selected organization ids and
 * apply every selected service node to each organization through AuthorizationAdmin. They then
 * report a summary through the validation delegate and clear the tree so the next render rebuilds
 * it with nothing selected.
 */
package com.ibm.websphere.fabric.ssm.enrollments;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.ISubscriberService;
import com.ibm.websphere.fabric.ssm.component.OrgPropertySelectionModel;
import com.galvofen.webapp.web.model.BaseClientObjectComparator;
import com.galvofen.webapp.wlib.selecttabletree.TreeNode;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.valid.IValidationDelegate;

public abstract class OrgEnroll extends SsmBasePage implements PageBeginRenderListener {

    public static final String PAGE = "ssm:OrgEnroll";

    public void pageBeginRender(PageEvent event) {
        // Runs on first render or after search clears the source; selections are reset because
        // they refer to the old list.
        if (getSource() == null) {
            User u = getSuite().getLogicalUser();
            List l = new ArrayList(getSubService().findAdministeredOrgs(u, getCriteria()));
            Collections.sort(l, new BaseClientObjectComparator());

            setSource(l);
            setSelectedOrgs(new ArrayList());
        }

        if (getModelEnrolls() == null) {
            setModelEnrolls(createModel());
        }
    }

    private IValidationDelegate getDelegate() {
        return (IValidationDelegate) getBeans().getBean("delegate");
    }

    // component setup
    public abstract OrgAdmin getOrgAdmin();

    public abstract ISubscriberService getSubService();

    public abstract AuthorizationAdmin getAuthAdmin();

    public abstract Collection getSource();

    public abstract void setSource(Collection source);

    /**
     * Builds a new model on each call; its translateValue yields id strings, which is why the
     * selected orgs are read as Strings below.
     */
    public IPropertySelectionModel getOrgs() {
        return new OrgPropertySelectionModel(getSource());
    }

    // properties
    public abstract String getCriteria();

    public abstract void setCriteria(String criteria);

    public abstract List getSelectedOrgs();

    public abstract void setSelectedOrgs(List selectedOrgs);

    public abstract List getModelEnrolls();

    public abstract void setModelEnrolls(List model);

    // service methods
    public void search(IRequestCycle cycle) {
        // Nulling the source makes pageBeginRender query again with the current criteria.
        setSource(null);
    }

    public void enrollOrgs(IRequestCycle cycle) {
        // An IllegalStateException from enrolling is shown as a form message rather than failing
        // the request; the tree is cleared either way.
        try {
            enrollServiceTree();
        } catch (IllegalStateException e) {
            getDelegate().record(null, e.getMessage());
        }
        setModelEnrolls(null);
    }

    public void enrollServiceTree() {
        int total = 0;
        // Selected entries are organization id strings; null entries are skipped but still counted
        // in the message's organization count.
        for (Iterator iter = getSelectedOrgs().iterator(); iter.hasNext();) {
            String orgId = (String) iter.next();
            if (orgId == null) {
                continue;
            }
            // total takes the count from each organization in turn, so the message shows the value
            // from the last one processed.
            total = enrollOrg(getOrgAdmin().getOrganization(orgId));
        }
        StringBuffer message = new StringBuffer(getSelectedOrgs().size() + " Organization");
        // Plural for zero or more than one: one org and three services give "1 Organization was
        // enrolled to 3 Business Services."
        if (getSelectedOrgs().size() > 1 || getSelectedOrgs().size() < 1) {
            message.append("s were");
        } else {
            message.append(" was");
        }
        message.append(" enrolled to " + total + " Business Service");
        if (total > 1 || total < 1) {
            message.append("s");
        }
        message.append(".");
        getDelegate().record(null, message.toString());
    }

    public void disenrollOrgs(IRequestCycle cycle) {
        int total = 0;
        for (Iterator iter = getSelectedOrgs().iterator(); iter.hasNext();) {
            String orgId = (String) iter.next();
            if (orgId == null) {
                continue;
            }
            // As in enrollServiceTree, total holds the count from the last organization processed.
            total = disenrollOrg(getOrgAdmin().getOrganization(orgId));
        }
        StringBuffer message = new StringBuffer(getSelectedOrgs().size() + " Organization");
        if (getSelectedOrgs().size() > 1 || getSelectedOrgs().size() < 1) {
            message.append("s were");
        } else {
            message.append(" was");
        }
        message.append(" disenrolled from " + total + " Business Service");
        if (total > 1 || total < 1) {
            message.append("s");
        }
        message.append(".");
        getDelegate().record(null, message.toString());
        setModelEnrolls(null);
    }

    /**
     * Returns the organization's first enrollment whose service equals ss, or null if there is
     * none, which disenrollOrg treats as nothing to remove.
     */
    private Enrollment getEnrollment(Organization org, SubscribableService ss) {
        for (Iterator iter = org.getEnrollments().iterator(); iter.hasNext();) {
            Enrollment e = (Enrollment) iter.next();
            if (e.getService().equals(ss)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Counts every selected service node whether or not the organization had an enrollment for it;
     * only existing enrollments are removed, by enrollment id.
     */
    private int disenrollOrg(Organization org) {
        int total = 0;
        AuthorizationAdmin admin = getAuthAdmin();
        for (Iterator iter = getModelEnrolls().iterator(); iter.hasNext();) {
            TreeNode node = (TreeNode) iter.next();
            // Only the second-level service nodes are read; selecting an application node alone
            // has no effect here.
            for (Iterator childIter = node.getChildren().iterator(); childIter.hasNext();) {
                TreeNode childNode = (TreeNode) childIter.next();
                SubscribableService ss = (SubscribableService) childNode.getObject();
                if (childNode.isSelected()) {
                    total++;
                    Enrollment e = getEnrollment(org, ss);
                    if (e != null) {
                        admin.disenrollOrganization(e.getId());
                    }
                }
            }
        }

        return total;
    }

    /**
     * Counts every selected service node but enrolls only where the subscriber service reports
     * that service available to the organization, so the reported total can exceed the enrollments
     * made.
     */
    private int enrollOrg(Organization org) {
        int total = 0;
        AuthorizationAdmin admin = getAuthAdmin();
        for (Iterator iter = getModelEnrolls().iterator(); iter.hasNext();) {
            TreeNode node = (TreeNode) iter.next();
            for (Iterator childIter = node.getChildren().iterator(); childIter.hasNext();) {
                TreeNode childNode = (TreeNode) childIter.next();
                SubscribableService ss = (SubscribableService) childNode.getObject();
                if (childNode.isSelected()) {
                    total++;
                    if (getSubService().isServiceAvailableToOrg(ss, org)) {
                        admin.enrollOrganization(org.getId(), ss.getId());
                    }
                }
            }
        }

        return total;
    }

    /**
     * Groups the available services under one node per parent application, keyed by application
     * id. Services are sorted first, so each application's children are added in sorted order; the
     * application nodes are then sorted by TreeNode's natural ordering.
     */
    private List createModel() {
        HashMap appMap = new HashMap();
        List services = getSubService().getAvailableServices();
        // Sorts the list returned by getAvailableServices in place.
        Collections.sort(services, new BaseClientObjectComparator());
        for (Iterator iter = services.iterator(); iter.hasNext();) {
            SubscribableService bs = (SubscribableService) iter.next();
            Application app = bs.getParentApplication();
            if (!appMap.containsKey(app.getId())) {
                TreeNode newNode = new TreeNode(app.getId(), app.getName(), "Application", false, app);
                appMap.put(newNode.getId(), newNode);
            }
            TreeNode node = (TreeNode) appMap.get(app.getId());
            node.addChild(bs.getId(), bs.getName(), "Business Service", false, bs);
            appMap.put(node.getId(), node);
        }

        // Arrays.asList gives a fixed-size list backed by the copied array; sorting it in place is
        // allowed.
        List model = Arrays.asList(appMap.values().toArray());
        Collections.sort(model);

        return model;
    }
}
