/*
 * Holds the engine settings behind the EngineConfigMBean interface, starting from that interface's
 * default constants. Each setter rejects an out-of-range value with IllegalArgumentException
 * before storing it, so a refused call leaves the previous value in place.
 */
package com.galvofen.wsf.engine.jmx;

/**
 * Engine properties that are managed and monitored via JMX. 
 */
public class EngineConfiguration implements EngineConfigMBean {

    private int _transferBufferSize = DEFAULT_BUFFER_SIZE;
    private int _streamBufferSize = DEFAULT_BUFFER_SIZE;
    /**
     * Monitoring starts fully enabled, not log-only.
     */
    private int _monitoringMode = MONITORING_ENABLED;
    private long _defaultTimeout = DEFAULT_TIMEOUT;
    
    public EngineConfiguration() {
        super();
    }

    public int getTransferBufferSize() {
        return _transferBufferSize;
    }

    public void setTransferBufferSize(int size) {
        // Zero and negative sizes are refused; for example, 0 throws and 4096 is stored.
        if (size <= 0) {
            throw new IllegalArgumentException("Buffer size must be greater than 0");
        }
        _transferBufferSize = size;
    }
    
    public int getStreamBufferSize() {
        return _streamBufferSize;
    }

    public void setStreamBufferSize(int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("Buffer size must be greater than 0");
        }
        _streamBufferSize = size;
    }
    
	public int getMonitoringMode() {
		return _monitoringMode;
	}

	public void setMonitoringMode(int mode) {
        // Only the three declared codes 0, 1 and 2 pass; for example, 3 throws.
        if (mode != MONITORING_DISABLED && mode != MONITORING_ENABLED &&
        		mode != MONITORING_LOG_ONLY) {
            throw new IllegalArgumentException("Unknown monitoring mode specified: " + mode);
        }
        
		_monitoringMode = mode;
	}
	
	public long getDefaultTimeout() {
	    return _defaultTimeout;
	}
	
	public void setDefaultTimeout(long defaultTimeout) {
	    // Milliseconds, like DEFAULT_TIMEOUT; zero is refused as well as negatives.
	    if (defaultTimeout <= 0) {
	        throw new IllegalArgumentException("Default timeout must be greater than 0");
	    }
	    
	    _defaultTimeout = defaultTimeout;
	}
}
