package com.galvofen.wsf.modelstore;

import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.support.trackingmap.MultiValueMap;
import com.galvofen.framework.triples.VersionInfo;
import com.galvofen.wsf.modelstore.changes.ApplyChangesReport;

import java.net.URI;
import java.util.Date;
import java.util.List;

/**
 * Model reads take an explicit version, and createSession opens a session at a chosen version.
 */
public interface ModelAccess extends ModelQueryAccess {
	/**
	 * Passed as a version in place of a numbered one to ask for the latest version.
	 */
	public final static long LATEST_VERSION = -1;

	/**
	 * Determine if the given ontology namespace is read only.
	 */
	public boolean isReadOnly(URI objType);

	public boolean isNamespaceEmpty(long atVersion, URI namespace);

	/**
	 * The mode is one of the SessionMode constants, which are compared by identity.
	 */
	public InstanceAccess createSession(long atVersion, SessionMode mode, InterfaceFamily interfaceFamily);

	/**
	 * This method applies the changes supplied to the model.
	 */
	public long applyChanges(ModelChanges changes) throws ApplyModelChangesFailure, ModelException;

	/**
	 * This returns the same report type that ApplyModelChangesFailure carries when applyChanges
	 * fails.
	 */
	public ApplyChangesReport testChanges(ModelChanges changes);

	/**
	 * Find what has changed between the two supplied versions.
	 * @param fromVersion the version to start at.
	 * @param toVersion the latest version to include in this result.
	 * @return a {@link ModelChanges} containing the deltas between the given versions.
	 */
	public ModelChanges listChanges(long fromVersion, long toVersion) throws IndexOutOfBoundsException;

	/**
	 * @return the creation date of the subject at the given version.
	 */
	public Date getCreatedDateForSubject(long version, URI subject);

	/**
	 * @return the last modification date of the subject at the given version.
	 */
	public Date getModifiedDateForSubject(long version, URI subject);

	/**
	 * Return a multi value map for the given version, containing
	 * all a URI's predicates and objects.
	 */
	public MultiValueMap getAllProperties(long atVersion, URI subject);

	public long getCurrentVersion();

	public List getVersionInfo(long fromVersion, long toVersion);

	/**
	 * Lookup an existing VersionInfo based on the ID of the submission
	 * that gave rise to it.
	 * @param submissionId submission which identifies an existing model version
	 * @return a {@link VersionInfo} for the given submission.
	 * @throws IllegalArgumentException if submissionId is not valid
	 */
	public VersionInfo findVersionForSubmission(String submissionId)
	        throws IllegalArgumentException;

	/**
	 * Lookup an existing VersionInfo for the given change list.
	 * @param changeList the change list to look up
	 * @return a {@link VersionInfo} containing the version overlapping the
	 *         given change list.
	 */
	public VersionInfo findVersionForChangeList(String changeList)
	        throws IllegalArgumentException;

	/**
	 * Metadata is looked up per version, so different versions may return different registries.
	 */
	public MetadataRegistry getMetadataRegistry(long version);

	/**
	 * Reverts the model to the given version.
	 */
	public void revertToVersion(long version);

	/**
	 * Close the model, can no longer be used.
	 */
	public void close();
}
