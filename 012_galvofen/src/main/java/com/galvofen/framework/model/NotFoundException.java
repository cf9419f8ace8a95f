package com.galvofen.framework.model;

/**
 * Indicates that the object in question was not found in the model.
 * 
 */
public class NotFoundException extends ModelException {
	
	/**
	 * Message example: "Could not find java.lang.String with ID = 42". The class must not be null.
	 */
	public NotFoundException(Class knownContext, String id) {
		this("Could not find "+knownContext.getName()+" with ID = "+id);
	}

	public NotFoundException(String msg) {
		super(msg);
	}
}
