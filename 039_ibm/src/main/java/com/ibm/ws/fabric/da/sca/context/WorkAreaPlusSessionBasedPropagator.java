package com.ibm.ws.fabric.da.sca.context;

import com.ibm.websphere.workarea.NoWorkArea;
import com.ibm.websphere.workarea.NotOriginator;
import com.ibm.websphere.workarea.PropertyReadOnly;
import com.ibm.websphere.workarea.UserWorkArea;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.session.WBIActivityNotActiveException;
import com.ibm.ws.session.WBIReservedKeyException;
import com.ibm.ws.session.WBISessionManager;
import com.ibm.wsspi.sca.message.Message;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * A class implementing the operations of ContextPropagator in an
 * application server environment.  The strategy is to use accessible
 * WBISession and UserWorkArea APIs, and encapsulate the use (and the
 * related error-checking to ensure valid choices are made).
 * 
 * <ul>
 *  <li>The current context id is read from the UserWorkArea first, then from the WBISession.
 *  <li>A new context id goes to the WBISession when neither holds one, and into a new
 *      nested UserWorkArea when the WBISession already holds one.
 *  <li>Popping completes the UserWorkArea when it holds a context id; otherwise it is a no-op.
 * </ul>
 * 
 * Activities are expected to be started and stopped within the same thread.
 */
class WorkAreaPlusSessionBasedPropagator extends ContextPropagator {

    /**
     * Key under which the context id is stored in both the UserWorkArea and the WBISession, so
     * reads and writes must use this same key.
     */
    private static final String MEMORY_KEY_CONTEXT = "com.ibm.ws.fabric.da.context";
    
    /**
     * Caps the lookups per resource, counting the one made by the constructor; once exceeded, the
     * getters return null for good if nothing was ever cached.
     */
    private static final int MAX_ATTEMPTS = 100;
    /**
     * compareAndSet(null, ...) keeps the first value found even when threads look it up at once; a
     * cached value is never replaced.
     */
    private final AtomicReference<UserWorkArea> _workArea  = new AtomicReference<UserWorkArea>();
    private final AtomicInteger                 _waAttempts  = new AtomicInteger(0);
    private final AtomicReference<WBISessionManager> _wbiSessionManager  = new AtomicReference<WBISessionManager>();
    private final AtomicInteger                 _wbiAttempts  = new AtomicInteger(0);

    WorkAreaPlusSessionBasedPropagator() {
        populateWorkAreaConnection();
        populateWBISessionConnection();
    }
    
    private void populateWorkAreaConnection() {
        // The counter is incremented before the check, so exactly MAX_ATTEMPTS lookups are made,
        // e.g. the constructor plus 99 lazy retries.
        if (_waAttempts.incrementAndGet() > MAX_ATTEMPTS) return;
        try {
            //  Create a jndi context.
            InitialContext ctx = new InitialContext();
            //  Lookup the UserWorkArea in the context of the current comp.
            UserWorkArea wa = (UserWorkArea)ctx.lookup("java:comp/websphere/UserWorkArea");
            //  Store the reference in the cache provided the old value isn't around already.
            if (null != wa)
                _workArea.compareAndSet(null, wa);
            else 
                getLogger().log(Level.SEVERE, DaScaMessages.getString("COULD_NOT_FIND_USER_WORK_AREA", _waAttempts.get()));
        } catch (NamingException e) {
            // Logged, not rethrown: the reference stays null and the next getWorkArea call tries
            // again.
            getLogger().log(Level.SEVERE, DaScaMessages.getString("COULD_NOT_FIND_USER_WORK_AREA", _waAttempts.get()), e);
        }
    }

    private void populateWBISessionConnection() {
        if (_wbiAttempts.incrementAndGet() > MAX_ATTEMPTS) return;
        try {
            WBISessionManager wbi = WBISessionManager.getInstance();
            if (null != wbi)
                _wbiSessionManager.compareAndSet(null, wbi);
            else
                getLogger().log(Level.SEVERE, DaScaMessages.getString("COULD_NOT_GET_WBI_SESSION_MANAGER_ATTEMPT", _wbiAttempts.get()));
        } catch (RuntimeException rx) {
            // Unlike the work area lookup, this failure propagates, so it can abort construction;
            // the attempt is still counted.
            throw new RuntimeException(DaScaMessages.getString("COULD_NOT_GET_WBI_SESSION_MANAGER_ATTEMPT", _wbiAttempts.get()), rx);
        }
    }

    private String currentThreadInfo() {
        Thread thread = Thread.currentThread();
        return thread.getName() + " @" + System.identityHashCode(thread);
    }
    
    /**
     * UserWorkArea wins, so a nested id shadows the outer one held by the WBISession.
     */
    public Serializable getCurrentContextId() {
        Serializable ctxId = getContextIdFromWA();
        return null != ctxId ? ctxId : getContextIdFromWBI();
    }

    private Serializable getContextIdFromWA() {
        UserWorkArea wa = getWorkArea();
        if (null != wa) {
            Serializable ctxId = wa.get(MEMORY_KEY_CONTEXT);
            if (shouldTrace()) 
                trace("Got contextId " + ctxId + " from UserWorkArea " + wa.getName());
            // Null when the key is absent, which sends getCurrentContextId on to the WBISession.
            return ctxId;
        } else {
            // Logged on every read while no work area is cached.
            getLogger().warning(DaScaMessages.getString("NO_CONTEXTID_USERWORKAREA_UNAVAILABLE"));
            return null;
        }
    }

    private Serializable getContextIdFromWBI() {
        WBISessionManager wbi = getWBISessionManager();
        if (null != wbi) {
            try {
                Serializable ctxId = wbi.get(MEMORY_KEY_CONTEXT);
                if (shouldTrace())
                    trace("Got contextId " + ctxId + " from WBISession " + wbi.toString());
                return ctxId;
            } catch (WBIActivityNotActiveException e) {
                // The original exception is not attached as the cause.
                throw new RuntimeException(DaScaMessages.getString("WBI_SESSION_NOT_ACTIVE"));
            } catch (ClassCastException ccx) {
                throw new RuntimeException(DaScaMessages.getString("UNEXPECTED_TYPE_IN_SESSION"));
            }
        } else {
            return null;
        }
    }

    private UserWorkArea getWorkArea() {
        /*
         * The lookup is retried lazily while no work area has been cached yet;
         * the attempt counter caps the number of retries.
         */
        if (shouldTrace())
            trace("Accessing UserWorkArea using thread " + currentThreadInfo());
        if (null == _workArea.get())
            populateWorkAreaConnection();
        return _workArea.get();
    }
    
    private WBISessionManager getWBISessionManager() {
        /*
         * The lookup is retried lazily while no session manager has been cached yet;
         * the attempt counter caps the number of retries.
         */
        if (shouldTrace())
            trace("Accessing WBISessionManager using thread " + currentThreadInfo());
        if (null == _wbiSessionManager.get())
            populateWBISessionConnection();
        return _wbiSessionManager.get();
    }

    public void pushContext(Serializable subContextId) {
        // Order matters: with no id in the WBISession the first id goes there; with one already
        // there, each further id opens a nested UserWorkArea. An id only in the work area is
        // logged and nothing is pushed.
        if (null == getContextIdFromWBI()) {
            if (null == getContextIdFromWA()) {
                pushContextToWBISession(subContextId);
            } else {
                getLogger().log(Level.SEVERE, DaScaMessages.getString("DEVELOPER_ASSUMPTION_VIOLATED"));
            }
        } else {
            pushContextToWorkArea(subContextId);
        }
    }

    private void pushContextToWBISession(Serializable subContextId) {
        WBISessionManager wbi = getWBISessionManager();
        if (null != wbi) { 
            try {
                // Overwrites any existing value; pushContext calls this only when the session
                // holds no id.
                wbi.set(MEMORY_KEY_CONTEXT, subContextId);
                if (shouldTrace()) {
                    trace("Pushed " + subContextId + " to WBISession" + wbi.toString());
                    // This read is inside the try, so an inactive activity here is reported the
                    // same as a failed set.
                    trace("Verify -- new value is " + wbi.get(MEMORY_KEY_CONTEXT));
                }
            } catch (WBIActivityNotActiveException e) {
                // A failure (if none occurred in the above (push) block) leads to context use of a dead context;
                // always an error.
                throw new RuntimeException(DaScaMessages.getString("WBI_SESSION_NOT_ACTIVE"));
            } catch (WBIReservedKeyException e) {
                throw new IllegalStateException(DaScaMessages.getString("RESERVED_KEY_NEVER_EXPECTED"));
            }
        } else {
            getLogger().warning(DaScaMessages.getString("COULD_NOT_GET_WBI_SESSION_MANAGER"));
        }
    }

    private void pushContextToWorkArea(Serializable subContextId) {
        UserWorkArea wa = getWorkArea();
        if (null != wa) {
            try {
            	// begin comes before set so the id lives in the new nested work area and
            	// complete() in popContextFromWorkArea discards it. A null id gives the name
            	// "null".
            	wa.begin(String.valueOf(subContextId));
                wa.set(MEMORY_KEY_CONTEXT, subContextId);
                if (shouldTrace()) {
                    trace("Pushed " + subContextId + " to UserWorkArea" + wa.getName());
                    trace("Verify -- new value is " + wa.get(MEMORY_KEY_CONTEXT));
                }
            } catch (NoWorkArea noWorkArea) {
                // If we didn't throw while pushing our own contexts into the userworkarea, we expected to find
                // one for ourselves when we pushed.
                getLogger().log(Level.SEVERE, DaScaMessages.getString("USERWORKAREA_NOT_ALLOCATED"), noWorkArea);
            } catch (NotOriginator notOriginator) {
                // We should only be pushing/popping from a single thread (or single ThreadLocal value that we keep over time)
                // so failing this expectation means our design just won't work.
                getLogger().log(Level.SEVERE, DaScaMessages.getString("WRONG_PERSON_ACCESSING_USERWORKAREA"), notOriginator);
            } catch (PropertyReadOnly propertyReadOnly) {
                // this is only because of the object in question -- one of the ones we are trying to set.
                getLogger().log(Level.SEVERE, DaScaMessages.getString("PROPERTY_READONLY_IN_USERWORKAREA"), propertyReadOnly);
            } 
        } else {
            getLogger().warning(DaScaMessages.getString("USERWORKAREA_UNAVAILABLE_CANT_PUSH_CONTEXT_ID"));
        }
    }

    public void popContext() {
        // Only work area contexts are popped; an id pushed to the WBISession is left in place.
        if (null != getContextIdFromWA()) {
            popContextFromWorkArea();
        } else {
            // Choose WBISession as active
            if (shouldTrace())
                trace("No-op popContext for WBISession.");
        }
    }
    
    private void popContextFromWorkArea() {
        UserWorkArea wa = getWorkArea();
        if (null != wa) {
            try {
                if (shouldTrace()) {
                    trace("Popping from " + wa.getName());
                    trace(" -- before value " + wa.get(MEMORY_KEY_CONTEXT));
                }
                // Ends the innermost work area begun in pushContextToWorkArea; must run on the
                // thread that began it, or NotOriginator is raised.
                wa.complete();
                if (shouldTrace())
                    trace(" -- after value " + wa.get(MEMORY_KEY_CONTEXT));
            } catch (NoWorkArea e) {
                throw new RuntimeException(DaScaMessages.getString("NO_WORK_AREA"));
            } catch (NotOriginator e) {
                throw new RuntimeException(DaScaMessages.getString("NOT_ORIGINATOR"));
            }
        } else {
            getLogger().warning(DaScaMessages.getString("USERWORKAREA_UNAVAILABLE_CANT_POP_CONTEXT_ID"));
        }
    }

    @Override
    public void propagateContextId(Message message) {
        Serializable fromMsg = MessageContext.extractContextIdFromMessage(message);
        trace("Extracted contextId " + fromMsg + " from message.");
        if (null != fromMsg) {
            Serializable cxtId = getCurrentContextId();
            // A context already present wins; the message value is pushed only when neither store
            // holds an id.
            if (null == cxtId) {
                trace("Nothing currently in context; pushing value.");
                pushContext(fromMsg);
            } else {
                if (shouldTrace())
                    trace("Found " + cxtId + " in WBISession or UserWorkArea; not pushing message value.");
            }
        }
    }
}
