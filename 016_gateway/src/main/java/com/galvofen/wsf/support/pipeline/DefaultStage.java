package com.galvofen.wsf.support.pipeline;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A stage whose queued events are handed to its handler on the threads of its thread pool, in
 * batches of up to the configured "batch.size" (default 1). Each event put into the queue starts
 * one task on the pool that takes one batch.
 */
public class DefaultStage implements IStage {

    private static final Log LOG = LogFactory.getLog(DefaultStage.class);

    private String _name;
    private IStageConfig _config;
    private IController _controller;
    private IEventHandler _eventHandler;
    private IQueue _eventQueue;
    private IStageManager _stageManager;
    private IThreadPool _threadPool;
    private boolean _started;

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public void setConfig(IStageConfig config) {
        _config = config;
    }

    /**
     * The default stage works without a controller; one that is set is only kept.
     */
    public void setController(IController controller) {
        _controller = controller;
    }

    public IEventHandler getEventHandler() {
        return _eventHandler;
    }

    public void setEventHandler(IEventHandler eventHandler) {
        _eventHandler = eventHandler;
    }

    public IQueue getEventQueue() {
        return _eventQueue;
    }

    public void setEventQueue(IQueue eventQueue) {
        _eventQueue = eventQueue;
    }

    public void setStageManager(IStageManager stageManager) {
        _stageManager = stageManager;
    }

    public void setThreadPool(IThreadPool threadPool) {
        _threadPool = threadPool;
    }

    /**
     * Starts taking queued events. A stage without a queue has nothing to start; a stage with a
     * queue needs a thread pool.
     */
    public synchronized void start() {
        if (_started || _eventQueue == null) {
            _started = true;
            return;
        }
        if (_threadPool == null) {
            throw new IllegalStateException("Stage " + _name + " has an event queue but no thread pool");
        }
        if (!(_eventQueue instanceof DefaultQueue)) {
            throw new IllegalStateException("Stage " + _name + " cannot take events from a "
                    + _eventQueue.getClass().getName());
        }
        final int batchSize = _config == null ? 1 : Math.max(1, _config.getInt("batch.size", 1));
        ((DefaultQueue) _eventQueue).setOnEnqueue(new Runnable() {
            public void run() {
                _threadPool.execute(new Runnable() {
                    public void run() {
                        handleBatch(batchSize);
                    }
                });
            }
        });
        _started = true;
        if (LOG.isInfoEnabled()) {
            LOG.info("Stage " + _name + " started on thread pool " + _threadPool.getName()
                    + ", batch size " + batchSize);
        }
    }

    private void handleBatch(int batchSize) {
        Object[] events = _eventQueue.dequeue(batchSize);
        if (events.length == 0) {
            return;
        }
        try {
            _eventHandler.handleEvents(events);
        } catch (RuntimeException ex) {
            LOG.error("Stage " + _name + " failed to handle " + events.length + " event(s)", ex);
        }
    }

    public String toString() {
        return "Stage " + _name;
    }
}
