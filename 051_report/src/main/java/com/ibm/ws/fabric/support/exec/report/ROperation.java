package com.ibm.ws.fabric.support.exec.report;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Invocation information sufficient to replay or debug an operation.
 * The object serves both as event inside {@link RReport} and
 * as a container for the data from each event.
 */
public abstract class ROperation {

    /**
     * Keyed by role URI, so a second binding for a role replaces the first. LinkedHashMap keeps
     * the role at its original position.
     */
    private final Map<String, RVariable> _inputs;
    private final Map<String, RVariable> _outputs;
    private final String _typeUri;
    /**
     * Set at most once, by RCompositeOperation.addOperation. It is followed when the retrofit
     * stack is popped.
     */
    private RCompositeOperation _parent;
    private boolean _failure;

    /**
     * Creates a new operation instance to accept data.
     * @param typeUri The URI of the function or composite operation
     * that will be used in this invocation.  Represents the function
     * itself, not a particular invocation (there is no information
     * identifying the arguments).
     */
    ROperation(String typeUri) {
        _inputs  = new LinkedHashMap<String, RVariable>();
        _outputs = new LinkedHashMap<String, RVariable>();
        _typeUri = typeUri;
        _parent = null;
        _failure = false;
    }

    /**
     * Get the type URI of the operation to which this object
     * represents inputs and outputs.
     * @return The operation's type URI.
     */
    public final String getTypeUri() {
        return _typeUri;
    }

    /**
     * Copies the inputs and outputs from another operation
     * into this one.  Bindings are copied, not the objects that
     * are the values.
     * @param operation The operation from which to copy values.
     */
    public void copyFrom(ROperation operation) {
        if (null == operation) {
            throw new IllegalArgumentException("Cannot copy from null operation");
        }

        // The same RVariable instances end up shared by both operations. Source roles replace
        // matching roles already bound here.
        final Map<String, RVariable> ins = operation._inputs;
        for (RVariable var : ins.values()) {
            addInput(var);
        }

        final Map<String, RVariable> outs = operation._outputs;
        for (RVariable var : outs.values()) {
            addOutput(var);
        }

    }

    /**
     * Sets the parent operation.  Can only be done once.
     * @param parent The parent operation.
     */
    final void setParent(RCompositeOperation parent) {
        // Only a non-null existing parent blocks the call.
        if (null != _parent) {
            throw new IllegalStateException("Cannot reparent an operation");
        }

        _parent = parent;
    }

    /**
     * Gets the parent operation, or <code>null</code> if no parent
     * has been set.
     * @return The parent operation, or <code>null</code>.
     */
    final RCompositeOperation getParent() {
        return _parent;
    }

    /**
     * Mark this operation as a failure (or not).
     * @param failure whether this is a failure operation
     */
    public void setFailure(boolean failure) {
        _failure = failure;
    }

    /**
     * Check if this operation is a failure operation.
     * @return whether this is a failure operation
     */
    public boolean isFailure() {
        return _failure;
    }

    /**
     * Add an input binding.
     * @param roleUri The role URI that the input is bound to.
     * @param object The object that is the input value.
     */
    public void addInput(String roleUri, RObject object) {
        // A null object is accepted. The resulting variable then dispatches nothing.
        final RObjectVariable input = new RObjectVariable(roleUri, object);
        addInput(input);
    }

    /**
     * Add an input binding.
     * @param input the input variable to add
     */
    public final void addInput(RVariable input) {
        // The role URI becomes the key, and an existing binding for that role is overwritten.
        _inputs.put(input.getRoleUri(), input);
    }

    /**
     * Get the single value for a role if it has one bound.
     * @param roleUri the uri of the role to look up
     * @return the variable associated with the role
     */
    public final RVariable getInput(String roleUri) {
        return _inputs.get(roleUri);
    }

    /**
     * Get all values for all inputs
     * @return inputs
     */
    public final Map getInputs() {
        // Returns the live map, so changes made through it change this operation.
        return _inputs;
    }

    /**
     * Add an output binding.
     * @param roleUri The role URI that the output is bound to.
     * @param object The object that is the output value.
     */
    public final void addOutput(String roleUri, RObject object) {
        final RObjectVariable output = new RObjectVariable(roleUri, object);
        addOutput(output);
    }

    /**
     * Add an output binding.
     * @param output the output varibale to add
     */
    public final void addOutput(RVariable output) {
        _outputs.put(output.getRoleUri(), output);
    }

    /**
     * Get the single value for a role if it has one bound.
     * @param roleUri the uri of the operation to look up
     * @return the variable associated with the role
     */
    public final RVariable getOutput(String roleUri) {
        return _outputs.get(roleUri);
    }

    /**
     * Get all values for all outputs
     * @return The outputs.
     */
    public final Map getOutputs() {
        // Returns the live map, not a copy.
        return _outputs;
    }

    /**
     * Get a single-line string representation of the contents of this
     * looked-up operation. The string is encoded to make it short but
     * the encoding still takes multiple lines.  The intent is to give
     * a human reader enough information to pick out the relevant entries
     * in the log.
     * @return The encoded representation.
     */
    public String toString() {
        // For example, two inputs and one output of type urn:f give "(... x 2) --> urn:f --> (...
        // x 1)".
        return "(... x "+_inputs.size()+") --> "+getTypeUri()+" --> (... x "+_outputs.size()+')';
    }

    /**
     * Listen for behaviour defined in the
     * {@link ReportHandler} interface.
     */
    void callback(ReportHandler handler) {
        // callbackInner and endOperation run only if the handler accepts the operation.
        if (handler.startOperation(this)) {
            callbackInner(handler);
            handler.endOperation(this);
        }
    }

    void callbackInner(ReportHandler handler) {
        // Inputs are visited before outputs, each in binding order. The results of startInput and
        // startOutput are ignored, so every variable is visited.
        handler.middleOperation(this);
        // First: loop through all inputs
        Iterator it = _inputs.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry)it.next();
            String role = (String)e.getKey();
            handler.startInput(role);
            RVariable variable = (RVariable) e.getValue();
            variable.callback(handler);
            handler.endInput(role);
        }
        // Now loop through all outputs
        it = _outputs.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry)it.next();
            String role = e.getKey().toString();
            handler.startOutput(role);
            RVariable variable = (RVariable) e.getValue();
            variable.callback(handler);
            handler.endOutput(role);
        }
    }
}
