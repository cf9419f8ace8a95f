/*
 * Gives callers one entry point to eighteen administration services, one getter per service type,
 * covering resources, subscribers, enrollment, governance, policy, query and transactions. The
 * interface holds no state, so what each getter returns, and whether it may be null, depends
 * wholly on the implementing class.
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

/**
 * In the implementation in this document, a getter whose matching setter has not yet run returns
 * null.
 */
public interface ClientAdapterAccess {
    public ApplicationAdmin getApplicationAdmin();
    public ApplicationSuiteAdmin getApplicationSuiteAdmin();
    public AssetsAdmin getAssetsAdmin();
    public AttributeAdmin getAttributeAdmin();
    public AuthenticationAdmin getAuthenticationAdmin();
    public AuthorizationAdmin getAuthorizationAdmin();
    public BusinessServiceAdmin getBusinessServiceAdmin();
    /**
     * Unlike the other getters, this one is named getQueryAdmin rather than after its return type
     * ClientQueryAdmin, so code that pairs getters with types by name must treat it separately.
     */
    public ClientQueryAdmin getQueryAdmin();
    public EndpointAdmin getEndpointAdmin();
    public GovernanceAdmin getGovernanceAdmin();
    public GroupAdmin getGroupAdmin();
    public OrgAdmin getOrgAdmin();
    public PasswordAdmin getPasswordAdmin();
    public PolicyAdmin getPolicyAdmin();
    public RoleAdmin getRoleAdmin();
    public TransactionAdmin getTransactionAdmin();
    public UserAdmin getUserAdmin();
    public WebServiceAdmin getWebServiceAdmin();
}
