/*
 * A Tapestry page that edits a project's LDAP external source registration. init copies the
 * registration into page properties, defaulting the port to 389 and choosing the expiration mode
 * by whether a time of day is stored. onSave validates, writes the fields back into the same
 * registration object, then saves it and the project within one transaction call. onTestConnection
 * validates and tries an LDAP connection with the entered values without saving. The two style
 * getters show only the input for the current expiration mode.
 */
package com.galvofen.wsf.governance.portal.pages.project;

import com.galvofen.fabric.catalog.federation.ldap.LDAPFederatedSource;
import com.galvofen.webapp.web.model.BaseClientObjectPropertySelectionModel;
import com.galvofen.webapp.web.model.LabelValuePropertySelectionModel;
import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.LdapSourceRegistration;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.util.GovernanceHelper;

import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.valid.ValidationDelegate;

public abstract class FederationSettings extends PortalBasePage implements IFederationSettingsConstant {

	public static final String PAGE = "gov:prj_FederationSettings";

	/** get transient settings for the project */
	public abstract FabricProject getProject();
	public abstract void setProject(FabricProject params);
	//************************************************************

	private static final IPropertySelectionModel DATA_EXPIRATION_MODEL = new LabelValuePropertySelectionModel(DATA_EXPIRATION);
	private static final IPropertySelectionModel TIME_OF_DAY_MODEL = new LabelValuePropertySelectionModel(TIME_OF_DAY);
	private static final IPropertySelectionModel TTL_MODEL = new LabelValuePropertySelectionModel(TTL);

	public IPropertySelectionModel getExpirationModel() {
		return DATA_EXPIRATION_MODEL;
	}

	public IPropertySelectionModel getTimeOfDayModel() {
		return TIME_OF_DAY_MODEL;
	}

	public IPropertySelectionModel getTtlModel() {
		return TTL_MODEL;
	}

	public IPropertySelectionModel getExternalNamespaceModel() {
		// Offers only the project's namespaces of type "External".
		final List nsList = GovernanceHelper.getNamespacesByType(getProject(), "External");
		IPropertySelectionModel choice = new BaseClientObjectPropertySelectionModel(getAppSuite().getQueryAdmin(),nsList);
    	return choice;
	}


	public static void init (IRequestCycle cycle, FabricProject project) {
		FederationSettings page = (FederationSettings)cycle.getPage(PAGE);
		page.setProject(project);
		// Default port that stays when the project has no registration; a stored registration
		// overwrites it.
		page.setPort(389);

		// Any registration on the project is cast to the LDAP type; a null registration leaves the
		// page fields as already set.
		LdapSourceRegistration esr = (LdapSourceRegistration)project.getExternalSourceRegistration();
		if (esr != null) {
			page.setHostname(esr.getExternalServer());
			page.setUsername(esr.getExternalUserName());
			page.setPassword(esr.getExternalPassword());
			page.setPort(esr.getExternalPort());

			page.setExternalNamespace(esr.getExternalNamespace());

			// A stored time of day selects Time of Day mode and clears TTL. Otherwise the page
			// uses TTL mode even if the stored TTL is null, which checkFieldValidation then
			// rejects.
			if (esr.getExpirationTime() != null) {
				page.setExpirationType(TYPE_TOD);
				page.setTimeOfDay(esr.getExpirationTime());
				page.setTtl(null);
			} else {
				page.setExpirationType(TYPE_TTL);
				page.setTtl(esr.getExpirationTTL());
				page.setTimeOfDay(null);
			}
		}
		cycle.activate(page);
	}

	public void backToProjects(IRequestCycle cycle) {
		cycle.activate("gov:prj_ProjectList");
	}

	/**
	 * Stops at the first failure. For example, Time of Day mode with "(Select One)" chosen gives a
	 * null time and records an error on selectTimeOfDay.
	 */
	private boolean checkFieldValidation() {
		if (getDelegate().getHasErrors()) {
			return false;
		}

		if (getExpirationType() == TYPE_TOD && getTimeOfDay() == null) {
			getDelegate().record((IFormComponent)getComponent("selectTimeOfDay"), "Please select the time of day to expire the LDAP cache.");
			return false;
		}

		if (getExpirationType() == TYPE_TTL && getTtl() == null) {
			getDelegate().record((IFormComponent)getComponent("selectTTL"), "Please select the LDAP cache TTL.");
			return false;
		}

		return true;
	}

	public void onSave(IRequestCycle cycle){
		if (!checkFieldValidation()) {
			return;
		}

		// Updates the registration object the project already holds, in place.
		LdapSourceRegistration src = (LdapSourceRegistration)getProject().getExternalSourceRegistration();
		src.setExternalServer(getHostname());
		src.setExternalPort(getPort());
		src.setExternalUserName(getUsername());
		src.setExternalPassword(getPassword());

		// Exactly one of time and TTL is kept and the other is nulled, matching how init infers
		// the mode.
		if (getExpirationType() == TYPE_TOD) {
			src.setExpirationTime(getTimeOfDay());
			src.setExpirationTTL(null);
		} else {
			src.setExpirationTime(null);
			src.setExpirationTTL(getTtl());
		}

		// With no namespace chosen this throws, reporting the option count, for example "2 ns
		// found but none selected".
		if (getExternalNamespace() == null) {
			throw new IllegalStateException(getExternalNamespaceModel().getOptionCount() + " ns found but none selected");
		}
		src.setExternalNamespace(getExternalNamespace());

		final LdapSourceRegistration reg = src;
		// Both saves run inside one Runnable handed to the transaction admin.
		getTransactionAdmin().execute(new Runnable() {
			public void run() {
				getGovernanceAdmin().save(reg);
				getGovernanceAdmin().save(getProject());
			}});
	}

	/**
	 * Uses only host, port and credentials. initialize returns true to set the success flag; false
	 * sets a page error message instead.
	 */
	public void onTestConnection(IRequestCycle cycle) {
		if (!checkFieldValidation()) {
			return;
		}

		LDAPFederatedSource src = new LDAPFederatedSource();
		boolean flag = src.initialize(getHostname(),getPort(),getUsername(), getPassword());
		if (flag) {
			setSuccess(flag);
		} else {
			setErrorField(null,"Error: Connection to LDAP server failed.");
		}
	}

	private ValidationDelegate getDelegate() {
		return (ValidationDelegate) getBeans().getBean("delegate");
	}

	/**
	 * Returns a CSS display value so the TTL input is shown only in TTL mode.
	 */
	public String getTtlStyle() {
		if (getExpirationType() == TYPE_TTL) {
			return "display: block;";
		} else {
			return "display: none;";
		}
	}

	public String getTodStyle() {
		if (getExpirationType() == TYPE_TOD) {
			return "display: block;";
		} else {
			return "display: none;";
		}
	}

}
