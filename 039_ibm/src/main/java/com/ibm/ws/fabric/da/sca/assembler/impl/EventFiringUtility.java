/*
 * Filters a queue of fabric system events against the assertions of the selection policy, and
 * sends the remaining events as Common Base Events through the facilities' emitter. A static map,
 * loaded once from a properties resource on the class path, links each event class name to the
 * assertion property that switches that event on or off. Callers filter first, which removes
 * unwanted events from the list in place, and then call fireAndClose. For a non-empty list,
 * fireAndClose formats, stamps and sends each event and then closes the emitter. Errors during
 * sending are logged, not thrown.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.events.EventsException;
import com.ibm.events.emitter.Emitter;
import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.websphere.fabric.da.types.TypedValue;
import com.ibm.websphere.fabric.types.PolicyAssertion;
import com.ibm.websphere.fabric.types.TypedValueSet;
import com.ibm.ws.fabric.da.api.FabricEvent;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.events.AbstractFabricEvent;
import com.ibm.ws.fabric.da.sca.events.EventFormatter;
import com.ibm.ws.fabric.da.sca.events.EventFormatterFactory;
import com.ibm.ws.fabric.da.sca.events.exception.EventFormatFailedException;
import com.ibm.ws.fabric.da.sca.events.exception.EventFormatterException;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.util.LoggingSupport;
import com.ibm.ws.session.WBISessionManager;
import com.ibm.wsspi.session.ActivityData;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Utility class to filter and fire events.  
 *
 */
public final class EventFiringUtility extends LoggingSupport {
    
    /**
     * Built during class initialization, before INSTANCE is created. Keys are event class names
     * and values are assertion property names; an event class with no entry gets a null property
     * name.
     */
    private static final Map<String, String> SUPPORTED_EVENT_TYPES = loadSupportedEventTypes();

    /**
     * The class has no instance fields, so this one shared instance serves every caller.
     */
    private static final EventFiringUtility INSTANCE = new EventFiringUtility();

    /**
     * Gets the singleton instance of this class.
     */
    public static EventFiringUtility getInstance() {
        return INSTANCE;
    }
    
    private EventFiringUtility() {
        super();
    }

    /**
     * Invokes the CBE emitter to fire any fabric system events that occurred
     * in the course of the current selection context.  Does nothing
     * if no fabric system events have occurred.
     */
    public void fireFabricEvents (AssemblyFacilities facilities, AssemblyState state) {
        // The list is filtered in place, and the same list object is then fired.
        List<FabricEvent> mutableList = state.getEventQueue();
        filterEventsUsingPolicy(state,mutableList);
        fireAndClose(facilities, state,mutableList);
    }

    /**
     * Fires all events in the list and closes the emitter.
     */
    public void fireAndClose(AssemblyFacilities facilities, AssemblyState state, List<FabricEvent> mutableList) {
        // A null or empty list returns before the emitter is touched, so the emitter is not closed
        // in that case.
        if (mutableList == null || mutableList.isEmpty()) {
            return;
        }
        getLogger().log(Level.FINE, DaScaMessages.getString("CBE_COUNT", Integer.valueOf(mutableList.size())));
        try {
            // The raw cast passes the same list as AbstractFabricEvent elements, which
            // fireEventsInList needs in order to update and format each event.
            fireEventsInList(facilities, state, (List) mutableList);
        } catch (RuntimeException e) {
            // A runtime exception from sending is logged rather than rethrown, so the finally
            // block still closes the emitter and the caller continues.
            getLogger().log(Level.SEVERE, e.getMessage(), e);
        } finally {
            try {
                facilities.closeEmitter();
            } catch (EventsException e) {
                getLogger().log(Level.SEVERE, DaScaMessages.getString("CBE_EMITTER_CLOSE_FAILED"), e);
            }
        }
    }
    
    /**
     * Uses the common base emitter to fire the CBEs.
     */
    private void fireEventsInList(AssemblyFacilities facilities, AssemblyState state, List<AbstractFabricEvent> eventList) {
        try {
            Emitter emitter = facilities.getEventEmitter();
            EventFormatterFactory factory = EventFormatterFactory.getInstance();
            // Events with no formatter are skipped. A checked exception ends the whole loop, so
            // the events after it are not sent.
            for (AbstractFabricEvent fabricEvent : eventList) {
                EventFormatter formatter = factory.getEventFormatter(fabricEvent);
                if (formatter != null) {
                    // Fields are stamped from the state just before formatting, so the CBE carries
                    // the exit outcome, session id, component, operation and port type.
                    updateEvent(state, fabricEvent);
                    CommonBaseEvent cbe = formatter.format(fabricEvent);
                    emitter.sendEvent(cbe);
                    getLogger().info(DaScaMessages.getString("SEND_CBE"));
                }
            }
        } catch (EventsException e) {
            getLogger().log(Level.SEVERE, DaScaMessages.getString("CBE_CREATE_FAILURE"), e);
        } catch (EventFormatterException e) {
            getLogger().log(Level.SEVERE, DaScaMessages.getString("CBE_FORMATTER_NOT_FOUND"), e);
        } catch (EventFormatFailedException e) {
            getLogger().log(Level.SEVERE, DaScaMessages.getString("CBE_FORMATTER_FAILED"), e);
        }
    }
    
    /**
     * Determines which events should be fired using the selection policy
     * captured in the assembly state.
     *
     * @param state assembly machine state
     * @param mutableList events, some of which should be emitted
     * @return <code>true</code> if a selection policy was used, otherwise <code>false</code>.
     */
    public boolean filterEventsUsingPolicy (AssemblyState state, List<FabricEvent> mutableList) {
        // Returns true when at least one event's fate was decided by an explicit true or false
        // assertion in the policy. For example, take three events where the first matches a false
        // assertion: it is removed and the result is true. The other two, with no deciding
        // assertion, stay only if their property is the one enabled by default.
        if (mutableList == null || mutableList.isEmpty()) {
            return false;
        }
        CompositePolicy selectionPolicy = state.getSelectionPolicy();
        boolean policyUsed = false;
        // Each call to filterSingleUsingPolicy advances the iterator exactly once. Every event is
        // therefore visited once and can be removed safely through the iterator.
        for (Iterator<FabricEvent> i=mutableList.listIterator();i.hasNext();) {
            policyUsed |= filterSingleUsingPolicy(selectionPolicy,i);
        }
        return policyUsed;
    }
    
    /**
     * Filters a single event contained in the list embraced by the iterator.
     */
    private boolean filterSingleUsingPolicy(CompositePolicy selectionPolicy, Iterator<FabricEvent> i) {
        // The lookup uses the event's concrete class name, so a subclass needs its own entry in
        // the properties map.
        String eventName = i.next().getClass().getName();
        Map<String,String> props = SUPPORTED_EVENT_TYPES;
        String propertyName = props.get(eventName);
        if (null != selectionPolicy ) {
            // Assertions are checked in order, and the first one whose value for the property is
            // true or false decides. Any other value is ignored and the search continues.
            for (int j = 0; j < selectionPolicy.getAssertionCount(); j++) {
                PolicyAssertion policyAssertion = selectionPolicy.getAssertionAt(j);
                TypedValueSet list = policyAssertion.getInstanceProperties().getValues(propertyName);
                if (list != null && !list.isEmpty()) {
                    TypedValue typedVal = (TypedValue) list.getOne();
                    if (isTrue(typedVal)) {
                        getLogger().log(Level.FINE, DaScaMessages.getString("PROPERTY_ENABLED", propertyName));
                        return true;
                    } else if (isFalse(typedVal)) {
                        i.remove();
                        return true;
                    }
                }
            }
        }
        // Without a deciding assertion, only the property treated as enabled by default keeps its
        // event and every other event is removed. Either way false is returned, because the policy
        // did not decide.
        if (isEnabledByDefault(propertyName)) {
            getLogger().log(Level.FINE, DaScaMessages.getString("PROPERTY_ENABLED", propertyName));
        } else {
            i.remove();
        }
        return false;
    }
    
    private boolean isTrue (TypedValue typedVal) {
        // The comparison ignores case, so TRUE or True also enables the event.
        return "true".equalsIgnoreCase(typedVal.getValue());
    }

    private boolean isFalse (TypedValue typedVal) {
        return "false".equalsIgnoreCase(typedVal.getValue());
    }
    
    /**
     * Exactly one assertion property name counts as enabled without a policy setting.
     */
    private boolean isEnabledByDefault (String propertyName) {
        String techErrorAssertion = "http://www.zalrodex.com/2005/10/catalog/assertion#fireGeneralErrorEvent";
        return techErrorAssertion.equals (propertyName);
    }

    /**
     * Updates certain fields on the event.
     */
    private void updateEvent (AssemblyState state, AbstractFabricEvent fabricEvent) {
        // The outcome is recorded as the text Success or Fail.
        fabricEvent.setSuccessOnExit (state.isSuccessOnExit() ? "Success" : "Fail");
        String sessionId = null;
        WBISessionManager manager = WBISessionManager.getInstance();
        // The session id stays null when there is no session manager or no current session
        // context.
        if (manager != null) {
            ActivityData data = manager.getSessionContext();
            if (data != null) {
                sessionId = data.getSessionId();
            }
        }
        fabricEvent.setWbiSessionId(sessionId);
        fabricEvent.setComponent (state.getComponentUri ());
        fabricEvent.setOperationName (state.getOperationName ());
        fabricEvent.setPortType (state.getPortType ());
    }
        
    /**
     * Loads the map of events types that might be matched against policy assertions.
     */
    private static Map<String,String> loadSupportedEventTypes () {
        Logger logger = Logger.getLogger (EventFiringUtility.class.getName());
        String propFile = "com/ibm/ws/fabric/da/sca/events/eventPolicies.properties";
        Properties props = new Properties ();
        try {
            // The resource is resolved through this class's class loader.
            InputStream in = EventFiringUtility.class.getClassLoader().getResourceAsStream(propFile);
            try {
                props.load(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (FileNotFoundException e) {
            // An I/O error is logged instead of failing class initialization, and whatever entries
            // were read are still copied below.
            logger.log(Level.SEVERE, DaScaMessages.getString("CBE_CREATE_FAILURE"), e);
        } catch (IOException e) {
            logger.log(Level.SEVERE, DaScaMessages.getString("CBE_CREATE_FAILURE"), e);
        }
        // Copying into a typed map lets lookups avoid casts. The map is only read after this
        // point.
        Map<String,String> map = new HashMap<String,String>();
        for (Map.Entry<Object,Object> e : props.entrySet()) {
            map.put((String) e.getKey(), (String) e.getValue());
        }
        return map;
    }

}
