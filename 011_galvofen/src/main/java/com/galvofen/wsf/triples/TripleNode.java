package com.galvofen.wsf.triples;

import com.galvofen.wsf.support.types.CouldNotConvertException;

/**
 * A typed leaf node of a triple: an xsd type, a lexical form and the matching Java value.
 */
public interface TripleNode {

    /**
     * @return the xsd type URI of this node.
     */
    String getType();

    /**
     * @return the lexical form of this node's value.
     */
    String getLexicalForm();

    /**
     * @return the Java form of this node's value.
     * @throws CouldNotConvertException if the value has no Java form.
     */
    Object getJavaForm() throws CouldNotConvertException;
}
