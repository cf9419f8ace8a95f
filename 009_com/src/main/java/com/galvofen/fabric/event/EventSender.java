package com.galvofen.fabric.event;

/**
 * Sends management events to their consumers.
 */
public interface EventSender {

    void send(ManagementEvent event) throws EventException;

    void send(ManagementEvent[] events) throws EventException;

}
