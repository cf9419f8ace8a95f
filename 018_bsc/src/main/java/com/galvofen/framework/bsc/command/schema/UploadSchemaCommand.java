/*
 * Uploads schema bytes into the model through the document access and records the outcome. Callers
 * set the content with setSchemaContent and choose plain or ZIP handling with setZipped, then call
 * execute, then read isUploadSuccessful, getFailureMessage and getVersionOfUpload. Plain content
 * goes to the model as one stream. A ZIP archive is read twice: a first pass counts the .OWL
 * entries and rejects the archive unless there is exactly one, and a second pass uploads that
 * entry through EntryAsStream. Every successful upload path ends in uploadStream, which stores the
 * version returned by replaceNamespace.
 */
package com.galvofen.framework.bsc.command.schema;

import com.galvofen.framework.bsc.command.BSCCommand;
import com.galvofen.framework.model.ModelContent;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UploadSchemaCommand extends BSCCommand {
    private static final Log LOG = LogFactory.getLog(UploadSchemaCommand.class);

    private static final String MSG_ERR_GENERIC_UPLOAD_ERROR="Could not upload file.";
    
    private byte[] _schemaContent;
    private boolean _zipped;
    private boolean _uploadSuccessful;
    private String _failureMessage;
	/**
	 * Stays 0 until an upload succeeds. A later failed execute leaves the earlier value in place,
	 * because only uploadStream writes it.
	 */
	private long _versionOfUpload = 0;

    public void execute() {
        if (_schemaContent==null) {
            throw new IllegalArgumentException("Schema content cannot be null");
        }

        // Success is assumed at the start. The zipped checks or a thrown exception can then clear
        // it, so the flag describes only this call.
        _uploadSuccessful = true;
        String resultInfo = null;
        try {
            if (_zipped){
                resultInfo = uploadZipped();
            } else {
                resultInfo = uploadSingle();
            }
        } catch (Exception e){
            _uploadSuccessful = false;
            _failureMessage = e.getMessage();
            LOG.error("", e);
        }
    }
    
    private String uploadSingle() throws Exception {
        URI namespace=null; // unknown
        InputStream stream = new BufferedInputStream(new ByteArrayInputStream(_schemaContent));
        return uploadStream(namespace, stream);
    }

    private String uploadZipped() throws IOException {
    	// Cleared here, so after a successful zipped upload getFailureMessage returns an empty
    	// string rather than null.
    	_failureMessage = "";
        // The count is taken in a separate pass because a ZipInputStream only moves forward.
        // Deciding after an upload had already started would be too late.
        int count = owlCount(_schemaContent);
        // For example, an archive holding a.owl and B.OWL gives a count of 2, so nothing is
        // uploaded. These rejections return normally, so execute keeps the flag and message set
        // here.
        if (count > 1) {
            _uploadSuccessful = false;
            _failureMessage = "Only one OWL file per ZIP file allowed.";
            return "";
        } if (count == 0) {
            _uploadSuccessful = false;
            _failureMessage = "No OWL files found in ZIP file.";
            return "";
        }
        StringBuffer results = new StringBuffer();

        ZipInputStream stream = null;
        try{
            stream = new ZipInputStream(new ByteArrayInputStream(_schemaContent));
            for (ZipEntry ze=stream.getNextEntry(); ze!=null; ze=stream.getNextEntry()){
                // The suffix test ignores case, so "model.Owl" counts and "owl.txt" does not. It
                // must match the test in owlCount, or the count would not describe what gets
                // uploaded.
                if (ze.getName().toUpperCase().endsWith(".OWL")){
                    try {
                        // EntryAsStream's close only calls closeEntry. Closing the wrapper
                        // therefore ends the current entry, not the whole archive, and
                        // getNextEntry still works.
                        results.append(uploadStream(null, new EntryAsStream(stream)));
                        results.append("\n");
                        results.append("\n");
                    } catch (Exception x){
                        results.append(x.getMessage());
                        _uploadSuccessful = false;
                        _failureMessage = new StringBuffer().append("Error in file '")
                            .append(ze.getName()).append("': ")
                            .append(x.getMessage()).toString();
                        LOG.error("",x);
                    }
                }
            }
        }finally{
            if (stream!=null){
                stream.close();
            }
        }
        return results.toString();
    }

    /**
     * Walks the entry headers with getNextEntry without reading the entry data. It reads from the
     * _schemaContent field.
     */
    private int owlCount(byte[] schemaContent) throws IOException {
        int count=0;
        ZipInputStream stream=null;
        try{
            stream = new ZipInputStream(new ByteArrayInputStream(_schemaContent));
            ZipEntry ze;
            for (ze=stream.getNextEntry(); ze!=null; ze=stream.getNextEntry()){
                if (ze.getName().toUpperCase().endsWith(".OWL")){
                    count++;
                }
            }
        }finally{
            if (stream!=null){
                stream.close();
            }
        }
        return count;
    }

    /**
     * Wraps the stream in a ModelContent and hands it to replaceNamespace, which returns the new
     * version. A null namespace is logged as "<auto>". For a returned version of 7, the message is
     * "Load successful. Schema available from version 7 onwards."
     */
    private String uploadStream(URI namespace, InputStream stream)
            throws IOException
    {
        String debugNamespace = (null==namespace) ? "<auto>" : namespace.toString();
        debug("Uploading content stream for", debugNamespace);
        ModelContent mc = new ModelContent(namespace, stream);
        long version = getDocumentAccess().replaceNamespace(mc);
        debug("Replaced namespace yielding version ",String.valueOf(version));
		_versionOfUpload = version;
        String msg = new StringBuffer()
                .append("Load successful. Schema available from version ")
                .append(version).append(" onwards.").toString();
        debug(msg);

        return msg;
    }

    public void setZipped(boolean zipped) {
        _zipped = zipped;
    }
    
    public void setSchemaContent(byte[] schemaContent) {
        _schemaContent = schemaContent;
    }

    public boolean isUploadSuccessful() {
        return _uploadSuccessful;
    }

    public String getFailureMessage() {
        return _failureMessage;
    }

	/**
	 * Return the version in which the model was uploaded
	 */
	public long getVersionOfUpload() {
		return _versionOfUpload;
	}

	/**
	 * Both debug helpers check isDebugEnabled first, so the message string is built only when
	 * debug output is on.
	 */
	private void debug(String prefix, String msg) {
        if (LOG.isDebugEnabled()) {
            LOG.debug(new StringBuffer().append(prefix).append(": ").append(msg).toString());
        }
    }

    private void debug(String msg) {
        if (LOG.isDebugEnabled()) {
            LOG.debug(msg);
        }
    }

}
