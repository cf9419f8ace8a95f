/*
 * Turns JMS object messages carrying a property map into ServiceInvocation records and stores
 * them, either at once or by putting them on a shared queue. On WebSphere, the first instance
 * created schedules a TimedPersister EJB on a commonj timer, which drains that queue in batches. A
 * static count of instances cancels that timer when the count drops back to zero. Each URI-valued
 * property is resolved to a ThingUri row through an LRU cache, inserting rows that don't exist
 * yet. Business-service name and type come from a timed cache backed by a query admin lookup, and
 * messages without a subscription id are dropped.
 */
package com.galvofen.wsf.spm.mdb;

import EDU.oswego.cs.dl.util.concurrent.LinkedQueue;

import com.galvofen.wsf.client.query.ClientQueryAdmin;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.model.cbe.CbeOntology;
import com.galvofen.wsf.model.enrollment.EnrollmentOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.galvofen.wsf.spm.domain.BusinessServiceType;
import com.galvofen.wsf.spm.domain.ServiceInvocation;
import com.galvofen.wsf.spm.domain.ThingUri;
import com.galvofen.wsf.support.spring.environment.ContainerSpecificUtils;
import com.galvofen.wsf.support.uri.UUIDGenerator;

import commonj.timers.Timer;
import commonj.timers.TimerManager;

import java.net.URI;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.collections.map.LRUMap;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;
import org.springframework.ejb.support.AbstractJmsMessageDrivenBean;
import org.springframework.jdbc.UncategorizedSQLException;

/**
 * This stores events about PRISM web service invocations.
 */
public class PerformanceMDBean  extends AbstractJmsMessageDrivenBean
        implements ApplicationContextAware, CbeOntology.Properties {

    private static final Log log = LogFactory.getLog(PerformanceMDBean.class);

    private static final URI SUBSCRIPTION_ID_URI = EnrollmentOntology.Classes.SUBSCRIPTION_URI;
    /**
     * Static, so every instance shares business-service name and type lookups, keyed by the
     * subscribable-service URI string.
     */
    private static final TimedCache serviceDataCache = new TimedCache();
    /**
     * Shared by all instances: maps a URI string to its ThingUri row, holds at most 1000 entries
     * and evicts the least recently used; wrapped synchronized because instances may run
     * concurrently.
     */
    private static final Map uriCache = Collections.synchronizedMap(new LRUMap(1000));

    /**
     * The single persister timer for the class, read and changed only under the class lock in
     * onEjbCreate and onEjbRemove.
     */
    private static Timer timer = null;

    /**
     * Number of instances registered in onEjbCreate; the timer is cancelled when it returns to
     * zero.
     */
    private static int writers = 0;

    /**
     * Points the Spring bean-factory locator at the context named by the JNDI key, so
     * getBeanFactory in onEjbCreate resolves to that shared context.
     */
    public void setMessageDrivenContext(MessageDrivenContext context) {
        super.setMessageDrivenContext(context);
        String key = getApplicationContextKey(context);
        setBeanFactoryLocator(ContextSingletonBeanFactoryLocator.getInstance());
        setBeanFactoryLocatorKey(key);
    }

    /**
     * A null entry becomes a NullPointerException and a naming failure a RuntimeException, so bean
     * setup fails instead of going on without a context.
     */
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
     * On WebSphere, schedules the shared persister once under the class lock and takes the write
     * queue from the context; elsewhere queue stays null, so onMessage saves each invocation
     * directly.
     */
    protected void onEjbCreate() {
        ApplicationContext appCtx = (ApplicationContext) getBeanFactory();
        if (ContainerSpecificUtils.isWebSphere()) {
            try {
                synchronized (PerformanceMDBean.class) {
                if (timer == null) {
                    InitialContext ic = new InitialContext();

                    TimerManager tm =
                            (TimerManager)ic.lookup("java:comp/env/tm/TimerManager");

                    TimedPersisterLocalHome home = (TimedPersisterLocalHome)
                            ic.lookup("java:comp/env/ejb/TimedPersister");
                    TimedPersisterLocal local = home.create();

                    log.info("Scheduling PM invocation persister");
                    // The first run comes after 5000 ms, then one every 10000 ms; the
                    // TimedPersister local object is the timer listener.
                    timer = tm.schedule(local, 5000, 10000);
                }
                // Counted inside the lock for each instance, whether or not this instance created
                // the timer.
                writers++;
                }
                queue = (LinkedQueue)appCtx.getBean("invocationWriteQueue");
            } catch (NamingException e) {
                log.error("", e);
            } catch (CreateException e) {
                log.error("", e);
            }
        }

        // Runs on every container so spmMgr and admin are set before a message is handled.
        initialize(appCtx);
    }

    /**
     * Under the same class lock as creation, lowers the count and cancels the timer when none
     * remain, so a later created instance schedules a new one.
     */
    protected void onEjbRemove() {
        super.onEjbRemove();
        synchronized (PerformanceMDBean.class) {
            writers--;
            if (writers == 0 && timer != null) {
                log.info("Shutting down PM invocation persister");
                timer.cancel();
                timer = null;
            }
        }
    }

    private LinkedQueue queue = null;
    private ClientQueryAdmin admin;
    private IPerformanceMdbMgr spmMgr;


    /**
     * Wires the same collaborators when a context is handed in directly rather than found through
     * the locator.
     */
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        ApplicationContext appCtx = applicationContext;
        initialize(appCtx);
    }

    /**
     * Both beans are looked up by name; onMessage needs spmMgr for every URI lookup and admin for
     * service-data cache misses.
     */
    private void initialize(ApplicationContext appCtx) {
        spmMgr =
                (IPerformanceMdbMgr) appCtx.getBean("performanceTransactionProxy");
        admin = (ClientQueryAdmin) appCtx.getBean("wsf.queryAdmin");
    }

    /**
     * Builds one invocation from the map in an ObjectMessage; any exception is logged in the catch
     * below and not rethrown.
     */
    public void onMessage(Message message) {
        if (log.isDebugEnabled()) {
            log.debug("Message: " + message);
        }


        ObjectMessage msg;
        long start = System.currentTimeMillis();
        try {
            if (message instanceof ObjectMessage) {
                msg = (ObjectMessage) message;
                Map props = (Map) msg.getObject();

                // Optional property: without a subscription id the event is skipped with no log
                // entry.
                String subId = (String) getEventProperty(SUBSCRIPTION_ID_URI, props, false);
                if (subId == null) {
                    return;
                }

                // Resolved first because its URI string also keys the service-data lookup further
                // down.
                ThingUri svcId = getUriProperty(SUBSCRIBABLE_SERVICE_ID_URI, props);

                ServiceInvocation invo = new ServiceInvocation();
                invo.setWebService(getUriProperty(WEB_SERVICE_ID_URI, props));
                invo.setEndpoint(getUriProperty(ENDPOINT_ID_URI, props));
                // Required properties: a missing one throws IllegalStateException, caught below;
                // the long response time is narrowed to int.
                invo.setServiceTime((int) getLongEventProperty(RESPONSE_TIME_URI, props).longValue());
                invo.setInvocationDate(new Date(getLongEventProperty(CREATED_TIME_URI, props).longValue()));
                // A plain string key, unlike the URI-string keys used for the other properties.
                String contextId = (String) props.get("context.identifier");
                // This begin marker is replaced by a freshly generated id instead of being stored
                // as is.
                if ("prism:begin".equals(contextId)) {
                    contextId = UUIDGenerator.generate();
                }
                invo.setContextId(contextId);
                invo.setApp(getUriProperty(APPLICATION_ID_URI, props));
                invo.setAppSuite(getUriProperty(APPLICATION_SUITE_ID_URI, props));
                invo.setOrg(getUriProperty(ORGANIZATION_ID_URI, props));
                invo.setChannel(getUriProperty(CHANNEL_ID_URI, props));
                invo.setBizService(svcId);

                getServiceProperties(invo, svcId.getUri());

                // Only the presence of an error message decides the code: absent gives 200, any
                // value gives 500.
                if (getEventProperty(ERROR_MSG_URI, props, false) == null) {
                    invo.setResultCode(200);
                } else {
                    invo.setResultCode(500);
                }

                // With a queue the row is written later in a batch by the timer; otherwise it is
                // saved now, in this call.
                if (queue != null) {
                    queue.put(invo);
                } else {
                    spmMgr.saveServiceInvocation(invo);
                }
            } else {
                log.warn("ignoring message because it is not an ObjectMessage: " +
                        message.getClass().getName());
            }
        } catch (Exception e) {
            log.error("onMessage() failed", e);
        } finally {
            if (log.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                log.debug("PerformanceMDB.onMessage(): " + (end-start) + " ms");
            }
        }
    }

    /**
     * Fills the lowercased service name and type code from the cache, querying the admin only on a
     * miss; a service named "Quote" is stored as "quote".
     */
    private void getServiceProperties(ServiceInvocation invo, String svcId) {

        ServiceData data = (ServiceData) serviceDataCache.get(svcId);

        if (data == null) {
            try {
                SubscribableService service = (SubscribableService) admin.getObject(svcId);
                data = new ServiceData(service.getName().toLowerCase(),
                                    BusinessServiceType.valueOf(
                                        service.getDeclaredType().getFragment()));

                if (log.isDebugEnabled()) {
                    log.debug("Cache miss: "+ service.getName());
                }

                // Reached only after a lookup succeeds, so a failed lookup is not cached and is
                // tried again on the next message.
                serviceDataCache.insert(svcId, data);

            } finally {
                // close any open query sessions, also when the lookup above has thrown
                AdapterObjectSessions.closeAllSessions();
            }
        }

        invo.setBizServiceName(data.getName());
        invo.setTypeCode(data.getType());
    }

    /**
     * Looks up by the URI's ASCII string form; with mustExist a null value throws with the whole
     * map in the message, otherwise null is returned.
     */
    private Object getEventProperty(URI key, Map props, boolean mustExist) {
        Object value = props.get(key.toASCIIString());
        if (value == null && mustExist) {
            throw new IllegalStateException(
                    "Null property for "+ key.toASCIIString()
                    + ".  Properties are: " + props);
        }
        return value;
    }

    private ThingUri getUriProperty(URI key, Map props) {
        return lookupThing((String) getEventProperty(key, props, true));
    }

    /**
     * Returns the cached row, else selects it, else inserts it; whichever path supplies the row,
     * it is cached, so later calls for the same string skip the database until it is evicted.
     */
    private ThingUri lookupThing(String uri) {
        ThingUri data = (ThingUri) uriCache.get(uri);
        if (data == null) {
            ThingUri result = spmMgr.getThing(uri);
            if (result == null) {
                // the select then insert happens on two separate statements, so another request for the
                // same uri may insert it in between.  If saving fails, re-select it and fail overall
                // only if it still can't be found.
                try {
                    data = spmMgr.createThing(uri);
                } catch (UncategorizedSQLException use) {
                    result = spmMgr.getThing(uri);
                    if (result == null) {
                        throw use;
                    }
                    data = result;
                }
            } else {
                data = result;
            }
            uriCache.put(uri, data);
        }
        return data;
    }

    /**
     * The value is cast to Long, so a value of another type throws ClassCastException, which
     * onMessage also catches.
     */
    private Long getLongEventProperty(URI key, Map props) {
        return (Long) getEventProperty(key, props, true);
    }

    /**
     * Name and type pair cached per service in serviceDataCache; both fields are set only by the
     * constructor.
     */
    private static class ServiceData {

        public ServiceData(String name, int type) {
            _name = name;
            _type = type;
        }

        public String getName() {
            return _name;
        }

        public int getType() {
            return _type;
        }

        private String _name;
        private int _type;
    }


}
