/*
 * Handles the upload form: when the upload button was pressed, the selected file must exist and be
 * at most one MB, its bytes are read once and checked by a validation command, then sent by an
 * upload command. A name ending in .zip, in any case, marks the content as zipped for both
 * commands. Each failed step goes through cancelWithPageError, and failed validation also fills
 * the capped error list the page shows.
 */
package com.galvofen.framework.bsc.pages.schema;

import com.galvofen.framework.bsc.BscPage;
import com.galvofen.framework.bsc.command.schema.UploadSchemaCommand;
import com.galvofen.framework.bsc.command.schema.ValidateSchemaContentCommand;
import com.galvofen.wsf.support.io.IOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.request.IUploadFile;

/**
 * Page for uploading schema content, optionally zipped.  The content
 * is validated before it is uploaded.
 */
public abstract class UploadSchemaPage extends BscPage {
    private static final Log LOG = LogFactory.getLog(UploadSchemaPage.class);

    public static final String PAGE = "bsc:UploadSchemaPage";
    public static final String PAGE_UPLOAD_SUCCESS =
        "bsc:UploadSchemaSuccessPage";

    /**
     * Button name that formSubmit compares with getClickedButton; any other button leaves the
     * submission without effect.
     */
    public static final String SUBMIT_TAG_UPLOAD_SELECTED_FILE =
        "submitUploadFile";
    private static final String DEBUG_PAGE_ERROR = "Page error";

    /**
     * Holds at most VALIDATION_MESSAGE_CONTENT_LIMIT messages, while _validationErrorCount keeps
     * the full count from the last failed validation.
     */
    private List _validationErrors;
    private String _currentError;
    private int _validationErrorCount;
    /**
     * Passed to the validation command as its extensive-validation switch; true unless the page
     * sets it otherwise.
     */
    private boolean _shouldValidate = true;

    private static final int VALIDATION_MESSAGE_CONTENT_LIMIT = 50;

    public abstract IUploadFile getUploadFile();

    public abstract void setUploadFile(IUploadFile file);

    public abstract String getClickedButton();

    public void formSubmit(IRequestCycle cycle) {
        String clickedButton = getClickedButton();
        // Only the upload button triggers work; the file name read here is only for the debug
        // trace and may be null.
        if (SUBMIT_TAG_UPLOAD_SELECTED_FILE.equals(clickedButton)) {
            String filename =
                (null == getUploadFile() ? null : getUploadFile().getFileName());
            debug("Form submitted, uploading provided content for file",
                filename);
            onUploadFile(cycle);
        }
    }

    public List getValidationErrors() {
        if (null == _validationErrors) {
            _validationErrors = new ArrayList();
        }
        return _validationErrors;
    }

    public String getCurrentError() {
        return _currentError;
    }

    public void setCurrentError(String currentError) {
        _currentError = currentError;
    }

    public int getValidationErrorCount() {
        return _validationErrorCount;
    }

    public void setValidationErrorCount(int validateFileErrorCount) {
        _validationErrorCount = validateFileErrorCount;
    }

    public boolean isShouldValidate() {
        return _shouldValidate;
    }

    public void setShouldValidate(boolean shouldValidate) {
        _shouldValidate = shouldValidate;
    }

    //------------------------------------------------------------
    // Tapestry lifecycle
    protected void initialize() {
        super.initialize();
        // Puts every field back to the default of its declaration so that values from an earlier
        // upload do not carry over to the next use of the page.
        setUploadFile(null);
        _validationErrors = null;
        _currentError = null;
        _validationErrorCount = 0;
        _shouldValidate = true;
    }

    public void onUploadFile(IRequestCycle cycle) {
        // A missing upload, or one without a file name, is reported as a page error before size or
        // content are read.
        if (getUploadFile() == null || getUploadFile().getFileName() == null) {
            final String msg = "Please select the file to upload.";
            cancelWithPageError(msg);
        }
        final boolean zipped = isContentZipped();
        // The limit is 1024 * 1024 = 1048576 bytes and the test is strictly greater, so a file of
        // exactly 1048576 bytes passes and one of 1048577 is refused.
        if (getUploadFile().getSize() > (1024 * 1024)) {
            final String msg = "Schema content must be less than one MB.";
            cancelWithPageError(msg);
        }
        final byte[] schemaContent = getUploadedFileContent();
        final ValidateSchemaContentCommand validationResult =
            validateSchemaContent(zipped, schemaContent);
        if (!validationResult.isValidationSuccessful()) {
            // Messages are copied before the page error so the page can list them next to the
            // failure message.
            copyValidationMessages(validationResult);
            final String msg = validationResult.getFailureMessage();
            cancelWithPageError(msg);
        }
        final UploadSchemaCommand uploadResult =
            uploadSchemaContent(cycle, zipped, schemaContent);
        if (uploadResult.isUploadSuccessful()) {
            // Versions are compared only for a successful upload; a failed upload reports the
            // command's own failure message instead.
            ensureValidationAndUploadVersions(
                validationResult.getVersionOfValidate(),
                uploadResult.getVersionOfUpload());
            cycle.activate(PAGE_UPLOAD_SUCCESS);
        }
        else {
            final String msg = uploadResult.getFailureMessage();
            cancelWithPageError(msg);
        }
    }

    private void ensureValidationAndUploadVersions(long validateVersion,
                                                   long uploadVersion) {
        // The upload may be at most one version past validation: validation at 7 with upload at 8
        // passes, while upload at 9 gives a page error naming both versions.
        if (uploadVersion > (1 + validateVersion)) {
            final StringBuffer buffer = new StringBuffer();
            //TODO: language of failure message
            buffer.append("It appears that the catalog was written to");
            buffer.append(" during the upload.");
            buffer.append(" The upload started at version ")
                .append(validateVersion);
            buffer.append(" and was committed at version ")
                .append(uploadVersion);
            buffer.append(" (Your catalog may be in an inconsistent state.)");
            final String msg = buffer.toString();
            cancelWithPageError(msg);
        }
    }

    private ValidateSchemaContentCommand validateSchemaContent(
        boolean zipped, byte[] schemaContent) {
        final ValidateSchemaContentCommand cmd =
            new ValidateSchemaContentCommand();
        cmd.setFilename(getUploadFileName());
        cmd.setZipped(zipped);
        cmd.setSchemaContent(schemaContent);
        // Unlike the upload command, the validation command also gets the file name and the
        // extensive-validation switch taken from shouldValidate.
        cmd.setUseExtensiveValidation(isShouldValidate());
        cmd.execute();
        return cmd;
    }

    private void copyValidationMessages(ValidateSchemaContentCommand cmd) {
        _validationErrors = new ArrayList();
        // The count records every message, even those not copied: with 120 messages the count is
        // 120 and the list holds the first 50 in iterator order.
        _validationErrorCount = cmd.getValidationMessages().size();
        Iterator i = cmd.getValidationMessages().iterator();
        for (int showing = 0;
            (i.hasNext()) && (showing < VALIDATION_MESSAGE_CONTENT_LIMIT);
             showing++) {
            _validationErrors.add((String) i.next());
        }
    }

    private UploadSchemaCommand uploadSchemaContent(IRequestCycle cycle,
        boolean zipped, byte[] schemaContent) {
        final UploadSchemaCommand cmd = new UploadSchemaCommand();
        cmd.setZipped(zipped);
        cmd.setSchemaContent(schemaContent);
        cmd.execute();
        return cmd;
    }

    private String getUploadFileName() {
        String filename = null;
        if (getUploadFile() != null) {
            filename = getUploadFile().getFileName();
        }
        return filename;
    }

    private boolean isContentZipped() {
        boolean zipped = false;
        final String filename = getUploadFileName();
        if (filename != null) {
            // The suffix test ignores case, so schema.Zip and SCHEMA.ZIP both count as zipped; a
            // null name gives false.
            zipped = filename.toUpperCase().endsWith(".ZIP");
        }
        return zipped;
    }

    private byte[] getUploadedFileContent() {

        byte[] uploadedFileContent = null;
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            IOUtil.copy(getUploadFile().getStream(), baos);
            uploadedFileContent = baos.toByteArray();
            baos.close();
        }
        catch (IOException e) {
            final String msg = "Could not upload file.";
            LOG.error(msg, e);
            cancelWithPageError(msg);
        }
        // After an IOException the result stays null, and the error is logged with its cause and
        // shown as a page error.
        return uploadedFileContent;
    }

    // Simple Tracing
    public void cancelWithPageError(String msg) {
        // Traces the message at debug level before handing it to the superclass; every page error
        // raised in this class passes through here.
        debug(DEBUG_PAGE_ERROR, msg);
        super.cancelWithPageError(msg);
    }

    private void debug(String prefix, String msg) {
        if (LOG.isDebugEnabled()) {
            LOG.debug(prefix + ": " + msg);
        }
    }

    private void debug(String msg) {
        if (LOG.isDebugEnabled()) {
            LOG.debug(msg);
        }
    }
}
