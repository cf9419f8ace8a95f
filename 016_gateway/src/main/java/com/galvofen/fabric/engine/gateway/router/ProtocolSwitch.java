/*
 * Dispatches each gateway session to the stage that is registered for its endpoint's address class
 * and its input message's protocol. setStages must fill the registry first. enqueue then reads the
 * protocol from the session's input message, and it invokes either the single target endpoint or,
 * for a broadcast, every endpoint in the target selection. Asynchronous sessions are put on the
 * stage's event queue, and synchronous ones run on the stage's event handler in the caller's
 * thread. Only the enqueue methods do work; the size and capacity queries throw
 * UnsupportedOperationException.
 */
package com.galvofen.fabric.engine.gateway.router;

import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.wsf.engine.mediation.Address;
import com.galvofen.wsf.engine.mediation.Endpoint;
import com.galvofen.wsf.engine.mediation.EndpointSelection;
import com.galvofen.wsf.engine.mediation.HttpAddress;
import com.galvofen.wsf.engine.mediation.JavaAddress;
import com.galvofen.wsf.engine.mediation.JmsAddress;
import com.galvofen.wsf.engine.mediation.MessageProtocol;
import com.galvofen.wsf.engine.mediation.UddiAddress;
import com.galvofen.wsf.support.pipeline.IEventHandler;
import com.galvofen.wsf.support.pipeline.ISink;
import com.galvofen.wsf.support.pipeline.IStage;
import com.galvofen.wsf.support.pipeline.SinkException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The ProtocolSwitch performs the job of invoking the correct protocol, given
 * the address type and message protocol.
 *
 */
public class ProtocolSwitch implements ISink {

    public void enqueue(Object element) throws SinkException {

        GatewaySession sess = (GatewaySession) element;
        // The protocol is resolved before branching, so a missing input message fails with a
        // SinkException for single and broadcast sessions alike.
        MessageProtocol protocol = protocolForSession(sess);

        if (sess.isBroadcast()) {
            broadcast(protocol, sess);
        } else {
            Endpoint ep = sess.getTargetEndpoint();
            invokeEndpoint(ep, protocol, sess);
        }
    }

    public void enqueue(Object[] elements) throws SinkException {
        // Elements are handled in order; the first SinkException stops the loop, and earlier
        // elements stay dispatched.
        for (int i = 0; i < elements.length; i++) {
            Object element = elements[i];
            enqueue(element);
        }
    }

    public boolean tryEnqueue(Object element) {
        // Only a SinkException becomes false; runtime exceptions such as a ClassCastException
        // propagate. A broadcast may already have reached some endpoints before false is returned.
        try {
            enqueue(element);
            return true;
        } catch (SinkException e) {
            return false;
        }
    }

    public int maxSize() {
        throw new UnsupportedOperationException();
    }

    public boolean isFull() {
        throw new UnsupportedOperationException();
    }

    public boolean isEmpty() {
        throw new UnsupportedOperationException();
    }

    public int canAccept() {
        throw new UnsupportedOperationException();
    }

    public int size() {
        throw new UnsupportedOperationException();
    }

    /**
     * Registers the stages used for sending, keyed by names of the form
     * ADDRESS/PROTOCOL. The recognised keys are HTTP/SOAP11, JMS/ALL,
     * JAVA/LOCAL and UDDI/SOAP11; other keys are ignored.
     */
    public void setStages(Map stages) {
        //Allocate stages by registry key
        Iterator iter = stages.entrySet().iterator();
        // Keys are matched with equals, unknown keys are skipped silently, and a later entry that
        // maps to the same registry key replaces the earlier one.
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            if ("HTTP/SOAP11".equals(entry.getKey())) {
                // HTTP is registered for SOAP11 only, so an HTTP endpoint whose message carries
                // any other protocol fails in findStage.
                _stageRegistry.put(
                        new RegistryKey(HttpAddress.class,
                                MessageProtocol.SOAP11), entry.getValue());
            } else if ("JMS/ALL".equals(entry.getKey())) {
                // Registers one entry for each protocol in MessageProtocol.ALL, all pointing at
                // the same stage; the JAVA/LOCAL branch below does the same for JavaAddress.
                registerAllProtocols(JmsAddress.class, MessageProtocol.ALL,
                        entry.getValue());
            } else if ("JAVA/LOCAL".equals(entry.getKey())) {
                registerAllProtocols(JavaAddress.class, MessageProtocol.ALL,
                        entry.getValue());
            } else if ("UDDI/SOAP11".equals(entry.getKey())) {
                _stageRegistry.put(new RegistryKey(UddiAddress.class,
                        MessageProtocol.SOAP11), entry.getValue());
            }
        }
    }

    private IStage findStage(RegistryKey key) throws SinkException {
        IStage stage = (IStage) _stageRegistry.get(key);
        // The SinkException message names the missing key through RegistryKey.toString.
        if (stage == null) throw new SinkException("Handler for key " + key
                + " not found");
        return stage;
    }

    private MessageProtocol protocolForSession(GatewaySession sess)
            throws SinkException {
        GatewayMessage msg = sess.getInputMessage();
        if (msg == null) throw new SinkException(
                "Input message missing from session");
        return msg.getMessageProtocol();
    }

    /**
     * Every element of protocols must be a MessageProtocol; each one maps the address type to the
     * same handler.
     */
    private void registerAllProtocols(Class addrType, Collection protocols, Object handler) {
        Iterator iter = protocols.iterator();
        while (iter.hasNext()) {
            MessageProtocol protocol = (MessageProtocol) iter.next();
            _stageRegistry.put(new RegistryKey(addrType, protocol), handler);
        }
    }

    private void invokeEndpoint(Endpoint ep, MessageProtocol protocol,
                                GatewaySession sess) throws SinkException {
        // The key uses the runtime class of the address, and equals compares Class objects, so a
        // subclass of a registered address type does not match it.
        RegistryKey key = new RegistryKey(ep.getAddress(), protocol);
        IStage stage = findStage(key);
        // Async sessions are only queued and this call returns at once; sync sessions are fully
        // handled on the calling thread before it returns.
        if (sess.isAsync()) {
            ISink sink = stage.getEventQueue();
            if (sink == null)
                throw new SinkException(
                        "EventQueue is null on stage with name "
                                + stage.getName());
            sink.enqueue(sess);
        } else {
            IEventHandler handler = stage.getEventHandler();
            if (handler == null)
                throw new SinkException(
                        "EventHandler is null on stage with name "
                                + stage.getName());
            handler.handleEvent(sess);
        }
    }

    private void broadcast(MessageProtocol protocol, GatewaySession sess)
            throws SinkException {
        EndpointSelection selection = sess.getTargetSelection();
        // Every endpoint receives the same session object, in iteration order; a SinkException on
        // one endpoint skips all the endpoints after it.
        for (Iterator iter = selection.getAllEndpoints(); iter.hasNext();) {
            Endpoint ep = (Endpoint) iter.next();
            invokeEndpoint(ep, protocol, sess);
        }
    }

    /**
     * Maps RegistryKey to the registered stage object, which findStage casts to IStage on lookup.
     */
    private final Map _stageRegistry = new HashMap();

    private static class RegistryKey {
        RegistryKey(Class addressType, MessageProtocol protocol) {
            _addressType = addressType;
            // A null protocol is stored as the string "ALL", so such a key equals a key whose
            // protocol's toString() returns "ALL".
            _protocol = (protocol == null ? "ALL" : protocol.toString());
            //Perform basic hash
            _hashCode = _addressType.hashCode() ^ _protocol.hashCode();
        }

        RegistryKey(Address addr, MessageProtocol protocol) {
            this(addr.getClass(), protocol);
        }

        /**
         * The hash is computed once in the constructor from the same two fields that equals
         * compares, so equal keys always share a hash.
         */
        public int hashCode() {
            return _hashCode;
        }

        public boolean equals(Object obj) {
            if (obj instanceof RegistryKey) {
                RegistryKey entry = (RegistryKey) obj;
                // Protocols are compared by their string form, not by MessageProtocol identity.
                return entry._addressType.equals(_addressType)
                        && StringUtils.equals(_protocol, entry._protocol);
            }
            return false;
        }

        public String toString() {
            // Used in the SinkException message when no stage is found.
            ToStringBuilder b = new ToStringBuilder(this);
            b.append("addressType", _addressType.getName());
            b.append("protocol", _protocol);
            return b.toString();
        }

        private final Class _addressType;
        private final String _protocol;
        private final int _hashCode;
    }
}
