package com.galvofen.fabric.engine.gateway;

import com.galvofen.wsf.support.pipeline.IStageManager;

/**
 * @jmx.mbean description="Core gateway component interface"
 */
public interface GatewayComponent {

    /**
     * @jmx.managed-attribute
     */
    IStageManager getStageManager();

    /**
     * @jmx.managed-attribute
     */
    void setStageManager(IStageManager mgr);

    /**
     * @jmx.managed-operation
     */
    void init() throws Exception;

    /**
     * @jmx.managed-operation
     */
    void start() throws Exception;

    /**
     * @jmx.managed-operation
     */
    void stop() throws Exception;
}
