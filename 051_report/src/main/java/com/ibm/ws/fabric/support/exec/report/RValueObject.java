/*
 * Abstract base for value objects that only passes the type URI upward.
 */
package com.ibm.ws.fabric.support.exec.report;

/**
 * Represents a value.
 */
public abstract class RValueObject extends RObject {

    public RValueObject(String typeUri) {
        super(typeUri);
    }
}
