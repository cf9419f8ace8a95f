/*
 * Shared static helpers for the validators. They turn arc parts into URI values, grow class sets
 * along the metadata hierarchy, test for standard namespaces and build synthetic arcs whose nodes
 * are all URIs. Conversion failures are rethrown as RuntimeException with the arc in the message,
 * so callers need no checked handling.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.support.types.CouldNotConvertException;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.triples.TripleNode;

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

/**
 * Common utility functions.
 */
final class InternalUtils {
    private static final Log LOG = LogFactory.getLog(InternalUtils.class);

    /**
     * Holds the RDF, RDFS, OWL and XML Schema namespaces; a URI counts as standard when
     * URIs.getNamespace yields one of these.
     */
    private static final Set STANDARD_NAMESPACES = new HashSet(Arrays.asList(new URI[] {PredicateConstants.RDF_NS,
            PredicateConstants.RDFS_NS, PredicateConstants.OWL_NS,
            URIs.create("http://www.w3.org/2001/XMLSchema#") }));

    public static boolean isInStandardNamespace(URI uri) {
        return STANDARD_NAMESPACES.contains(URIs.getNamespace(uri));
    }

    // Make sure to not update typeUris while iterating...
    static void fillInSuperClasses(Set typeUris, MetadataRegistry metadata) {
        // Additions are gathered apart and merged after the loop, since adding to typeUris while
        // iterating it would make the iterator throw ConcurrentModificationException.
        Set toAdd = new HashSet();

        for (Iterator iter = typeUris.iterator(); iter.hasNext();) {
            URI current = (URI) iter.next();
            ClassInfo classInfo = metadata.getClassInfo(current);
            if (null != classInfo) {
                // getAllSuperClasses gives the whole ancestry in one pass: for C extends B extends
                // A, {C} becomes {C, B, A}. A class unknown to the metadata stays in the set but
                // adds nothing.
                toAdd.addAll(classInfoUris(classInfo.getAllSuperClasses()));
            }
        }

        typeUris.addAll(toAdd);
    }

    /**
     * Mirrors fillInSuperClasses downward: the original members stay, and every known subclass of
     * each one is added.
     */
    static void fillInSubClasses(Set typeUris, MetadataRegistry metadata) {
        Set toAdd = new HashSet();

        for (Iterator iter = typeUris.iterator(); iter.hasNext();) {
            URI current = (URI) iter.next();
            ClassInfo classInfo = metadata.getClassInfo(current);

            if (null != classInfo) {
                toAdd.addAll(classInfoUris(classInfo.getAllSubClasses()));
            }
        }

        typeUris.addAll(toAdd);
    }

    /**
     * Returns a list, so a duplicate URI only disappears once the caller adds the list to a set.
     */
    private static Collection classInfoUris(Set classInfos) {
        List uris = new ArrayList();
        for (Iterator iter = classInfos.iterator(); iter.hasNext();) {
            ClassInfo info = (ClassInfo) iter.next();
            uris.add(info.getTypeUri());
        }

        return uris;
    }

    /**
     * Builds an arc from three URIs. It creates new nodes on every accessor call, yet equals any
     * other arc built from the same URIs because arc equality compares nodes by content.
     */
    static InternalTripleArc createInstanceReferencingArc(final URI subj, final URI pred, final URI obj) {
        return new InternalTripleArc() {
            String getSubjectUri() {
                return subj.toString();
            }

            InternalTripleNode getSubjectNode() {
                return uriToInternalTripleNode(subj);
            }

            String getPredicateUri() {
                return pred.toString();
            }

            InternalTripleNode getPredicateNode() {
                return uriToInternalTripleNode(pred);
            }

            Object getObjectValue() throws CouldNotConvertException {
                // The object value is the URI itself, so no conversion can fail here.
                return obj;
            }

            InternalTripleNode getObjectNode() {
                return uriToInternalTripleNode(obj);
            }
        };
    }

    /**
     * The node is flagged as a URI and not blank, typed as XML Schema anyURI, and parsed back into
     * a URI on each getJavaForm call.
     */
    static InternalTripleNode uriToInternalTripleNode(final String uri) {
        return new InternalTripleNode(new TripleNode() {
            public String getType() {
                return "http://www.w3.org/2001/XMLSchema#anyURI";
            }

            public String getLexicalForm() {
                return uri;
            }

            public Object getJavaForm() throws CouldNotConvertException {
                return URIs.create(uri);
            }
        }, false, true);
    }

    static InternalTripleNode uriToInternalTripleNode(URI uri) {
        return uriToInternalTripleNode(uri.toString());
    }

    static boolean isInstanceTypeStatement(InternalTripleArc arc) {
        boolean typeStatement = arc.getPredicateUri().equals(PredicateConstants.TYPE_OF.toString());
        boolean subjectIsUri = arc.getSubjectNode().isUri();
        boolean objectIsUri = arc.getObjectNode().isUri();

        // A type statement with a blank or literal end is logged only when debug logging is
        // enabled, and is always rejected by the return below.
        if (typeStatement && (!subjectIsUri || !objectIsUri) && LOG.isDebugEnabled()) {
            LOG.warn("Type statement not linking two uri objects - " + arc);
        }

        return (typeStatement && objectIsUri && subjectIsUri);
    }

    static URI extractArcPredicateAsUri(InternalTripleArc arc) {
        try {
            return URIs.create(arc.getPredicateUri());
        } catch (Exception ex) {
            throw new RuntimeException("Couldn't extract arc predicate URI for " + arc, ex);
        }
    }

    static URI extractArcSubjectAsUri(InternalTripleArc arc) {
        try {
            return URIs.create(arc.getSubjectUri());
        } catch (Exception ex) {
            throw new RuntimeException("Couldn't extract arc subject URI for " + arc, ex);
        }
    }

    static URI extractArcObjectAsUri(InternalTripleArc arc) {
        try {
            // The object is read from the node's lexical form, so a literal whose text parses as a
            // URI converts as well.
            return URIs.create(arc.getObjectNode().getLexicalForm());
        } catch (Exception ex) {
            throw new RuntimeException("Couldn't extract arc object URI for " + arc, ex);
        }
    }

    private InternalUtils() {
    }
}
