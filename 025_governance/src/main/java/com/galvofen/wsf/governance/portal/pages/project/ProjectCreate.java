/*
 * Form page that creates a FabricProject of one of five fixed types and assigns it to a team the
 * current user administers. pageBeginRender makes sure a blank project exists before the form
 * renders. create first checks the project name, then any type-specific source name and namespace
 * URIs, stopping at the first clash. It then saves the project with its team and does
 * type-specific follow-up: imports for SOBA projects, or namespaces plus a source registration for
 * the two external types. Finally it shows ProjectDetails. After each namespace is created, the
 * page's project is replaced with that namespace's owning project, so later changes and saves
 * apply to the returned object.
 */
package com.galvofen.wsf.governance.portal.pages.project;

import com.galvofen.webapp.web.model.BaseClientObjectComparator;
import com.galvofen.wsf.client.TransactionAdmin;
import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.client.governance.LdapSourceRegistration;
import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.client.governance.WsrrSourceRegistration;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.governance.portal.component.OrgPropertySelectionModel;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.pages.namespace.NamespaceCreate;
import com.galvofen.wsf.governance.portal.pages.namespace.table.NamespaceBean;
import com.galvofen.wsf.governance.portal.util.GovernanceHelper;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.form.LabeledPropertySelectionModel;
import org.apache.tapestry.form.StringPropertySelectionModel;
import org.apache.tapestry.valid.ValidationDelegate;

public abstract class ProjectCreate extends PortalBasePage implements PageBeginRenderListener {

	public static final String PAGE = "gov:prj_ProjectCreate";
	/**
	 * Built once in the static block and shared by every page instance, since the type list never
	 * changes.
	 */
	private final static IPropertySelectionModel TYPES_MODEL;
    /**
     * create compares project types against the literals "External LDAP" and "External WSRR", so
     * these strings must stay in step with those comparisons.
     */
    private static final String[] PROJECT_TYPES_ARR = new String[] {"SOBA", "Ontology", "Ontology Extension", "External LDAP", "External WSRR"};

    static {
        IPropertySelectionModel choices = new StringPropertySelectionModel(PROJECT_TYPES_ARR);
        // Puts a "(select one)" entry with an empty value ahead of the five types.
        TYPES_MODEL = new LabeledPropertySelectionModel(choices,
                    "(select one)",
                    "");
    }

    public abstract boolean isRefreshed();
    public abstract void setRefreshed(boolean b);

    public static void init( IRequestCycle cycle) {
        cycle.activate(PAGE);
    }

	public IPropertySelectionModel getTypesModel() {
		return TYPES_MODEL;
	}

    /**
     * Rebuilt on every call from the organizations where the logical user has the ADMIN role. The
     * list is sorted with BaseClientObjectComparator and gets the same "(select one)" entry.
     */
    public IPropertySelectionModel getTeamsModel() {
        Collection c = getAppSuite().getLogicalUser()
                                    .getOrganizations(RoleType.ADMIN);
        List list = new ArrayList(c);
        Collections.sort(list, new BaseClientObjectComparator());
        IPropertySelectionModel m = new OrgPropertySelectionModel(list);
        IPropertySelectionModel toCaller = new LabeledPropertySelectionModel(m,
                            "(select one)",
                            "");
        return toCaller;
    }

	/**
	 * A new project is created only when the property is null, so a project already held by the
	 * page is kept instead of being replaced.
	 */
	public void pageBeginRender(PageEvent event) {
		if (getProject() == null) {
	        FabricProject proj = getGovAdmin().newFabricProject();
	        setProject(proj);
		}
	}

    public abstract OrgAdmin getOrgAdmin();

    public abstract GovernanceAdmin getGovAdmin();

    public abstract TransactionAdmin getTxnAdmin();

    /**
     * Fetches the validation delegate bean named "delegate" from the page specification.
     */
    public ValidationDelegate getDelegate() {
        return (ValidationDelegate)getBeans().getBean("delegate");
    }

	public abstract String getTeamId();

	public abstract FabricProject getProject();
	public abstract void setProject(FabricProject proj);

	public abstract URI getUserNamespaceUri();
	public abstract URI getExternalNamespaceUri();
	public abstract URI getSponsoredNamespaceUri();

	public abstract String getExternalSourceName();

    /**
     * Clears the recorded errors and sets the refreshed flag; nothing is saved.
     */
    public void onRefresh() {
	    ValidationDelegate delegate = getDelegate();
	    delegate.clearErrors();

	    setRefreshed(true);
    }

    public void create(IRequestCycle cycle) {
        // Stops if field validation has already recorded errors, so nothing is saved.
        if (getDelegate().getHasErrors()) {
            return;
        }

        // Checks run in order and only the first failure is reported. For example, a WSRR project
        // whose name is taken shows only the name error, even if its namespace URIs also clash.
        if (GovernanceHelper.isProjectNameExists(getProject().getName(), getAppSuite())) {
            setErrorField("fldName","The project name already exists.  Please choose a different name.");
            return;
        } else if (("External LDAP".equals(getProject().getProjectType()) ||
        			"External WSRR".equals(getProject().getProjectType())) &&
        			GovernanceHelper.isSourceNameExists(getExternalSourceName(), getAppSuite())) {
            // The source name is checked only for the two external types.
            setErrorField("fldSourceName","The Source Name already exists.");
            return;
        } else if ("External LDAP".equals(getProject().getProjectType()) &&
        			GovernanceHelper.checkNamespaceUri(getUserNamespaceUri().toString(), getAppSuite())) {
            // For LDAP only the user namespace URI is checked; checkNamespaceUri returning true
            // means the URI is already in use.
            setErrorField("fldUserNS","Namespace with URI: " + getUserNamespaceUri().toString() + " already exists.");
            return;
        } else if ("External WSRR".equals(getProject().getProjectType())) {
			// For WSRR the external and sponsored URIs must differ, and each must be unused. The
			// checks run in that order.
			if (getExternalNamespaceUri().equals(getSponsoredNamespaceUri())) {
	            setErrorField("fldSpoNS", "The Sponsored NS URI cannot be the same as the External NS URI.");
	            return;
			} else if (GovernanceHelper.checkNamespaceUri(getExternalNamespaceUri().toString(), getAppSuite())) {
	            setErrorField("fldExtNS","Namespace with URI: " +
	            		getExternalNamespaceUri().toString() +
	            		" already exists.");
	            return;
			} else if (GovernanceHelper.checkNamespaceUri(getSponsoredNamespaceUri().toString(), getAppSuite())) {
	            setErrorField("fldSpoNS","Namespace with URI: " +
	            		getSponsoredNamespaceUri().toString() +
	            		" already exists.");
	            return;
			}
        }

        // The selected team id is resolved to an Organization before the first save.
        Organization org = getOrgAdmin().getOrganization(getTeamId());
        getProject().setTeam(org);
        // The project is saved before any namespace work, so getProject().getId() can serve as the
        // owner id for the namespace beans below.
        getGovAdmin().save(getProject());

        // SOBA is detected through isSobaProject, not by comparing the type string like the other
        // branches.
        if (getProject().isSobaProject()) {
        	addSOBAImportedNamespaces();
        } else if ("External LDAP".equals(getProject().getProjectType())) {
        	NamespaceBean bean = new NamespaceBean();
        	bean.setOwnerProjectId(getProject().getId());
        	bean.setInputURI(getUserNamespaceUri());
        	bean.setType("External");

        	Namespace ns = NamespaceCreate.createNamespace(getGovAdmin(), getTxnAdmin(), bean);
        	// Adopts the owning project returned with the new namespace, so the registration and
        	// the save below act on that object.
        	setProject(ns.getOwningProject());

        	LdapSourceRegistration src = getGovAdmin().newLdapSourceRegistration();
        	src.setExternalSourceName(getExternalSourceName());
        	src.setExternalNamespace(ns);
        	src.setExternalServer("");
        	// Port 389 is the standard LDAP port; the server name is left empty.
        	src.setExternalPort(389);

        	getProject().setExternalSourceRegistration(src);
        	// A second save persists the attached LDAP source registration.
        	getGovAdmin().save(getProject());
        } else if ("External WSRR".equals(getProject().getProjectType())) {
        	// create external namespace
        	NamespaceBean extBean = new NamespaceBean();
        	// The external namespace is created first, then the sponsored one, and the project is
        	// replaced after each.
        	extBean.setOwnerProjectId(getProject().getId());
        	extBean.setInputURI(getExternalNamespaceUri());
        	extBean.setType("External");

        	Namespace extNs = NamespaceCreate.createNamespace(getGovAdmin(), getTxnAdmin(), extBean);
        	setProject(extNs.getOwningProject());

        	// create sponsored namespace
        	NamespaceBean spoBean = new NamespaceBean();
        	spoBean.setOwnerProjectId(getProject().getId());
        	spoBean.setInputURI(getSponsoredNamespaceUri());
        	spoBean.setType("Sponsored");

        	Namespace spoNs = NamespaceCreate.createNamespace(getGovAdmin(), getTxnAdmin(), spoBean);
        	// Adopting the project again means the registration is attached to the most recently
        	// returned project object.
        	setProject(spoNs.getOwningProject());

        	// create source registration
        	WsrrSourceRegistration src = getGovAdmin().newWsrrSourceRegistration();
        	src.setExternalSourceName(getExternalSourceName());
        	src.setExternalNamespace(extNs);
        	src.setExternalServer("");
        	src.setSponsoredNamespace(spoNs);
        	getProject().setExternalSourceRegistration(src);
        	// Persists the WSRR registration, which links both the external and sponsored
        	// namespaces.
        	getGovAdmin().save(getProject());
        }

        // Opens the details page with whichever project object the branches above left on the
        // page.
        ProjectDetails.init(cycle, getProject());
    }

    /**
     * When a new "SOBA Project" is created, automatically add
     * namespace imports for users, organizations,
     * and environments.
     */
    private void addSOBAImportedNamespaces() {
    	// Uses the app suite's governance admin instead of the page's abstract getGovAdmin to look
    	// up three namespaces by fixed URI.
    	FabricProject project = getProject();
    	GovernanceAdmin admin = getAppSuite().getGovernanceAdmin();

    	project.addImportNamespace(admin.getNamespace("ns://fabric/governance/fabric-local-user-inst#http"));
    	project.addImportNamespace(admin.getNamespace("ns://fabric/governance/fabric-orgs-inst#http"));
    	project.addImportNamespace(admin.getNamespace("ns://fabric/governance/environment-inst#http"));
    	// One save after all three imports are added.
    	admin.save(project);
	}

	public void cancel(IRequestCycle cycle) {
        // Goes back to the project list without saving anything.
        cycle.activate("gov:prj_ProjectList");
    }

}
