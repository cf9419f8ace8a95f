/*
 * Describes which statements to look up or retract, built only through the static factories
 * because the constructor is private. Each factory fills the fields it is given and leaves the
 * others null; only forArc(Arc) sets the namespace, and no factory sets both an object and a
 * version. There are no setters, so a pattern does not change after its factory returns.
 */
package com.galvofen.fabric.triples;

import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

public final class StatementPattern {

    public static StatementPattern forSubject(final CUri subject) {
        final StatementPattern pattern = new StatementPattern();
        pattern._subject = subject;
        return pattern;
    }    

    public static StatementPattern forSubject(
            final CUri subject,
            final VersionInfo version) {
        final StatementPattern pattern = new StatementPattern();
        pattern._subject = subject;
        pattern._version = version;
        return pattern;
    }    
    
    public static StatementPattern forSubjectPredicate(
            final CUri subject,
            final CUri predicate) {
        final StatementPattern pattern = new StatementPattern();
        pattern._subject = subject;
        pattern._predicate = predicate;
        return pattern;
    }

    public static StatementPattern forSubjectPredicate(
            final CUri subject,
            final CUri predicate,
            final VersionInfo version) {
        final StatementPattern pattern = new StatementPattern();
        pattern._subject = subject;
        pattern._predicate = predicate;
        pattern._version = version;
        return pattern;
    }

    public static StatementPattern forArc(
            final CUri subject,
            final CUri predicate,
            final TypedLexicalValue object) {
        final StatementPattern pattern = new StatementPattern();
        pattern._subject = subject;
        pattern._predicate = predicate;
        pattern._object = object;
        return pattern;
    }

    /**
     * Copies all four parts of the arc, including its namespace, which the three-argument forArc
     * leaves null; a null arc fails at the first getter call.
     */
    public static StatementPattern forArc(final Arc arc) {
        final StatementPattern pattern = new StatementPattern();
        pattern._namespace = arc.getNamespace();
        pattern._subject = arc.getSubject();
        pattern._predicate = arc.getPredicate();
        pattern._object = arc.getObject();
        return pattern;
    }

    private CUri _namespace;
    private CUri _subject;
    private CUri _predicate;
    private TypedLexicalValue _object;
    /**
     * Set only by the subject and subject-predicate factories that take a VersionInfo; null
     * otherwise.
     */
    private VersionInfo _version; 

    private StatementPattern() {
        super();
    }

    /**
     * @return Returns the namespace.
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
     * @return the version info, if known
     */
    public VersionInfo getVersion() {
        return _version;
    }


    /**
     * {@inheritDoc}
     */
    public String toString() {
        // The namespace and version are always printed as ?, so two patterns that differ only in
        // those fields have the same string form.
        StringBuffer buf = new StringBuffer();
        buf.append("StatementPattern(");
            buf.append("n=?");
            buf.append(",s=").append(internalToString(getSubject()));
            buf.append(",p=").append(internalToString(getPredicate()));
            // A null object prints as null.
            buf.append(",o=").append(getObject());
            buf.append(",v=?");
        buf.append(")");
        
        return buf.toString();
    }

    /**
     * Also used for the predicate; a null URI yields null, which StringBuffer.append prints as
     * null.
     */
    private String internalToString(final CUri subject) {
        return (null == subject)? null : subject.getStringForm();
    }

   
}
