/*
 * Converts RdfStatement objects and their nodes into the InternalTripleArc and InternalTripleNode
 * forms the validators use. Each statement part is converted once, and the arc returned is an
 * anonymous view over the three converted nodes. Literal, blank and reference nodes are handled,
 * and any other node kind raises IllegalArgumentException.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.support.owl.RdfNode;
import com.galvofen.support.owl.RdfStatement;
import com.galvofen.wsf.support.types.CouldNotCoerceException;
import com.galvofen.wsf.support.types.CouldNotConvertException;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.triples.TripleNode;

import java.net.URI;

final class InternalJenaUtils {
    public static InternalTripleArc toInternalTripleArc(final RdfStatement stmt) {
        final InternalTripleNode subjNode = toInternalTripleNode(stmt.getSubject());
        final InternalTripleNode predNode = toInternalTripleNode(stmt.getPredicate());
        final InternalTripleNode objNode = toInternalTripleNode(stmt.getObject());
        return new InternalTripleArc() {
            public String getSubjectUri() {
                // Assumes a URI subject: a blank subject's node throws IllegalStateException from
                // getJavaForm, so this call fails for blank subjects.
                return ((URI) subjNode.getJavaForm()).toString();
            }

            public InternalTripleNode getSubjectNode() {
                return subjNode;
            }

            public String getPredicateUri() {
                // Predicates come from reference nodes, whose Java form is cast to URI here.
                return ((URI) predNode.getJavaForm()).toString();
            }

            public InternalTripleNode getPredicateNode() {
                return predNode;
            }

            public Object getObjectValue() throws CouldNotConvertException {
                // For literal objects this throws, since literal nodes built here have no Java
                // form.
                return objNode.getJavaForm();
            }

            public InternalTripleNode getObjectNode() {
                return objNode;
            }
        };
    }

    private static InternalTripleNode toInternalTripleNode(final RdfNode rdfNode) {
        // Literals are tested first, then blanks, then references.
        if (rdfNode.isLiteral()) {
            return literalToInternalTripleNode(rdfNode);
        } else if (rdfNode.isBlank()) {
            return blankInternalTripleNode(rdfNode);
        } else if (rdfNode.isReference()) {
            return InternalUtils.uriToInternalTripleNode(URIs.create(rdfNode.getLexical()));
        }
        throw new IllegalArgumentException(new StringBuffer()
                .append("Couldn't handle jena node: ")
                .append(rdfNode)
                .toString());
    }

    private static InternalTripleNode literalToInternalTripleNode(final RdfNode rdfNode) {
        return new InternalTripleNode(new TripleNode() {
            public String getType() {
                final String datatype = rdfNode.getType();
                // A literal without a datatype is typed xsd:string, so validators always see a
                // non-null type.
                return null != datatype ? datatype : "http://www.w3.org/2001/XMLSchema#string";
            }

            public String getLexicalForm() {
                return rdfNode.getLexical();
            }

            public Object getJavaForm() throws CouldNotConvertException {
                // Literals are never converted to Java values; callers must use the type and
                // lexical form instead.
                throw new CouldNotCoerceException(this, Object.class);
            }
        }, false, false);
    }

    private static InternalTripleNode blankInternalTripleNode(final RdfNode rdfNode) {
        return new InternalTripleNode(new TripleNode() {
            public String getType() {
                // A fixed type string, so blank nodes never match a real type URI.
                return "unknown";
            }

            public String getLexicalForm() {
                return rdfNode.getLexical();
            }

            public Object getJavaForm() throws CouldNotConvertException {
                // Blank nodes have no Java value, and any attempt to get one throws.
                throw new IllegalStateException();
            }
        }, true, false);
    }

    /**
     * Private, so the class is only used through its static methods.
     */
    private InternalJenaUtils() {
        super();
    }
}
