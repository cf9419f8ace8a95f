package com.galvofen.framework.model.changes;

import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.net.URI;

/**
 * Represents an addition of a value to an object's property.
 *
*/
public class AddChange extends ChangeOperation {

    /**
     * Default constructor (for use in JavaBean contexts since no state is
     * required).
     */
    public AddChange() {
    }

    /**
     * Construct a new add change.
     * 
     * @param subject URI of the entity to change.
     * @param property URI of the property to change.
     * @param value new value of the property.
     */
    public AddChange(URI subject, URI property, TypedLexicalValue value) {
        super(subject, property, value);
    }

    protected String getOpType() {
        return "ADD";
    }

    /**
     * Double dispatch: this sends the visitor to its add handler.
     */
    void visit(ChangeVisitor visitor) {
        visitor.visitAdd(this);
    }
}
