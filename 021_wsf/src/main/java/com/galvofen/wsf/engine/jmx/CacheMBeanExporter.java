package com.galvofen.wsf.engine.jmx;

import com.galvofen.wsf.engine.spring.EngineSubsystem;

import java.util.Hashtable;

import org.springframework.jmx.export.MBeanExporter;
import org.springframework.jmx.export.assembler.InterfaceBasedMBeanInfoAssembler;

/**
 * This class is used to export the cache MBeans. The engine is used to
 * dynamically obtain references to each of the caches.
 * 
 */
public class CacheMBeanExporter extends MBeanExporter {

    // these fields are properties of this class
    private CacheMBean _resultCache;

    private CacheMBean _endpointCache;

    private CacheMBean _subscriptionCache;

    /**
     * Creates a new CacheMBeanExporter.
     *  
     */
    public CacheMBeanExporter() {
        super();
    }

    /**
     * @see org.springframework.jmx.export.MBeanExporter#afterPropertiesSet()
     */
    public void afterPropertiesSet()
    {
        // Only methods declared on CacheMBean are exposed over JMX.
        InterfaceBasedMBeanInfoAssembler assembler = new InterfaceBasedMBeanInfoAssembler();
        assembler.setManagedInterfaces(new Class[] { CacheMBean.class });
        this.setAssembler(assembler);

        // Keys are JMX object names. A null cache is left out, so no MBean is registered for it.
        Hashtable beans = new Hashtable();

        if (_resultCache != null) {
            beans.put("com.galvofen.wsf:name=ResultCache", _resultCache);
        }

        if (_endpointCache != null) {
            beans.put("com.galvofen.wsf:name=EndpointCache", _endpointCache);
        }

        if (_subscriptionCache != null) {
            beans.put("com.galvofen.wsf:name=SubscriptionCache", _subscriptionCache);
        }

        this.setBeans(beans);
        // The superclass performs the registration, so the assembler and beans must be set before
        // this call.
        super.afterPropertiesSet();
    }

    /**
     * Sets the engine.
     * 
     * @param engine The engine to set.
     */
    public void setEngine(EngineSubsystem engine) {
        _resultCache = engine.getResultCache();
        _endpointCache = engine.getEndpointCache();
        _subscriptionCache = engine.getSubscriptionCache();
    }

}
