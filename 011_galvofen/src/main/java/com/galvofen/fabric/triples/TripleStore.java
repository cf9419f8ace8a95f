package com.galvofen.fabric.triples;

import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.search.TripleQuery;

import java.util.Collection;
import java.util.List;

/**
 * A TripleStore holds versioned arcs, together with a variety of functions
 * that might be performed on these arcs.
 */
public interface TripleStore {
    
    /**
     * Sentinel for applyChanges' expectedVersionNumber. Passing it skips the version check, so no
     * VersionMismatchException is raised for a stale version.
     */
    public static final long LATEST_VERSION = -1L;

    /**
     * @return The namespaces contained within this TripleStore.
     */
    Collection getNamespaces();

    /**
     * @return the statements in this triple store matching the given arguments
     */
    Collection getStatements(final StatementPattern statement);

    /**
     * @return the statements in this triple store matching the given arguments
     */
    Collection getStatements(final TripleQuery query);

    /**
     * Apply a set of changes to this triple store. This method represents the
     * transaction boundary.
     * 
     * @param changes
     * @param expectedVersionNumber
     *            the version the caller expects the triple store to be at.
     *            If this is not the currently cached version, raise a
     *            VersionMismatchException. An expectedVersionNumber of
     *            LATEST_VERSION will bypass any version checking.
     * @return the new version of this triple store
     * @throws VersionMismatchException
     */
    VersionInfo applyChanges(final TripleChanges changes, long expectedVersionNumber)
            throws VersionMismatchException;

    /**
     * Test a set of preconditions against the current state of the TripleStore.
     * 
     * @param preconditions
     * @return A summary of how the preconditions were evaluated
     */
    Object testConditions(final Object preconditions);

    /**
     * List changes that occurred within the range of (>= fromVersion,
     * <= toVersion)
     * 
     * @param fromVersion
     * @param toVersion
     * @return one or more changesets
     */
    ChangeScript listChanges(long fromVersion, long toVersion);

    /**
     * @return the latest version of this triple store
     */
    VersionInfo getLatestVersion();

    /**
     * @return the current (cached) version for this triple store
     */
    VersionInfo getCachedVersion();

    /**
     * @return all versions between [fromVersion... toVersion]
     */
    List getVersions(final long fromVersion, final long toVersion);

    /**
     * @param facetSpace
     *            the facet space to which this request should be limited
     * @return one or more versions between [fromVersion... toVersion]
     */
    List getVersions(long fromVersion, long toVersion, CUri facetSpace);

}
