package com.galvofen.framework.model.changes;

import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.net.URI;

/**
 * Base class for any kind of change that cannot actually be applied directly, 
 * but instead must be compiled to other, actionable changes before being 
 * applied.
 *
*/
public abstract class VirtualChange extends ChangeOperation {

    /**
     * Default constructor (for use in JavaBean contexts since no state is
     * required).
     */
    public VirtualChange() {
    }

    /**
     * The subject, property and value are stored exactly as for concrete changes.
     */
    public VirtualChange(URI subject, URI property, TypedLexicalValue currentValue) {
    	super(subject, property, currentValue);
    }

    protected abstract String getOpType();

    /**
     * Final and empty, so ModelChanges.visit never reports a virtual change to any visitor.
     */
    final void visit(ChangeVisitor visitor) {
    	// do nothing
    }
}
