/*
 * Immutable RDF literal holding a datatype, a lexical form and a language. createTyped leaves the
 * language null and createPlain leaves the type null, and isPlain is true exactly when the type is
 * null.
 */
package com.galvofen.support.owl;

import java.io.Serializable;

class LiteralNode extends RdfNode
        implements Serializable {

    static LiteralNode createTyped(final String type, final String value) {
        return new LiteralNode(type, value, null);
    }

    static LiteralNode createPlain(final String value, final String lang) {
        return new LiteralNode(null, value, lang);
    }

    private final String _type;
    private final String _lexical;
    private final String _language;

    LiteralNode(final String type, final String lexical, final String lang) {
        _type = type;
        _lexical = lexical;
        _language = lang;
    }

    public boolean equals(final Object o) {
        if (!(o instanceof LiteralNode)) return false;
        final LiteralNode other = (LiteralNode) o;
        return equal(other.getLexical(), getLexical()) &&
                equal(other.getLanguage(), getLanguage()) &&
                equal(other.getType(), getType());
    }

    public int hashCode() {
        // Language is left out of the hash, which stays consistent with equals because equal
        // literals also share type and lexical form.
        return hashCode(getType()) ^ hashCode(getLexical());
    }

    /**
     * Orders references first, then literals, then blank nodes; two literals compare by lexical
     * form, then language, then type.
     */
    protected int compareTo(final RdfNode o) {
        if (o.isBlank()) {
            return -1; //consider literals less than blank
        } else if (o.isReference()) {
            return 1; //consider references less than literals
        } else {
            int lc = compare(getLexical(), o.getLexical());
            if (lc != 0) return lc;
            final int lang = compare(getLanguage(), o.getLanguage());
            if (lang != 0) return lang;
            return compare(getType(), o.getType());
        }
    }

    public String toString() {
        // Plain literals print as lexical@language, for example chat@fr, and typed ones print as
        // the lexical form, a caret and the abbreviated type.
        if(isPlain()) {
            return getLexical() + "@" + getLanguage();
        } else {
            return getLexical() + "^" + abbreviated(getType());
        }
    }

    public String getType() {
        return _type;
    }

    public String getLexical() {
        return _lexical;
    }

	public boolean isPlain() {
		return null == _type;
	}

	public String getLanguage() {
		return _language;
	}

	public boolean isReference() {
        return false;
    }

    public boolean isBlank() {
        return false;
    }

    public boolean isLiteral() {
        return true;
    }

}
