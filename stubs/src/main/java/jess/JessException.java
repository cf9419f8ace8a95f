package jess;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the rule engine API that the policy code calls (021_wsf
 * <code>com.galvofen.wsf.engine.policy.jess</code>, 050_policy
 * <code>com.ibm.ws.fabric.policy.jess</code>); not the engine itself.
 * <p>
 * Raised for malformed rule text, unknown templates, slots or functions, and errors while rules
 * are matched or fired. The message names the routine that failed, the problem and the offending
 * data, followed by where it happened (line of the rule text, rule being fired).
 */
public class JessException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String _routine;

    private final String _detail;

    private final String _data;

    private final List<String> _context = new ArrayList<String>();

    /**
     * @param routine the routine that failed, e.g. <code>Jesp.parse</code>
     * @param msg what went wrong
     * @param data the offending text or value; may be null
     */
    public JessException(final String routine, final String msg, final String data) {
        super(msg);
        _routine = routine;
        _detail = msg;
        _data = data;
    }

    /**
     * Wraps an exception from below, such as an I/O error while rule text is read.
     */
    public JessException(final String routine, final String msg, final Throwable cause) {
        super(msg, cause);
        _routine = routine;
        _detail = msg;
        _data = String.valueOf(cause);
    }

    /**
     * Adds where the error happened; the innermost place is added first.
     */
    void addContext(final String where) {
        _context.add(where);
    }

    public String getMessage() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append(_routine).append(": ").append(_detail);
        if (_data != null) {
            buffer.append(' ').append(_data);
        }
        for (int i = 0; i < _context.size(); i++) {
            buffer.append(i == 0 ? " (" : ", ").append(_context.get(i));
        }
        if (!_context.isEmpty()) {
            buffer.append(')');
        }
        return buffer.toString();
    }
}
