package com.galvofen.framework.model.spi;

/**
 * Indicates that a Java type cannot be used with the model, for example an interface with no
 * corresponding ontology class.
 */
public class UnusableTypeException extends UserDeclarationException {

	public UnusableTypeException(String msg, Class type) {
		super(msg + ": " + (type == null ? null : type.getName()));
	}
}
