/*
 * Stand-in for the process server's SCA runtime (no registry serves one). It holds the handlers
 * registered with it (global handlers that every message passes, one implementation handler per
 * component), passes each message through them, and invokes the target at an endpoint address.
 * No more: no SCDL loading, no bindings, no transactions. Each request runs in a session activity
 * (com.ibm.ws.session stand-in): the one it is made in, else a new one; the responses of
 * asynchronous invocations with callback are delivered to the calling component after its request
 * has been handled, in the same activity.
 * Started, it binds the event emitter factory in the naming stand-in.
 */
package standin.sca;

import com.ibm.events.emitter.EmitterFactory;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceCallback;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.Ticket;
import com.ibm.ws.session.WBISessionManager;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.session.ActivityData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.naming.ServerNamingContextFactory;

public class ScaHost {

    /**
     * Where the program's emitters look up their factory
     */
    public static final String EMITTER_FACTORY_NAME = "com/ibm/events/configuration/emitter/Default";

    /**
     * The services reachable by endpoint address
     */
    private static final Map<String, Service> TARGETS = new ConcurrentHashMap<String, Service>();

    /**
     * The host whose component handles a message on the current thread, and that component
     */
    private static final ThreadLocal<Delivery> CURRENT = new ThreadLocal<Delivery>();

    /**
     * Responses of asynchronous invocations waiting to be delivered, per thread
     */
    private static final ThreadLocal<LinkedList<Delivery>> PENDING = new ThreadLocal<LinkedList<Delivery>>() {
        protected LinkedList<Delivery> initialValue() {
            return new LinkedList<Delivery>();
        }
    };

    private final List<MessageHandler> _globalHandlers = new ArrayList<MessageHandler>();
    private final Map<String, Component> _components = new LinkedHashMap<String, Component>();
    private final Map<Component, MessageHandler> _implementationHandlers = new ConcurrentHashMap<Component, MessageHandler>();

    public ScaHost() {
        ServerNamingContextFactory.install();
        ServerNamingContextFactory.bind(EMITTER_FACTORY_NAME, EmitterFactory.getDefault());
    }

    /**
     * Registers handlers that every message passes before it reaches its component.
     */
    public void setGlobalHandlers(List<MessageHandler> handlers) {
        _globalHandlers.clear();
        _globalHandlers.addAll(handlers);
    }

    public void addGlobalHandler(MessageHandler handler) {
        _globalHandlers.add(handler);
    }

    /**
     * Registers a component with the handler that is its implementation.
     */
    public void addComponent(Component component, MessageHandler implementationHandler) {
        _components.put(component.getAggregate().getModule().getName() + "/" + component.getName(), component);
        _implementationHandlers.put(component, implementationHandler);
    }

    /**
     * @return the component of that module, or null
     */
    public Component getComponent(String moduleName, String componentName) {
        return _components.get(moduleName + "/" + componentName);
    }

    /**
     * Makes a service reachable at an endpoint address.
     */
    public static void registerTarget(String address, Service target) {
        TARGETS.put(address, target);
    }

    public static void unregisterTarget(String address) {
        TARGETS.remove(address);
    }

    /**
     * @return a service that invokes the target at the address when it is called
     */
    public static Service proxyFor(final String address) {
        return new Service() {
            public Object invoke(OperationType operationType, Object input) {
                return target(address).invoke(operationType, input);
            }

            public void invokeAsync(OperationType operationType, Object input) {
                target(address).invokeAsync(operationType, input);
            }

            public Ticket invokeAsyncWithCallback(OperationType operationType, Object input) {
                Service target = target(address);
                Delivery caller = CURRENT.get();
                if (caller == null) {
                    throw new ServiceRuntimeException("No component to call back for " + address);
                }
                Ticket ticket = new Ticket();
                PENDING.get().add(new Delivery(caller._host, caller._component, caller._activity, target,
                    operationType, input, ticket));
                return ticket;
            }

            public String toString() {
                return "Service at " + address;
            }
        };
    }

    private static Service target(String address) {
        Service target = address == null ? null : TARGETS.get(address);
        if (target == null) {
            throw new ServiceRuntimeException("No service is available at address " + address);
        }
        return target;
    }

    /**
     * A synchronous request to a component.
     *
     * @param exportName the export the request comes in through, or null
     * @return the answer: its body is the response, or the exception when the interaction header's
     *         message type is EXCEPTION_LITERAL
     */
    public Message invoke(String exportName, Component component, OperationType operation, Object body) {
        return request(exportName, component, operation, body, InteractionType.INVOKE_LITERAL, null);
    }

    /**
     * A one-way request to a component.
     */
    public Message invokeAsync(String exportName, Component component, OperationType operation, Object body) {
        return request(exportName, component, operation, body, InteractionType.INVOKE_ASYNC_LITERAL, null);
    }

    /**
     * An asynchronous request whose response goes to the callback, with the ticket returned.
     */
    public Ticket invokeAsyncWithCallback(String exportName, Component component, OperationType operation,
            Object body, ServiceCallback callback) {
        AsyncInteractionHeader async = new AsyncInteractionHeader();
        Ticket ticket = new Ticket();
        async.setTicket(ticket);
        async.setCallbackProxy(callback);
        request(exportName, component, operation, body, InteractionType.INVOKE_ASYNC_WITH_CALLBACK_LITERAL, async);
        return ticket;
    }

    private Message request(String exportName, Component component, OperationType operation, Object body,
            InteractionType type, AsyncInteractionHeader async) {
        WBISessionManager sessions = WBISessionManager.getInstance();
        // a request made within an activity (by a component it runs) continues that activity
        ActivityData previous = sessions.getSessionContext();
        if (previous == null) {
            sessions.begin();
        }
        try {
            Message message = newMessage(component, operation, body, type);
            if (exportName != null) {
                Export export = new Export();
                export.setName(exportName);
                export.setAggregate(component.getAggregate());
                header(message).setSourcePort(new Port(export));
            }
            if (async != null) {
                message.setHeader(AsyncInteractionHeader.HEADER_NAME, async);
            }
            Message answer = send(component, message, sessions.getSessionContext());
            deliverPending();
            return answer;
        } finally {
            sessions.resume(previous);
        }
    }

    private static Message newMessage(Component component, OperationType operation, Object body, InteractionType type) {
        Message message = new Message();
        InteractionHeader header = new InteractionHeader();
        header.setInteractionType(type);
        header.setOperationType(operation);
        header.setTargetPort(new Port(component));
        message.setHeader(InteractionHeader.HEADER_NAME, header);
        message.setBody(body);
        return message;
    }

    private static InteractionHeader header(Message message) {
        return (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
    }

    /**
     * Passes the message through the global handlers, then the component's implementation handler.
     */
    private Message send(Component component, Message message, ActivityData activity) {
        MessageHandler implementation = _implementationHandlers.get(component);
        if (implementation == null) {
            throw new ServiceRuntimeException("No implementation handler for component " + component.getName());
        }
        Delivery previous = CURRENT.get();
        CURRENT.set(new Delivery(this, component, activity, null, null, null, null));
        try {
            Message current = message;
            for (MessageHandler handler : _globalHandlers) {
                current = handler.processMessage(current);
            }
            return implementation.processMessage(current);
        } finally {
            CURRENT.set(previous);
        }
    }

    /**
     * Invokes the targets of the asynchronous invocations made on this thread and delivers each
     * response to the component that made it, in that component's activity.
     */
    private static void deliverPending() {
        LinkedList<Delivery> pending = PENDING.get();
        while (!pending.isEmpty()) {
            Delivery delivery = pending.removeFirst();
            Object output = delivery._target.invoke(delivery._operation, delivery._input);
            WBISessionManager sessions = WBISessionManager.getInstance();
            ActivityData previous = sessions.resume(delivery._activity);
            try {
                Message response = newMessage(delivery._component, delivery._operation, output,
                    InteractionType.ON_INVOKE_RESPONSE_LITERAL);
                AsyncInteractionHeader async = new AsyncInteractionHeader();
                async.setTicket(delivery._ticket);
                response.setHeader(AsyncInteractionHeader.HEADER_NAME, async);
                delivery._host.send(delivery._component, response, delivery._activity);
            } finally {
                sessions.resume(previous);
            }
        }
    }

    private static final class Delivery {
        private final ScaHost _host;
        private final Component _component;
        private final ActivityData _activity;
        private final Service _target;
        private final OperationType _operation;
        private final Object _input;
        private final Ticket _ticket;

        Delivery(ScaHost host, Component component, ActivityData activity, Service target,
                OperationType operation, Object input, Ticket ticket) {
            _host = host;
            _component = component;
            _activity = activity;
            _target = target;
            _operation = operation;
            _input = input;
            _ticket = ticket;
        }
    }
}
