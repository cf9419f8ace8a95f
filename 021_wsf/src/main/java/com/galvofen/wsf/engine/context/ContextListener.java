package com.galvofen.wsf.engine.context;

import java.util.EventListener;

/**
 * Told by a {@link ContextManager} when a context starts, changes or completes.
 */
public interface ContextListener extends EventListener {

    void contextStarted(Context context);

    void contextUpdated(Context context);

    void contextCompleted(String contextId);
}
