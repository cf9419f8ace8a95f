/*
 * Holds one reference per administration service and hands each out through the
 * ClientAdapterAccess getters. Each service arrives through its own setter, which simply stores
 * the value, so wiring code must call every needed setter before callers ask for that service; a
 * getter whose setter never ran returns null. The class also receives a SubsystemBuilder through
 * the SubsystemBuilderAware callback and keeps it in a field. No setter checks its argument, and a
 * later call replaces the earlier value.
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
 * Implementing both interfaces lets a single object take the builder callback and also serve as
 * the access point for the services.
 */
public class ClientAdapterAccessImpl implements SubsystemBuilderAware, ClientAdapterAccess{

	/**
	 * Written only by setSubsystemBuilder; nothing in this class reads it back.
	 */
	private SubsystemBuilder _builder;

	/**
	 * Each service field starts as null and changes only through its matching setter; the getters
	 * return the field directly, with no copy or check.
	 */
	private ApplicationAdmin         _applicationAdmin;
	private ApplicationSuiteAdmin    _applicationSuiteAdmin;
	private AssetsAdmin              _assetsAdmin;
	private AttributeAdmin           _attributeAdmin;
	private AuthenticationAdmin      _authenticationAdmin;
	private AuthorizationAdmin       _authorizationAdmin;
	private BusinessServiceAdmin     _businessServiceAdmin;
	private ClientQueryAdmin         _clientQueryAdmin;
	private EndpointAdmin            _endpointAdmin;
	private GovernanceAdmin          _governanceAdmin;
	private GroupAdmin               _groupAdmin;
	private OrgAdmin                 _orgAdmin;
	private PasswordAdmin            _passwordAdmin;
	private PolicyAdmin              _policyAdmin;
	private RoleAdmin                _roleAdmin;
	private TransactionAdmin         _transactionAdmin;
	private UserAdmin                _userAdmin;
	private WebServiceAdmin          _webServiceAdmin;

	private boolean useVMMForUsers;
	
	/**
	 * Stores the builder exactly as given and replaces any earlier one; a null argument is kept as
	 * null.
	 */
	public void setSubsystemBuilder(SubsystemBuilder builder){
		this._builder = builder;
	}
	
    public ApplicationAdmin getApplicationAdmin() {
        return _applicationAdmin;
    }

	/**
	 * Example: calling setApplicationAdmin(a) and then setApplicationAdmin(b) leaves
	 * getApplicationAdmin returning b, and the first value is dropped.
	 */
	public void setApplicationAdmin(ApplicationAdmin admin) {
        _applicationAdmin = admin;
    }

    public ApplicationSuiteAdmin getApplicationSuiteAdmin() {
        return _applicationSuiteAdmin;
    }

    public void setApplicationSuiteAdmin(ApplicationSuiteAdmin suiteAdmin) {
        _applicationSuiteAdmin = suiteAdmin;
    }

    public AssetsAdmin getAssetsAdmin() {
        return _assetsAdmin;
    }

    public void setAssetsAdmin(AssetsAdmin admin) {
        _assetsAdmin = admin;
    }

    public AttributeAdmin getAttributeAdmin() {
        return _attributeAdmin;
    }

    public void setAttributeAdmin(AttributeAdmin admin) {
        _attributeAdmin = admin;
    }

    public AuthenticationAdmin getAuthenticationAdmin() {
        return _authenticationAdmin;
    }

    public void setAuthenticationAdmin(AuthenticationAdmin admin) {
        _authenticationAdmin = admin;
    }

    public AuthorizationAdmin getAuthorizationAdmin() {
        return _authorizationAdmin;
    }

    public void setAuthorizationAdmin(AuthorizationAdmin admin) {
        _authorizationAdmin = admin;
    }

    public BusinessServiceAdmin getBusinessServiceAdmin() {
        return _businessServiceAdmin;
    }

    public void setBusinessServiceAdmin(BusinessServiceAdmin serviceAdmin) {
        _businessServiceAdmin = serviceAdmin;
    }

    /**
     * The property name here is queryAdmin, not clientQueryAdmin: getQueryAdmin and setQueryAdmin
     * both work on the _clientQueryAdmin field, so wiring by property name must use queryAdmin.
     */
    public ClientQueryAdmin getQueryAdmin() {
        return _clientQueryAdmin;
    }

    /**
     * This setter is the only way _clientQueryAdmin gets filled, so a null from getQueryAdmin
     * means this call has not happened or was passed null.
     */
    public void setQueryAdmin(ClientQueryAdmin queryAdmin) {
        _clientQueryAdmin = queryAdmin;
    }

    public EndpointAdmin getEndpointAdmin() {
        return _endpointAdmin;
    }

    public void setEndpointAdmin(EndpointAdmin admin) {
        _endpointAdmin = admin;
    }

    public GovernanceAdmin getGovernanceAdmin() {
        return _governanceAdmin;
    }

    public void setGovernanceAdmin(GovernanceAdmin admin) {
        _governanceAdmin = admin;
    }

    public GroupAdmin getGroupAdmin() {
        return _groupAdmin;
    }

    public void setGroupAdmin(GroupAdmin admin) {
        _groupAdmin = admin;
    }

    public OrgAdmin getOrgAdmin() {
        return _orgAdmin;
    }

    public void setOrgAdmin(OrgAdmin admin) {
        _orgAdmin = admin;
    }

    public PasswordAdmin getPasswordAdmin() {
        return _passwordAdmin;
    }

    public void setPasswordAdmin(PasswordAdmin admin) {
        _passwordAdmin = admin;
    }

    public PolicyAdmin getPolicyAdmin() {
        return _policyAdmin;
    }

    /**
     * Like every setter here, it takes the argument without checking it, so passing null makes
     * getPolicyAdmin return null again.
     */
    public void setPolicyAdmin(PolicyAdmin admin) {
        _policyAdmin = admin;
    }

    public RoleAdmin getRoleAdmin() {
        return _roleAdmin;
    }

    public void setRoleAdmin(RoleAdmin admin) {
        _roleAdmin = admin;
    }

    public TransactionAdmin getTransactionAdmin() {
        return _transactionAdmin;
    }

    public void setTransactionAdmin(TransactionAdmin admin) {
        _transactionAdmin = admin;
    }

    public UserAdmin getUserAdmin() {
        return _userAdmin;
    }

    public void setUserAdmin(UserAdmin admin) {
        _userAdmin = admin;
    }

    public WebServiceAdmin getWebServiceAdmin() {
        return _webServiceAdmin;
    }

    /**
     * The last of the paired setters; as with the others, callers see the new value only through
     * getWebServiceAdmin after this call has run.
     */
    public void setWebServiceAdmin(WebServiceAdmin serviceAdmin) {
        _webServiceAdmin = serviceAdmin;
    }

}
