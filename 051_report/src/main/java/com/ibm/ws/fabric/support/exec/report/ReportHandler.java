/*
 * Visitor for a report tree with empty or pass-through defaults, so subclasses override only the
 * hooks they need and must supply handleMessage. By default the report and composite-operation
 * hooks forward to the plain operation hooks and handleSimple forwards to handleGeneric. When
 * startReport, startOperation, startCompositeOperation, startCompositeObject or startProperty
 * returns false, the caller skips that element's contents and its end hook.
 */
package com.ibm.ws.fabric.support.exec.report;

/**
 * Services callbacks from an {@link ROperation} hierarchy.
 */
public abstract class ReportHandler  {

    protected boolean startReport(RReport report) {
        return startOperation(report);
    }

    protected void endReport(RReport report) {
        endOperation(report);
    }

    protected boolean startOperation(ROperation operation) {
        return true;
    }

    /**
     * Called after the start hook and before any input is visited.
     */
    protected void middleOperation(ROperation object) { };

    protected void endOperation(ROperation operation) {

    }

    protected boolean startInput(String role) {
        return true;
    }

    protected void endInput(String role) {
    }

    protected boolean startOutput(String role) {
        return true;
    }

    protected void endOutput(String role) {
    }

    protected void handleGeneric(RObject object) {
    }

    protected void handleSimple(RSimpleValue value) {
        // Default implementation treats all simple values as
        // generic objects.
        handleGeneric(value);
    }

    protected void handleReference(RReference reference) {

    }

    protected boolean startCompositeObject(RCompositeObject object) {
        return true;
    }

    protected void endCompositeObject(RCompositeObject object) {
    }

    protected boolean startProperty(String propertyUri) {
        return true;
    }

    protected void endProperty(String propertyUri) {
    }

    protected boolean startCompositeOperation(RCompositeOperation object) {
        return startOperation(object);
    }

    /**
     * Called after the composite's own inputs and outputs and before its first child operation.
     */
    protected void middleCompositeOperation(RCompositeOperation object) {
    };
    protected void endCompositeOperation(RCompositeOperation object) {
        endOperation(object);
    }

    // Subclasses decide how messages are rendered.
    protected abstract void handleMessage(RMessage message);
}
