package com.galvofen.wsf.support.pipeline;

/**
 * Something that elements (events) can be put into.
 */
public interface ISink {

    /**
     * @throws SinkException if the element cannot be taken
     */
    void enqueue(Object element) throws SinkException;

    /**
     * @throws SinkException if the elements cannot be taken
     */
    void enqueue(Object[] elements) throws SinkException;

    /**
     * @return false instead of an exception when the element cannot be taken
     */
    boolean tryEnqueue(Object element);

    int size();

    /**
     * @return the most elements the sink holds at once; 0 for no limit
     */
    int maxSize();

    boolean isFull();

    boolean isEmpty();

    /**
     * @return how many more elements the sink takes now
     */
    int canAccept();
}
