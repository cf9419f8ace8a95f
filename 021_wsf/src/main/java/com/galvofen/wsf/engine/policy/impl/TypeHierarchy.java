/*
 * Resolves type ids to "context dimensions", which are configured keys that also name known
 * classes in the metadata registry, and walks the class tree for subclasses. setContextDimensions
 * and setMetadataRegistry must be called before complete(), which rebuilds the dimension-to-class
 * map and drops cached answers. getDimensionForType then picks the first dimension whose subclass
 * set contains the type, and caches both hits and misses. traverseClasses walks depth-first from
 * rdfs:Resource, visiting children in URI order, and hands each class to the processClass hook.
 */
package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class TypeHierarchy {

    private static final Log LOG = LogFactory.getLog(TypeHierarchy.class);

    /**
     * Shared by subclasses so every ordered iteration of class infos uses the same URI-based
     * order.
     */
    protected static final Comparator ORDER_TYPES_BY_URI = TypesByUriOrdering.getInstance();

    private static final URI RDFS_RESOURCE_TYPE = PredicateConstants.RDFS_RESOURCE;

    /**
     * Filled only by complete() and read inside getDimensionForType's synchronized block. The map
     * itself is unsynchronized, so every access goes through the lock on this.
     */
    private final Map _dimensionToClassInfo = new HashMap();

    /**
     * Cache from type id to its dimension key, or to NO_DIMENSION when no dimension matched, so
     * misses are not recomputed either.
     */
    private final Map _typeToDimension = Collections.synchronizedMap(new HashMap());

    /**
     * Sentinel that getDimensionForType tests by reference, never by equals.
     */
    private static final String NO_DIMENSION = "";

    /**
     * Defaults to empty, so complete() without configured dimensions leaves no dimensions and
     * every type resolves to null.
     */
    private Collection _contextDimensions = Collections.EMPTY_LIST;

    private MetadataRegistry _registry;

    public void setContextDimensions(final Collection dimensionKeys) {
        _contextDimensions = dimensionKeys;
    }

    protected final Collection getContextDimensions() {
        return _contextDimensions;
    }

    public void setMetadataRegistry(final MetadataRegistry registry) {
        _registry = registry;
    }

    protected final MetadataRegistry getMetadataRegistry() {
        return _registry;
    }

    /**
     * Collects the class infos of those context dimensions that are known types.
     */
    public synchronized void complete() {
        // Cleared first so a repeated complete() forgets dimensions that are no longer configured
        // or known.
        _dimensionToClassInfo.clear();

        final MetadataRegistry mr = getMetadataRegistry();
        for (final Iterator i = getContextDimensions().iterator(); i.hasNext();) {
            final String dimension = (String) i.next();
            try {
                final URI typeUri = URIs.create(dimension);
                if (mr.hasClassInfo(typeUri)) {
                    _dimensionToClassInfo.put(dimension, mr.getClassInfo(typeUri));
                }
            } catch (RuntimeException rx) {
                LOG.debug("Could not inspect " + dimension + " as type", rx);
            }
        }

        // Cleared after the rebuild so answers computed against the old dimension map are not
        // served again.
        _typeToDimension.clear(); // invalidate cache
    }

    protected String getDimensionForType(final String typeId) {
        // The cache is read without the lock first; only a miss pays for the synchronized lookup
        // below.
        Object associated = _typeToDimension.get(typeId);
        if (associated == null) {
            synchronized (this) {
                associated = NO_DIMENSION;
                final URI typeUri = URIs.create(typeId);
                final ClassInfo typeInfo = getMetadataRegistry().getClassInfo(typeUri);

                // The first dimension whose subclasses contain the type wins, in HashMap iteration
                // order. A type below two dimensions therefore gets whichever is met first.
                for (final Iterator i = _dimensionToClassInfo.entrySet().iterator(); i.hasNext();) {
                    final Map.Entry entry = (Map.Entry) i.next();
                    final ClassInfo dimInfo = (ClassInfo) entry.getValue();
                    if (dimInfo.getAllSubClasses().contains(typeInfo)) {
                        associated = entry.getKey();
                        break;
                    }
                }

                _typeToDimension.put(typeId, associated);
                if (LOG.isInfoEnabled()) {
                    LOG.info("Associated type " + typeId + " with dimension " + associated);
                }
            }
        }
        // The identity check separates the sentinel from real keys and turns "no dimension" into
        // null for callers.
        if (associated == NO_DIMENSION) {
            return null;
        } else {
            return (String) associated;
        }
    }

    /**
     * Walks the class hierarchy from rdfs:Resource downwards, calling
     * {@link #processClass(ClassInfo, ClassInfo)} once for each class.
     */
    protected void traverseClasses() {

        // The root has no parent, so processClass receives null as parent exactly for
        // rdfs:Resource.
        final ClassInfo parent = null;
        final ClassInfo current = getMetadataRegistry().getClassInfo(RDFS_RESOURCE_TYPE);
        final Set visited = new HashSet();

        recursiveTraverse(visited, parent, current);
    }

    private void recursiveTraverse(final Set visited, final ClassInfo parent, final ClassInfo current) {
        // A class reachable through several superclasses is processed once, under the first parent
        // that reaches it, and cycles stop here.
        if (visited.add(current)) {
            processClass(parent, current);

            for (final Iterator i = orderedTypeInfos(current.getDirectSubClasses()); i.hasNext();) {
                recursiveTraverse(visited, current, (ClassInfo) i.next());
            }
        }
    }

    protected void processClass(final ClassInfo parent, final ClassInfo current) {
        // override to do something useful, where useful is defined by the sub-class
    }

    /**
     * Null or empty input yields an empty iterator. Otherwise a TreeSet sorts by URI, and elements
     * the comparator deems equal collapse into one.
     */
    protected Iterator orderedTypeInfos(final Set typeInfos) {
        if (typeInfos == null || typeInfos.isEmpty()) {
            return Collections.EMPTY_SET.iterator();
        } else {
            final Set ordered = new TreeSet(ORDER_TYPES_BY_URI);
            ordered.addAll(typeInfos);
            return ordered.iterator();
        }
    }

}
