/*
 * Upload validator for this content kind. It builds a validator from the uploaded content, the
 * store access and the version, then runs it against the report. A parse failure marks the report
 * failed and records the exception's message.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.ModelContent;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.upload.validation.UploadValidator;
import com.galvofen.wsf.upload.validation.ValidationReport;

public class Specialized40Validator implements UploadValidator {

    public void validate(ModelContent ont, DocumentAccess model, long version, ValidationReport report) {
        try {
            ValidatorBuilder builder = new ValidatorBuilder(ont, model, version);
            builder.build().execute(report);
        } catch (UnparseableOwlContent e) {
            report.setFailure();
            report.addMessage(e.getMessage());
        }
    }
}
