/*
 * Small working replacement of the Common Base Event 1.0.1 model (no registry serves it): the
 * situation an event reports (here: the available-situation kind).
 */
package org.eclipse.hyades.logging.events.cbe;

/**
 * Holds the situation-type values itself, unlike the Common Base Event model, which keeps them in
 * a separate situation-type object.
 */
public class Situation {

    private String _categoryName;
    private String _reasoningScope;
    private String _operationDisposition;
    private String _availabilityDisposition;
    private String _processingDisposition;

    public void setAvailableSituation(String reasoningScope, String availabilityDisposition,
            String operationDisposition, String processingDisposition) {
        _categoryName = "AvailableSituation";
        _reasoningScope = reasoningScope;
        _availabilityDisposition = availabilityDisposition;
        _operationDisposition = operationDisposition;
        _processingDisposition = processingDisposition;
    }

    public String getCategoryName() {
        return _categoryName;
    }

    public String getReasoningScope() {
        return _reasoningScope;
    }

    public String getAvailabilityDisposition() {
        return _availabilityDisposition;
    }

    public String getOperationDisposition() {
        return _operationDisposition;
    }

    public String getProcessingDisposition() {
        return _processingDisposition;
    }
}
