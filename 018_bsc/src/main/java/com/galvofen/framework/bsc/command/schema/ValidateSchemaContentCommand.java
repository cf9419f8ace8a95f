/*
 * Checks uploaded schema bytes before they are stored. The file name must end in .ZIP for zipped
 * content, or .OWL otherwise. Each .OWL entry, or the single plain file, then has its name checked
 * again and its content validated. Content validation records the model's current version and,
 * when extensive validation is on, runs a ValidatingUploader with a Specialized40Validator against
 * the document access. The private methods share the success flag, failure message, message list
 * and version fields; each step overwrites the flag, so the last check decides the outcome.
 * Filename and content must be set before execute, and the results are read afterwards.
 */
package com.galvofen.framework.bsc.command.schema;

import com.galvofen.framework.bsc.command.BSCCommand;
import com.galvofen.framework.model.ModelContent;
import com.galvofen.wsf.upload.validation.UploadValidator;
import com.galvofen.wsf.upload.validation.ValidatingUploader;
import com.galvofen.wsf.upload.validation.ValidationReport;
import com.galvofen.wsf.upload.validation.x40.Specialized40Validator;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ValidateSchemaContentCommand extends BSCCommand {
    private static final Log LOG = LogFactory.getLog(ValidateSchemaContentCommand.class);

    private static final String MSG_ERR_BAD_OWL_FILE="Bad OWL Format.";
    private static final String MSG_ERR_INCORRECT_FILE_FORMAT="Incorrect File Format.";

    private String _filename;
    private byte[] _schemaContent;
    private boolean _zipped;
    /**
     * On by default. Turning it off keeps only the name checks and the version capture.
     */
    private boolean _useExtensiveValidation=true;
    
    private boolean _validationSuccessful;
    private String _failureMessage;
    /**
     * Holds the messages of the last failing report only, because registerAllMessages replaces the
     * list before filling it.
     */
    private List _validationMessages = new ArrayList();
	private long _versionOfValidate = 0;

    public void execute() {
        if (_filename==null) {
            throw new IllegalArgumentException("Filename cannot be null");
        }
        if (_schemaContent==null) {
            throw new IllegalArgumentException("Schema content cannot be null");
        }

        // Here the name of the archive itself is checked. "schema.zip" passes, while "schema.owl"
        // with zipped set fails with MSG_ERR_INCORRECT_FILE_FORMAT before any entry is read.
        if (_zipped){
            _validationSuccessful = checkSingleFileType(_filename, ".ZIP");
            if (_validationSuccessful){
                ZipInputStream stream = new ZipInputStream(new ByteArrayInputStream(_schemaContent));
                try{
                    // The loop stops once the flag turns false, so the first failing entry's
                    // message is kept. An archive with no .OWL entry leaves the true result from
                    // the name check.
                    for (ZipEntry ze=stream.getNextEntry(); ze!=null && _validationSuccessful; ze=stream.getNextEntry()){
                        if (ze.getName().toUpperCase().endsWith(".OWL")){
                            // The ZipInputStream is passed directly. It is positioned at this
                            // entry's data and returns end of stream at the end of the entry.
                            validateOwlFile(ze.getName(), ".OWL", stream);
                        }
                    }
                } catch (Exception e){
                    LOG.error("Error when validating zipped OWL file", e);
                    _validationSuccessful = false;
                    _failureMessage = MSG_ERR_INCORRECT_FILE_FORMAT;
                }
            } else {
                _failureMessage = MSG_ERR_INCORRECT_FILE_FORMAT;
            }
        } else {
            validateOwlFile(_filename, ".OWL", new ByteArrayInputStream(_schemaContent));
        }
    }

    private void validateOwlFile(String filename, String fileType, InputStream istream){
        _validationSuccessful = checkSingleFileType(filename, fileType);
        if (_validationSuccessful) {
            validateOwlContent(istream);
        } else {
            _failureMessage = MSG_ERR_INCORRECT_FILE_FORMAT;
        }
    }

    private void validateOwlContent(InputStream istream){
    	// Taken before the extensive-validation check, so getVersionOfValidate reports the current
    	// model version even when validation is turned off.
    	_versionOfValidate = getDocumentAccess().asModelAccess().getCurrentVersion();
        if (!isUseExtensiveValidation()){
            return;
        }

        ModelContent asModelContent = asModelContent(istream);
        // A null here means asModelContent failed and has already set the flag and message, so no
        // report is produced.
        if (null != asModelContent){
            ValidationReport report = validator().validate(asModelContent);
            processValidationReport(report);
        }
    }

    private void processValidationReport(ValidationReport report) {
        // On failure, every report message is registered and the first one also becomes the
        // failure message. On success, the report's valid version replaces the version captured
        // earlier.
        if (!report.isSuccess()) {
            registerAllMessages(report);
            _failureMessage = (String)getValidationMessages().get(0);
            _validationSuccessful = false;
        } else {
            // Get the latest version
        	_versionOfValidate = report.getValidVersion();
        }
    }

    private ValidatingUploader validator() {
        ValidatingUploader uploader = new ValidatingUploader();
        uploader.setTarget(getDocumentAccess());
        uploader.setValidators(Arrays.asList(new UploadValidator[]{new Specialized40Validator()}));
        return uploader;
    }

    /**
     * The anonymous wrapper forwards single-byte reads. Its close skips closing a ZipInputStream,
     * so the archive stays open for the next entry, but it does close a plain
     * ByteArrayInputStream.
     */
    private ModelContent asModelContent(final InputStream istream){
        ModelContent asModelContent = null;
        try {
            InputStream is = new InputStream(){
                public int read() throws IOException {
                    return istream.read();
                }

                public void close() throws IOException {
                    if (!(istream instanceof ZipInputStream)){
                        istream.close();
                    }
                }
            };
            asModelContent = new ModelContent(null, is);
        } catch (IOException e) {
            LOG.error("Error converting upload content to ModelContent", e);
            _failureMessage = e.getMessage();
            _validationSuccessful = false;
        }
        return asModelContent;
    }
    
    /**
     * The suffix match ignores case on both sides, so "Model.owl" matches ".OWL". A null filename
     * gives false.
     */
    private boolean checkSingleFileType(String filename, String fileType) {
        boolean result=false;

        if ( (filename!=null) &&
             (filename.toUpperCase().endsWith(fileType.toUpperCase())) ) {
            result=true;
        } else {
            result=false;
        }

        return result;
    }

    public void setFilename(String filename) {
        this._filename = filename;
    }

    public void setSchemaContent(byte[] schemaContent) {
        this._schemaContent = schemaContent;
    }

    public void setZipped(boolean zipped) {
        _zipped = zipped;
    }

    public void setUseExtensiveValidation(boolean useExtensiveValidation){
        _useExtensiveValidation = useExtensiveValidation;
    }

    public boolean isUseExtensiveValidation(){
        return _useExtensiveValidation;
    }

    public boolean isValidationSuccessful() {
        return _validationSuccessful;
    }

    public String getFailureMessage() {
        return _failureMessage;
    }

    public List getValidationMessages() {
        return _validationMessages;
    }

	/**
	 * Return the version in which the model was validated
	 */
	public long getVersionOfValidate() {
		return _versionOfValidate;
	}

    /**
     * Each message is turned into text with String.valueOf, so a null entry becomes "null".
     */
    private void registerAllMessages(ValidationReport report) {
        resetValidationMessages();
        for (Iterator i=report.getMessages().iterator(); i.hasNext(); ) {
            Object message=i.next();
            registerValidationMessage(String.valueOf(message));
        }
    }

    /**
     * A new list is created, so messages from an earlier execute on the same command do not pile
     * up.
     */
    private void resetValidationMessages() {
        _validationMessages = new ArrayList();
    }

    /**
     * Guards against a null list, so the first add always has a list to go into.
     */
    private void registerValidationMessage(String msg) {
        if (null == _validationMessages) {
            _validationMessages = new ArrayList();
        }
        _validationMessages.add(msg);
    }
}
