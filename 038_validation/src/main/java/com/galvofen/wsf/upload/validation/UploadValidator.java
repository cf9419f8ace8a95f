package com.galvofen.wsf.upload.validation;

import com.galvofen.framework.model.ModelContent;
import com.galvofen.wsf.modelstore.DocumentAccess;

/**
 * Validates uploaded model content against a target document, recording
 * its findings in a {@link ValidationReport}.
 */
public interface UploadValidator {

    /**
     * Validate an upload request.
     */
    void validate(ModelContent upload, DocumentAccess target, long atVersion, ValidationReport validationReport);

}
