package com.galvofen.wsf.support.pipeline;

/**
 * Handles the events of a stage.
 */
public interface IEventHandler {

    void handleEvent(Object event);

    void handleEvents(Object[] events);
}
