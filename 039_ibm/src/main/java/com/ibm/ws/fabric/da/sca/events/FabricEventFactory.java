package com.ibm.ws.fabric.da.sca.events;

import com.ibm.events.EventsException;
import com.ibm.events.emitter.Emitter;
import com.ibm.events.emitter.EmitterFactory;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.util.NameSpaceBindingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Obtains emitters used for fabric events from the Events emitter factory and
 * the Events core.
 */
public class FabricEventFactory implements EventEmitterFactory {
    /** Copyright statement. */
    public static final String COPYRIGHT = "© Copyright Example Vendor 2008.";

    /** The logger for this class. */
    private static final Logger LOGGER = Logger
            .getLogger("FabricEventFactory");

    /** The factory instance. */
    private static final FabricEventFactory INSTANCE = new FabricEventFactory();

    /** The namespace binding of the value that contains the JNDI name. */
    private static final String EMITTER_NAMESPACE_BINDING = "wbsf-cbe-emitter-factory";

    /** The JNDI name to use to find an emitter factory by default. */
    private static final String EMITTER_FACTORY_JNDI_NAME_DEFAULT = "com/ibm/events/configuration/emitter/Default";

    /**
     * @return the factory instance.
     */
    public static FabricEventFactory getInstance() {
        return INSTANCE;
    }

    /**
     * {@inheritDoc}
     */
    public Emitter getEventEmitter() throws EventsException {

        Emitter emitter = null;

        try {
            // The JNDI name can be overridden with the wbsf-cbe-emitter-factory name space
            // binding; when the binding is unbound (null), the default emitter factory name is
            // used.
            String jndiName = NameSpaceBindingHelper
                    .getStringBindingValue(EMITTER_NAMESPACE_BINDING);
            if (jndiName == null)
                jndiName = EMITTER_FACTORY_JNDI_NAME_DEFAULT;

            // Nothing is cached: every call creates a new InitialContext, looks up the factory and
            // asks it for an emitter.
            Context ctx = new InitialContext();
            try {
                EmitterFactory emitterFactory = (EmitterFactory) ctx
                        .lookup(jndiName);
                emitter = emitterFactory.getEmitter();
            } finally {
                try {
                    ctx.close();
                } catch (NamingException closeException) {
                    LOGGER.log(Level.FINE, closeException.getMessage(), closeException);
                }
            }
        } catch (NamingException e) {
            // Naming failures are logged, then rethrown as EventsException whose message is the
            // lookup message directly followed by the naming exception's message. The original
            // exception is not chained. A ClassCastException from the lookup is not caught here.
            LOGGER
                    .log(Level.SEVERE,
                            DaScaMessages.getString("EMITTER_LOOKUP_ERROR"), e);

            throw new EventsException(DaScaMessages
                    .getString("EMITTER_LOOKUP_ERROR")
                    + e.getMessage());
        }

        return emitter;
    }

    /**
     * {@inheritDoc}
     */
    public void closeEmitter() throws EventsException {
    }

}
