/*
 * A Tapestry page that edits a project's WSRR external source registration. It follows the LDAP
 * settings page and adds a security toggle and a sponsored namespace. init loads the registration
 * into page properties and infers security from whether a username is stored. checkFieldValidation
 * runs three checks in order: delegate errors, security fields, then expiration fields. onSave
 * writes the values back, clearing credentials when security is off, and saves the registration
 * and the project in one transaction call. onTestConnection builds a WsrrConfig from the entered
 * values and reports whether the connection works.
 */
package com.galvofen.wsf.governance.portal.pages.project;

import com.galvofen.fabric.wsrr.WsrrConnectionUtils;
import com.galvofen.fabric.wsrr.facade.WsrrConfig;
import com.galvofen.webapp.web.model.BaseClientObjectPropertySelectionModel;
import com.galvofen.webapp.web.model.LabelValuePropertySelectionModel;
import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.client.governance.WsrrSourceRegistration;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.util.GovernanceHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.valid.ValidationDelegate;

public abstract class FederationSettingsWSRR extends PortalBasePage implements IFederationSettingsConstant {

    public static final String PAGE = "gov:prj_FederationSettingsWSRR";

    /** get transient settings for the project */
    public abstract FabricProject getProject();
    public abstract void setProject(FabricProject params);
    //************************************************************
    
    public ValidationDelegate getDelegate() {
        return (ValidationDelegate) getBeans().getBean("delegate");
    }
    
    public abstract boolean isRefreshed();
    public abstract void setRefreshed(boolean flag);
    
    /**
     * Holds SECURITY_TRUE or SECURITY_FALSE, the values of SECURITY_MODEL; isSecurity compares
     * against SECURITY_TRUE.
     */
    public abstract int getSecurityType();
    public abstract void setSecurityType(int i);
    
    public abstract Namespace getSponsoredNamespace();
    public abstract void setSponsoredNamespace(Namespace n);
    
    /**
     * Static models built once from the constant tables and shared by all page instances.
     */
    private static final IPropertySelectionModel SECURITY_MODEL = new LabelValuePropertySelectionModel(REQUIRES_SECURITY);
    private static final IPropertySelectionModel DATA_EXPIRATION_MODEL = new LabelValuePropertySelectionModel(DATA_EXPIRATION);
    private static final IPropertySelectionModel TIME_OF_DAY_MODEL = new LabelValuePropertySelectionModel(TIME_OF_DAY);
    private static final IPropertySelectionModel TTL_MODEL = new LabelValuePropertySelectionModel(TTL);

    public IPropertySelectionModel getSecurityModel() {
        return SECURITY_MODEL;
    }
    
    public IPropertySelectionModel getExpirationModel() {
        return DATA_EXPIRATION_MODEL;
    }

    public IPropertySelectionModel getTimeOfDayModel() {
        return TIME_OF_DAY_MODEL;
    }

    public IPropertySelectionModel getTtlModel() {
        return TTL_MODEL;
    }

    //filters the namespaces for only 'External'   
    public IPropertySelectionModel getExternalNamespaceModel() {
        // Copies the "External" namespaces before wrapping them in a selection model.
        final List nsList = new ArrayList(GovernanceHelper.getNamespacesByType(getProject(), "External"));
        IPropertySelectionModel choice = new BaseClientObjectPropertySelectionModel(getAppSuite().getQueryAdmin(),nsList);
        return choice;
    }
    
    //filters the namespaces for only 'Sponsored'
    public IPropertySelectionModel getSponsoredNamespaceModel() {
        // Same as the external model but for namespaces of type "Sponsored".
        final List nsList = new ArrayList(GovernanceHelper.getNamespacesByType(getProject(), "Sponsored"));
        IPropertySelectionModel choice = new BaseClientObjectPropertySelectionModel(getAppSuite().getQueryAdmin(),nsList);
        return choice;        
    }
    
    /**
     * Unlike the LDAP page, no default port is set here; the page fields are filled only when the
     * project has a registration.
     */
    public static void init (IRequestCycle cycle, FabricProject project) {
        FederationSettingsWSRR page = (FederationSettingsWSRR)cycle.getPage(PAGE);
        page.setProject(project);
        
        if (project.getExternalSourceRegistration() != null) {
            WsrrSourceRegistration wsrr = (WsrrSourceRegistration)project.getExternalSourceRegistration();
            
            // Username & Password
            page.setUsername(wsrr.getExternalUserName());
            // A stored username means security is on. Because onSave nulls the username when
            // security is off, a registration saved that way reloads as security off.
            page.setSecurityType(wsrr.getExternalUserName() != null ? SECURITY_TRUE : SECURITY_FALSE);
            page.setPassword(wsrr.getExternalPassword());
            page.setHostname(wsrr.getExternalServer());
            page.setPort(wsrr.getExternalPort());
            page.setExternalNamespace(wsrr.getExternalNamespace());
            page.setSponsoredNamespace(wsrr.getSponsoredNamespace());
            
            // Data Expiration
            if (wsrr.getExpirationTime() != null) {
                page.setExpirationType(TYPE_TOD);
                page.setTimeOfDay(wsrr.getExpirationTime());
                page.setTtl(null);
            } else {
                page.setExpirationType(TYPE_TTL);
                page.setTtl(wsrr.getExpirationTTL());
                page.setTimeOfDay(null);
            }
        }
        
        cycle.activate(page);
    }
    
    /**
     * Clears recorded validation errors and flags the page as refreshed.
     */
    public void onRefresh() {
        ValidationDelegate delegate = (ValidationDelegate) getBeans().getBean("delegate");
        delegate.clearErrors();
        setRefreshed(true);
    }

    public void backToProjects(IRequestCycle cycle) {
        cycle.activate("gov:prj_ProjectList");
    }

    public boolean isSecurity() {
        return getSecurityType() == SECURITY_TRUE;
    }

    /**
     * Only enforced when security is on. It checks the username is present and has no spaces, then
     * that the password is present. For example, "ws admin" fails on the space and records the
     * error on inputUser.
     */
    private boolean checkSecurityFields() {
        if (isSecurity()) {
            if (getUsername() == null) {
                IFormComponent cmp = (IFormComponent)getComponent("inputUser");
                getDelegate().record(cmp, "You must enter a value for Username.");
                return false;
            }
            if (getUsername() != null && getUsername().indexOf(' ') != -1) {
                IFormComponent cmp = (IFormComponent)getComponent("inputUser");
                getDelegate().record(cmp, "Username cannot contain spaces.");
                return false;
            }
            if (getPassword() == null) {
                IFormComponent cmp = (IFormComponent)getComponent("inputPassword");
                getDelegate().record(cmp, "You must enter a value for Password.");
                return false;
            }
        }
        return true;
    }
    
    /**
     * Returns false at the first failing step, so at most one new error is recorded per submit.
     */
    private boolean checkFieldValidation() {
        if (getDelegate().getHasErrors()) {
            return false;
        }

        if (!checkSecurityFields()) {
            return false;
        }
        
        if (getExpirationType() == TYPE_TOD && getTimeOfDay() == null) {
            getDelegate().record((IFormComponent)getComponent("selectTimeOfDay"), "Please select the time of day to refresh WSRR.");
            return false;
        }
        
        if (getExpirationType() == TYPE_TTL && getTtl() == null) {
            getDelegate().record((IFormComponent)getComponent("selectTTL"), "Please select the TTL.");
            return false;
        }
        
        return true;
    }
    
    public void onSave(IRequestCycle cycle){
        if (!checkFieldValidation()) {
            return;
        }
        
        WsrrSourceRegistration wsrrSource = (WsrrSourceRegistration)getProject().getExternalSourceRegistration();
        wsrrSource.setExternalServer(getHostname());
        wsrrSource.setExternalPort(getPort());
        // With security off, both credentials are nulled and requiresSecurity is false, so the
        // next init reads the page as security off.
        if (getSecurityType() == SECURITY_TRUE) {
            wsrrSource.setExternalUserName(getUsername());
            wsrrSource.setExternalPassword(getPassword());
            wsrrSource.setRequiresSecurity(true);
        } else {
            wsrrSource.setExternalUserName(null);
            wsrrSource.setExternalPassword(null);
            wsrrSource.setRequiresSecurity(false);
        }
        // Both namespaces are stored as selected, including a null choice.
        wsrrSource.setExternalNamespace(getExternalNamespace());
        wsrrSource.setSponsoredNamespace(getSponsoredNamespace());

        if (getExpirationType() == TYPE_TOD) {
            wsrrSource.setExpirationTime(getTimeOfDay());
            wsrrSource.setExpirationTTL(null);
        } else {
            wsrrSource.setExpirationTime(null);
            wsrrSource.setExpirationTTL(getTtl());
        }
        
        final WsrrSourceRegistration reg = wsrrSource;
        // Saves the registration and then the project inside one Runnable passed to the
        // transaction admin.
        getTransactionAdmin().execute(new Runnable() {
            public void run() {
                getGovernanceAdmin().save(reg);
                getGovernanceAdmin().save(getProject());
            }});        
    }
    
    /**
     * Tests the entered host, port, username and password whatever the security type. A good
     * connection sets the success flag; a bad one sets a page error message. Nothing is saved.
     */
    public void onTestConnection(IRequestCycle cycle) {
        if (!checkFieldValidation()) {
            return;
        }
        
        WsrrConfig config = WsrrConfig.create();
        config.setExternalPassword(getPassword());
        config.setExternalUser(getUsername());
        config.setExternalServer(getHostname());
        config.setExternalPort(getPort());
        boolean success = WsrrConnectionUtils.isGoodConnection(config);
        
        if (success) {
            setSuccess(success);
        } else {
            setErrorField(null,"Error: Connection to WSRR server failed.");
        }
    }
    
    /**
     * Returns a CSS display value so the TTL selector is visible only in TTL mode.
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
