package com.galvofen.wsf.triples;

/**
 * A <code>(subject,predicate,object)</code> triple whose subject and predicate are URIs.
 */
public interface TripleArc {

    TripleNode getSubjectNode();

    /**
     * @return the URI of the subject, as text.
     */
    String getSubjectUri();

    TripleNode getPredicateNode();

    /**
     * @return the URI of the predicate, as text.
     */
    String getPredicateUri();

    TripleNode getObjectNode();

    /**
     * @return the Java form of the object.
     */
    Object getObjectValue();
}
