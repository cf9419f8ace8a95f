package com.galvofen.wsf.support.multicaster;

/**
 * A listener registered with an {@link AbstractEventMulticaster}. It receives the
 * events whose stereotype it is interested in.
 */
public interface EventListener {

    /**
     * @param stereotype the stereotype of an event, as the multicaster computes it
     * @return true if this listener wants events of that stereotype
     */
    boolean interested(Object stereotype);

    /**
     * Handle an event.
     */
    void onEvent(Object event);
}
