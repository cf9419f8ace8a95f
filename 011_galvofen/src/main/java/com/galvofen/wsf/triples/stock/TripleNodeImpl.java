package com.galvofen.wsf.triples.stock;

import com.galvofen.support.rdf.JavaToRdfMapper;
import com.galvofen.wsf.support.types.CouldNotConvertException;
import com.galvofen.wsf.support.types.FamilyMapper;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.triples.TripleNode;

import java.util.Date;

/**
 * A strongly-typed representation of a leaf node in a triple-set.
 */
public class TripleNodeImpl
    implements TripleNode
{

    /**
     * Package-visible so TripleArcImpl can check that subjects and predicates carry this type.
     */
    static final String XSD_ANY_URI = URIs.XSD_ANY_URI.toString();
    private static final FamilyMapper JAVA_TO_RDF = JavaToRdfMapper.getInstance();

    private final String _xsdType;
    private final String _lexicalForm;
    private final Object _javaForm;

// -------------------------- STATIC METHODS --------------------------

    /**
     * Create a TripleNode hinted that this node can be called "anyURI".
     *
     * @param uri URI to wrap.
     * @return a hinted TripleNode for the given URI.
     */
    public static TripleNode forUri(final String uri)
    {
        // A URI node uses the same string for both its lexical and its Java form.
        return new TripleNodeImpl(XSD_ANY_URI, uri, uri);
    }

    public static TripleNode forValue(final Object literal)
    {
        // Dates are given xsd:dateTime directly instead of taking the mapper's canonical type for
        // their class.
        if (literal instanceof Date)
        {
            return new TripleNodeImpl("http://www.w3.org/2001/XMLSchema#dateTime", literal);
        }
        else if (literal == null)
        {
            throw new IllegalArgumentException("Cannot determine literal type when value is null");
        }
        final Class fromType = literal.getClass();
        final String guessedXsdType = JAVA_TO_RDF.canonicalTargetType(fromType).toString();
        return new TripleNodeImpl(guessedXsdType, literal);
    }

// --------------------------- CONSTRUCTORS ---------------------------

    /**
     * Construct a node with given type, lexical form, and java values.  Does not perform parsing/canonicalization of
     * values.
     *
     * @param xsdType    node's xsd type.
     * @param lexical    node's lexical form.
     * @param javaObject asserted java value.
     */
    public TripleNodeImpl(final String xsdType, final String lexical, final Object javaObject)
    {
        // Values are stored as given, so "1" and "01" with the same type stay separate, unequal
        // nodes.
        _xsdType = xsdType;
        _lexicalForm = lexical;
        _javaForm = javaObject;
    }

    public TripleNodeImpl(final TypedLexicalValue xsdForm,
                          final Object javaForm)
    {
        this(xsdForm.getType(), xsdForm.getLexicalForm(), javaForm);
    }

    /**
     * Construct a node from a java native value and an explicitly denoted xsd type.
     *
     * @param xsdType    xsd type to assert.
     * @param javaObject java value to assert.
     */
    public TripleNodeImpl(final String xsdType, final Object javaObject)
    {
        // The mapper produces the lexical form from the Java value; the original Java value is
        // kept, not any converted one.
        this((TypedLexicalValue) JAVA_TO_RDF.convert(javaObject, xsdType), javaObject);
    }

// ------------------------ INTERFACE METHODS ------------------------


// --------------------- Interface TripleNode ---------------------

    public Object getJavaForm()
        throws CouldNotConvertException
    {
        return _javaForm;
    }

    public String getLexicalForm()
    {
        return _lexicalForm;
    }

    public String getType()
    {
        return _xsdType;
    }

    /**
     * @return like <code>"lexical-form"^^&lt;rdf-type&gt;</code>
     */
    public String toString()
    {
        return "\"" + getLexicalForm() + "\"" + "^^<" + getType() + ">";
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

    public static boolean equal(TripleNode node, Object other)
    {
        return other instanceof TripleNode && equal(node, (TripleNode) other);
    }

    /**
     * Equality uses the type and lexical form only; the Java form is ignored. The type must be
     * non-null, while a null lexical form is allowed.
     */
    public static boolean equal(TripleNode left, TripleNode right)
    {
        return left.getType().equals(right.getType())
               && equal(left.getLexicalForm(), right.getLexicalForm());
    }

    public static int hashCode(TripleNode node)
    {
        // Hashes only the lexical form, which is consistent with equal(): equal nodes always share
        // a lexical form.
        return node.getLexicalForm() == null ? 0 : node.getLexicalForm().hashCode();
    }

    /**
     * Null safe equals implementation.
     */
    private static boolean equal(Object left, Object right)
    {
        return left == null ? right == null : left.equals(right);
    }
}
