/*
 * Wraps a TripleNode and adds two flags that mark it as a blank node, a URI or, when both are
 * false, a literal. Type, lexical form and Java form are read straight from the wrapped node.
 * Equality uses the type, the text and both flags, and the readable form prints blank nodes as a
 * marker and shortens other values to their last 30 characters.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.wsf.support.types.CouldNotConvertException;
import com.galvofen.wsf.triples.TripleNode;

/**
 * Informal 'union-type' for the subject, predicate and object elements of an arc
 */
class InternalTripleNode {
    private final TripleNode _adaptee;

    private boolean _isBlank;

    private boolean _isUri;

    // If both _isBlank and _isUri are false, this node represents a literal

    InternalTripleNode(TripleNode adaptee, boolean isBlank, boolean isUri) {
        _adaptee = adaptee;
        _isBlank = isBlank;
        _isUri = isUri;
    }

    String getType() {
        return _adaptee.getType();
    }

    String getLexicalForm() {
        return _adaptee.getLexicalForm();
    }

    Object getJavaForm() throws CouldNotConvertException {
        return _adaptee.getJavaForm();
    }

    boolean isBlank() {
        return _isBlank;
    }

    boolean isUri() {
        return _isUri;
    }

    String toReadableString() {
        StringBuffer buff = new StringBuffer();
        if (isBlank()) {
            buff.append("_blank");
        } else {
            // A 40-character value prints as "..." followed by its last 30 characters; a
            // 10-character value keeps all 10, still with the "..." prefix.
            buff.append(tail(getLexicalForm(), 30));
        }

        return buff.toString();
    }

    public String toString() {
        return toReadableString();
    };

    private String tail(String str, int len) {
        // Math.max keeps the start index at zero for strings shorter than len, so substring never
        // gets a negative index.
        return "..." + str.substring(Math.max(0, str.length() - len));
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof InternalTripleNode)) {
            return false;
        }
        InternalTripleNode other = (InternalTripleNode) obj;
        // Comparing the flags keeps a URI node and a literal apart even when they share type and
        // text.
        return (getType().equals(other.getType()) && getLexicalForm().equals(other.getLexicalForm())
                && isUri() == other.isUri() && isBlank() == other.isBlank());
    }

    public int hashCode() {
        // The flags are left out, which stays consistent with equals because equal nodes always
        // share type and text.
        return getType().hashCode() + getLexicalForm().hashCode();
    }
}
