package com.galvofen.support.jena;

import com.galvofen.wsf.support.types.TypedLexicalValue;

/**
 * Allows appending of triples to an underlying store.
 */
public abstract class StatementAppender {

    /**
     * The package-private constructor means only classes in this package can subclass the
     * appender.
     */
    StatementAppender() { /* SPI implementation */ }

    /**
     * Appends a URI reference-valued triple.
     * @param subject triple subject URI
     * @param predicate triple predicate URI
     * @param value triple object URI
     */
    public abstract void appendUriRef(
            final String subject, final String predicate, final String value);

    /**
     * Appends a literal-valued triple.
     * @param subject triple subject URI
     * @param predicate triple predicate URI
     * @param xsdType XML Schema datatype URI
     * @param value object to obtain a lexical form from
     */
    public abstract void appendLiteral(
            final String subject, final String predicate, final String xsdType, final Object value);

    /**
     * Appends a literal-valued triple.
     * @param subject triple subject URI
     * @param predicate triple predicate URI
     * @param value typed lexical value describing the literal to be appended
     */
    public abstract void appendLiteral(final String subject,
            final String predicate, final TypedLexicalValue value);
}
