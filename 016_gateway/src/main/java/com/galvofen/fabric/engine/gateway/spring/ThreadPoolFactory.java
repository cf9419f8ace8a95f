/*
 * Builds the single IThreadPool for a Spring bean definition, preferring a commonj WorkManager
 * found in JNDI and otherwise falling back to a DefaultThreadPool. Spring sets the three
 * properties before calling getObject, which first tries the work-manager path and then the simple
 * pool. The work-manager path returns null instead of throwing whenever the JNDI name is unset,
 * the class cannot be loaded, or the lookup or cast fails, so a pool is still built in those
 * cases.
 */
package com.galvofen.fabric.engine.gateway.spring;

import com.galvofen.wsf.support.pipeline.DefaultThreadPool;
import com.galvofen.wsf.support.pipeline.IThreadPool;
import com.galvofen.wsf.support.pipeline.WorkManagerThreadPool;

import commonj.work.WorkManager;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.FactoryBean;

public class ThreadPoolFactory implements FactoryBean {
    private String _threadPoolName;
    /**
     * When null, the work-manager path is skipped and the simple pool is used.
     */
    private String _workManagerJndiName;
    /**
     * Only the DefaultThreadPool fallback reads this, and it stays 0 if the property is never set.
     */
    private int _maxThreads;

    public Class getObjectType() {
        return IThreadPool.class;
    }

    /**
     * Because this returns true, the Spring container keeps the first object that getObject
     * returns and hands out that same pool for every reference.
     */
    public boolean isSingleton() {
        return true;
    }

    public void setThreadPoolName(String threadPoolName) {
        _threadPoolName = threadPoolName;
    }

    public void setWorkManagerJndiName(String workManagerJndiName) {
        _workManagerJndiName = workManagerJndiName;
    }

    public void setMaxThreads(int maxThreads) {
        _maxThreads = maxThreads;
    }

    public Object getObject() throws Exception {
        IThreadPool cache = createWorkManagerBackedImpl();
        if (cache == null) {
            cache = createSimpleThreadPool();
        }
        return cache;
    }

    private IThreadPool createSimpleThreadPool() {
        return new DefaultThreadPool(_maxThreads, _threadPoolName);
    }

    private IThreadPool createWorkManagerBackedImpl() {
        LOG.info("Attempting to use workManager at '" + _workManagerJndiName + "' for " + _threadPoolName);
        // Both checks must pass before any JNDI access; otherwise null is returned at the else
        // branch.
        if (_workManagerJndiName != null && classIsAvailable("commonj.work.WorkManager")) {
            try {
                InitialContext ic = new InitialContext();
                WorkManager wm;
                try {
                    wm = (WorkManager) ic.lookup(_workManagerJndiName);
                } finally {
                    closeQuietly(ic);
                }
                WorkManagerThreadPool pool = new WorkManagerThreadPool();
                pool.setName(_threadPoolName);
                pool.setWorkManager(wm);
                return pool;
            } catch (NamingException nx) {
                LOG.error("Could not find/use work manager under '" + _workManagerJndiName);
                return null;
            } catch (Exception x) {
                String msg = "Could not use IBM Work Manager for '" + _workManagerJndiName + "': " + x.getMessage();
                LOG.info(msg);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * A failure to close is only logged at debug level, so it can never replace the lookup's own
     * result or exception.
     */
    private static void closeQuietly(InitialContext ic) {
        try {
            ic.close();
        } catch (NamingException e) {
            LOG.debug("Could not close naming context: " + e.getMessage());
        }
    }

    private boolean classIsAvailable(String className) {
        try {
            // A ClassNotFoundException from loading the class lands in the catch below and makes
            // this return false.
            Class.forName(className); // result is dummy, just checking availability
            return true;
        } catch (Exception e) {
            LOG.debug("Could not find '" + className + "': " + e.getMessage());
            return false;
        }
    }

    private static final Log LOG = LogFactory.getLog(ThreadPoolFactory.class);

}
