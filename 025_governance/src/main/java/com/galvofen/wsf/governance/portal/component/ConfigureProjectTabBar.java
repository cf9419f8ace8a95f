package com.galvofen.wsf.governance.portal.component;

import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.governance.portal.pages.project.FederationMapping;
import com.galvofen.wsf.governance.portal.pages.project.FederationSettings;
import com.galvofen.wsf.governance.portal.pages.project.FederationSettingsWSRR;
import com.galvofen.wsf.governance.portal.pages.project.ProjectDetails;
import com.galvofen.wsf.governance.portal.pages.project.ProjectNamespaces;
import com.galvofen.wsf.governance.portal.pages.project.ProjectTeam;

import java.util.Collection;
import java.util.Iterator;

import org.apache.tapestry.BaseComponent;
import org.apache.tapestry.IRequestCycle;

/**
 * Tab bar for the project pages; handlers delegate to each target page's static init. The flags
 * below decide which tabs appear for the project.
 */
public abstract class ConfigureProjectTabBar extends BaseComponent {
    /**
     * metadata parameter
     *
     * @return FabricProject
     */
    public abstract FabricProject getGovFabricProject();

    /**
     * select the Project Details tab. init static vars with the component to open. This
     * sets the Request Cycle to the corresponding tab
     *
     * @param cycle   IRequestCycle
     * @param project the project
     */
    public void onSelectProjectDetails(IRequestCycle cycle, FabricProject project) {
        ProjectDetails.init(cycle, project);
    }

    /**
     * select the Team tab. init static vars with the component to open. This sets
     * the Request Cycle to the corresponding tab
     *
     * @param cycle   IRequestCycle
     * @param project the project
     */
    public void onSelectProjectTeam(IRequestCycle cycle, FabricProject project) {
        ProjectTeam.init(cycle, project);
    }

    /**
     * select the Namespaces tab. init static vars with the component to open. This
     * sets the Request Cycle to the corresponding tab
     *
     * @param cycle   IRequestCycle
     * @param project the project
     */
    public void onSelectProjectNamespace(IRequestCycle cycle, FabricProject project) {
        ProjectNamespaces.init(cycle, project);
    }

    /**
     * select the Federation Mapping tab. init static vars with the component to open. This
     * sets the Request Cycle to the corresponding tab
     *
     * @param cycle   IRequestCycle
     * @param project the project
     */
    public void onSelectFederationMapping(IRequestCycle cycle, FabricProject project) {
        FederationMapping.init(cycle, project);
    }

    /**
     * select the Federation Settings tab. init static vars with the component to open. This
     * sets the Request Cycle to the corresponding tab
     *
     * @param cycle   IRequestCycle
     * @param project the project
     */
    public void onSelectFederationSettings(IRequestCycle cycle, FabricProject project) {
        FederationSettings.init(cycle, project);
    }

    /**
     * select the WSRR Federation Settings tab. init static vars with the component to open. This
     * sets the Request Cycle to the corresponding tab
     * @param cycle   IRequestCycle
     * @param project the project
     */
    public void onSelectFederationSettingsWSRR(IRequestCycle cycle, FabricProject project) {
        FederationSettingsWSRR.init(cycle, project);
    }

    /**
     * @return true if External Source Registration is present.
     */
    public boolean isRegistrationPresent() {
        // Only checks for a registration object, not its contents.
        return getGovFabricProject().getExternalSourceRegistration() != null;
    }


    /**
     * @return true if the project contains a namespace belonging to the External namespace
     * type.
     */
    public boolean isOwnsExternalNamespace() {
    	// An empty collection gives false.
    	Collection names = getGovFabricProject().getOwnedNamespaces();
        return containsExternalNamespace(names);
    }


    /**
     * Elements must be Namespace or the cast throws. The type check is exact and case-sensitive,
     * and a null type never matches because the constant is on the left.
     */
    private boolean containsExternalNamespace(Collection names) {
        for (Iterator iterator = names.iterator(); iterator.hasNext();) {
            Namespace nspace = (Namespace) iterator.next();        	
            // The first match ends the scan.
            if ("External".equals(nspace.getNamespaceType()))  {
            	return true;
            }

        }
        return false;
    }	

	
	/**
	 * Exact, case-sensitive match on the project type; a null type gives false.
	 */
	public boolean isExternalLdapProject() {
		return "External LDAP".equals(getGovFabricProject().getProjectType());
	}

	
	/**
	 * Exact, case-sensitive match on the project type; a null type gives false.
	 */
	public boolean isExternalWsrrProject() {
		return "External WSRR".equals(getGovFabricProject().getProjectType());
	}

	
}
