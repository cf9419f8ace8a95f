/*
 * Keeps integer stage settings in a map, such as the batch.size value that DefaultStage reads.
 */
package com.galvofen.wsf.support.pipeline;

import java.util.HashMap;
import java.util.Map;

/**
 * Stage settings held in memory.
 */
public class DefaultStageConfig implements IStageConfig {

    private final Map _values = new HashMap();

    public void setInt(String key, int value) {
        _values.put(key, new Integer(value));
    }

    public int getInt(String key, int defaultValue) {
        // A key that was never set yields null, so the default is returned; getInt("batch.size",
        // 1) gives 1 until setInt stores a value.
        Integer value = (Integer) _values.get(key);
        return value == null ? defaultValue : value.intValue();
    }
}
