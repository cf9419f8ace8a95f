package com.galvofen.fabric.semql.sablecc.node;

/**
 * Turns an element about to enter a {@link TypedLinkedList} into the element that is stored.
 * The node lists use it to check the element type and to make the list's owner its parent.
 */
public interface Cast
{
    Object cast(Object o);
}
