package com.galvofen.framework.triples;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.fabric.triples.VersionMismatchException;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.framework.triples.changes.TripleHistory;
import com.galvofen.wsf.namespace.NamespaceManager;
import com.galvofen.wsf.triples.changes.ApplyTripleChangesReport;
import com.galvofen.wsf.triples.search.QueryTransform;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.List;

/**
 * Wraps a database for triples and triple change management.
 * <p>
 * Triples are &lt;subject, predicate, object> sets where subject is
 * a {@link URI} and predicate is a {@link URI}.
 * </p>
 */
public interface TripleStore {


    /**
     * Special versionNumber value for getArcsForSubject, etc, to denote that the
     * current (latest) version is of interest.
     */
    long CURRENT_VERSION = -1L;

    /**
     * Causes all connections to the database to be closed and any transactions to be rolled
     * back. After this call, attempts to use the triplestore will fail.
     */
    public void close();

    /**
     * Drop all statements from the triples DB. Namespace info, etc, is kept.
     */
    public void dropAllStatements();

    /**
     * Given a revision number, rolls back ontology to that revision. The
     * revision number can be determined using {@link VersionInfo#getVersionNumber}.
     *
     * @param revision
     *                 version to revert to.
     */
    public void revertToVersion(long revision);

    /**
     * Retrieves a list of all namespaces known by this triple store.
     *
     * @return list containing all known namespaces.
     */
    public List allKnownNamespaces();

    /**
     * Replaces the statements known to the triple store for the given namespace
     * with the statements read from the given data.
     * @param namespace to replace all statements in.
     * @param namespaceData data containing the new content for this namespace.
     * @return the change number that recorded the updated namespace.
     * @throws java.io.IOException if any IO issues transpire reading the data.
     * @throws SecurityException if the caller is not authorized to overwrite this
     * namespace in this triplestore.
     */
    public long replaceNamespace(String namespace, InputStream namespaceData)
        throws IOException, SecurityException;

    /**
     * Replaces the statements known to the triple store for the given namespace
     * with the statements read from the given data.
     * @param namespace to replace all statements in.
     * @param keepExisting pass <code>true</code> if existing node instances should have
     * their data merged with the data from the given namespace data. Pass <code>false</code>
     * to ignore existing node instances and completely replace them using the current data.
     * @param namespaceData data containing the new content for this namespace.
     * @return the change number that recorded the updated namespace.
     * @throws java.io.IOException if any IO issues transpire reading the data.
     * @throws SecurityException if the caller is not authorized to overwrite this
     * namespace in this triplestore.
     */
    public long replaceNamespace(String namespace, boolean keepExisting, InputStream namespaceData)
        throws IOException, SecurityException;

    /**
     * Writes the statements in the triplestore to the given stream,
     * encoded in the charset of choice.
     *
     * @param stream output stream to write to.
     * @param encoding character set to use.
     * @throws java.io.IOException if anything happens while reading/writing the stream.
     */
    public void backupAllNamespaces(OutputStream stream, String encoding) throws IOException;

    /**
     * Writes the statements in the triplestore at the given version to the given stream,
     * encoded in the charset of choice.
     *
     * @param versionNumber current level to access.
     * @param stream output stream to write to.
     * @param encoding character set to use.
     * @throws java.io.IOException if anything happens while reading/writing the stream.
     */
    public void backupAllNamespaces(long versionNumber, OutputStream stream, String encoding)
        throws IOException;

    /**
     * Writes the schema statements in the triplestore at the given version to the given stream,
     * encoded in the charset of choice.
     *
     * @param versionNumber current level to access.
     * @param stream output stream to write to.
     * @param encoding character set to use.
     * @throws java.io.IOException if anything happens while reading/writing the stream.
     */
    public void backupSchemaNamespaces(long versionNumber, OutputStream stream, String encoding)
        throws IOException;

    /**
     * Prints the triples in the given namespace to the given stream.
     *
     * @param namespace namespace to be dumped
     * @param stream output stream
     * @throws java.io.IOException if anything happens while reading/writing the stream.
     */
    public void backupNamespace(String namespace, OutputStream stream) throws IOException;

    /**
     * Prints the triples in the namespace at the given versionID to the given stream.
     *
     * @param namespace namespace to be dumped
     * @param versionNumber current level to access.
     * @param stream to write the namespace to.
     * @throws java.io.IOException if anything happens while reading/writing the stream.
     */
    public void backupNamespace(String namespace, long versionNumber, OutputStream stream)
        throws IOException;

    /**
     * Returns all ArcBeans that belong to a
     * given namespace, for the given version.
     * @param versionNumber version to access.
     * @param namespace to retrieve.
     * @return list of all ArcBeans in the given namespace, of that rev. number.
     */
    public List allStatementsForNamespace(long versionNumber, String namespace);

    /**
     * Returns the number of ArcBeans that belong to a
     * given namespace, for the given version.
     * @param versionNumber version number to access.
     * @param namespace to retrieve.
     * @return number of ArcBeans in the given namespace, for the given version.
     */
    public Long countStatementsForNamespace(long versionNumber, String namespace);


    /**
     * Returns all ArcBeans whose subject is
     * the given URI, of a given revision.
     * @param versionNumber number identifying
     * current version.
     * @param subject to retrieve.
     * @return list of all ArcBeans whose subject is the given URI, of a given rev.
     */
    public List allStatementsForSubject(long versionNumber, URI subject);


    /**
     * Returns all ArcBeans whose subject is
     * the given URI, including removed statements.
     * @param subject to retrieve.
     * @return list of all ArcBeans whose subject is the given URI.
     */
    public List allStatementsForSubjectIncludingRemoved(URI subject);



    /**
     * Returns a List of Arcs that fit the given query parameters.
     *
     * @param subsetSpecification specification describing which subset of the
     * statements should be returned.
     * @return the Arcs that satisfy the given query.
     */
    public List allStatementsForQuery(final SubsetSpecification subsetSpecification);

    /**
     * Returns a List of the results that satisfy the given query.
     *
     * @param subsetSpecification specification describing which subset of the
     * statements should be returned.
     * @return the results that satisfy the given query.
     */
    public List resultsForQuery(final SubsetSpecification subsetSpecification);


    /**
     * Creates an ARC. This is used for building queries.
     * @param subject Subject of this arc.
     * @param predicate Predicate of this arc.
     * @param object Object of this arc.
     * @return arc, containing the subject, predicate, and
     * object given.
     */
    public Arc createArc(URI subject, URI predicate, Object object);

    /**
     * Applies a TripleChanges to the current set of changes
     * in the database.
     *
     * @param changes a set of changes to add/delete from the triple store.
     * @return change list number
     * @throws ApplyChangesFailure thrown if the the changes cannot be applied.
     * @throws SecurityException if the caller does not have permission to make the given changes.
     * @throws UnsupportedOperationException if the caller is trying to apply changes in an
     * unsupported way.
     */
    public long applyChanges(TripleChanges changes)
        throws ApplyChangesFailure, SecurityException, UnsupportedOperationException;


    /**
     * Applies a TripleChanges to the current set of changes
     * in the database. However, the operation will only succeed if
     * the given versionNumber is equal to the current version number
     * known to the database.  The point of doing so is to ensure
     * that this change will be reflected in the database exactly
     * as it was constructed (i.e., concurrent changes were not done).
     *
     * @param changes a set of changes to add/delete from the triple store.
     * @param versionNumber starting versionNumber of the database.
     * @return information about the resulting version
     * @throws VersionMismatchException if the current version in the database
     * is not the given versionNumber.
     */
    public VersionInfo applyChanges(TripleChanges changes, long versionNumber)
        throws VersionMismatchException;

    /**
     * Tests whether the given set of changes could be applied.
     *
     * @param changes changes to apply for testing purposes.
     * @return report describing the modified instances,
     * classes and properties in this change set.
     */
    public ApplyTripleChangesReport testChanges(TripleChanges changes);

    /**
     * Returns the changes recorded between the given versions.
     *
     * @param fromVersion beginning version to retrieve.
     * @param toVersion ending version to retrieve.
     * @return TripleChanges contained in the requested versions.
     * @throws IndexOutOfBoundsException if either revision number is
     * beyond the size of the transactions currently logged.
     */
    public TripleChanges listChanges(long fromVersion, long toVersion)
        throws IndexOutOfBoundsException;


    /**
     * Integrates changes from a partner directly into the store. This is a
     * specialized routine for use by replicating partners to update content
     * directly.
     *
     * @param partnerChanges changes from the partner.
     * @return string indicating the state of the integration.
     */
    public String integrateChanges(TripleHistory partnerChanges);


    /**
     * Returns a change list that will update the given lastKnownVersion to
     * the current version of this store.
     * @param lastKnownVersion version known to the caller.
     * @return changes required to bring the given version up to date with
     * this store.
     */
    public TripleHistory pollChanges(long lastKnownVersion);

    /**
     * Returns the current version number for this tripleStore, without bothering
     * to calculate other data in the version info (because only the number is needed).
     *
     * @return the current version number for this tripleStore.
     */
    public long getCurrentVersion();

    /**
     * Returns version info about the current version.
     *
     * @return returns the VersionBean for the current version.
     */
    public VersionInfo getCurrentVersionInfo();

    /**
     * Gets information about a particular revision.
     * @param versionNumber number of the version you want data for.
     * @return information about that revision.
     */
    public VersionInfo getVersionInfo(long versionNumber);

    /**
     * Gets information for a range of revisions.
     * @param minVersion number for first version.
     * @param maxVersion number for last version to return.
     * @param includeSystemVersions if set to true, NLS and schema ontologies will also
     * return version info
     * @return list of VersionInfo beans describing each version
     */
    public List getVersionInfo(long minVersion, long maxVersion, boolean includeSystemVersions);

    /**
     * Gets information for the version associated with the given submission id.
     * @param submissionId to retrieve.
     * @return null or version info for the given submissionId.
     */
    public VersionInfo findVersionForSubmission(String submissionId);

    /**
     * Gets information for the version assigned the given change list id.
     * @param changeListId to retrieve.
     * @return null or version info for the given changeListId.
     */
    public VersionInfo findVersionForChangeList(String changeListId);

    /**
     * Gets information for the previous schema change of the given namespace
     * before the given version number.
     * @param versionNumber version to ensure the information came before.
     * @param namespace to retrieve information for.
     * @return version info for namespace at some revision < versionNumber.
     */
    public VersionInfo findPreviousSchemaChange(long versionNumber, String namespace);

    /**
     * Returns the information for the next revision that involved a given namespace,
     * after the given version number.
     * @param versionNumber to start looking from.
     * @param namespace to retrieve information for.
     * @return version info for the given namespace.
     */
    public VersionInfo findNextSchemaChange(long versionNumber, String namespace);

    /**
     * Registers a query transform with the store.
     * @param queryTransform to register
     */
    public void registerTransform(QueryTransform queryTransform);


    /**
     * Getter for NamespaceManager
     * @return the NamespaceManager instance.
     */
    public NamespaceManager getNamespaceManager();



}
