/*
 * Small working replacement of the Common Base Event 1.0.1 model (no registry serves it): makes
 * event factories.
 */
package org.eclipse.hyades.logging.events.cbe;

public final class EventFactoryFactory {

    private EventFactoryFactory() {
    }

    /**
     * @param contentHandler completes the events the factory makes, may be null
     */
    public static EventFactory createEventFactory(ContentHandler contentHandler) {
        return new EventFactory(contentHandler);
    }
}
