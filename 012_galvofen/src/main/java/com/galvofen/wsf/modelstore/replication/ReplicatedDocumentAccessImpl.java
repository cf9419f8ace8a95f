/*
 * Wraps a document access object together with a replicator and refuses schema and namespace
 * replacement with UnsupportedOperationException. The other document calls go straight to the
 * wrapped object. The replicator is held and exposed, and is closed before the wrapped object.
 */
package com.galvofen.wsf.modelstore.replication;

import com.galvofen.framework.model.ModelContent;
import com.galvofen.framework.triples.replication.TripleStoreReplicator;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.ModelAccess;

import java.io.File;

public class ReplicatedDocumentAccessImpl implements ReplicatedDocumentAccess {
	private final DocumentAccess _delegate;
	private final TripleStoreReplicator _replicator;
	
	public ReplicatedDocumentAccessImpl(DocumentAccess delegate, TripleStoreReplicator replicator){
		// Both collaborators are required up front, so the other methods use them without null
		// checks.
		if(delegate == null || replicator == null){
			throw new IllegalArgumentException("Neither parameter can be null");
		}
		_delegate = delegate;
		_replicator = replicator;
	}
	
	public TripleStoreReplicator getReplicator(){
		return _replicator;
	}

	public ModelAccess asModelAccess() {
		return _delegate.asModelAccess();
	}

	public void close() {
		// The replicator closes first; if its close throws, the delegate's close is skipped.
		_replicator.close();
		_delegate.close();
	}

	public ModelContent downloadAll() {
		return _delegate.downloadAll();
	}
	
	public boolean hasSchema(String namespace) {
		return _delegate.hasSchema(namespace);
	}

	public long replaceSchema(ModelContent content) {
		throw new UnsupportedOperationException("This document acess instance is read-only");
	}

	public long replaceNamespace(ModelContent content) {
		throw new UnsupportedOperationException("This document acess instance is read-only");
	}

	public void rescueContents(File outdir) {
		_delegate.rescueContents(outdir);
	}
	
	public ModelContent downloadNamespace(long version, String namespace) {
		return _delegate.downloadNamespace(version, namespace);
	}
}
