/*
 * Stand-in for the process server's session manager: a session (named values with an id) that
 * follows one activity across the components and interactions it spans. The members the program
 * calls, plus the host side (standin.sca.ScaHost) that begins, suspends, resumes and ends the
 * activity of the current thread.
 */
package com.ibm.ws.session;

import com.ibm.wsspi.session.ActivityData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class WBISessionManager {

    /**
     * Keys of the runtime's own that callers may not set
     */
    private static final String RESERVED_PREFIX = "com.ibm.ws.session.";

    private static final WBISessionManager INSTANCE = new WBISessionManager();

    private final ThreadLocal<Session> _current = new ThreadLocal<Session>();

    public static WBISessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return the value, as the type the caller expects
     */
    public <T> T get(String key) throws WBIActivityNotActiveException {
        return (T) active()._values.get(key);
    }

    public void set(String key, Object value) throws WBIReservedKeyException, WBIActivityNotActiveException {
        if (key.startsWith(RESERVED_PREFIX)) {
            throw new WBIReservedKeyException(key);
        }
        active()._values.put(key, value);
    }

    /**
     * @return the activity of the current thread, or null when none is active
     */
    public ActivityData getSessionContext() {
        return _current.get();
    }

    private Session active() throws WBIActivityNotActiveException {
        Session session = _current.get();
        if (session == null) {
            throw new WBIActivityNotActiveException("No session activity is active on this thread");
        }
        return session;
    }

    /**
     * Host side: begins a new activity on the current thread.
     *
     * @return the activity that was active before, to be resumed by {@link #resume(ActivityData)}
     */
    public ActivityData begin() {
        ActivityData previous = _current.get();
        _current.set(new Session());
        return previous;
    }

    /**
     * Host side: makes an activity (one that was active before) current on this thread.
     *
     * @return the activity that was active before
     */
    public ActivityData resume(ActivityData activity) {
        ActivityData previous = _current.get();
        _current.set((Session) activity);
        return previous;
    }

    private static final class Session implements ActivityData {
        private final String _id = UUID.randomUUID().toString();
        private final Map<String, Object> _values = new HashMap<String, Object>();

        public String getSessionId() {
            return _id;
        }

        public String toString() {
            return "WBISession " + _id;
        }
    }
}
