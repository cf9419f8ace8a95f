/*
 * Small working replacement of the Common Base Event 1.0.1 model (no registry serves it): fills in
 * what an event of a factory lacks (source component, version) when the event is completed.
 */
package org.eclipse.hyades.logging.events.cbe;

public interface ContentHandler {
    void completeEvent(CommonBaseEvent event) throws CompletionException;
}
