/*
 * Small working replacement of the Common Base Event 1.0.1 model (no registry serves it): makes
 * events and situations.
 */
package org.eclipse.hyades.logging.events.cbe;

public class EventFactory {

    private final ContentHandler _contentHandler;

    EventFactory(ContentHandler contentHandler) {
        _contentHandler = contentHandler;
    }

    public CommonBaseEvent createCommonBaseEvent() {
        return new CommonBaseEvent(_contentHandler);
    }

    public Situation createSituation() {
        return new Situation();
    }

    public ContentHandler getContentHandler() {
        return _contentHandler;
    }
}
