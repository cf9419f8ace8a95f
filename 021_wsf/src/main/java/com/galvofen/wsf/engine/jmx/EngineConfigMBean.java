/*
 * Declares the engine settings managed over JMX as getter/setter pairs, plus the constants that
 * give the legal monitoring modes and the starting values.
 */
package com.galvofen.wsf.engine.jmx;

/**
 * JMX management interface for engine configuration parameters.
 */
public interface EngineConfigMBean {

    public final static int MONITORING_DISABLED = 0;
    public final static int MONITORING_LOG_ONLY = 1;
    public final static int MONITORING_ENABLED = 2;
    /**
     * 4 * 1024 = 4096 bytes, the starting value for both the transfer and stream buffer sizes.
     */
    public final static int DEFAULT_BUFFER_SIZE = 1024 * 4;
    /**
     * In milliseconds: 30 * 1000 = 30000.
     */
    public final static long DEFAULT_TIMEOUT = (long) 30 * (long) 1000; // 30 seconds
    
    public int getTransferBufferSize();

    public void setTransferBufferSize(int size);

    public int getStreamBufferSize();

    public void setStreamBufferSize(int size);

    public int getMonitoringMode();

    public void setMonitoringMode(int mode);
    
    public long getDefaultTimeout();
    
    public void setDefaultTimeout(long timeout);
}
