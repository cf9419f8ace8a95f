package com.ibm.ws.fabric.support.exec.report;

import org.apache.commons.collections.map.ReferenceIdentityMap;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Applied to an implementation class to support adaptation
 * an execution report template.  Assists when providing
 * functional access to an aspect or other third-party code.<p>
 *
 * Sub-classes must provide the implementation for the
 * {@link #toRObject} method, which defines how an instance
 * of the concrete class is converted to an instance of
 * {@link RObject}.
 *
 */
public abstract class RetrofitSupport {

    private static final Log LOG = LogFactory.getLog(RetrofitSupport.class);

    // Weak keys, hard values
    private final ReferenceIdentityMap _bindings = new ReferenceIdentityMap(ReferenceIdentityMap.WEAK,
                                                                            ReferenceIdentityMap.HARD);
    /**
     * Top of an implicit stack whose links are the operations' parent pointers. An operation
     * pushed under a non-composite gets no parent, so popping it leaves no current operation.
     */
    private ROperation _operation = null;

    /**
     * Sub-classes must override this method to define how they are
     * interpreted by reports.
     * @param object The object to be interpreted
     * @return An object representing the value.
     */
    protected abstract RObject toRObject(Object object);

    /**
     * Set up the retrofit support class by creating the <i>report</i>
     * object and pushing it as the current operation. The basic effect
     * is to set up this code to start building a report.
     *
     * @param reportType the report type
     */
    public RetrofitSupport(String reportType) {
        // Nothing is current yet, so the report gets no parent and becomes the root.
        pushOperation(new RReport(reportType));
    }

    /**
     * Set up the retrofit support class without a current operation.
     */
    public RetrofitSupport() {}

    /**
     * Get the current operation if it is a composite operation.
     * Note this might not be a subclass of {@link RReport}.
     *
     * @return the current composite operation, or <code>null</code>.
     */
    public RCompositeOperation getReport() {
        // Null when there is no current operation or when the top is not composite.
        return (_operation instanceof RCompositeOperation) ? (RCompositeOperation) _operation : null;
    }

    /**
     * Calls {@link #toRObject} and binds the returned object to the
     * source object.  Intended for when additional creation functionality
     * needs to be added.
     * @param object The source object.
     * @return The returned object from {@link #toRObject}.
     */
    public final RObject create(Object object) {
        // Keys are compared by identity, so equal but distinct objects get separate entries. Keys
        // are weak, so an entry is dropped once its source object is collected. Any earlier
        // binding is replaced.
        final RObject robject = toRObject(object);
        if (object != null && robject != null) {
            _bindings.put(object, robject);
        }
        return robject;
    }

    /**
     * Looks up the associated <code>RObject</code> instance for an object.
     * If the object has not been associated before, it is converted
     * using {@link #toRObject}.  The value returned by toRObject is
     * stored as the object's associate.
     * @param object The object to associate.
     * @return The result of {@link #toRObject} for the object.
     */
    public final RObject bind(Object object) {
        // A null result from toRObject is never cached, so toRObject runs again on the next call.
        RObject robject = (RObject)_bindings.get(object);
        if (robject != null) {
            return robject;
        }

        return create(object);
    }

    /**
     * Convenience for pushing a new {@link RCompositeOperation} onto the
     * stack.
     * @param typeUri The type URI for the new child (see
     * {@link ROperation#getTypeUri}).
     */
    public ROperation pushOperation(String typeUri) {
        return pushOperation(new RCompositeOperation(typeUri));
    }

    /**
     * Push an {@link ROperation} onto the stack to start receiving
     * inputs and outputs.  If the current operation is a composite
     * operation, the new operation is added to it as a child.
     * @param operation The operation to receive future events.
     */
    public final ROperation pushOperation(ROperation operation) {
        // The guard keeps the string concatenation off the path when debug logging is off.
        if (LOG.isDebugEnabled()) {
            LOG.debug("Push.\nexisting="+_operation+"\npushed="+operation);
        }

        // Push onto report if we are under a composite operation
        if (_operation instanceof RCompositeOperation) {
            ((RCompositeOperation)_operation).addOperation(operation);
        }
        // If addOperation throws because the operation already has a parent, the current operation
        // is left unchanged.
        _operation = operation;
        return _operation;
    }

    /**
     * Remove the last pushed operation so that further inputs and outputs are
     * taken in the context of the parent operation.
     * @return The operation that was on the top of the stack.
     */
    public final ROperation popOperation() {
        // Throws IllegalStateException when there is nothing to pop. Popping the root leaves no
        // current operation, and later adds then throw.
        final ROperation current = peek();
        _operation = current.getParent();

        if (LOG.isDebugEnabled()) {
            LOG.debug("Pop.\nprevious="+current+"\nrestored="+_operation);
        }

        return current;
    }

    private ROperation peek() {
        if (null == _operation) {
            throw new IllegalStateException("No current operation");
        }

        return _operation;
    }

    /**
     * Convenience method to associate an input value to the top-most
     * operation on the stack.
     * @param roleUri The role URI to bind the input to.
     * @param input The object to bind to the role.
     * @return The descriptive object created for the input.
     */
    public RObject addInput(String roleUri, Object input) {
        // bind runs before peek, so the conversion is cached even when there is no current
        // operation and peek throws.
        final RObject rinput = bind(input);
        final ROperation cur = peek();
        cur.addInput(roleUri, rinput);
        return rinput;
    }

    /**
     * Convenience method to bind an output value to the top-most
     * operation on the stack.
     * @param roleUri The role URI to bind the output to.
     * @param output The object to bind to the role.
     * @return The descriptive object created for the output.
     */
    public RObject addOutput(String roleUri, Object output) {
        final RObject routput = bind(output);

        final ROperation cur = peek();
        cur.addOutput(roleUri, routput);

        return routput;
    }

    /**
     * Binds the result as an output, pops the current operation and
     * returns the result.  It does not actually return from the calling
     * code block, so whether the rest of the block needs to be run is
     * up to the caller.
     * @param roleUri The URI of the output that is bound to the returned
     * object.
     * @param result The value being returned.
     * @return The result, for the convenience of chaining the calls
     * inside a <code>return</code> statement.
     */
    public Object doReturn(String roleUri, Object result) {
        // The output is bound to the current operation before it is popped, so it lands on the
        // operation being returned from.
        addOutput(roleUri, result);
        popOperation();
        return result;
    }
}
