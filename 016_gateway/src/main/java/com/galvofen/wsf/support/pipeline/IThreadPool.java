package com.galvofen.wsf.support.pipeline;

/**
 * The threads that stages handle their queued events on.
 */
public interface IThreadPool {

    String getName();

    /**
     * Runs the task on one of the pool's threads, later if all are busy.
     */
    void execute(Runnable task);
}
