package com.galvofen.wsf.support.pipeline;

/**
 * The settings of a stage.
 */
public interface IStageConfig {

    /**
     * @return the setting, or the default when it is not set
     */
    int getInt(String key, int defaultValue);
}
