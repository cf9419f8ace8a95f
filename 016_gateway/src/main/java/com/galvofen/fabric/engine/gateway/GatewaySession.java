package com.galvofen.fabric.engine.gateway;

import com.galvofen.fabric.engine.gateway.support.ConcurrentNameValues;
import com.galvofen.fabric.engine.gateway.support.NameValues;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.mediation.Endpoint;
import com.galvofen.wsf.engine.mediation.EndpointSelection;
import com.galvofen.wsf.engine.mediation.SubscriptionInfo;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.support.multicaster.Multicasters;
import com.galvofen.wsf.support.uri.UUIDGenerator;

import java.util.ArrayList;

import javax.security.auth.Subject;

/**
 * A session represents all of the data involved in processing a single inbound message, from inbound to outbound (if
 * any).
 *
 * @jmx.mbean description="Represents one unique service invocation"
 */
public final class GatewaySession {

    /**
     * Two separate bags. The typed get and set methods below reach only the transient ones, and
     * stored properties are reached only through getStoredProperties.
     */
    private final NameValues _storedProperties = new ConcurrentNameValues();
    private final NameValues _transientProperties = new ConcurrentNameValues();
    private Object _sessionId;
    private SessionAbortedException _error;
    private GatewaySessionListener _multicaster;
    /**
     * Handed to the multicaster in the constructor. Listeners are registered and removed by
     * changing this list directly.
     */
    private final ArrayList _listeners = new ArrayList();
    private GatewayMessage _inputMessage;
    private GatewayMessage _outputMessage;
    private Subject _securitySubject;
    private Context _sessionContext;
    private Endpoint _targetEndpoint;
    private EndpointSelection _targetSelection;
    private Policy _sessionPolicy;
    private Policy _propagatedPolicy;
    private SubscriptionInfo _subscriptionInfo;
    /**
     * Fixed at creation by the factory methods. GatewayComponentSupport.send uses it to decide
     * whether to queue the session or handle it on the caller's thread.
     */
    private final boolean _async;
    private boolean _broadcast;


    public static GatewaySession createSyncSession() {
        return new GatewaySession(false);
    }

    public static GatewaySession createAsyncSession() {
        return new GatewaySession(true);
    }

    private GatewaySession(boolean async) {
        _async = async;
        // Every session gets a fresh generated id at construction.
        _sessionId = UUIDGenerator.generate();
        _multicaster = Multicasters.createMethodMulticaster(
                GatewaySessionListener.class, _listeners);
    }

    public NameValues getStoredProperties() {
        return _storedProperties;
    }

    public NameValues getTransientProperties() {
        return _transientProperties;
    }

    /**
     * The message is tied to this session but is not stored as its input or output message. Use
     * the setters for that.
     */
    public GatewayMessage createMessage() {
        return new GatewayMessage(this);
    }

    /**
     * @jmx.managed-attribute
     */
    public Object getSessionId() {
        return _sessionId;
    }

    /**
     * @jmx.managed-attribute
     */
    public boolean isAsync() {
        return _async;
    }

    /**
     * @jmx.managed-attribute
     */
    public boolean isBroadcast() {
        return _broadcast;
    }

    /**
     * If set to true, instruct the gateway to send the message to all endpoints subscribed to the target URI.
     *
     * @param broadcast true to enable broadcast to subscribed endpoints
     */
    public void setBroadcast(boolean broadcast) {
        // Broadcast is only allowed on async sessions, while turning it off is always permitted.
        if (broadcast && !isAsync()) {
            throw new IllegalStateException(
                    "Attempt to enable broadcast on a synchronous session");
        }
        _broadcast = broadcast;
    }

    /**
     * Returns the error associated with this session. If not <code>null</code>, no more processing should be attempted
     * for this session.
     *
     * @return error (if any)
     */
    public synchronized SessionAbortedException getSessionError() {
        return _error;
    }

    /**
     * Registers a listener for receiving notifications when this session reaches various points in the message
     * processing lifecycle, eg.: {@link GatewaySessionListener#sessionCommitted(GatewaySession)}.
     *
     * @param listener
     */
    public void addListener(GatewaySessionListener listener) {
        _listeners.add(listener);
    }

    /**
     * Registers a listener to the front of the list of listeners.
     *
     * @param listener
     */
    public void addListenerToFront(GatewaySessionListener listener) {
        // Inserts at index 0, ahead of every listener registered so far.
        _listeners.add(0, listener);
    }

    /**
     * Deregisters a listener for receiving notifications when this session reaches various points in the message
     * processing lifecycle, eg.: {@link GatewaySessionListener#sessionCommitted(GatewaySession)}.
     *
     * @param listener
     */
    public void removeListener(GatewaySessionListener listener) {
        _listeners.remove(listener);
    }

    /**
     * Returns the active processing context (if any).
     *
     * @return active context or null
     * @jmx.managed-attribute
     */
    public Context getSessionContext() {
        return _sessionContext;
    }

    public void setSessionContext(Context sessionContext) {
        _sessionContext = sessionContext;
    }

    /**
     * Returns the active policy for this session (if any).
     *
     * @return active policy or null
     * @jmx.managed-attribute
     */
    public Policy getSessionPolicy() {
        return _sessionPolicy;
    }

    public void setSessionPolicy(Policy sessionPolicy) {
        _sessionPolicy = sessionPolicy;
    }

    /**
     * Returns the propagated policy for this session (if any).
     *
     * @return active policy or null
     * @jmx.managed-attribute
     */
    public Policy getPropagatedPolicy() {
        return _propagatedPolicy;
    }

    public void setPropagatedPolicy(Policy propagatedPolicy) {
        _propagatedPolicy = propagatedPolicy;
    }

    /**
     * Returns additional context information for the subscription associated with the policy context. Since a policy
     * context typically applies to all subscriptions to a given topic, this info (when available) is provided to
     * disambiguate multiple endpoints.
     *
     * @return subscription context or null
     * @jmx.managed-attribute
     */
    public SubscriptionInfo getSubscriptionInfo() {
        return _subscriptionInfo;
    }

    public void setSubscriptionInfo(SubscriptionInfo policyContext) {
        _subscriptionInfo = policyContext;
    }

    /**
     * @jmx.managed-attribute
     */
    public Endpoint getTargetEndpoint() {
        return _targetEndpoint;
    }

    public void setTargetEndpoint(Endpoint targetEndpoint) {
        _targetEndpoint = targetEndpoint;
    }

    /**
     * @jmx.managed-attribute
     */
    public EndpointSelection getTargetSelection() {
        return _targetSelection;
    }

    public void setTargetSelection(EndpointSelection targetSelection) {
        _targetSelection = targetSelection;
    }

    /**
     * @jmx.managed-attribute
     */
    public Subject getSecuritySubject() {
        return _securitySubject;
    }

    public void setSecuritySubject(Subject subj) {
        _securitySubject = subj;
    }

    /**
     * @jmx.managed-attribute
     */
    public GatewayMessage getInputMessage() {
        return _inputMessage;
    }

    public void setInputMessage(GatewayMessage inputMessage) {
        _inputMessage = inputMessage;
    }

    /**
     * @jmx.managed-attribute
     */
    public GatewayMessage getOutputMessage() {
        return _outputMessage;
    }

    public void setOutputMessage(GatewayMessage outputMessage) {
        _outputMessage = outputMessage;
    }


    /**
     * Each abort variant keeps the first error but notifies sessionAborted on every call, even
     * when an earlier error is kept.
     */
    public synchronized void abort(final String msg) {
        setError(new SessionAbortedException(msg));
        _multicaster.sessionAborted(this);
    }

    public synchronized void abort(final String msg, final int signal) {
        final SessionAbortedException sax = new SessionAbortedException(msg);
        sax.setSignal(signal);
        setError(sax);
        _multicaster.sessionAborted(this);
    }

    public synchronized void abort(final String msg, final Throwable error) {
        setError(new SessionAbortedException(msg, error));
        _multicaster.sessionAborted(this);
    }

    /**
     * Without a message, the exception's message is taken from the cause, as Exception(Throwable)
     * does.
     */
    public synchronized void abort(final Throwable error) {
        setError(new SessionAbortedException(error));
        _multicaster.sessionAborted(this);
    }

    // the first recorded error is kept
    private void setError(SessionAbortedException sax) {
        // instanceof is false for null, so this returns only when an error is already stored.
        if (_error instanceof SessionAbortedException) {
            return;
        }
        _error = sax;
    }


    /**
     * Committed listeners are notified only if no abort has happened. Otherwise the kept error is
     * thrown and no commit notification goes out.
     */
    public synchronized void commit() throws SessionAbortedException {
        if (_error != null) {
            throw _error;
        }
        _multicaster.sessionCommitted(this);
    }

    /**
     * Not synchronized and independent of state, so closed listeners fire after commit, after
     * abort, or on repeated calls.
     */
    public void close() {
        _multicaster.sessionClosed(this);
    }

    /**
     * All typed accessors from here on read and write the transient properties only.
     */
    public Object get(final Object key) {
        return _transientProperties.getObject(key);
    }

    public String getString(final Object key) {
        return _transientProperties.getString(key);
    }

    public boolean getBoolean(final Object key) {
        return _transientProperties.getBoolean(key);
    }

    public double getDouble(final Object key) {
        return _transientProperties.getDouble(key);
    }

    public int getInt(final Object key) {
        return _transientProperties.getInt(key);
    }

    public long getLong(final Object key) {
        return _transientProperties.getLong(key);
    }

    public void setBoolean(final Object key, final boolean value) {
        _transientProperties.setBoolean(key, value, false);
    }

    public void setDouble(final Object key, final double value) {
        _transientProperties.setDouble(key, value, false);
    }

    public void setInt(final Object key, final int value) {
        _transientProperties.setInt(key, value, false);
    }

    public void setLong(final Object key, final long value) {
        _transientProperties.setLong(key, value, false);
    }

    public void setString(final Object key, final String value) {
        _transientProperties.setString(key, value, false);
    }
}
