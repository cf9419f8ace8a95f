/*
 * Checks the engine bean the running program built. It checks which implementation fills each role
 * and that a setter refuses changes once the engine is built. It also checks that the caches and
 * configuration can be read and changed through the platform MBean server. The JMX test changes
 * the live engine's result cache and default timeout, which every other user of the engine shares.
 */
package com.galvofen.wsf.engine.spring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.wsf.engine.context.impl.MemoryContextManager;
import com.galvofen.wsf.engine.mediation.impl.DesignTimeEndpointSelector;
import com.galvofen.wsf.engine.mediation.impl.ResultCachingEndpointSelector;
import com.galvofen.wsf.engine.policy.jess.JessPolicyManagerImpl;
import com.galvofen.wsf.support.cache.ICache;
import com.galvofen.webapp.RunningProgram;

import java.lang.management.ManagementFactory;

import javax.management.Attribute;
import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Test;

/**
 * The engine the running program builds at its start ("wsf.engine", EngineFactory over
 * engine-core.beans.xml and the catalog's model store), and its caches and configuration on the
 * platform MBean server (the root context's exporters).
 */
public class EngineSubsystemTest {

    private final EngineSubsystem _engine = (EngineSubsystem) RunningProgram.bean("wsf.engine");

    @Test
    public void theEngineStartsWithTheProgram() {
        // The concrete class of each component, as wired at start.
        assertTrue(_engine.getEndpointSelector() instanceof ResultCachingEndpointSelector);
        assertTrue(_engine.getDesignTimeEndpointSelector() instanceof DesignTimeEndpointSelector);
        assertTrue(_engine.getContextManager() instanceof MemoryContextManager);
        assertTrue(_engine.getPolicyManager() instanceof JessPolicyManagerImpl);
        assertEquals("EndpointCache", _engine.getEndpointCache().getName());
        assertTrue(_engine.getEndpointStatisticsRegistry() != null && _engine.getEngineConfiguration() != null);
        try {
            // Setting the context manager after the engine is built throws IllegalStateException,
            // even when the value is null.
            _engine.setContextManager(null);
            fail("locked once built");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void cachesAndConfigurationOverJmx() throws Exception {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        for (String cache : new String[] {"ResultCache", "EndpointCache", "SubscriptionCache"}) {
            // Each cache is registered under its own name and reports that name as its Name
            // attribute.
            assertEquals(cache, server.getAttribute(new ObjectName("com.galvofen.wsf:name=" + cache), "Name"));
        }
        ICache results = (ICache) _engine.getResultCache();
        results.put("key", "value");
        // The clear operation, invoked by name with no arguments, empties the same cache object
        // the engine holds.
        server.invoke(new ObjectName("com.galvofen.wsf:name=ResultCache"), "clear", new Object[0], new String[0]);
        assertEquals(0, results.getKeys().size());

        ObjectName config = new ObjectName("com.galvofen.wsf:name=EngineConfig");
        // The default timeout starts at 30000. Setting it through JMX changes the engine's
        // configuration object, read back directly.
        assertEquals(Long.valueOf(30000), server.getAttribute(config, "DefaultTimeout"));
        server.setAttribute(config, new Attribute("DefaultTimeout", Long.valueOf(5000)));
        assertEquals(5000, _engine.getEngineConfiguration().getDefaultTimeout());
        try {
            // An unknown monitoring mode is refused with a JMException, and the mode stays at 2.
            server.setAttribute(config, new Attribute("MonitoringMode", Integer.valueOf(7)));
            fail("no such monitoring mode");
        } catch (JMException expected) {
        }
        assertEquals(2, _engine.getEngineConfiguration().getMonitoringMode());
    }
}
