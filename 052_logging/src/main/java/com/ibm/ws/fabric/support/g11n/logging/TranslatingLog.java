package com.ibm.ws.fabric.support.g11n.logging;

import com.ibm.icu.util.ULocale;
import com.ibm.ws.fabric.support.g11n.MLMessage;

/**
 * The log of {@link LogFactory}. The one-argument info, warn, error and fatal calls write an
 * {@link MLMessage} as text in the default
 * locale; every other call goes to the commons-logging log unchanged.
 */
final class TranslatingLog extends DelegatingLog implements Log {

    TranslatingLog(final String logName) {
        super(logName);
    }

    @Override
    public void info(final Object message) {
        internalInfo(translate(message));
    }

    @Override
    public void warn(final Object message) {
        internalWarn(translate(message));
    }

    @Override
    public void error(final Object message) {
        internalError(translate(message));
    }

    @Override
    public void fatal(final Object message) {
        internalFatal(translate(message));
    }

    private Object translate(final Object message) {
        if (message instanceof MLMessage) {
            return ((MLMessage) message).toString(ULocale.getDefault());
        }
        return message;
    }
}
