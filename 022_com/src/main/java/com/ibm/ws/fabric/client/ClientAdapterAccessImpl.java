/*
 * Gathers the client admin APIs for catalog data behind one ClientAdapterAccess object: eighteen
 * admin references, plus the SubsystemBuilder handed over through the SubsystemBuilderAware
 * callback. Each admin arrives through its own setter and comes back unchanged from its matching
 * getter. No getter creates, looks up or checks anything, so a getter returns null until its
 * setter has run. The fields are plain instance fields with no synchronization, so any setter
 * calls should finish before the object is shared between threads.
 */
package com.ibm.ws.fabric.client;

import com.galvofen.wsf.client.TransactionAdmin;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.client.policy.PolicyAdmin;
import com.galvofen.wsf.client.query.ClientQueryAdmin;
import com.galvofen.wsf.client.resource.ApplicationAdmin;
import com.galvofen.wsf.client.resource.ApplicationSuiteAdmin;
import com.galvofen.wsf.client.resource.AssetsAdmin;
import com.galvofen.wsf.client.resource.BusinessServiceAdmin;
import com.galvofen.wsf.client.resource.EndpointAdmin;
import com.galvofen.wsf.client.resource.WebServiceAdmin;
import com.galvofen.wsf.client.subscriber.AttributeAdmin;
import com.galvofen.wsf.client.subscriber.AuthenticationAdmin;
import com.galvofen.wsf.client.subscriber.GroupAdmin;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.PasswordAdmin;
import com.galvofen.wsf.client.subscriber.RoleAdmin;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.support.spring.subsystem.SubsystemBuilder;
import com.galvofen.wsf.support.spring.subsystem.SubsystemBuilderAware;

/**
 * Composite class that pulls together the many client-side APIs for reading/writing catalog data.
 */
public class ClientAdapterAccessImpl implements SubsystemBuilderAware, ClientAdapterAccess {
    
    /**
     * Builder reference supplied by setSubsystemBuilder; no other shown method writes it.
     */
    private SubsystemBuilder _builder;
    /**
     * Each admin field below starts as null and is written only by its matching setter and read
     * only by its matching getter.
     */
    private ApplicationAdmin _applicationAdmin;
    private ApplicationSuiteAdmin _applicationSuiteAdmin;
    private AssetsAdmin _assetsAdmin;
    private AttributeAdmin _attributeAdmin;
    private AuthenticationAdmin _authenticationAdmin;
    private AuthorizationAdmin _authorizationAdmin;
    private BusinessServiceAdmin _businessServiceAdmin;
    /**
     * The accessors for this field are named getQueryAdmin and setQueryAdmin, not
     * getClientQueryAdmin, so search by the accessor name when tracing callers.
     */
    private ClientQueryAdmin _clientQueryAdmin;
    private EndpointAdmin _endpointAdmin;
    private GovernanceAdmin _governanceAdmin;
    private GroupAdmin _groupAdmin;
    private OrgAdmin _orgAdmin;
    private PasswordAdmin _passwordAdmin;
    private PolicyAdmin _policyAdmin;
    private RoleAdmin _roleAdmin;
    private TransactionAdmin _transactionAdmin;
    private UserAdmin _userAdmin;
    private WebServiceAdmin _webServiceAdmin;
    
    /**
     * Keeps the builder exactly as passed; a second call replaces the first reference, and null is
     * stored without complaint.
     */
    public void setSubsystemBuilder(SubsystemBuilder builder) {
        _builder = builder;
    }
    
    /**
     * {@inheritDoc}
     */
    public ApplicationAdmin getApplicationAdmin() {
        // Returns whatever setApplicationAdmin last stored, or null if it was never called.
        return _applicationAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setApplicationAdmin(ApplicationAdmin admin) {
        // Overwrites any earlier value with no null check, so passing null clears the admin for
        // later getApplicationAdmin calls.
        this._applicationAdmin = admin;
    }
    
    /**
     * {@inheritDoc}
     */
    public ApplicationSuiteAdmin getApplicationSuiteAdmin() {
        return _applicationSuiteAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setApplicationSuiteAdmin(ApplicationSuiteAdmin suiteAdmin) {
        this._applicationSuiteAdmin = suiteAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public AssetsAdmin getAssetsAdmin() {
        return _assetsAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setAssetsAdmin(AssetsAdmin admin) {
        this._assetsAdmin = admin;
    }
    
    /**
     * {@inheritDoc}
     */
    public AttributeAdmin getAttributeAdmin() {
        return _attributeAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setAttributeAdmin(AttributeAdmin admin) {
        this._attributeAdmin = admin;
    }

    /**
     * {@inheritDoc}
     */
    public AuthenticationAdmin getAuthenticationAdmin() {
        return _authenticationAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setAuthenticationAdmin(AuthenticationAdmin admin) {
        this._authenticationAdmin = admin;
    }
    
    /**
     * {@inheritDoc}
     */
    public AuthorizationAdmin getAuthorizationAdmin() {
        return _authorizationAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setAuthorizationAdmin(AuthorizationAdmin admin) {
        this._authorizationAdmin = admin;
    }
    
    /**
     * {@inheritDoc}
     */
    public BusinessServiceAdmin getBusinessServiceAdmin() {
        return _businessServiceAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setBusinessServiceAdmin(BusinessServiceAdmin serviceAdmin) {
        this._businessServiceAdmin = serviceAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public ClientQueryAdmin getQueryAdmin() {
        // Backed by _clientQueryAdmin; the public name drops the "Client" prefix that the field
        // carries.
        return _clientQueryAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setQueryAdmin(ClientQueryAdmin queryAdmin) {
        // Stores the query admin into _clientQueryAdmin, so getQueryAdmin returns this same
        // reference afterwards.
        this._clientQueryAdmin = queryAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public EndpointAdmin getEndpointAdmin() {
        return _endpointAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setEndpointAdmin(EndpointAdmin admin) {
        this._endpointAdmin = admin;
    }
    
    /**
     * {@inheritDoc}
     */
    public GovernanceAdmin getGovernanceAdmin() {
        return _governanceAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setGovernanceAdmin(GovernanceAdmin admin) {
        this._governanceAdmin = admin;
    }
    
    /**
     * {@inheritDoc}
     */
    public GroupAdmin getGroupAdmin() {
        return _groupAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setGroupAdmin(GroupAdmin admin) {
        this._groupAdmin = admin;
    }
    
    /**
     * {@inheritDoc}
     */
    public OrgAdmin getOrgAdmin() {
        return _orgAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setOrgAdmin(OrgAdmin admin) {
        this._orgAdmin = admin;
    }
    
    /**
     * {@inheritDoc}
     */
    public PasswordAdmin getPasswordAdmin() {
        return _passwordAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setPasswordAdmin(PasswordAdmin admin) {
        // Like every setter here, this only stores the reference; nothing is forwarded to the
        // builder or to the other admins.
        this._passwordAdmin = admin;
    }

    /**
     * {@inheritDoc}
     */
    public PolicyAdmin getPolicyAdmin() {
        return _policyAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setPolicyAdmin(PolicyAdmin admin) {
        this._policyAdmin = admin;
    }
    
    /**
     * {@inheritDoc}
     */
    public RoleAdmin getRoleAdmin() {
        return _roleAdmin;
    }

    /**
     * {@inheritDoc}
     */
    public void setRoleAdmin(RoleAdmin admin) {
        this._roleAdmin = admin;
    }

    /**
     * {@inheritDoc}
     */
    public TransactionAdmin getTransactionAdmin() {
        return _transactionAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setTransactionAdmin(TransactionAdmin admin) {
        this._transactionAdmin = admin;
    }
    
    /**
     * {@inheritDoc}
     */
    public UserAdmin getUserAdmin() {
        return _userAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setUserAdmin(UserAdmin admin) {
        this._userAdmin = admin;
    }
    
    /**
     * {@inheritDoc}
     */
    public WebServiceAdmin getWebServiceAdmin() {
        return _webServiceAdmin;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setWebServiceAdmin(WebServiceAdmin serviceAdmin) {
        // Last of the setters; each getter/setter pair is independent, so setting one admin never
        // affects another.
        this._webServiceAdmin = serviceAdmin;
    }

}
