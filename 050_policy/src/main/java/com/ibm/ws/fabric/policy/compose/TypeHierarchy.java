/*
 * Associates type URIs with the context dimension whose class covers them, using a metadata
 * registry. After setContextDimensions and setMetadataRegistry, complete() resolves each dimension
 * string to a class info, skipping any that fail to parse or have no class info, and clears the
 * type-to-dimension cache. getDimensionForType fills that cache lazily: it checks which dimension
 * class lists the type among its subclasses and caches a sentinel when none does. Sub-classes can
 * walk the class tree in URI-ordered pre-order from the RDFS resource class by calling
 * traverseClasses and overriding processClass.
 */
package com.ibm.ws.fabric.policy.compose;

import com.ibm.ws.fabric.policy.impl.g11n.PolicyImplGlobalization;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.TypeInfo;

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

public abstract class TypeHierarchy {
    private static final Translations TLNS = PolicyImplGlobalization.getTranslations();
    private static final Log LOG = PolicyImplGlobalization.getLog(TypeHierarchy.class);
    protected static final Comparator<TypeInfo> ORDER_TYPES_BY_URI = TypesByUriOrdering.getInstance();
    private static final URI RDFS_RESOURCE_TYPE = PredicateConstants.RDFS_RESOURCE;
    /**
     * Cached as the "no dimension" result, because a null value in the cache is treated as a miss.
     * processClass also stores null, in order to mark a type as known.
     */
    private static final String NO_DIMENSION = "";

    // A map from String dimension keys (dimension types) to class infos
    private final Map<String, ClassInfo> _dimensionToClassInfo = new HashMap<String, ClassInfo>();
    // A map from String type keys to String dimension keys
    private final Map<String, Object> _typeToDimension = Collections.synchronizedMap(new HashMap<String, Object>());
    /**
     * Empty until set, so complete() with no dimensions leaves every type without a dimension.
     */
    private Collection<String> _contextDimensions = Collections.emptyList();
    private MetadataRegistry _registry;

    public void setContextDimensions(Collection<String> dimensionKeys) {
        _contextDimensions = dimensionKeys;
    }

    protected final Collection<String> getContextDimensions() {
        return _contextDimensions;
    }

    public void setMetadataRegistry(MetadataRegistry registry) {
        _registry = registry;
    }

    protected final MetadataRegistry getMetadataRegistry() {
        return _registry;
    }

    public boolean isKnownType(String typeUri) {
        // containsKey is true even for the null values stored by processClass, so traversed types
        // count as known, as do types already looked up through getDimensionForType.
        return metaModeledTypes().contains(typeUri) || _typeToDimension.containsKey(typeUri);
    }

    protected Collection<String> metaModeledTypes() {
        return Collections.emptySet();
    }

    public synchronized void complete() {
        // Registry has changed, clear the working set
        _dimensionToClassInfo.clear();

        MetadataRegistry mr = getMetadataRegistry();
        for (String dimension : getContextDimensions()) {
            try {
                // A malformed string makes URI.create throw IllegalArgumentException, a
                // RuntimeException, so that dimension is logged at debug level and skipped.
                URI typeUri = URI.create(dimension);
                if (mr.hasClassInfo(typeUri)) {
                    _dimensionToClassInfo.put(dimension, mr.getClassInfo(typeUri));
                }
            } catch (RuntimeException rx) {
                // could not inspect
                LOG.debug("Could not inspect " + dimension + " as type", rx);
            }
        }

        // Dimensions have changed, clear the cache of type -> dimension mappings
        _typeToDimension.clear();
    }

    protected String getDimensionForType(String typeId) {
        // The first read happens outside the lock through the synchronized map. Only a miss, or a
        // stored null, enters the locked computation.
        Object associated = _typeToDimension.get(typeId);
        // We may need to update the cached mapping, synchronize
        if (associated == null) {
            synchronized (this) {
                associated = NO_DIMENSION;
                URI typeUri = URI.create(typeId);
                ClassInfo typeInfo = getMetadataRegistry().getClassInfo(typeUri);
                // The first dimension that lists the type among its subclasses wins. HashMap
                // iteration order is unspecified, so a type under several dimensions may map to
                // any one of them.
                for (Map.Entry<String, ClassInfo> entry : _dimensionToClassInfo.entrySet()) {
                    ClassInfo dimInfo = entry.getValue();
                    if (dimInfo.getAllSubClasses().contains(typeInfo)) {
                        associated = entry.getKey();
                        break;
                    }
                }
                // Cache
                _typeToDimension.put(typeId, associated);

                if (LOG.isInfoEnabled()) {
                    MLMessage msg = TLNS.getMLMessage("impl.policy.typehierarchy.type-dimension-association");
                    msg.addArgument(typeId);
                    msg.addArgument(associated);
                    LOG.info(msg);
                }
            }
        }
        // NO_DIMENSION is a sentinel compared by identity
        return (associated != NO_DIMENSION) ? ((String) associated) : null;
    }

    // an ordered pre-order traversal
    protected void traverseClasses() {
        ClassInfo parent = null;
        // The traversal starts at the RDFS resource class and passes a null parent for that root.
        ClassInfo current = getMetadataRegistry().getClassInfo(RDFS_RESOURCE_TYPE);
        Set<ClassInfo> visited = new HashSet<ClassInfo>();
        recursiveTraverse(visited, parent, current);
    }

    private void recursiveTraverse(Set<ClassInfo> visited, ClassInfo parent, ClassInfo current) {
        // The visited set ensures a class reachable through several parents is processed once,
        // under the first parent reached in URI order.
        if (visited.add(current)) {
            processClass(parent, current);

            for (Iterator<TypeInfo> i = orderedTypeInfos(current.getDirectSubClasses()); i.hasNext();) {
                recursiveTraverse(visited, current, (ClassInfo) i.next());
            }
        }
    }

    // sub-classes can override this method to do their processing as part of the preorder
    // traversal of the type hierarchy
    protected void processClass(ClassInfo parent, ClassInfo current) {
        // Stores null only to mark the type as known; getDimensionForType still treats it as
        // uncached.
        _typeToDimension.put(current.getTypeCUri().toString(), null);
    }

    protected Iterator<TypeInfo> orderedTypeInfos(Set<? extends TypeInfo> typeInfos) {
        // the set of type infos may be null
        if (typeInfos == null || typeInfos.isEmpty()) {
            return Collections.<TypeInfo> emptySet().iterator();
        }

        // The TreeSet orders children by URI so traversal is repeatable. Types that the comparator
        // considers equal are kept only once.
        Set<TypeInfo> ordered = new TreeSet<TypeInfo>(ORDER_TYPES_BY_URI);
        ordered.addAll(typeInfos);
        return ordered.iterator();
    }
}
