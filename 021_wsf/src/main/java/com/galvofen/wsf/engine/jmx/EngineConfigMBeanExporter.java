package com.galvofen.wsf.engine.jmx;

import com.galvofen.wsf.engine.spring.EngineSubsystem;

import java.util.Hashtable;

import org.springframework.jmx.export.MBeanExporter;
import org.springframework.jmx.export.assembler.InterfaceBasedMBeanInfoAssembler;

/**
 * This class is used to export the engine configuration MBean. The engine is used to
 * obtain a reference to the engine configuration.
 * 
 */
public class EngineConfigMBeanExporter extends MBeanExporter {

    private EngineConfigMBean _engineConfiguration;
    
    /**
     * Creates a new EngineConfigMBeanExporter.
     *  
     */
    public EngineConfigMBeanExporter() {
        super();
    }

    /**
     * @see org.springframework.jmx.export.MBeanExporter#afterPropertiesSet()
     */
    public void afterPropertiesSet()
    {
        // Only methods declared on EngineConfigMBean are exposed over JMX.
        InterfaceBasedMBeanInfoAssembler assembler = new InterfaceBasedMBeanInfoAssembler();
        assembler.setManagedInterfaces(new Class[] { EngineConfigMBean.class });
        this.setAssembler(assembler);

        Hashtable beans = new Hashtable();

        // The put is unconditional, and Hashtable throws NullPointerException on a null value, so
        // setEngine must already have supplied a configuration.
        beans.put("com.galvofen.wsf:name=EngineConfig", _engineConfiguration);

        this.setBeans(beans);
        // Registration happens in the superclass, after the bean map is set.
        super.afterPropertiesSet();
    }

    /**
     * Sets the engine.
     * 
     * @param engine The engine to set.
     */
    public void setEngine(EngineSubsystem engine) {
        _engineConfiguration = engine.getEngineConfiguration();
    }

}
