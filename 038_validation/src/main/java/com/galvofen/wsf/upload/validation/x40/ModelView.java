/*
 * Answers questions about the stored model on behalf of upload checks, treating any subject whose
 * namespace is in the exclusion list as if it were absent. displayNameInUse runs a named query for
 * subjects labelled with the given name and then drops the excluded ones. subjectExists relies on
 * getSubjectTypes, which reads every property of the subject at the fixed model version and keeps
 * only the type values that are URIs. The exclusion list is set once in the constructor and is
 * shared by both paths.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.support.trackingmap.MultiValueMap;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

final class ModelView {

    private final Log logger = LogFactory.getLog(getClass());

    private final long _modelVersion;
    private final DocumentAccess _docAccess;
    /**
     * Holds zero or one namespace URI; every lookup here checks it before reporting a subject.
     */
    private List _excludeNamespaces;

    ModelView(long version, DocumentAccess access, URI excludeNamespace) {
        _modelVersion = version;
        _docAccess = access;
        // A null exclude namespace gives an empty list, so nothing is excluded.
        _excludeNamespaces = asList(excludeNamespace);
    }

    boolean displayNameInUse(String displayName) {
        // The named query takes two parameters, the label predicate and the literal, and yields
        // the URIs of subjects that carry that label; no model version is passed to it.
        ModelQuery query = _docAccess.asModelAccess().namedQuery("DAO.common.knownSubjectsWithPropertyTo");
        query.uriParam(PredicateConstants.RDFS_LABEL);
        query.literalParam(displayName);
        List results = _docAccess.asModelAccess().find(new Class[] { URI.class }, query);
        if(logger.isDebugEnabled()) {
            logger.debug("Got results for subjects using displayName " + displayName + ": " + results);
        }
        List filtered = filterSubjectUris(results);
        if(logger.isDebugEnabled()) {
            logger.debug("Filtered results: " + filtered);
        }
        // True when at least one labelled subject lies outside the excluded namespaces.
        return (0 < filtered.size());
    }

    boolean subjectExists(URI subjectUri) {
        return (! getSubjectTypes(subjectUri).isEmpty());
    }

    Set getSubjectTypes(URI subjectUri) {
        // This check runs before the store is read, so an excluded subject always has no types and
        // therefore never exists.
        if(_excludeNamespaces.contains(URIs.getNamespace(subjectUri))) {
            return new HashSet();
        }
        MultiValueMap properties = _docAccess.asModelAccess().getAllProperties(_modelVersion, subjectUri);
        // The type property can come back as null, as a single value or as a collection;
        // asCollection turns all three into a collection before the URI filter runs.
        return subjectTypesToUris(subjectUri, asCollection(properties.get(PredicateConstants.TYPE_OF)));
    }

    private List filterSubjectUris(List subjectUris) {
        List retval = new ArrayList();
        for(Iterator it = subjectUris.iterator(); it.hasNext();) {
            URI subjectUri = (URI)it.next();
            URI subjectNamespace = URIs.getNamespace(subjectUri);
            logger.debug("Checking subjectNamespace " + subjectNamespace
                    + " against exclusions=" + _excludeNamespaces);
            if(! _excludeNamespaces.contains(subjectNamespace)) {
                retval.add(subjectUri);
            }
        }
        return retval;
    }

    /**
     * Keeps only URI type values. Any other value, such as a literal, is logged as a warning and
     * dropped, so a subject whose only type is a literal counts as having no types.
     */
    private Set subjectTypesToUris(URI subjectUri, Collection types) {
        Set retval = new HashSet();
        for(Iterator it = types.iterator(); it.hasNext();) {
            Object type = it.next();
            if(type instanceof URI) {
                retval.add(type);
            }
            else {
                StringBuffer buffer = new StringBuffer();
                buffer.append("Subject ").append(subjectUri);
                buffer.append(" at version ").append(_modelVersion);
                buffer.append(" has type other than URI (");
                buffer.append(type).append(")");
                logger.warn(buffer.toString());
            }
        }
        return retval;
    }

    /**
     * Null gives an empty list, a Collection is returned unchanged, and any other object becomes a
     * one-element list.
     */
    private Collection asCollection(Object object) {
        if(null == object) {
            return new ArrayList();
        }
        else if(object instanceof Collection) {
            return (Collection)object;
        }
        return Arrays.asList(object);
    }

    private List asList(URI uri) {
        return null == uri
                ? new ArrayList()
                : Arrays.asList(new URI[] { uri });
    }

}
