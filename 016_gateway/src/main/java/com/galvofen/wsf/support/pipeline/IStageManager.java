package com.galvofen.wsf.support.pipeline;

import java.util.Set;

/**
 * Knows the stages of a pipeline by name.
 */
public interface IStageManager {

    /**
     * @return the names of all stages
     */
    Set getStageNames();

    IStage getStage(String name);

    void shutdown();
}
