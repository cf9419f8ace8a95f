package com.galvofen.fabric.event.remote;

import com.galvofen.fabric.schema.event.NotifyDocument;

/**
 * The event consumer as a web service: takes a Notify document of management events.
 */
public interface EventConsumerService {

    void notify(NotifyDocument notify);

}
