/*
 * Builds a ClientAdapterAccess subsystem through AbstractSubsystemBuilder, configured from the
 * fabric-client-api bean definition file under the fabric.adapter.provider name and loaded with
 * the ClientAdapterAccess class loader. Callers inject collaborators through the final setters,
 * each of which registers the supplied object as a singleton under a fixed bean name. The built
 * subsystem is then read back from getSubsystem, which casts the FactoryBean getObject result.
 */
package com.ibm.ws.fabric.client.spring;

import com.ibm.ws.fabric.client.ClientAdapterAccess;
import com.galvofen.fabric.catalogstore.GovernanceAccess;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectFamily;
import com.galvofen.wsf.support.spring.subsystem.AbstractSubsystemBuilder;

import org.springframework.beans.factory.FactoryBean;

public class ClientAccessFactory extends AbstractSubsystemBuilder<ClientAdapterAccess>
        implements FactoryBean {

    /**
     * Fixed names under which the setters register the supplied objects as singletons; changing
     * one changes the name other bean definitions must use to reach that object.
     */
    private static final String ADAPTERFAMILY_BEAN_NAME = "supplied.adapterFamily";
    private static final String DOCUMENTACCESS_BEAN_NAME = "supplied.documentAccess";
    private static final String GOVERNANCEACCESS_BEAN_NAME = "supplied.governanceAccess";
    private static final String INTERFACEFAMILY_BEAN_NAME = "supplied.interfaceFamily";

    public ClientAccessFactory() {
        super("com/ibm/ws/fabric/client/spring/fabric-client-api.beans.xml",
                "fabric.adapter.provider", ClientAdapterAccess.class,
                ClientAdapterAccess.class.getClassLoader());
    }

    public ClientAdapterAccess getSubsystem() {
        return (ClientAdapterAccess) getObject();
    }

    /**
     * Sets the backing store for registered models.
     * @param ga A governance access implementation to use for registered model persistence
     */
    public final void setGovernanceAccess(GovernanceAccess ga) {
        registerSingleton(GOVERNANCEACCESS_BEAN_NAME, ga);
    }

    /**
     * Injects a set of document access.
     * @param da Document access impl to use within the subsystem
     */
    public final void setDocumentAccess(DocumentAccess da) {
        registerSingleton(DOCUMENTACCESS_BEAN_NAME, da);
    }

    public final void setInterfaceFamily(InterfaceFamily ifam) {
        registerSingleton(INTERFACEFAMILY_BEAN_NAME, ifam);
    }

    /**
     * Registers the AdapterObjectFamily under ADAPTERFAMILY_BEAN_NAME, separately from the
     * InterfaceFamily that setInterfaceFamily registers.
     */
    public final void setAdapterFamily(AdapterObjectFamily ifam) {
        registerSingleton(ADAPTERFAMILY_BEAN_NAME, ifam);
    }

}
