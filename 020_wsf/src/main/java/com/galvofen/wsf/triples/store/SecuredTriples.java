/*
 * Turns triple changes and namespace replacements into sets of NamespaceInfo requests and passes
 * them to the NamespaceManager's prepareForNamespaceUsage. Each request pairs a namespace with a
 * type and a usage. The type is SCHEMA or INSTANCE: it is forced for subjects, and otherwise
 * guessed from the namespace's suffix. The usage is WRITE or REFER. The blank node namespace
 * counts as internal, so it never yields a request, and replacing it is refused.
 * avoidSchemaRevisionIfPossible can also clear the schema namespace of the changes it is given.
 * The manager is a no-op instance until setNamespaceManager replaces it.
 */
package com.galvofen.wsf.triples.store;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.wsf.namespace.NamespaceInfo;
import com.galvofen.wsf.namespace.NamespaceManager;
import com.galvofen.wsf.namespace.NamespaceTypeEnum;
import com.galvofen.wsf.namespace.NamespaceUsageEnum;
import com.galvofen.wsf.namespace.NoPrivilegeException;
import com.galvofen.wsf.namespace.SecurityLevelEnum;
import com.galvofen.wsf.namespace.noop.NoOpNamespaceManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Checks the namespaces touched by triple changes against the configured
 * {@link NamespaceManager}.
 */
public class SecuredTriples {
	private static final Log LOG = LogFactory.getLog(SecuredTriples.class);

	/**
	 * Namespace of blank nodes. isInternalNamespace compares against it by exact string equality,
	 * so only this exact string counts as internal.
	 */
	private static final String BLANKNODE_NS = "internal://blanks#";

	/**
	 * Starts as the shared no-op manager, so the checks can run before a real manager is
	 * configured; setNamespaceManager swaps it.
	 */
	private NamespaceManager _namespaceManager = NoOpNamespaceManager
			.getInstance();

	void secureInternalNamespaces() {
		// intentionally empty
	}

	/**
	 * Refuses the blank node namespace with NoPrivilegeException. Any other namespace is submitted
	 * as a single WRITE request, typed by its suffix.
	 */
	void checkNamespaceReplaceable(final String namespace) {
		LOG.info(new StringBuffer().append("Checking if namespace '").append(
				namespace).append("' can be replaced.").toString());

		if (isInternalNamespace(namespace)) {
			throw new NoPrivilegeException(new StringBuffer().append(
					"Cannot replace internal namespace ").append(namespace)
					.toString());
		}

		final NamespaceTypeEnum nsType = suggestNamespaceType(namespace);
		final Set nsInfos = new HashSet();

		nsInfos.add(createNsInfo(namespace, nsType, NamespaceUsageEnum.WRITE));
		prepareForNamespaceUsage(nsInfos);
	}

	/**
	 * Ensures that a proposed set of changes may use the namespaces of their
	 * subjects and predicates.
	 * 
	 * @param changes
	 */
	void checkChangesAllowed(final TripleChanges changes) {
		NamespaceTypeEnum forceType = null;
		if (changes.getSchemaNamespace() == null) {
			forceType = NamespaceTypeEnum.INSTANCE;
		} else {
			forceType = suggestNamespaceType(changes.getSchemaNamespace());
		}

		// Deletes and inserts both contribute, and a null list is skipped rather than treated as
		// an error.
		final Set nsInfos = new HashSet();
		if (changes.getDeletes() != null) {
			addNamespacesForStatements(changes.getDeletes(), nsInfos, forceType);
		}
		if (changes.getInserts() != null) {
			addNamespacesForStatements(changes.getInserts(), nsInfos, forceType);
		}
		if (LOG.isDebugEnabled()) {
			final String msg = new StringBuffer().append(
					"Incoming TripleChanges causing "
							+ "prepareForNamespaceUsage() on ").append(nsInfos)
					.toString();
			LOG.debug(msg);
		}
		// Changes with no statements leave the set empty, and then the manager is not called at
		// all.
		if (!nsInfos.isEmpty()) {
			prepareForNamespaceUsage(nsInfos);
		}
	}

	/**
	 * Clears the schema namespace of the given {@link TripleChanges} when it
	 * is an instance namespace and none of its statements use the blank node
	 * namespace, so that no schema revision is needed.
	 * 
	 * @param changes
	 */
	void avoidSchemaRevisionIfPossible(final TripleChanges changes) {
		LOG
				.info("Determining whether namespace replacement can be incorporated without a schema revision.");

		// If the namespace is an 'instance' space, we can avoid it unless it
		// also touches on a blank.
		final String namespace = changes.getSchemaNamespace();
		// A null schema namespace counts as INSTANCE here. It therefore falls through to the blank
		// node check, and the setter below leaves it null.
		if (NamespaceTypeEnum.SCHEMA.equals(suggestNamespaceType(namespace))) {
			LOG.info(new StringBuffer().append(" ... namespace '").append(
					namespace).append(
					"' MUST be treated as a schema; revision is necessary.")
					.toString());
		} else {
			// inspect all statements for the blank node namespace
			final boolean usesBlanks = determineIfNamespaceUsed(changes
					.getDeletes(), BLANKNODE_NS)
					|| determineIfNamespaceUsed(changes.getInserts(),
							BLANKNODE_NS);

			if (usesBlanks) {
				LOG
						.info(" ... content contained at least one blank node; schema revision is necessary.");
			} else {
				LOG
						.info(" ... content carries only non-blank instances; schema revision can be avoided.");
				// This changes the caller's object. A later checkChangesAllowed on it will then
				// force INSTANCE on every subject.
				changes.setSchemaNamespace(null);
			}
		}
	}

	/**
	 * Returns true at the first arc whose namespace equals searchFor. A null collection yields
	 * false.
	 */
	private boolean determineIfNamespaceUsed(final Collection arcs,
			final String searchFor) {
		if (null == arcs) {
			return false;
		}
		if ((null == searchFor) && arcs.isEmpty()) {
			return false;
		}

		for (final Iterator i = arcs.iterator(); i.hasNext();) {
			final Arc arc = (Arc) i.next();
			if (searchFor.equals(arc.getNamespace())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Each arc adds two requests: WRITE on its subject's namespace with the forced type, and REFER
	 * on its predicate's namespace, always typed SCHEMA.
	 */
	private void addNamespacesForStatements(final Collection arcs,
			final Set target, final NamespaceTypeEnum forceType) {
		for (final Iterator itChanges = arcs.iterator(); itChanges.hasNext();) {
			final Arc arc = (Arc) itChanges.next();
			final NamespaceInfo subjectNamespace = createNsInfo(arc.getSubject()
					.getNamespace(), forceType, NamespaceUsageEnum.WRITE);
			target.add(subjectNamespace);

			final NamespaceInfo predicateNamespace = createNsInfo(arc
					.getPredicate().getNamespace(), NamespaceTypeEnum.SCHEMA,
					NamespaceUsageEnum.REFER);
			target.add(predicateNamespace);
		}
	}

	/**
	 * Returns null for the blank node namespace, so callers must tolerate null entries. A null
	 * type falls back to the suffix guess, and every request is stamped INTERNAL_ACCESS.
	 */
	private NamespaceInfo createNsInfo(final String namespace,
			final NamespaceTypeEnum type, final NamespaceUsageEnum usage) {
		final NamespaceTypeEnum adjustedType = ((type != null) ? type
				: suggestNamespaceType(namespace));

		if (isInternalNamespace(namespace)) {
			return null;
		}

		final NamespaceInfo nsInfo = new NamespaceInfo(namespace);
		nsInfo.setSecurityLevel(SecurityLevelEnum.INTERNAL_ACCESS);
		nsInfo.setType(adjustedType);
		nsInfo.setUsage(usage);

		return nsInfo;
	}

	private boolean isInternalNamespace(String namespace) {
		return BLANKNODE_NS.equals(namespace);
	}

	/**
	 * A null namespace, or one ending in any of the four instance suffixes, gives INSTANCE;
	 * everything else gives SCHEMA. For example 'urn:a/inst' is INSTANCE but 'urn:a/inst/' is
	 * SCHEMA.
	 */
	private NamespaceTypeEnum suggestNamespaceType(String namespace) {
		if (namespace != null
				&& !namespace.endsWith("-inst")
				&& !namespace.endsWith("-inst#")
				&& !namespace.endsWith("/inst")
				&& !namespace.endsWith("/inst#")) {
			return NamespaceTypeEnum.SCHEMA;
		} else {
			return NamespaceTypeEnum.INSTANCE;
		}
	}

	/**
	 * Removes the null entry that createNsInfo leaves for the blank node namespace before
	 * delegating. This modifies the caller's collection.
	 */
	private void prepareForNamespaceUsage(final Collection nsInfos) {
		nsInfos.remove(null);
		getNamespaceManager().prepareForNamespaceUsage(nsInfos);
	}

	public final void setNamespaceManager(
			final NamespaceManager namespaceManager) {
		_namespaceManager = namespaceManager;
	}

	public final NamespaceManager getNamespaceManager() {
		return _namespaceManager;
	}

}
