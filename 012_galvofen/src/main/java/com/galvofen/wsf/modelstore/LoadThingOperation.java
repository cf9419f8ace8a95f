package com.galvofen.wsf.modelstore;

import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.NotFoundException;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * Instances of this object allow for the load operation to be configured prior to executing the 
 * load operation.
 * 
 * @see IThing
 */
public interface LoadThingOperation {
			
	/**
	 * Execute the load operation as configured.
	 * 
	 * @throws NotFoundException If no existing object matches the configuration.
	 * @throws ModelException	 For any other issues resulting from the load operation.
	 */
	IThing load() throws  ModelException, NotFoundException;

	/**
	 * Returns the target URI for this load operation.
	 */
	URI getThingUri();
	
	/**
	 * Constrain the load of the instance to the specified onttype.
	 * 
	 * @throws IllegalStateException If the implementation does not allow specification of a target onttype.
	 */
	void setOntType(URI ontType) throws IllegalStateException;

	void setOntType(CUri ontType) throws IllegalStateException;
	
	/**
	 * @return The onttype constraint placed on this load operation.
	 */
	URI getOntType();
	
	/**
	 * Set whether {@link #load} must find an existing object.
	 */
	void setMustExist(boolean mustExist) throws IllegalStateException;
	
	/**
	 * This returns the value given to setMustExist. When it is true, load throws NotFoundException
	 * if no object matches.
	 */
	boolean getMustExist();
}
