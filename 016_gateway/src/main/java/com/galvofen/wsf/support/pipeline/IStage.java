package com.galvofen.wsf.support.pipeline;

/**
 * One step of a staged pipeline: an event handler with an optional event queue in front of it.
 * Events put into the queue are handled on the stage's threads; the handler may also be called
 * directly on the caller's thread.
 */
public interface IStage {

    String getName();

    /**
     * @return the queue, or null when the stage takes no queued events
     */
    IQueue getEventQueue();

    IEventHandler getEventHandler();
}
