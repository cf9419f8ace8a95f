/*
 * Holds a byte payload identified by a source URI, with a version number and a description that
 * can be changed after construction. The bytes are either taken as an array or read from a stream
 * with IOUtil.toBytes. Readers get the content back either as a fresh input stream or by having it
 * written to their own output stream.
 */
package com.galvofen.framework.model;

import com.galvofen.wsf.support.io.IOUtil;
import com.galvofen.wsf.support.uri.Namespaced;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

/**
 * Represents a piece of model content held as bytes, identified by its source URI.
 * 
 */
public final class ModelContent implements Namespaced {
    private final long _version;
    private final URI _sourceURI;
    private final byte[] _data;
    private String _description;
    
    public ModelContent(URI namespace, byte[] data, long version) {
        _sourceURI = namespace;
        _data = data;
        _version = version;
    }
    
    /**
     * Stream content read without an explicit version gets version 0.
     */
    public ModelContent(URI namespace, InputStream data) throws IOException {
        this(namespace, data, 0);
    }
    
    public ModelContent(URI namespace, InputStream data, long version) throws IOException {
        // The finally block hands the input stream to IOUtil.shutdownStream even when
        // IOUtil.toBytes throws, so the caller's stream is released on failure too.
        try {
            _sourceURI = namespace;
            _data = IOUtil.toBytes(data);
            _version = version;
        } finally {
            IOUtil.shutdownStream(data);
        }
    }
    
    /**
     * getNamespace and getSourceURI both return the same URI given at construction.
     */
    public URI getNamespace() {
        return _sourceURI;
    }
    
    public URI getSourceURI() {
        return _sourceURI;
    }
    
    /**
     * Each call wraps the same array in a new stream starting at offset 0, so the content can be
     * read any number of times.
     */
    public InputStream asInputStream() {
        return new ByteArrayInputStream(_data);
    }
    
    public void writeTo(OutputStream out) throws IOException {
        out.write(_data);
    }
    
    public long getVersion() {
        return _version;
    }
    
    public String getDescription() {
        return _description;
    }
    
    public void setDescription(String description) {
        _description = description;
    }
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Content for ").append(getNamespace());
        // _data is null only when the byte-array constructor was given null; with 12 bytes and a
        // description the result reads "Content for <uri> with 12 bytes  - <description>".
        if(null!=_data) {
            sb.append(" with ").append(_data.length).append(" bytes ");
        }
        if(null!=_description) {
            sb.append(" - ").append(_description);
        }
        return sb.toString();
    }
}
