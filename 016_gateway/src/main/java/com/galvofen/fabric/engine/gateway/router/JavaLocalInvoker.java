package com.galvofen.fabric.engine.gateway.router;

import com.galvofen.fabric.engine.gateway.GatewayEventHandler;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.wsf.engine.mediation.Address;
import com.galvofen.wsf.engine.mediation.Endpoint;
import com.galvofen.wsf.engine.mediation.JavaAddress;
import com.galvofen.wsf.support.pipeline.IEventHandler;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * This logic invokes an event handler to support Java local invokation. The
 * approach it takes is to resolve a bean from the spring application context at
 * request time. Address implementation: JavaAddress
 */
public class JavaLocalInvoker extends GatewayEventHandler implements
        ApplicationContextAware {

    /**
     * The handler bean is resolved by name on every request, so it must implement IEventHandler. A
     * failed cast or a failed bean lookup propagates as an exception instead of aborting the
     * session.
     */
    @Override
    public void handleSession(GatewaySession session) {

        Endpoint ep = session.getTargetEndpoint();

        // A missing or non-Java address aborts the session rather than throwing, leaving the
        // pipeline to handle the aborted session.
        if (ep.getAddress() == null) {
            session
                    .abort("Attempt to use JavaLocalInvoker with a null address");
            return;
        }

        Address addr = ep.getAddress();

        if (!(addr instanceof JavaAddress)) {
            session
                    .abort("JavaLocalAddress does not support address type "
                            + addr.getClass().getName());
            return;
        }

        JavaAddress javaAddr = (JavaAddress) ep.getAddress();

        // Lookup happens per request, so the bean's scope decides whether each call gets a new or
        // shared handler.
        IEventHandler handler = (IEventHandler) _ctx.getBean(javaAddr
                .getComponentName());

        if (LOG.isDebugEnabled()) {
            LOG.debug("Invoking spring bean " + javaAddr.getComponentName()
                    + " (" + handler.getClass().getName() + ")");
        }

        // The session itself is passed as the event, so the bean works directly on the gateway
        // session.
        handler.handleEvent(session);
    }

    /**
     * The application context is used to look up the target handler beans.
     */
    public void setApplicationContext(ApplicationContext ctx)
            throws BeansException {
        _ctx = ctx;
    }

    private ApplicationContext _ctx;

    private static final Log LOG = LogFactory
            .getLog(JavaLocalInvoker.class);
}
