package com.galvofen.framework.model.changes;

import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.net.URI;

/**
 * Represents removing a value from an object's property.
 *
*/
public class RemoveChange extends ChangeOperation {

    /**
     * Default constructor (for use in JavaBean contexts since no state is
     * required).
     */
    public RemoveChange() {
    }

    /**
     * Construct a new remove change.
     * 
     * @param subject URI of the entity to change.
     * @param property URI of the property to change.
     * @param currentValue current value of the property to remove.
     */
    public RemoveChange(URI subject, URI property, TypedLexicalValue currentValue) {
        super(subject, property, currentValue);
    }

    /**
     * The op type "REMOVE" keeps a remove from being equal to an add of the same triple.
     */
    protected String getOpType() {
        return "REMOVE";
    }

    /**
     * Double dispatch: this sends the visitor to its remove handler.
     */
    void visit(ChangeVisitor visitor) {
        visitor.visitRemove(this);
    }
}
