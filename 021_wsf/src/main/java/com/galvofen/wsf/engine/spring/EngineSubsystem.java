package com.galvofen.wsf.engine.spring;

import com.galvofen.wsf.engine.context.ContextManager;
import com.galvofen.wsf.engine.dynamic.EndpointStatisticsRegistry;
import com.galvofen.wsf.engine.jmx.CacheMBean;
import com.galvofen.wsf.engine.jmx.EngineConfigMBean;
import com.galvofen.wsf.engine.mediation.EndpointSelector;
import com.galvofen.wsf.engine.policy.PolicyManager;
import com.galvofen.wsf.support.spring.subsystem.SubsystemBuilder;
import com.galvofen.wsf.support.spring.subsystem.SubsystemBuilderAware;

/**
 * Bean that exposes an entire Engine.  Its properties are locked once the
 * subsystem builder has been supplied.
 */
public class EngineSubsystem implements SubsystemBuilderAware {

    private SubsystemBuilder _subsystemBuilder;

    private EndpointSelector _endpointSelector;

    private EndpointSelector _designTimeEndpointSelector;

    private ContextManager _contextManager;

    private PolicyManager _policyManager;

    private CacheMBean _resultCache;

    private CacheMBean _endpointCache;

    private CacheMBean _subscriptionCache;

    private EngineConfigMBean _engineConfiguration;

    private boolean _locked = false;

    private EndpointStatisticsRegistry _endpointStatisticsRegistry;

    /**
     * Terminate this subsystem.
     */
    public void close() {
        _subsystemBuilder.destroy();
    }

    public synchronized void setSubsystemBuilder(SubsystemBuilder builder) {
        _subsystemBuilder = builder;
        _locked = true;
    }

    /**
     * @return the endpointSelector
     */
    public EndpointSelector getEndpointSelector() {
        return _endpointSelector;
    }

    /**
     * @param endpointSelector
     *            the endpointSelector to set
     */
    public synchronized void setEndpointSelector(EndpointSelector endpointSelector) {
        checkUnlocked();
        _endpointSelector = endpointSelector;
    }

    /**
     * @return the designTimeEndpointSelector
     */
    public EndpointSelector getDesignTimeEndpointSelector() {
        return _designTimeEndpointSelector;
    }

    /**
     * @param designTimeEndpointSelector
     *            the designTimeEndpointSelector to set
     */
    public synchronized void setDesignTimeEndpointSelector(EndpointSelector designTimeEndpointSelector) {
        checkUnlocked();
        _designTimeEndpointSelector = designTimeEndpointSelector;
    }

    /**
     * @return the contextManager
     */
    public ContextManager getContextManager() {
        return _contextManager;
    }

    /**
     * @param contextManager
     *            the contextManager to set
     */
    public synchronized void setContextManager(ContextManager contextManager) {
        checkUnlocked();
        _contextManager = contextManager;
    }

    /**
     * @return the policyManager
     */
    public PolicyManager getPolicyManager() {
        return _policyManager;
    }

    /**
     * @param policyManager
     *            the policyManager to set
     */
    public synchronized void setPolicyManager(PolicyManager policyManager) {
        checkUnlocked();
        _policyManager = policyManager;
    }

    /**
     * @return the endpointCache
     */
    public CacheMBean getEndpointCache() {
        return _endpointCache;
    }

    /**
     * @param endpointCache
     *            the endpointCache to set
     */
    public synchronized void setEndpointCache(CacheMBean endpointCache) {
        checkUnlocked();
        _endpointCache = endpointCache;
    }

    /**
     * @return the resultCache
     */
    public CacheMBean getResultCache() {
        return _resultCache;
    }

    /**
     * @param resultCache
     *            the resultCache to set
     */
    public synchronized void setResultCache(CacheMBean resultCache) {
        checkUnlocked();
        _resultCache = resultCache;
    }

    /**
     * @return the subscriptionCache
     */
    public CacheMBean getSubscriptionCache() {
        return _subscriptionCache;
    }

    /**
     * @param subscriptionCache
     *            the subscriptionCache to set
     */
    public synchronized void setSubscriptionCache(CacheMBean subscriptionCache) {
        checkUnlocked();
        _subscriptionCache = subscriptionCache;
    }

    /**
     * @return the engineConfiguration
     */
    public EngineConfigMBean getEngineConfiguration() {
        return _engineConfiguration;
    }

    /**
     * @param engineConfiguration
     *            the engineConfiguration to set
     */
    public synchronized void setEngineConfiguration(EngineConfigMBean engineConfiguration) {
        checkUnlocked();
        _engineConfiguration = engineConfiguration;
    }


    /**
     * @return the _endpointStatisticsRegistry
     */
    public EndpointStatisticsRegistry getEndpointStatisticsRegistry() {
        return _endpointStatisticsRegistry;
    }

    /**
     * @param endpointStatisticsRegistry the _endpointStatisticsRegistry to set
     */
    public synchronized void setEndpointStatisticsRegistry(
            EndpointStatisticsRegistry endpointStatisticsRegistry) {
        checkUnlocked();
        this._endpointStatisticsRegistry = endpointStatisticsRegistry;
    }

    private synchronized void checkUnlocked() {
        if (_locked) {
            throw new IllegalStateException(
                    "This object has been locked; its properties cannot be changed.");
        }
    }


}
