package com.galvofen.wsf.support.pipeline;

/**
 * The event queue of a stage: a sink that the stage takes its events from.
 */
public interface IQueue extends ISink {

    /**
     * Takes up to the given number of elements, oldest first.
     *
     * @return the elements taken; empty when the queue is empty
     */
    Object[] dequeue(int maxElements);
}
