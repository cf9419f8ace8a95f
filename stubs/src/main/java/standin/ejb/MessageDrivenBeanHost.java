/*
 * Stand-in for the part of an EJB container that runs a message-driven bean (EJB 2.x bean
 * class, JMS listener). No container is served that runs here: a small working replacement of
 * what the container does for the program's message-driven bean and no more.
 */
package standin.ejb;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.naming.Context;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

import standin.naming.ComponentEnvironment;

/**
 * Runs one instance of a message-driven bean class on a JMS destination, as a bean of the Spring
 * context the application starts:
 * <ul>
 * <li>once the context is refreshed, it creates the bean, sets its MessageDrivenContext and calls
 * ejbCreate;</li>
 * <li>it then passes the bean each message of the destination, one at a time, in a transacted
 * JMS session that is committed after onMessage, or rolled back (so the message comes again)
 * when the bean called setRollbackOnly or threw;</li>
 * <li>when the context closes, it stops delivery and calls ejbRemove.</li>
 * </ul>
 * While the bean is called, java:comp/env holds the bean's environment entries (the
 * deployment descriptor's env-entries), and, under the name set as applicationContextEntry, the
 * application's Spring context. The "java:" namespace is found through the URL package prefix
 * "standin.naming", which the host adds to the system property java.naming.factory.url.pkgs.
 */
public class MessageDrivenBeanHost implements ApplicationContextAware, ApplicationListener, DisposableBean {

    private static final Log LOG = LogFactory.getLog(MessageDrivenBeanHost.class);

    private static final String URL_PACKAGE = "standin.naming";

    private Class _beanClass;
    private Map _environment = new HashMap();
    private String _applicationContextEntry;
    private ConnectionFactory _connectionFactory;
    private Destination _destination;

    private ApplicationContext _applicationContext;
    private Map _componentEnvironment;
    private MessageDrivenBean _bean;
    private Connection _connection;
    private Session _session;
    private boolean _rollbackOnly;

    /**
     * The bean class: a MessageDrivenBean and MessageListener with a public ejbCreate().
     */
    public void setBeanClass(Class beanClass) {
        _beanClass = beanClass;
    }

    /**
     * The bean's environment entries, by name under java:comp/env.
     */
    public void setEnvironment(Map environment) {
        _environment = environment;
    }

    /**
     * The name under java:comp/env that the application's Spring context is bound to.
     */
    public void setApplicationContextEntry(String applicationContextEntry) {
        _applicationContextEntry = applicationContextEntry;
    }

    public void setConnectionFactory(ConnectionFactory connectionFactory) {
        _connectionFactory = connectionFactory;
    }

    public void setDestination(Destination destination) {
        _destination = destination;
    }

    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        _applicationContext = applicationContext;
    }

    public void onApplicationEvent(ApplicationEvent event) {
        if (event instanceof ContextRefreshedEvent
                && ((ContextRefreshedEvent) event).getApplicationContext() == _applicationContext
                && _bean == null) {
            try {
                start();
            } catch (Exception ex) {
                throw new IllegalStateException("Cannot start message-driven bean " + _beanClass.getName()
                        + ": " + ex, ex);
            }
        }
    }

    private synchronized void start() throws Exception {
        _componentEnvironment = new HashMap(_environment);
        if (_applicationContextEntry != null) {
            _componentEnvironment.put(_applicationContextEntry, _applicationContext);
        }
        addUrlPackage();

        MessageDrivenBean bean = (MessageDrivenBean) _beanClass.newInstance();
        Map previous = ComponentEnvironment.enter(_componentEnvironment);
        try {
            bean.setMessageDrivenContext(createContext());
            _beanClass.getMethod("ejbCreate").invoke(bean);
        } catch (InvocationTargetException ex) {
            throw ex.getCause() instanceof Exception ? (Exception) ex.getCause() : ex;
        } finally {
            ComponentEnvironment.leave(previous);
        }
        _bean = bean;

        _connection = _connectionFactory.createConnection();
        _session = _connection.createSession(true, Session.SESSION_TRANSACTED);
        MessageConsumer consumer = _session.createConsumer(_destination);
        consumer.setMessageListener(new MessageListener() {
            public void onMessage(Message message) {
                deliver(message);
            }
        });
        _connection.start();
        LOG.info("Message-driven bean " + _beanClass.getName() + " listens on " + _destination);
    }

    private void deliver(Message message) {
        _rollbackOnly = false;
        Map previous = ComponentEnvironment.enter(_componentEnvironment);
        try {
            ((MessageListener) _bean).onMessage(message);
        } catch (RuntimeException ex) {
            LOG.error("Message-driven bean " + _beanClass.getName() + " failed on a message", ex);
            _rollbackOnly = true;
        } finally {
            ComponentEnvironment.leave(previous);
        }
        try {
            if (_rollbackOnly) {
                _session.rollback();
            } else {
                _session.commit();
            }
        } catch (JMSException ex) {
            LOG.error("Cannot end the delivery of a message to " + _beanClass.getName(), ex);
        }
    }

    public synchronized void destroy() throws Exception {
        if (_bean == null) {
            return;
        }
        try {
            _connection.close();
        } finally {
            Map previous = ComponentEnvironment.enter(_componentEnvironment);
            try {
                _bean.ejbRemove();
            } finally {
                ComponentEnvironment.leave(previous);
                _bean = null;
            }
        }
    }

    /**
     * The bean's context: it may mark the delivery for rollback; what else an EJB context offers
     * is not available here. A proxy, so this class needs none of the transaction and identity
     * types of the EJB context at compile time.
     */
    private MessageDrivenContext createContext() {
        return (MessageDrivenContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {MessageDrivenContext.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        String name = method.getName();
                        if ("setRollbackOnly".equals(name)) {
                            _rollbackOnly = true;
                            return null;
                        } else if ("getRollbackOnly".equals(name)) {
                            return Boolean.valueOf(_rollbackOnly);
                        } else if ("equals".equals(name)) {
                            return Boolean.valueOf(proxy == args[0]);
                        } else if ("hashCode".equals(name)) {
                            return new Integer(System.identityHashCode(proxy));
                        } else if ("toString".equals(name)) {
                            return "MessageDrivenContext of " + _beanClass.getName();
                        }
                        throw new IllegalStateException(name + " is not available to the message-driven bean "
                                + _beanClass.getName());
                    }
                });
    }

    private static void addUrlPackage() {
        synchronized (MessageDrivenBeanHost.class) {
            String packages = System.getProperty(Context.URL_PKG_PREFIXES);
            if (packages == null || packages.length() == 0) {
                System.setProperty(Context.URL_PKG_PREFIXES, URL_PACKAGE);
            } else if (!Arrays.asList(packages.split(":")).contains(URL_PACKAGE)) {
                System.setProperty(Context.URL_PKG_PREFIXES, packages + ":" + URL_PACKAGE);
            }
        }
    }
}
