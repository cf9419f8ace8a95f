/*
 * Holds a byte array in two forms: the gzip-compressed form as a plain field, and the uncompressed
 * form as a transient cache filled on demand.
 */
package com.galvofen.wsf.triples.beans;

import com.galvofen.framework.triples.util.GZipUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class BlobLiteralBean extends ObjectLiteralBean {

	private static Log logger = LogFactory.getLog(BlobLiteralBean.class);

	private byte[] _compressed; 
	/**
	 * Transient, so after deserialization it is null and is rebuilt from _compressed on the next
	 * read.
	 */
	private transient byte[] _uncompressed;

	protected byte[] getBlobBytes() {
		// Decompresses at most once per instance until a new value is set.
		if(null == _uncompressed) {
			_uncompressed = GZipUtils.uncompress(_compressed);
		}
		return _uncompressed;
	}

	protected void setBlobBytes(byte[] data) {
		// Compresses once on write and also keeps the given array, so an immediate read needs no
		// decompression.
		byte[] compressed = GZipUtils.compress(data);
		_compressed = compressed; 
		_uncompressed = data;
	}

	
	public byte[] getBlob() { return getBlobBytes(); }
	public void setBlob(byte[] blob) { setBlobBytes(blob); }
}
