package com.galvofen.wsf.triples.dao;

import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.wsf.support.uri.CUri;

import java.util.Date;
import java.util.List;

/**
 * Wrapper for a {@link TripleChanges} instance, intended to provide final internal access to the
 * data it contained once it has passed through the triplestore.
 */
public final class InternalChanges {

	/**
	 * The statement lists are held by reference, so later changes by the caller show through the
	 * getters.
	 */
	private final TripleChanges _wrapped;
	private final List _asserted;
	private final List _retracted;
	private boolean _forceSchemaRevision = false;
	
	/**
	 * Wrap a TripleChanges instance.
	 * @param asserted The asserted statements
	 * @param retracted The retracted statements
	 * @param changes The changes to wrap
	 * @return our bean.
	 */
	public static InternalChanges wrap(final List asserted, final List retracted, final TripleChanges changes) {
		return new InternalChanges(asserted, retracted, changes);
	}
	
	private InternalChanges(final List asserted, final List retracted, final TripleChanges changes) {
		DaoUtils.ensureNotNull(retracted);
		DaoUtils.ensureNotNull(retracted);

		_asserted = asserted;
		_retracted = retracted;
		_wrapped = changes;
		// Starts false; only setForceSchemaRevision changes it.
		_forceSchemaRevision = false;
	}
	
	/**
	 * @param force If true, ensures that isSchemaRevision() always returns true.
	 */
	public void setForceSchemaRevision(final boolean force) {
		_forceSchemaRevision = force;
	}
	
	public List getAssertedStatements() {
		return _asserted;
	}
	
	public List getRetractedStatements() {
		return _retracted;
	}
	
	/**
	 * Delegates to the wrapped changes on each call; nothing is snapshotted at wrap time.
	 */
	public List getRequiredPreconditions() {
		return _wrapped.getPreConditions();
	}
	
	public List getRequiredPostconditions() {
		return _wrapped.getPostConditions();
	}
	
	/**
	 * Forcing can only add schema status. A change carrying a schema namespace is always a schema
	 * revision.
	 */
	public boolean isSchemaRevision() {
		return _forceSchemaRevision || (null != _wrapped.getSchemaNamespace());
	}
	
	public String getSubmitter() {
		return _wrapped.getSubmitter();
	}
	
	public String getSubmissionId() {
		return _wrapped.getSubmissionId();
	}
	
	public String getChangelistId() {
		return _wrapped.getChangeListId();
	}
	
	public CUri getSchemaNamespace() {
		String schemaNamespace = _wrapped.getSchemaNamespace();
		// A missing namespace stays null instead of producing an empty CUri.
		return (null == schemaNamespace) ? null : new CUri(schemaNamespace);
	}
	
	public Date getCommitTime() {
		return _wrapped.getCommitTime();
	}
	
	
}
