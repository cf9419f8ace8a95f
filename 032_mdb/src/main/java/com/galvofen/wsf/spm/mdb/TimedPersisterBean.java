/*
 * Stateless session bean that a commonj timer calls to drain the shared invocation queue and save
 * what it holds in one batch. It finds its Spring context through the same JNDI key and locator as
 * the message bean. On WebSphere, creation pulls the queue and persistence manager from that
 * context. Each timer expiry calls persist, which empties the queue while holding its lock and
 * saves the batch after leaving the lock.
 */
package com.galvofen.wsf.spm.mdb;

import EDU.oswego.cs.dl.util.concurrent.LinkedQueue;

import com.galvofen.wsf.support.spring.environment.ContainerSpecificUtils;

import commonj.timers.Timer;
import commonj.timers.TimerListener;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;
import org.springframework.ejb.support.AbstractStatelessSessionBean;

/**
 * Writes performance management data to the Performance Management database
 */
public class TimedPersisterBean extends AbstractStatelessSessionBean
        implements TimerListener {

    private static final Log log = LogFactory.getLog(TimedPersisterBean.class);

    private LinkedQueue queue = null;
    private IPerformanceMdbMgr spmMgr;


    /**
     * Resolves its context the same way as the message bean, through the JNDI key and the
     * singleton locator.
     */
    public void setSessionContext(SessionContext context) {
        super.setSessionContext(context);
        String key = getApplicationContextKey(context);
        setBeanFactoryLocator(ContextSingletonBeanFactoryLocator.getInstance());
        setBeanFactoryLocatorKey(key);
    }

    private String getApplicationContextKey(EJBContext context) {
        String key = null;
        try {
            InitialContext ic = new InitialContext();
            key = (String) ic.lookup("java:comp/env/ContextLocatorKey");
            if (key == null) {
                throw new NullPointerException("PerformanceMDBean requires a 'java:comp/env/ContextLocatorKey' variable in the JNDI environment which tells it how to look up the ApplicationContext");
            }
            return key;
        } catch (NamingException ne) {
            throw new RuntimeException("JNDI error", ne);
        }
    }

    /**
     * Off WebSphere queue and spmMgr stay null; the message bean schedules this timer only on
     * WebSphere.
     */
    protected void onEjbCreate() throws CreateException {
        if (ContainerSpecificUtils.isWebSphere()) {
            log.info("Creating PM invocation persister");
            ApplicationContext appCtx = (ApplicationContext) getBeanFactory();
            initialize(appCtx);
        } else {
            log.info("Not running on WebSphere - scheduled persistance disabled");
        }
    }


    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        ApplicationContext appCtx = applicationContext;
        initialize(appCtx);

    }

    private void initialize(ApplicationContext appCtx) {
        queue = (LinkedQueue) appCtx.getBean("invocationWriteQueue");
        spmMgr =
                (IPerformanceMdbMgr) appCtx.getBean("performanceTransactionProxy");
    }

    /**
     * Returns at once on an empty queue; otherwise polls with zero wait until the queue is empty.
     */
    public void persist() {
        List list = null;
        synchronized(queue) {
            if (queue.isEmpty()) {
                return;
            }
            list = new ArrayList();
            try {
                while(! queue.isEmpty()) {
                    // poll(0) does not wait; an interrupt ends the drain and keeps what was
                    // already collected.
                    list.add(queue.poll(0));
                }
            } catch (InterruptedException e) {
                log.error("", e);
            }

        }
        // The list is set whenever the queue was non-empty, so a partial list left by an interrupt
        // is still saved.
        if (list != null) {
            spmMgr.saveInvocations(list);
        }
    }

    /**
     * Called by the timer each period after the initial delay set by the message bean.
     */
    public void timerExpired(Timer tim) {
        persist();
    }

}
