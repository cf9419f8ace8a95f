package com.galvofen.fabric.triples;

import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.support.uri.URIs;

/**
 * An Arc is the basic RDF statement, comprised of a subject, a predicate,
 * and an object.  An Arc is also scoped to some namespace on the Triple Store.
 */
public final class Arc implements Comparable {

    /**
     * Convenience factory method to create an Arc in the namespace of its subject.
     * 
     * @param subject
     * @param predicate
     * @param object
     * @return A new Arc whose namespace is the subject's namespace
     */
    public static Arc create(
            final CUri subject,
            final CUri predicate,
            final TypedLexicalValue object) {
        // Namespace comes from the subject, so a null subject throws NullPointerException here,
        // before the constructor's own null checks run.
        return new Arc(
                subject.getNamespaceUri(),
                subject,
                predicate,
                object);
    }

    private final CUri _namespace;
    private final CUri _subject;
    private final CUri _predicate;
    private final TypedLexicalValue _object;
    /**
     * Built on the first toString call and reused after that. All parts are final, so the cached
     * text never goes stale.
     */
    private String _toString;

    /**
     * @param namespace
     * @param subject
     * @param predicate
     * @param object
     */
    public Arc(
            final CUri namespace,
            final CUri subject,
            final CUri predicate,
            final TypedLexicalValue object) {
        super();
        _namespace = namespace;
        _subject = subject;
        _predicate = predicate;
        _object = object;

        // Rejects a null part of any kind, so equals, hashCode and compareTo can call methods on
        // every part without null checks.
        ensureClassInvariants();
    }

    /**
     * @return Returns the target resource namespace.
     */
    public CUri getNamespace() {
        return _namespace;
    }

    /**
     * @return Returns the subject.
     */
    public CUri getSubject() {
        return _subject;
    }

    /**
     * @return Returns the predicate.
     */
    public CUri getPredicate() {
        return _predicate;
    }

    /**
     * @return Returns the object.
     */
    public TypedLexicalValue getObject() {
        return _object;
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals(final Object obj) {
        if ( !(obj instanceof Arc) ) {
            return false;
        }
        final Arc other = (Arc)obj;
        
        return getNamespace().equals(other.getNamespace()) &&
                getSubject().equals(other.getSubject()) &&
                getPredicate().equals(other.getPredicate()) &&
                getObject().equals(other.getObject());
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        // Sum of the part hashes. Equal arcs have equal parts, so they always get equal hashes, as
        // equals requires.
        return       getNamespace().hashCode() +
                     getSubject().hashCode() +
                     getPredicate().hashCode() +
                     getObject().hashCode();
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        if ( null == _toString ) {
            _toString = internalToString();
        }
        return _toString;
    }
    
    ///// PRIVATE
    private String internalToString() {
        final StringBuffer buf = new StringBuffer();
        buf.append("Arc(");
        // Namespace is left out, so arcs that differ only in namespace print the same text.
        buf.append(toShortPrettyString(getSubject())).append(",");
        buf.append(toShortPrettyString(getPredicate())).append(",");
        buf.append(getObject());
        buf.append(")");
        return buf.toString();
    }

    private String toShortPrettyString(final CUri uri) {
        return URIs.toShortPrettyString(uri.asUri());
    }

    private void ensureClassInvariants() {
        if ( null == _namespace ) {
            throw new IllegalStateException("An Arc must have a non-null 'namespace'.");
        }
        if ( null == _subject ) {
            throw new IllegalStateException("An Arc must have a non-null 'subject'.");
        }
        if ( null == _predicate ) {
            throw new IllegalStateException("An Arc must have a non-null 'predicate'.");
        }
        if ( null == _object ) {
            throw new IllegalStateException("An Arc must have a non-null 'object'.");
        }
    }

    /**
     * {@inheritDoc}
     */
    public int compareTo(final Object o) {
        // Ordering uses subject, predicate, then object type and lexical form. Namespace takes no
        // part, so arcs that differ only in namespace compare as 0 even though equals is false. A
        // non-Arc argument throws ClassCastException.
        final Arc other = (Arc)o;
        
        int sc = (getSubject()).compareTo(other.getSubject());
        if ( 0 != sc ) {
            return sc;
        }
        
        int pc = getPredicate().compareTo(other.getPredicate());
        if ( 0 != pc ) {
            return pc;
        }
        
        // Object type or lexical form may be null, so both go through the null-tolerant compare
        // below.
        int tc = compare(getObject().getType(), other.getObject().getType());
        if ( 0 != tc ) {
            return tc;
        }
        
        return compare(getObject().getLexicalForm(), other.getObject().getLexicalForm());
    }
    
    /**
     * Null sorts before any value and two nulls are equal: compare(null, "a") is -1, compare("a",
     * null) is 1, compare(null, null) is 0.
     */
    static int compare(final Comparable a, final Comparable b) {
        if ( null == a ) {
            return (null == b)? 0 : -1;
        }
        return (null == b)? 1 : a.compareTo(b);
    }
    

}
