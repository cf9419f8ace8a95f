/*
 * Message-driven bean that forwards every JMS message to a listener bean looked up by name in a
 * shared Spring context. The container's setMessageDrivenContext call comes first. It selects the
 * bean factory under the key "wsf.engine.layer" and reads the bean name from the JNDI entry
 * java:comp/env/endpoint. onEjbCreate then fetches that bean and passes it the context if it is
 * MessageDrivenContextAware.
 */
package com.galvofen.fabric.engine.gateway.jms;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;
import org.springframework.ejb.support.AbstractJmsMessageDrivenBean;

public class EngineMDB extends AbstractJmsMessageDrivenBean {

    private static final String WSF_ENGINE_LAYER = "wsf.engine.layer";

    private static final Log LOG = LogFactory.getLog(EngineMDB.class);

    /**
     * The context
     */
    private MessageDrivenContext _mdc;

    /**
     * The delegate endpoint for incoming messages, as identified by its Spring bean-id.
     */
    private MessageListener _delegate;

    /**
     * The bean-id provided at creation.
     */
    private String _endpoint;



    public void onMessage(Message msg) {
        if (LOG.isInfoEnabled()) {
            LOG.info("Received message: " + msg);
        }

        // Exceptions thrown by the delegate are not caught here; delegates built on
        // AbstractJmsBinding catch and log their own.
        _delegate.onMessage(msg);
    }

    public void setMessageDrivenContext(MessageDrivenContext mdc) throws EJBException {
        super.setMessageDrivenContext(mdc);

        setBeanFactoryLocator(ContextSingletonBeanFactoryLocator.getInstance());
        setBeanFactoryLocatorKey(WSF_ENGINE_LAYER);


        try {
            InitialContext ic = new InitialContext();
            setEndpoint((String)ic.lookup("java:comp/env/endpoint"));
        } catch (NamingException ex) {
            // A missing or unreadable endpoint entry fails the bean's setup as an EJBException.
            throw new EJBException(ex);
        }
        _mdc = mdc;
    }

    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
    }

    protected void onEjbCreate() {
        _delegate = (MessageListener)getBeanFactory().getBean(_endpoint);
        if (_delegate instanceof MessageDrivenContextAware) {
            ((MessageDrivenContextAware)_delegate).setMessageDrivenContext(_mdc);
        }
    }
}
