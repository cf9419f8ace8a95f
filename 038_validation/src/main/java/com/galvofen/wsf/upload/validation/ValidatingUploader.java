package com.galvofen.wsf.upload.validation;

import com.galvofen.framework.model.ModelContent;
import com.galvofen.framework.model.ModelException;
import com.galvofen.wsf.modelstore.DocumentAccess;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class manages validation and upload of a single document. It gathers the
 * necessary pieces (target, list of validators to run) and performs validation
 * followed by the upload.
 */
public final class ValidatingUploader {
    
    private final Log logger = LogFactory.getLog(getClass());
    private List _validators = new ArrayList();
    private DocumentAccess _target;
    
    public ValidatingUploader() {
    }
    
    /**
     * Validate then attempt an upload of the content read from the given stream.
     */
    public UploadReport upload(final InputStream inStream) throws IOException {
        // Content built here has no namespace and carries the target's current version.
        return upload(asModelContent(inStream, _target.asModelAccess().getCurrentVersion()));
    }
    
    /**
     * Validate the given model content, then, if successful, attempt an upload.
     */
    public UploadReport upload(final ModelContent content) {
        final UploadReport uploadReport = new UploadReport();
        
        // run validation first
        final ValidationReport validationReport = validate(content);
        
        uploadReport.setValidationReport(validationReport);
        // Replacement is attempted only after every validator has passed. The validation report is
        // attached either way.
        if (validationReport.isSuccess()) {
            attemptReplaceNamespace(content, uploadReport);
        } else {
            uploadReport.setSuccess(false);
        }
        
        return uploadReport;
    }
    
    /**
     * Validate the given model content.
     */
    public ValidationReport validate(final InputStream inStream) throws IOException {
        return validate(asModelContent(inStream, _target.asModelAccess().getCurrentVersion()));
    }
    
    /**
     * Run all registered validators on the given modelContent.
     */
    public ValidationReport validate(final ModelContent content) {
        ensureConfigured();
        
        // The version is read once so the report and every validator see the same one.
        final long version = _target.asModelAccess().getCurrentVersion();
        final ValidationReport report = new ValidationReport(version);
        report.setNamespace(nsToStr(content.getNamespace()));
        
        // All validators run in list order, even after one has failed, and each adds to the shared
        // report.
        for (Iterator i = _validators.iterator(); i.hasNext();) {
            final UploadValidator validator = (UploadValidator) i.next();
            validator.validate(content, _target, version, report);
        }
        return report;
    }

    private String nsToStr(final URI ns) {
        return null != ns? ns.toString() : null;
    }

    /**
     * Attempt to replace the namespace in content, populating uploadReport's success property.
     * A ModelException is recorded in the report and then rethrown.
     */
    private void attemptReplaceNamespace(
            final ModelContent content, final UploadReport uploadReport) {
        try {
            uploadReport.setNewVersion(_target.replaceNamespace(content));
            uploadReport.setSuccess(true);
        } catch (ModelException e) {
            logger.warn("ModelException occured while replacing namespace", e);
            uploadReport.setSuccess(false);
            uploadReport.addMessage(e.getMessage());
            // Rethrown so callers see the model error, but the report has already been marked
            // failed and holds the message.
            throw e;
        } catch (Throwable t) {
            logger.warn("Exception while replacing namespace", t);
            uploadReport.setSuccess(false);
            uploadReport.addMessage(t.getMessage());
        }
    }
    
    public void setTarget(final DocumentAccess target) {
        _target = target;
    }
    
    public void setValidators(final List validators) {
        // The given list is kept, not copied, so later changes to it affect validation.
        _validators = validators;
    }
    
    private ModelContent asModelContent(final InputStream stream, final long version) throws IOException {
        return new ModelContent(null, stream, version);
    }
    
    private void ensureConfigured() {
        // This only warns. With no validators the report keeps its default success and the upload
        // goes ahead.
        if (_validators.isEmpty()) {
            logger.warn("No validators configured for validating uploader");
        }
        // A missing target stops validation before any validator runs.
        if (null == _target) {
            final String msg = "No target configured for validating uploader";
            logger.error("No target configured for validating uploader");
            throw new IllegalStateException(msg);
        }
    }
    
}
