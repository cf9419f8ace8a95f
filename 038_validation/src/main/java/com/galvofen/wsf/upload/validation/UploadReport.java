/*
 * Carries the outcome of one upload: success flag, written version, validation report and
 * upload-stage messages. Until they are set, success is false, the version is 0 and the report is
 * null. ValidatingUploader sets the validation report first, then either success with the new
 * version or failure with a message.
 */
package com.galvofen.wsf.upload.validation;

import java.util.ArrayList;
import java.util.List;

public final class UploadReport {

    private long _newVersion;
    private boolean _isSuccess;
    private ValidationReport _validationReport;
    private final List/*<Object>*/ _messages = new ArrayList();
    
    public boolean isSuccess() {
        return _isSuccess;
    }
    
    /**
     * @return the database version in which the changes were written.
     */
    public long getWriteVersion() {
        // Reads the same field as getNewVersion.
        return _newVersion;
    }

    public long getNewVersion() {
        return _newVersion;
    }
    
    public void setNewVersion(final long newVersion) {
        _newVersion = newVersion;
    }
    
    public ValidationReport getValidationReport() {
        return _validationReport;
    }
    
    public void setValidationReport(final ValidationReport validationReport) {
        _validationReport = validationReport;
    }
    
    public void setSuccess(final boolean isSuccess) {
        _isSuccess = isSuccess;
    }
    
    /**
     * Signals problems that occured at the uploading stage.
     */
    public void addMessage(Object message) {
        _messages.add(message);
    }
    
    public List/*<Object>*/ getMessages() {
        // The list itself is returned, not a copy.
        return _messages;
    }
    
}
