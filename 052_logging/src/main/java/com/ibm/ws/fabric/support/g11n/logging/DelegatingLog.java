/*
 * Wraps a commons-logging Log and forwards each level check and log call to it unchanged. The
 * wrapped log is fixed at construction, either passed in directly or looked up by name. The
 * single-argument info, warn, error and fatal methods are left non-final and route through final
 * internal methods. A subclass can therefore override the public call and still reach the wrapped
 * log through the internal one.
 */
package com.ibm.ws.fabric.support.g11n.logging;

import java.security.AccessController;
import java.security.PrivilegedAction;

class DelegatingLog implements org.apache.commons.logging.Log {

    /**
     * Set once by a constructor and never replaced; no null check is made, so a null delegate
     * fails only when a method is first called.
     */
    private final org.apache.commons.logging.Log _delegate;

    DelegatingLog(String logName) {
        // Looks up the log by name and then hands it to the delegate constructor, so both
        // constructors end in the same assignment.
        this(javaSecuritySafeGetLog(logName));
    }

    /**
     * Obtains the commons-logging log inside a privileged block, so that creating it does not
     * depend on the permissions of the calling code.
     */
    private static org.apache.commons.logging.Log javaSecuritySafeGetLog(final String logName) {
        return AccessController.doPrivileged(new PrivilegedAction<org.apache.commons.logging.Log>() {
            @Override
            public org.apache.commons.logging.Log run() {
                return org.apache.commons.logging.LogFactory.getLog(logName);
            }
        });
    }

    DelegatingLog(org.apache.commons.logging.Log delegate) {
        _delegate = delegate;
    }

    @Override
    public final boolean isTraceEnabled() {
        return _delegate.isTraceEnabled();
    }

    @Override
    public final void trace(Object message) {
        _delegate.trace(message);
    }

    @Override
    public final void trace(Object message, Throwable t) {
        _delegate.trace(message, t);
    }

    @Override
    public final boolean isDebugEnabled() {
        return _delegate.isDebugEnabled();
    }

    @Override
    public final void debug(Object message) {
        _delegate.debug(message);
    }

    @Override
    public final void debug(Object message, Throwable t) {
        _delegate.debug(message, t);
    }

    @Override
    public final boolean isInfoEnabled() {
        return _delegate.isInfoEnabled();
    }

    /**
     * Not final, unlike the two-argument form, so a subclass may change how plain messages are
     * handled.
     */
    @Override
    public void info(Object message) {
        internalInfo(message);
    }

    @Override
    public final void info(Object message, Throwable t) {
        _delegate.info(message, t);
    }

    /**
     * Goes straight to the wrapped log and cannot be overridden, so it bypasses any override of
     * info.
     */
    final void internalInfo(Object message) {
        _delegate.info(message);
    }

    @Override
    public final boolean isWarnEnabled() {
        return _delegate.isWarnEnabled();
    }

    /**
     * Same split as info: overridable entry point, final internal path.
     */
    @Override
    public void warn(Object message) {
        internalWarn(message);
    }

    @Override
    public final void warn(Object message, Throwable t) {
        _delegate.warn(message, t);
    }

    /**
     * Bypasses any override of warn.
     */
    final void internalWarn(Object message) {
        _delegate.warn(message);
    }

    @Override
    public final boolean isErrorEnabled() {
        return _delegate.isErrorEnabled();
    }

    @Override
    public void error(Object message) {
        internalError(message);
    }

    @Override
    public final void error(Object message, Throwable t) {
        _delegate.error(message, t);
    }

    /**
     * Bypasses any override of error.
     */
    final void internalError(Object message) {
        _delegate.error(message);
    }

    @Override
    public final boolean isFatalEnabled() {
        return _delegate.isFatalEnabled();
    }

    @Override
    public void fatal(Object message) {
        internalFatal(message);
    }

    @Override
    public final void fatal(Object message, Throwable t) {
        _delegate.fatal(message, t);
    }

    /**
     * Bypasses any override of fatal.
     */
    final void internalFatal(Object message) {
        _delegate.fatal(message);
    }
}
