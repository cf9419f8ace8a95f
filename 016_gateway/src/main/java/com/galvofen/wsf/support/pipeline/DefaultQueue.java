package com.galvofen.wsf.support.pipeline;

import java.util.LinkedList;

/**
 * A first-in first-out queue in memory, bounded by its maximum size (0: no bound). The stage that
 * owns it is told of each element put in.
 */
public class DefaultQueue implements IQueue {

    private final LinkedList _elements = new LinkedList();
    private int _maxSize;
    private Runnable _onEnqueue;

    public void setMaxSize(int maxSize) {
        _maxSize = maxSize;
    }

    /**
     * Called after elements were put in; set by the stage the queue belongs to.
     */
    void setOnEnqueue(Runnable onEnqueue) {
        _onEnqueue = onEnqueue;
    }

    public void enqueue(Object element) throws SinkException {
        synchronized (this) {
            if (isFull()) {
                throw new SinkException("Queue is full (" + _maxSize + " elements)");
            }
            _elements.addLast(element);
        }
        notifyEnqueued();
    }

    /**
     * Puts in all elements or, when they do not all fit, none.
     */
    public void enqueue(Object[] elements) throws SinkException {
        synchronized (this) {
            if (canAccept() < elements.length) {
                throw new SinkException("Queue cannot take " + elements.length + " elements ("
                        + size() + " of " + _maxSize + " held)");
            }
            for (int i = 0; i < elements.length; i++) {
                _elements.addLast(elements[i]);
            }
        }
        for (int i = 0; i < elements.length; i++) {
            notifyEnqueued();
        }
    }

    public boolean tryEnqueue(Object element) {
        try {
            enqueue(element);
            return true;
        } catch (SinkException ex) {
            return false;
        }
    }

    public synchronized Object[] dequeue(int maxElements) {
        int count = Math.min(maxElements, _elements.size());
        Object[] taken = new Object[count];
        for (int i = 0; i < count; i++) {
            taken[i] = _elements.removeFirst();
        }
        return taken;
    }

    public synchronized int size() {
        return _elements.size();
    }

    public int maxSize() {
        return _maxSize;
    }

    public synchronized boolean isFull() {
        return _maxSize > 0 && _elements.size() >= _maxSize;
    }

    public synchronized boolean isEmpty() {
        return _elements.isEmpty();
    }

    public synchronized int canAccept() {
        return _maxSize > 0 ? _maxSize - _elements.size() : Integer.MAX_VALUE;
    }

    private void notifyEnqueued() {
        Runnable onEnqueue = _onEnqueue;
        if (onEnqueue != null) {
            onEnqueue.run();
        }
    }
}
