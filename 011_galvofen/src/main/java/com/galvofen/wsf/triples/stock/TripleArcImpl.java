/*
 * Holds one subject-predicate-object triple of TripleNode values and rejects, at construction, any
 * subject or predicate whose node type is not one of the two URI types ensureIsUri accepts.
 * Accessors expose the nodes and their lexical or Java forms, and toString, equals and hashCode
 * are built from those accessors. The static equal and hashCode helpers take any TripleArc, so
 * other implementations can share the same comparison rules.
 */
package com.galvofen.wsf.triples.stock;

import com.galvofen.wsf.triples.TripleArc;
import com.galvofen.wsf.triples.TripleNode;

/**
 * An immutable <code>(subject,predicate,object)</code> triple arc.
 */
public class TripleArcImpl
    implements TripleArc, Cloneable
{

    private final TripleNode _subject;
    private final TripleNode _predicate;
    private final TripleNode _object;

// --------------------------- CONSTRUCTORS ---------------------------

    public TripleArcImpl(TripleNode subject, TripleNode predicate, TripleNode object)
    {
        // The assert runs only when assertions are enabled; otherwise a null subject fails inside
        // ensureIsUri when getType is called on it.
        assert subject != null : "Subject should not be null";
        ensureIsUri(subject);
        _subject = subject;
        assert predicate != null : "Predicate should not be null";
        ensureIsUri(predicate);
        _predicate = predicate;
        // The object is not type-checked, so it may be a literal of any type or a URI.
        _object = object;
    }

    /**
     * Subjects and predicates may only bear URIs.
     *
     * @param node node to test.
     */
    private void ensureIsUri(final TripleNode node)
    {
        final String type = node.getType();

        // Calling equals on the constant means a null type falls through to the exception, whose
        // message then ends in "was null".
        if (TripleNodeImpl.XSD_ANY_URI.equals(type))
        {
            return;
        }
        else if ("http://www.zalrodex.com/2005/10/core#objectRef".equals(type))
        {
            return;
        }
        else
        {
            throw new IllegalArgumentException("TripleNode should represent a URI; was " + type);
        }
    }

// ------------------------ INTERFACE METHODS ------------------------

// --------------------- Interface TripleArc ---------------------

    public TripleNode getSubjectNode()
    {
        return _subject;
    }

    public String getSubjectUri()
    {
        return _subject.getLexicalForm();
    }

    public TripleNode getPredicateNode()
    {
        return _predicate;
    }

    public String getPredicateUri()
    {
        return _predicate.getLexicalForm();
    }

    public TripleNode getObjectNode()
    {
        return _object;
    }

    public Object getObjectValue()
    {
        return _object.getJavaForm();
    }

// --------------------- Interface Cloneable ---------------------

    /**
     * As this is an immutable type the clone method returns the instance on which it is called.
     *
     * @return this
     */
    public Object clone()
    {
        return this;
    }

    /**
     * @return like <code>{&lt;subject&gt; &lt;predicate&gt; object}</code>.
     */
    public String toString()
    {
        // The object is printed by its node's own toString, giving for example {<s> <p>
        // "5"^^<type>}.
        return "{<" + getSubjectUri() + "> <" + getPredicateUri() + "> " + getObjectNode() + "}";
    }

// -------------------------- OTHER METHODS --------------------------


    public boolean equals(Object obj)
    {
        return equal(this, obj);
    }

    public int hashCode()
    {
        return hashCode(this);
    }

    public static boolean equal(TripleArc triple, Object other)
    {
        // A null or a non-TripleArc argument yields false.
        return other instanceof TripleArc && equal(triple, (TripleArc) other);
    }

    public static boolean equal(TripleArc left, TripleArc right)
    {
        // Subject and predicate are compared by URI text only, so nodes with the same URI but
        // different accepted types count as equal; the object needs full node equality.
        return left.getSubjectUri().equals(right.getSubjectUri())
               && left.getPredicateUri().equals(right.getPredicateUri())
               && left.getObjectNode().equals(right.getObjectNode());
    }

    public static int hashCode(TripleArc arc)
    {
        int subjectHashcode = arc.getSubjectNode().hashCode();
        int predicateHashcode = arc.getPredicateNode().hashCode();
        int objectHashcode = arc.getObjectNode().hashCode();

        // XOR combines the three node hashes, so if the subject and predicate have equal hashes
        // they cancel and only the object's hash remains.
        return subjectHashcode ^ predicateHashcode ^ objectHashcode;
    }

}
