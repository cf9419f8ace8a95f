package com.galvofen.framework.model.changes;

import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.net.URI;

/**
 * Final (non-virtual) change the modifies a single property value on an object.
 *
*/
public class ModifyChange extends ChangeOperation {

    /**
     * The old value is not part of equals or hashCode, so two modifies that differ only in old
     * value are equal.
     */
    private TypedLexicalValue _oldValue;

    /**
     * Default constructor (for use in JavaBean contexts since no state is
     * required).
     */
    public ModifyChange() {
    }

    /**
     * Construct a change.
     * 
     * @param subject URI of the entity to change.
     * @param property URI of the property to change.
     * @param newValue new value of the property.
     * @param oldValue old/current value of the property.
     */
    public ModifyChange(URI subject, URI property, TypedLexicalValue newValue, TypedLexicalValue oldValue) {
        super(subject, property, newValue);
        _oldValue = oldValue;
    }

    protected String getOpType() {
        return "MODIFY";
    }

    /**
     * @return Returns the old value.
     */
    public TypedLexicalValue getOldValue() {
        return _oldValue;
    }

    /**
     * Set the old value.
     * @param oldValue Value currently held by the property.
     */
    public void setOldValue(TypedLexicalValue oldValue) {
        _oldValue = oldValue;
    }

    /** {@inheritDoc} */
    public String toString() {
        // With an old value the output reads like "MODIFY {s, p, old -> new}" and uses lexical
        // forms. Without one it uses the base format.
        if (getOldValue() == null) {
            return super.toString();
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append(getOpType()).append(" {");
        buffer.append(getSubject()).append(", ");
        buffer.append(getProperty()).append(", ");
        buffer.append(getOldValue().getLexicalForm()).append(" -> ");
        buffer.append(getValue() == null ? null : getValue().getLexicalForm()).append('}');

        return buffer.toString();
    }

    /**
     * Double dispatch: this sends the visitor to its modify handler.
     */
    void visit(ChangeVisitor visitor) {
        visitor.visitModify(this);
    }
}
