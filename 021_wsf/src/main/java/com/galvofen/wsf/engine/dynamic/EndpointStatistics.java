package com.galvofen.wsf.engine.dynamic;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Encapsulates some simple statistics for a particular endpoint.
 * 
 */
public final class EndpointStatistics {
    private static final Log LOG = LogFactory.getLog(EndpointStatistics.class);
    
    /**
     * These codes double as indexes into STATE_AS_STRING, so the constants and the array must keep
     * the same order.
     */
    private static final int UNINITIALIZED = 0;
    private static final int ACTIVE = 1;
    private static final int STANDBY = 2;
    private static final int DISABLED = 3;
    
    private static final String [] STATE_AS_STRING = new String[]{ 
        "Uninitialized", "Active", "Standby", "Disabled" 
    };
    
    private final String _id;
    private long _lastInvocationTime = 0;
    private int _currentState = UNINITIALIZED; 
 
    /**
     * Creates a new EndpointStatistics object.
     * 
     * @param id The id of the endpoint that this object will track.
     */
    public EndpointStatistics(String id) {
        _id = id;
    }
    
    /**
     * Gets the last invocation time for this endpoint, in milliseconds, as
     * measured by the java system clock.
     */
    public synchronized long getLastInvocationTime() {
        return _lastInvocationTime;
    }
    
    /**
     * Sets the last invocation time for this endpoint.
     * 
     * @param lastInvocationTime the time of last invocation, as measured by the
     *        Java system clock, in milliseconds since the epoch.
     */
    public synchronized void setLastInvocationTime(long lastInvocationTime) {
        _lastInvocationTime = lastInvocationTime;
    }
    
    /**
     * Gets the id that this object is tracking the statistics for.
     */
    public String getId() {
        return _id;
    }
    
    /*
     *      state handling
     */
    
    public synchronized boolean isActive() {
        return ACTIVE == _currentState;
    }

    public void setActive() {
        internalSetState(ACTIVE);
    }

    public synchronized boolean isStandby() {
        return STANDBY == _currentState;
    }

    public void setStandby() {
        internalSetState(STANDBY);
    }

    /**
     * Only the first call has any effect; once a state is set, later calls are ignored. "Inactive"
     * maps to standby, and any other string, including null, makes the endpoint active.
     */
    public synchronized void initStatus(String statusString) {
        if (UNINITIALIZED == _currentState) {
            if ("Disabled".equals(statusString)) {
                internalSetState(DISABLED);
            }
            else if ("Inactive".equals(statusString)) {
                internalSetState(STANDBY);
            }
            else {
                // assume active
                internalSetState(ACTIVE);
            }
        }
        
    }
    
    public synchronized boolean isDisabled() {
        return DISABLED == _currentState;
    }

    public void setDisabled() {
        internalSetState(DISABLED);
    }
    
    /**
     * The state setters take the lock only here, so the logged old state and the assignment always
     * see the same value.
     */
    private synchronized void internalSetState(int state) {
        if (LOG.isInfoEnabled()) {
            StringBuffer buf = new StringBuffer();
            buf.append("Endpoint ").append(_id).append(": ");
            buf.append(stateAsString(_currentState)).append(" --> ");
            buf.append(stateAsString(state));
            LOG.info(buf.toString());
        }
        _currentState = state;
    }
    
    /**
     * Valid only for 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
     */
    private String stateAsString(int state) {
        return STATE_AS_STRING[state];
    }
}
