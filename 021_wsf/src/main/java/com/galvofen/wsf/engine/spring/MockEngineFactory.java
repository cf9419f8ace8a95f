/*
 * Builds the engine subsystem from the same engine-core bean file as EngineFactory. It exposes the
 * bean named provided.mockEngineSubsystem instead of provided.engineSubsystem.
 */
package com.galvofen.wsf.engine.spring;

import com.galvofen.wsf.support.spring.subsystem.AbstractSubsystemBuilder;

import org.springframework.beans.factory.FactoryBean;

public class MockEngineFactory extends AbstractSubsystemBuilder implements FactoryBean {

    /**
     * Default constructor, sets up all the default beans to construct the
     * subsystem.
     */
    public MockEngineFactory() {
        super("com/galvofen/wsf/engine/spring/engine-core.beans.xml",
                "provided.mockEngineSubsystem", EngineSubsystem.class,
                EngineSubsystem.class.getClassLoader());
    }

    /**
     * Casts the builder's product to the EngineSubsystem type declared in the constructor.
     */
    public EngineSubsystem getSubsystem() {
        return (EngineSubsystem) getObject();
    }
}
