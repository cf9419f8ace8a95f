/*
 * Spring FactoryBean that builds the ClientAdapterAccess subsystem from the fabric-adapter bean
 * definition resource, using the provider name and ClientAdapterAccess's class loader. Callers can
 * add a catalog store as a named singleton, and getSubsystem returns the built object.
 */
package com.ibm.ws.fabric.client.spring;

import com.ibm.ws.fabric.client.ClientAdapterAccess;
import com.ibm.ws.fabric.client.ClientAdapterAccessImpl;
import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.wsf.support.spring.subsystem.AbstractSubsystemBuilder;

import org.springframework.beans.factory.FactoryBean;

/**
 * FactoryBean that gives access to {@link ClientAdapterAccess}
 *
 */
public class AdapterAccessFactory extends AbstractSubsystemBuilder implements FactoryBean {
        
    /**
     * Singleton name under which setCatalogStore registers the supplied store.
     */
    private static final String CATALOGSTORE_BEAN_NAME = "supplied.catalogStore";

    /**
     * Create new instance.
     */
    public AdapterAccessFactory() {
        super("com/ibm/ws/fabric/client/spring/fabric-adapter.beans.xml",
                "fabric.adapter.provider",
                ClientAdapterAccess.class,
                ClientAdapterAccess.class.getClassLoader()
        );
    }

    public ClientAdapterAccess getSubsystem() {
        // The cast fails with ClassCastException if getObject yields some other
        // ClientAdapterAccess implementation.
        return (ClientAdapterAccessImpl) getObject();
    }
    
    /*  supplied resources */
    
    public final void setCatalogStore(ICatalogStore cs){
        // Registers the store under CATALOGSTORE_BEAN_NAME through the inherited
        // registerSingleton.
        registerSingleton(CATALOGSTORE_BEAN_NAME, cs);
    }

}
