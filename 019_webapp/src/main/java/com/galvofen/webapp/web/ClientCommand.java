/*
 * Base class for code that calls the server. A subclass supplies execute, and the constructor
 * looks up a FrameworkSuite for the given suite class. Each getter delegates to that suite for its
 * admin or service object. Because the suite is fetched once, at construction, every call made
 * through one command goes to the same suite.
 */
package com.galvofen.webapp.web;

import com.galvofen.jigsaw.email.EmailPlugin;
import com.galvofen.webapp.web.suite.FrameworkSuite;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.client.query.ClientQueryAdmin;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.RoleAdmin;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.namespace.NamespaceManager;

/**
 * Implement to run some calls to the server
 */
public abstract class ClientCommand { 
    /**
     * Assigned only in the constructor; every accessor reads it again on each call.
     */
    private FrameworkSuite _suite;
    
    public ClientCommand(Class suiteClass) {
        _suite = FrameworkSuite.getSuite(suiteClass);
    }
    
    public abstract void execute();
    
    public OrgAdmin getOrgAdmin() {
        return _suite.getOrgAdmin();
    }
    
    public RoleAdmin getRoleAdmin() {
        return _suite.getRoleAdmin();
    }
    
    public UserAdmin getUserAdmin() {
        return _suite.getUserAdmin();
    }
    
    public AuthorizationAdmin getAuthorizationAdmin() {
        return _suite.getAuthorizationAdmin();
    }
    
    public DocumentAccess getDocumentAccess() {
        return _suite.getDocumentAccess();
    }
    
    public NamespaceManager getNamespaceManager() {
        return _suite.getNamespaceManager();
    }
    
    public ClientQueryAdmin getClientQueryAdmin() {
        return _suite.getQueryAdmin();
    }
    public EmailPlugin getEmailPlugin(){
    	return _suite.getEmailPlugin();
    }
    public GovernanceAdmin getGovernanceAdmin() {
        return _suite.getGovernanceAdmin();
    }
}
