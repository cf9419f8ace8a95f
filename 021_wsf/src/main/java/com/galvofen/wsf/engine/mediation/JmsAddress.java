package com.galvofen.wsf.engine.mediation;

import java.util.Hashtable;

import javax.jms.DeliveryMode;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * An endpoint reached by JMS: a destination and a connection factory looked up in JNDI, and the
 * delivery settings of the messages sent to it.
 */
public class JmsAddress extends Address {

    private static final long serialVersionUID = 6350930316932358245L;

    private String _connectionFactoryName;

    private String _destinationName;

    private String _replyTo;

    private String _initialContextFactory;

    private String _providerUrl;

    private int _deliveryMode = DeliveryMode.NON_PERSISTENT;

    private long _expiration;

    public JmsAddress(MessageProtocol protocol) {
        super(protocol);
    }

    public String getConnectionFactoryName() {
        return _connectionFactoryName;
    }

    public void setConnectionFactoryName(String name) {
        _connectionFactoryName = name;
    }

    public String getDestinationName() {
        return _destinationName;
    }

    public void setDestinationName(String name) {
        _destinationName = name;
    }

    /**
     * @return the JNDI name of the reply destination, or null.
     */
    public String getReplyTo() {
        return _replyTo;
    }

    public void setReplyTo(String replyTo) {
        _replyTo = replyTo;
    }

    public String getInitialContextFactory() {
        return _initialContextFactory;
    }

    public void setInitialConextFactory(String factoryClassName) {
        _initialContextFactory = factoryClassName;
    }

    public String getProviderUrl() {
        return _providerUrl;
    }

    public void setProviderUrl(String providerUrl) {
        _providerUrl = providerUrl;
    }

    /**
     * @return a {@link DeliveryMode} value; NON_PERSISTENT unless set.
     */
    public int getDeliveryMode() {
        return _deliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        _deliveryMode = deliveryMode;
    }

    /**
     * @return the time to live of the messages in milliseconds; 0 for no expiry.
     */
    public long getExpiration() {
        return _expiration;
    }

    public void setExpiration(long expiration) {
        _expiration = expiration;
    }

    /**
     * The JNDI context the names of this address are looked up in: the one of the given initial
     * context factory and provider URL, or the default one when neither is set.
     */
    public InitialContext getInitialContext() throws NamingException {
        Hashtable env = new Hashtable();
        if (_initialContextFactory != null && _initialContextFactory.length() > 0) {
            env.put(Context.INITIAL_CONTEXT_FACTORY, _initialContextFactory);
        }
        if (_providerUrl != null && _providerUrl.length() > 0) {
            env.put(Context.PROVIDER_URL, _providerUrl);
        }
        return env.isEmpty() ? new InitialContext() : new InitialContext(env);
    }

    public String toString() {
        return new ToStringBuilder(this).append("destination", _destinationName)
            .append("connectionFactory", _connectionFactoryName).append("replyTo", _replyTo)
            .append("protocol", getMessageProtocol()).toString();
    }
}
