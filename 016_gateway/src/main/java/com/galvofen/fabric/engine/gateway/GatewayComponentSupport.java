/*
 * Gives gateway components a shared lifecycle, a stage manager slot and a send routine that
 * forwards a session downstream. Configuration fills in the destination sink or stage, and send
 * then picks the route. A set sink takes every session. Otherwise the destination stage receives
 * it through its event queue when the session is asynchronous, or through its event handler on the
 * current thread when it is synchronous.
 */
package com.galvofen.fabric.engine.gateway;

import com.galvofen.wsf.support.pipeline.IEventHandler;
import com.galvofen.wsf.support.pipeline.IQueue;
import com.galvofen.wsf.support.pipeline.ISink;
import com.galvofen.wsf.support.pipeline.IStage;
import com.galvofen.wsf.support.pipeline.IStageManager;
import com.galvofen.wsf.support.pipeline.SinkException;

/**
 * Basic shared implementation for {@link GatewayComponent} types.
 *
 * @jmx.mbean description="Managed Gateway component"
 */
public abstract class GatewayComponentSupport extends GatewaySessionAdapter implements GatewayComponent {
    private IStage _destinationStage;
    /**
     * When non-null, send enqueues here and ignores the destination stage entirely.
     */
    private ISink _destinationSink;
    private IStageManager _stageManager;

    /**
     * Lifecycle hooks do nothing by default; subclasses override only those they need.
     */
    public void init() throws Exception {  // NOPMD
    }

    public void start() throws Exception {  // NOPMD
    }

    public void stop() throws Exception {  // NOPMD
    }

    public IStageManager getStageManager() {
        return _stageManager;
    }

    public void setStageManager(IStageManager stageManager) {
        _stageManager = stageManager;
    }

    public void setDestinationStage(IStage stage) {
        _destinationStage = stage;
    }

    public void setDestinationSink(ISink sink) {
        _destinationSink = sink;
    }

    protected IStage getDestinationStage() {
        // Throws IllegalStateException instead of returning null, so a send with neither sink nor
        // stage configured fails here.
        if (_destinationStage == null) {
            throw new IllegalStateException("Destination is not configured");
        }
        return _destinationStage;
    }

    protected void send(final GatewaySession sess)
            throws SinkException, SessionAbortedException {
        if (_destinationSink != null) {
            _destinationSink.enqueue(sess);
        } else {
            final IStage stage = getDestinationStage();
            if (sess.isAsync()) {
                final IQueue q = stage.getEventQueue();
                // A stage lacking the queue or handler needed for the session's mode is reported
                // as a SinkException naming the stage.
                if (q == null) {
                    throw new SinkException(
                            "EventQueue is null on stage with name "
                            + stage.getName());
                } else {
                    q.enqueue(sess);
                }
            } else {
                final IEventHandler handler = stage.getEventHandler();
                if (handler == null) {
                    throw new SinkException(
                            "EventHandler is null on stage with name "
                            + stage.getName());
                } else {
                    handler.handleEvent(sess);
                    // if the handler aborted session, we need to rethrow the
                    // session error back to the caller to propagate
                    if (sess.getSessionError() != null) {
                        throw sess.getSessionError();
                    }
                }
            }
        }
    }
}
