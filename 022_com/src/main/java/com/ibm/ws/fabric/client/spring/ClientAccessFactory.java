/*
 * Spring FactoryBean that builds the same ClientAdapterAccess subsystem as AdapterAccessFactory,
 * with the same provider name and class loader, but loads it from the fabric-client-api bean
 * definition resource. It also accepts four resources instead of one: document access, interface
 * family, adapter family and catalog store. Each setter registers its argument as a singleton
 * under its own fixed name, and getSubsystem returns the built object cast to
 * ClientAdapterAccessImpl.
 */
package com.ibm.ws.fabric.client.spring;

import com.ibm.ws.fabric.client.ClientAdapterAccess;
import com.ibm.ws.fabric.client.ClientAdapterAccessImpl;
import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectFamily;
import com.galvofen.wsf.support.spring.subsystem.AbstractSubsystemBuilder;

import org.springframework.beans.factory.FactoryBean;

/**
 * Basically equivalent to {@link AdapterAccessFactory}
 *
 */
public class ClientAccessFactory extends AbstractSubsystemBuilder implements FactoryBean {
    
    /**
     * The catalog store name is the same string AdapterAccessFactory uses, so both factories
     * register the store under one name.
     */
    private static final String CATALOGSTORE_BEAN_NAME = "supplied.catalogStore";
    private static final String ADAPTERFAMILY_BEAN_NAME = "supplied.adapterFamily";
    private static final String DOCUMENTACCESS_BEAN_NAME = "supplied.documentAccess";
    private static final String INTERFACEFAMILY_BEAN_NAME = "supplied.interfaceFamily";

    /**
     * Create new instance.
     */
    public ClientAccessFactory() {
        // Only the resource path differs from AdapterAccessFactory's constructor; the provider
        // name, interface and class loader are identical.
        super("com/ibm/ws/fabric/client/spring/fabric-client-api.beans.xml",
                "fabric.adapter.provider",
                ClientAdapterAccess.class,
                ClientAdapterAccess.class.getClassLoader()
        );
    }

    /**
     * {@inheritDoc}
     */
    public ClientAdapterAccess getSubsystem() {
        // Throws ClassCastException if the built object is not a ClientAdapterAccessImpl.
        return (ClientAdapterAccessImpl) getObject();
    }
    
    /*  supplied resources */
    public final void setDocumentAccess(DocumentAccess da){
        registerSingleton(DOCUMENTACCESS_BEAN_NAME, da);
    }
    public final void setInterfaceFamily(InterfaceFamily ifam){
        registerSingleton(INTERFACEFAMILY_BEAN_NAME, ifam);
    }
    public final void setAdapterFamily(AdapterObjectFamily ifam){
        // The parameter is named ifam but it is an AdapterObjectFamily, and it is registered under
        // ADAPTERFAMILY_BEAN_NAME, not the interface family name.
        registerSingleton(ADAPTERFAMILY_BEAN_NAME, ifam);
    }
    public final void setCatalogStore(ICatalogStore cs){
        // Same registration as AdapterAccessFactory.setCatalogStore, under the same name.
        registerSingleton(CATALOGSTORE_BEAN_NAME, cs);
    }

}
