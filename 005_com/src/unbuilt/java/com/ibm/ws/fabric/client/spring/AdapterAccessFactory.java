package com.ibm.ws.fabric.client.spring;

import com.ibm.ws.fabric.client.ClientAdapterAccess;
import com.galvofen.fabric.catalogstore.GovernanceAccess;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.support.spring.subsystem.AbstractSubsystemBuilder;

import org.springframework.beans.factory.FactoryBean;

/**
 * Creates a <code>ClientAdapterAccess</code> subsystem, and allows the caller to supply either
 * a <code>GovernanceAccess</code> or <code>DocumentAccess</code> implementation.
 *
 */
public class AdapterAccessFactory
        extends AbstractSubsystemBuilder<ClientAdapterAccess>
        implements FactoryBean {
    /**
     * Registration keys for supplied objects; ClientAccessFactory uses the same two names.
     */
    private static final String DOCUMENT_ACCESS_BEAN_NAME = "supplied.documentAccess";
    private static final String GOVERNANCE_ACCESS_BEAN_NAME = "supplied.governanceAccess";

    /**
     * Creates a new AdapterAccessFactory
     */
    public AdapterAccessFactory() {
        // Builds from the named bean file on the classpath with the class loader of
        // ClientAdapterAccess; ClientAccessFactory shares the provider name and types but loads a
        // different bean file.
        super("com/ibm/ws/fabric/client/spring/fabric-adapter.beans.xml",
                "fabric.adapter.provider",
                ClientAdapterAccess.class,
                ClientAdapterAccess.class.getClassLoader());
    }

    /**
     * Retrieves the subsystem built by this factory.
     * @return The built subsystem
     */
    public ClientAdapterAccess getSubsystem() {
        return (ClientAdapterAccess) getObject();
    }

    /**
     * Injects a set of document access.
     * @param documentAccess Document access impl to use within the subsystem
     */
    public void setDocumentAccess(DocumentAccess documentAccess) {
        // Unlike the setters in ClientAccessFactory, these are not final and can be overridden.
        registerSingleton(DOCUMENT_ACCESS_BEAN_NAME, documentAccess);
    }

    /**
     * Sets the backing store for registered models.
     * @param governanceAccess A governance access implementation to use for registered model
     * persistence
     */
    public void setGovernanceAccess(GovernanceAccess governanceAccess) {
        registerSingleton(GOVERNANCE_ACCESS_BEAN_NAME, governanceAccess);
    }
}
