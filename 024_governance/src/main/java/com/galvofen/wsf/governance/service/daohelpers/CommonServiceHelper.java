/*
 * Helpers shared by governance services: they load change documents and the organisation's
 * provisioning record, and look up catalog users through queries and the user admin. They also
 * decide, from subscriber attributes, who may receive email. The collaborators are injected
 * through setters and must be set before the matching methods run. The email flow gathers
 * governance subscribers that have email provisioning on and are not disabled, optionally adds the
 * submitter, and sends one status email per address through the email support object.
 */
package com.galvofen.wsf.governance.service.daohelpers;

import com.galvofen.wsf.client.query.ClientQueryAdmin;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.SubscriberAttribute;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.governance.domain.ChangeDocument;
import com.galvofen.wsf.governance.domain.ChangeSubmission;
import com.galvofen.wsf.governance.domain.OrganisationProvisioningInfo;
import com.galvofen.wsf.governance.domain.dao.IChangeDocumentDAO;
import com.galvofen.wsf.governance.domain.dao.IChangeSubmissionDAO;
import com.galvofen.wsf.governance.domain.dao.IOrganizationProvisioningInfoDAO;
import com.galvofen.wsf.governance.support.beans.Document;
import com.galvofen.wsf.governance.support.beans.ExtGovProvision;
import com.galvofen.wsf.governance.support.email.common.EmailSupport;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.support.uri.URIs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class CommonServiceHelper {
	/**
	 * Service key constant; getAllGovernanceUsers builds its service URI inline rather than
	 * reading this field.
	 */
	public static final String WSF_GOV_PUBLICATION_VISIBILITY_SERVICE_KEY = 
		"http://www.zalrodex.com/2005/10/catalog/service-inst#PublicationVisibility";
	
	/**
	 * Name of the user attribute that isEmailProv reads to decide whether a user gets governance
	 * email.
	 */
	public static final String EMAIL_PROV = "EMAIL_PROV";
	
	/**
	 * Name of the attribute read from a user's root organization, not from the user, to decide
	 * whether a change submitter gets status emails.
	 */
	public static final String GLOBAL_CS_USER_EMAIL_PROV = "GLOBAL_CS_USER_EMAIL_PROV";
	
	// skip notification provisioning
	public static final String NOTIFY_SKIP_PROV = "NOTIFY_SKIP_PROV";
	
	/**
	 * Injected DAOs; getChangeDocument and getOrganizationProvisionInfo dereference theirs without
	 * a null check, so they must be set first.
	 */
	private IChangeSubmissionDAO changeSubmissionDAO;
	private IChangeDocumentDAO changeDocumentDAO;
	private IOrganizationProvisioningInfoDAO organizationProvisioningInfoDAO;
	
	/**
	 * Runs the named adapter queries for last-name and service-subscriber lookups; only settable,
	 * with no getter.
	 */
	private ClientQueryAdmin queryAdmin;
	private EmailSupport emailSupport;
	private UserAdmin userAdmin;
	
    /**
     * Base URL passed unchanged into every status-update email.
     */
    private String deploymentUrl;
    
    
	/**
	 * Fills the caller's Document in place and returns the same instance; when nothing is found,
	 * the content is cleared and the id is reset to -1, the value getChangeDocument treats as "no
	 * id".
	 */
	public Document getDocument(Document document){
		ChangeDocument changeDocument = getChangeDocument(document);
		if(changeDocument != null){	
			document.setDocument(changeDocument.getContent());
			document.setContentType(changeDocument.getContentType());
			document.setDocumentName(changeDocument.getDocumentName());
			document.setDocumentId(changeDocument.getId());
		}
		else{
			document.setDocument(null);
			document.setDocumentId(-1);
		}
		
		return document;
	}
	
	/**
	 * An id other than -1 wins over the type; with id -1 and a null type no DAO call is made and
	 * null is returned.
	 */
	public ChangeDocument getChangeDocument(Document document){
		ChangeDocument changeDocument = null;
		
		if(document.getDocumentId() != -1){
			changeDocument = getChangeDocumentDAO().getChangeDocumentForId(document.getDocumentId());
		}else if(document.getDocumentType() != null){
			changeDocument = getChangeDocumentDAO().getChangeDocumentForType(document.getDocumentType());
		}
		
		return changeDocument;
	}	
	
	public boolean isExternalCMSPresent(){
		boolean externalCMSPresent = false;
		OrganisationProvisioningInfo info = getOrganizationProvisionInfo();
		if (info != null) {
			externalCMSPresent = info.isExternalGovernanceEnabled();
		}
		return externalCMSPresent;
	}
	
	/**
	 * Treats the first element the DAO returns as the single provisioning record; null means no
	 * record, and callers read that as external governance off.
	 */
	public OrganisationProvisioningInfo getOrganizationProvisionInfo(){
		OrganisationProvisioningInfo info = null;
		Collection infoList = getOrganizationProvisioningInfoDAO().getAllOrganizationProvisioningInfo();
		if (infoList != null && infoList.size() > 0){
			info = (OrganisationProvisioningInfo)infoList.iterator().next();
		}
		return info;
	}
	
	/**
	 * Returns null when no record exists; otherwise approve and reject texts are set only in the
	 * "Y" case, from the sub-types of the record's approve and reject statuses.
	 */
	public ExtGovProvision getExtGovProvision(){
		ExtGovProvision extGovProvision = null;
		OrganisationProvisioningInfo info = getOrganizationProvisionInfo();
		if(info != null){
			extGovProvision = new ExtGovProvision();
			if (info.isExternalGovernanceEnabled()) {
				String statusAccept = info.getApproveStatus().getSubType();
				String statusReject = info.getRejectStatus().getSubType();
				extGovProvision.setApproveText(statusAccept);
				extGovProvision.setRejectText(statusReject);
				extGovProvision.setIsExternalGovernance("Y");
			}
			else {
				extGovProvision.setIsExternalGovernance("N");					
			}
		}		
		return extGovProvision;
	}
	
	public String getAdminUserId() {
		// no admin user found, throw exception
		throw new RuntimeException("no admin user id found");
	}

	/**
	 * Maps each matching User to its user id, keeping query order; a null or empty last name
	 * yields an empty list.
	 */
	public List getAssemblerUserIds(String assemblerLastName) {
		List assemblerUserIds = new ArrayList();
		List userResource = getUserByLastNameQuery(assemblerLastName);
		Iterator iter = userResource.iterator();
		while (iter.hasNext()) {
			User user = (User) iter.next();
			assemblerUserIds.add(user.getUserId());				
		}
		return assemblerUserIds;
	}
	
	/**
	 * A prefix match: for input " Smi " the parameter becomes "Smi%".
	 */
	private List getUserByLastNameQuery(String lastName){
		List userResource = new ArrayList();
		if (StringUtils.isNotEmpty(lastName)) {
			AdapterObjectQuery q = queryAdmin.newQuery("client.user.byLastName");
			
			// add '%' at the end for the like query
			q.literalParam(new StringBuffer().append(lastName.trim()).append("%").toString());
			userResource = queryAdmin.find(q);		
		}
		return userResource;
	}
	
	/**
	 * A missing attribute means email is on; otherwise Boolean.valueOf applies, so "TRUE" or
	 * "true" gives true but "yes" or null gives false.
	 */
	public boolean isEmailProv(User user){
		SubscriberAttribute sa = getEmailProvAttribute(user);
		boolean rc = sa == null || Boolean.valueOf(sa.getValue()).booleanValue();
		
		return rc;
	}
	
    /**
     * Same rule as isEmailProv, but read from the user's root organization; a user with no
     * organizations has no root and so counts as provisioned.
     */
    public boolean isGlobalCSUserEmailProv(User user){
    	//get user's root organization
    	Organization org = getUserRootOrganization(user);
    	SubscriberAttribute sa = getGlobalCSUserEmailProvAttribute(org);
        boolean rc = sa == null || Boolean.valueOf(sa.getValue()).booleanValue();
		
		return rc;
    }
	
	/**
	 * Returns the first attribute named EMAIL_PROV, or null if the user has none or the attribute
	 * collection is null.
	 */
	public SubscriberAttribute getEmailProvAttribute(User user){
		SubscriberAttribute sa = null;
		Collection attributes = user.getAttributes();
		if (attributes != null){
			for(Iterator iter = attributes.iterator(); iter.hasNext();){
				SubscriberAttribute candidate = (SubscriberAttribute) iter.next();
				if(EMAIL_PROV.equals(candidate.getName())){
					sa = candidate;
					break;
				}
			}
		}
		
		return sa;
	}
	
	/**
	 * A null organization gives null, which callers treat as provisioned.
	 */
	public SubscriberAttribute getGlobalCSUserEmailProvAttribute(Organization userRootOrg){
		SubscriberAttribute sa = null;
		if(userRootOrg != null){
			Collection attributes = userRootOrg.getAttributes();
			if (attributes != null){
				for(Iterator iter = attributes.iterator(); iter.hasNext();){
					SubscriberAttribute candidate = (SubscriberAttribute) iter.next();
					if(GLOBAL_CS_USER_EMAIL_PROV.equals(candidate.getName())){
						sa = candidate;
						break;
					}
				}
			}
		}
		return sa;
	}

    /**
     * Only the first organization in the user's collection is followed, then its parent links are
     * climbed until an organization with no parent is reached.
     */
    public Organization getUserRootOrganization(User user){
        Organization userRootOrg = null;
    	Collection userOrgs = user.getOrganizations();
    	
	    if(userOrgs != null && userOrgs.size() > 0) {
	    	//only one org for a user * hopefully
	    	//it will bring the whole hierarchy along too
	        Organization someOrg = (Organization)userOrgs.iterator().next();
	      
	        /* Need to get the root organization for getting the 
	         * global change submission user email provisioning. 
	         * Need to do this because all the non-root 
	         * organizations DO NOT have all the parent attributes
	         * fetched. This change fetches the root organization
	         * so that all the parent attributes are fetched...
	         */
	        Organization parentOrg = someOrg.getParentOrganization();
	        while(parentOrg != null){
	        	someOrg = parentOrg;
	        	parentOrg = someOrg.getParentOrganization();
	        }
	        userRootOrg = someOrg;
	    }
        return userRootOrg;
	    }

	/**
	 * True only when a provisioning record exists and external governance is enabled on it.
	 */
	public boolean isSkipNotifyProv() {
		OrganisationProvisioningInfo info = getOrganizationProvisionInfo();
		return (info != null && info.isExternalGovernanceEnabled());
	}
	
	
	/**
	 * A submitter id counts as valid when the user admin reports that the username is already
	 * taken, that is, the user exists.
	 */
	public boolean isValidCatalogUserId(String submitterId){
    	return getUserAdmin().isUsernameTaken(submitterId);
	}
	
	public UserAdmin getUserAdmin() {
		return this.userAdmin;
	}

	public void setUserAdmin(UserAdmin userAdmin) {
		this.userAdmin = userAdmin;
	}	

	/**
	 * Finds the subscribers of the publication visibility service; these users form the governance
	 * group that receives notifications.
	 */
	public List getAllGovernanceUsers(){

		AdapterObjectQuery newQuery = queryAdmin.newQuery("client.user.subscribersByService");
		
		newQuery.uriParam(URIs.toAbsoluteURI("http://www.zalrodex.com/2005/10/catalog/service-inst#", "PublicationVisibility"));

		List queryResultResourceList = queryAdmin.find(newQuery);
		return queryResultResourceList;
		
	}
	
	/**
	 * Collected into a Set, so two users with the same address produce one entry.
	 */
	public Set getAllGovernanceUsersEmailAddresses() {
		Set toAddresses = new HashSet();
		Collection email2Users = getAllGovernanceUsers();        
        Iterator iter = email2Users.iterator();
        while (iter.hasNext()) {
            User user = (User)iter.next();

            // skip users with email provisioning off and disabled users
            if(isEmailProv(user) && !user.isDisabled()){
            	toAddresses.add(user.getEmailAddress());
            }        	
        }
		return toAddresses;
	}
		
	/**
	 * Appends the submitter's address to the caller's list when the username resolves to a user;
	 * nothing is added otherwise, and duplicates are not checked.
	 */
	public void addSubmitterEmailAddress(ChangeSubmission changeSubmission, List toAddresses) {
		String submitterUserName = 
            (changeSubmission.getSubmittedBy() == null) ? null : changeSubmission.getSubmittedBy();
		if(submitterUserName != null) {
			// The submitter is stored as a username, looked up as in getSubmitterUser.
			User submitterUser = getUserAdmin().findUserFromUsername(submitterUserName);
			if(submitterUser != null){
				toAddresses.add(submitterUser.getEmailAddress());
			}
		}	
	}
	
	/**
	 * Gets the user who submitted the changelist
	 * @param changeSubmission - changelist for which we want to find the submitter user
	 */
	public User getSubmitterUser(ChangeSubmission changeSubmission){
		User submitterUser = null;
		String submitterUsrName = getSubmitterUserName(changeSubmission);
		if(submitterUsrName != null) {
			submitterUser = getUserAdmin().findUserFromUsername(submitterUsrName);
		}
		return submitterUser;
	}
	
	/**
	 * Returns the raw submittedBy value, which may be null.
	 */
	private String getSubmitterUserName(ChangeSubmission changeSubmission){
		String submitterUsrName = 
            (changeSubmission.getSubmittedBy() == null) ? null : changeSubmission.getSubmittedBy();		
		return submitterUsrName;
	}
	
	/**
	 * Uses the first name, or the username when that is null, then appends a space and the last
	 * name if present; for example no first name, username "jdoe" and last name "Doe" give "jdoe
	 * Doe". Returns null if the submitter is unset or not found.
	 */
	public String getSubmitterNameForEmail(ChangeSubmission changeSubmission){
		String submitterName = null;
		String submitterUsrName = getSubmitterUserName(changeSubmission);
		if(submitterUsrName != null){
			User submitterUser = getSubmitterUser(changeSubmission);
			if(submitterUser != null){
				submitterName = (submitterUser.getFirstName() != null) 
				? submitterUser.getFirstName()
				: submitterUsrName;
				submitterName += (submitterUser.getLastName() != null) ? (" " + submitterUser.getLastName()) : "";			
			}		
		}
		return submitterName;
	}

	/**
	 * Each address gets a trailing comma, and the last one is then dropped: ["a","b"] builds
	 * "a,b," and returns "a,b"; an empty collection returns "".
	 */
	public String concatenateEmailAddresses(Collection toAddresses){
		StringBuffer toAddress = new StringBuffer();
		
		Iterator iter = toAddresses.iterator();
		
		while (iter.hasNext()) {
			String emailAddress = (String)iter.next();
			toAddress.append(emailAddress + ",");
		}
		
		//remove the last comma
		if (toAddress.length() > 0) {
			toAddress.delete(toAddress.length() - 1, toAddress.length());
		}
		
		return toAddress.toString();
	}
	
	/**
	 * Get a concatenated list of emails separated by comas that can be used when defining an email 'to' list.
	 * @return concatenated list of comma separated emails for gov admin role(s).
	 */
	public String getAllGovernanceUsersEmailAddressesStringified() {
		Collection addressesList = getAllGovernanceUsersEmailAddresses();
		String addresses = concatenateEmailAddresses(addressesList);
		
		return addresses;
	}		
		
	/**
	 * Get User full name i.e. firstname lastname, given the user Id
	 */
	public String getUserFullName(String userId){
		StringBuffer fullName = new StringBuffer("");
		
		if(userId != null){
			// get user 
			String usrId = userId.trim();
			
			User u = null;
			// An id containing '#' goes to getUser; any other id is treated as a username after
			// trimming.
			if (userId.indexOf('#') != -1){
				// regular user use the getUser method
				u = getUserAdmin().getUser(userId);
			}
			else {
				u = getUserAdmin().findUserFromUsername(usrId);
			}
			
			if(u == null){
				// the only way user is null if the user was deleted in the 
				// catalog and email support in trying to get the deleted 
				// user's name for sending email reminder or update 
				// notification emails.
				fullName = new StringBuffer(userId);
			}
			else {
				fullName.append(u.getFirstName());
				fullName.append(" ");
				fullName.append(u.getLastName());
			}
		}
		
		return fullName.toString();
	}
	
	
	/**
	 * The submitter's address is added to the same Set as the governance addresses, so a submitter
	 * who is also in the governance group gets one email, not two. The submitter is checked with
	 * the root-organization attribute, not the user-level EMAIL_PROV.
	 */
	public void sendChangelistStatusUpdatedEmail(ChangeSubmission changeSubmission, String status, String comment) {
		// get submitter name
		String submitterName = getSubmitterNameForEmail(changeSubmission);
	
		// get all gov user addresses
		Collection addresses = getAllGovernanceUsersEmailAddresses();
		
		// add the submitter user's email provisioing
		User submitterUser = getSubmitterUser(changeSubmission);		
		if (submitterUser != null && isGlobalCSUserEmailProv(submitterUser)) {
			String emailAddress = submitterUser.getEmailAddress();
			if (emailAddress != null) {
				addresses.add(emailAddress);
			}
		}
	
		// send an email to each gov member or the submitter.
		Iterator iter = addresses.iterator();
		// One send per address; every recipient gets the same submitter name, status, comment,
		// date, id and deployment URL.
		while (iter.hasNext()) {
			String toAddress = (String)iter.next();
            getEmailSupport().sendChangelistStatusUpdatedEmail(
            	toAddress,
                submitterName,
                status,
                comment,
                changeSubmission.getSubmissionDate(),
                Integer.toString(changeSubmission.getId()),
                getDeploymentUrl());			
		}
    }	
		
	public String getDeploymentUrl() {
		return deploymentUrl;
	}
	
	public void setDeploymentUrl(String deploymentUrl) {
		this.deploymentUrl = deploymentUrl;
	}
	
		
	public void setQueryAdmin(ClientQueryAdmin qa) {
		this.queryAdmin = qa;		
	}
	
	public void setEmailSupport(EmailSupport emailSupport) {
		this.emailSupport = emailSupport;
	}
	
	public EmailSupport getEmailSupport(){
		return this.emailSupport;
	}

	public IChangeSubmissionDAO getChangeSubmissionDAO() {
		return changeSubmissionDAO;
	}

	public void setChangeSubmissionDAO(IChangeSubmissionDAO changeSubmissionDAO) {
		this.changeSubmissionDAO = changeSubmissionDAO;
	}
	
	public IChangeDocumentDAO getChangeDocumentDAO() {
		return changeDocumentDAO;
	}

	public void setChangeDocumentDAO(IChangeDocumentDAO changeDocumentDAO) {
		this.changeDocumentDAO = changeDocumentDAO;
	}
	
	public IOrganizationProvisioningInfoDAO getOrganizationProvisioningInfoDAO() {
		return this.organizationProvisioningInfoDAO;
	}

	public void setOrganizationProvisioningInfoDAO(
			IOrganizationProvisioningInfoDAO organizationProvisioningInfoDAO) {
		this.organizationProvisioningInfoDAO = organizationProvisioningInfoDAO;
	}
}
