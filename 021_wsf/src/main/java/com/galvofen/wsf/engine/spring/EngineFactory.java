package com.galvofen.wsf.engine.spring;

import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.support.spring.subsystem.AbstractSubsystemBuilder;

import org.springframework.beans.factory.FactoryBean;

/**
 * Public facing API for registering and obtaining {@link EngineSubsystem}
 * instances.
 * 
 */
public class EngineFactory extends AbstractSubsystemBuilder implements FactoryBean {

    /**
     * Name of the {@link DocumentAccess} bean.
     */
    public static final String DOCUMENT_ACCESS_BEAN_NAME = "supplied.documentAccess";

    /**
     * Construct a new EngineFactory.
     */
    public EngineFactory() {
        super("com/galvofen/wsf/engine/spring/engine-core.beans.xml", "provided.engineSubsystem",
                EngineSubsystem.class, EngineSubsystem.class.getClassLoader());
    }

    /**
     * Externally supply a {@link DocumentAccess} to the engine.
     * 
     * @param documentAccess
     *            {@link DocumentAccess} instance.
     */
    public void setDocumentAccess(DocumentAccess documentAccess) {
        registerSingleton(DOCUMENT_ACCESS_BEAN_NAME, documentAccess);
    }

    /**
     * @return
     *         engine subsystem.
     */
    public EngineSubsystem getSubsystem() {
        return (EngineSubsystem) getObject();
    }
}
