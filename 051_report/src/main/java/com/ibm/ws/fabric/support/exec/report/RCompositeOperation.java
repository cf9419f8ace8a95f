package com.ibm.ws.fabric.support.exec.report;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Represents an operation that has child operations.  For example,
 * a complex mediation chain.
 */
public class RCompositeOperation extends ROperation {

    /**
     * Child order is insertion order, and index-based access relies on it.
     */
    private final List<ROperation> _children;

    /**
     * Creates a new composite operation.
     * @param typeUri The identifier for the resource type of
     * this operation.
     */
    public RCompositeOperation(String typeUri) {
        super(typeUri);
        _children = new ArrayList<ROperation>();
    }

    /**
     * Get the number of child operations.
     * @return The number of child operations.
     */
    public final int size() {
        return _children.size();
    }

    /**
     * Add another operation to this operation.  Can only be
     * done once for a given operation.
     * @param operation The new child operation.
     */
    public final void addOperation(ROperation operation) {
        // setParent throws IllegalStateException if the operation already has a parent. Because it
        // runs before the list is changed, a rejected operation is never listed here.
        operation.setParent(this);
        _children.add(operation);
    }

    /**
     * Get a child operation by index position.
     * @param index The index of the operation to get.
     * @return The child operation at the specified index.
     */
    public final ROperation getOperation(int index) {
        return _children.get(index);
    }

    /**
     * Get a child operation by its type URI.
     * @param operationName The type URI of the operation
     * to get.
     * @return The first child operation with that type URI,
     * or <code>null</code> if there is none.
     */
    public final ROperation getOperation(String operationName) {
        Iterator it = _children.iterator();
        while (it.hasNext()) {
            ROperation o = (ROperation) it.next();
            // operationName must not be null. The first match in insertion order wins.
            if (operationName.equals(o.getTypeUri())) {
                return o;
            }
        }

        return null;
    }

    /**
     * Remove a child operation, changing the indexes of
     * all operations listed after this one.
     * @param index The index of the operation to remove.
     */
    public final void removeOperation(int index) {
        // The removed child keeps this operation as its parent, so it still cannot be added to
        // another composite.
        _children.remove(index);
    }

    /**
     * A single-line representation of this operation.
     * @return A reader-oriented representation.
     */
    public String toString() {
        return super.toString() + " { ... x " + _children.size() + "}";
    }

    /**
     * Listen for behaviour defined in the
     * {@link ReportHandler} interface.
     */
    void callback(ReportHandler handler) {
        // Children are visited only if the handler accepts this operation, and the end call is
        // skipped otherwise.
        if (handler.startCompositeOperation(this)) {
            callbackInner(handler);

            handler.endCompositeOperation(this);
        }
    }

    /**
     * Order of visits: this operation's own inputs and outputs, then middleCompositeOperation,
     * then each child in insertion order.
     */
    void callbackInner(ReportHandler handler) {
        super.callbackInner(handler);
        handler.middleCompositeOperation(this);
        // And now all child operations
        Iterator itt = _children.iterator();
        while (itt.hasNext()) {
            ROperation operation = (ROperation) itt.next();
            operation.callback(handler);
        }
    }
}
