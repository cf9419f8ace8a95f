/*
 * Declares the callback that takes each management event delivered to it.
 */
package com.galvofen.fabric.event;

/**
 * Receives management events.
 */
public interface EventConsumer {

    void notify(ManagementEvent event) throws EventException;

}
