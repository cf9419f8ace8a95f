/*
 * Tapestry search page for organizations and users that the logged-in user administers, matched by
 * name. The selected search types and the cached result source drive pageBeginRender. A null
 * source triggers a fresh query for each selected type, and search clears the source to force one.
 * Results mix Organization and User objects, so the row helpers and linkSubscriber branch on the
 * runtime type.
 */
package com.ibm.websphere.fabric.ssm.subscribers;

import com.ibm.websphere.fabric.ssm.SsmBasePage;
import com.ibm.websphere.fabric.ssm.command.ISubscriberService;
import com.galvofen.webapp.web.model.StringRecordPropertySelectionModel;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.valid.IValidationDelegate;

public abstract class OrgUserSearch extends SsmBasePage implements
        PageBeginRenderListener {

    public static final String PAGE = "ssm:OrgUserSearch";

    /* Component Abstract Properties */

    public abstract ISubscriberService getSubService();

    public abstract List getSelectedList();

    public abstract void setSelectedList(List l);

    public IPropertySelectionModel getSearchModel() {
        // The strings "Organization" and "User" are the ones pageBeginRender compares each
        // selected entry with.
        return new StringRecordPropertySelectionModel(
                new String[]{"Organization", "User"},
                new String[]{"Organizations", "Users"}
        );
    }

    public abstract String getSearchName();

    public abstract Object getSource();

    public abstract void setSource(Object records);

    /* Component Finder Methods */

    public boolean isRootAdmin() {
        return getSuite().getLogicalUser().isRootAdmin();
    }

    /* Helpers */

    public IValidationDelegate getDelegate() {
        return (IValidationDelegate) getBeans().getBean("delegate");
    }

    /* PageBeginRenderListener Methods */

    public void pageBeginRender(PageEvent event) {
        // On first render the search defaults to organizations only.
        if (getSelectedList() == null) {
            List l = new ArrayList();
            l.add("Organization");
            setSelectedList(l);
        }

        // An emptied selection is reported on the searchFor field and reset to organizations, and
        // no search runs on this render.
        if (getSelectedList() == null || getSelectedList().isEmpty()) {
            IFormComponent searchFor = (IFormComponent) getComponent("searchFor");
            getDelegate().record(searchFor, "At least one Type must be selected under 'Search For' to perform a search.");
            List l = new ArrayList();
            l.add("Organization");
            setSelectedList(l);
        } else {
            // Queries only when the source has been cleared, so existing results are reused on
            // redisplay.
            if (getSource() == null) {

                List results = new ArrayList();
                Iterator iter = getSelectedList().iterator();
                while (iter.hasNext()) {
                    String searchType = (String) iter.next();
                    if (searchType.equals("Organization")) {
                        results.addAll(getSubService().findAdministeredOrgs(getSuite().getLogicalUser(), getSearchName()));
                    } else if (searchType.equals("User")) {

                        // A user search needs a name; the early return leaves the source null and
                        // drops any organization results already gathered.
                        if (getSearchName() == null) {
                            getDelegate().record(null, "At least one letter must be entered for 'Name' when searching for Users.");
                            setSource(null);
                            return;
                        }
                        results.addAll(getSubService().findAdministeredUsers(getSuite().getLogicalUser(), getSearchName()));
                    }
                }
                // Uses natural ordering, so every result element must be Comparable with the
                // others, because organizations and users are sorted together in one list.
                Collections.sort(results);
                setSource(results);
            }
        }
    }

    /* Action Listener Methods */

    public void search(IRequestCycle cycle) {
        setSource(null);
    }

    /* Link Methods */

    public void linkSubscriber(IRequestCycle cycle, Object param) {
        // Objects of any other type are ignored, leaving the page unchanged.
        if (param instanceof User) {
            UserDetails.init(cycle, (User) param);
        } else if (param instanceof Organization) {
            OrgDetails.init(cycle, (Organization) param);
        }
    }

    public boolean checkRowDisabled(Object row) {
        // Organizations are never shown as disabled, and the short-circuit keeps the User cast
        // from ever seeing an Organization.
        return !checkRowOrg(row) && ((User) row).isDisabled();
    }

    public boolean checkRowOrg(Object row) {
        return row instanceof Organization;
    }

    public String getRowName(Object row) {
        // Users display as last name, then first name, e.g. "Smith, Ann".
        if (checkRowOrg(row)) {
            return ((Organization) row).getName();
        } else {
            User user = (User) row;
            return new StringBuffer()
                    .append(user.getLastName())
                    .append(", ")
                    .append(user.getFirstName())
                    .toString();
        }
    }

}
