package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.wsf.upload.validation.ValidationReport;

/**
 * Defines the validation APIs for the second phase of the upload validation process.
 * <p/>
 * First, each triple of the uploaded model is registered with the validator, which extracts
 * whatever data it needs into an internal representation.
 * <p/>
 * Later, actual validation is executed on top of any internal representation collected.
 * <p/>
 * Finally, any messages collected are flushed to the actual report.
 */
interface InternalValidator {

    /**
     * Callback that is called once per triple, before the entire model has been traversed. Used to extract necessary
     * data, prepare any lookup lists (import declarations, etc)
     */
    void registerTripleArc(InternalTripleArc arc);

    /**
     * Executed after all triples have been registered against this validator. This method is responsible for
     * creating and registering messages with the given validation report.
     */
    public void execute(IncomingContentDigest incomingContent, ValidationReport report);
}
