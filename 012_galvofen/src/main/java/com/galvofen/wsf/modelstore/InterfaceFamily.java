package com.galvofen.wsf.modelstore;

import java.net.URI;

/**
 * A family of java interfaces, looked up by the onttype of an instance.
 */
public interface InterfaceFamily {

	/**
	 * ModelAccess.createSession takes this to choose the interface for each instance in a session.
	 */
	Class getInterfaceForType(URI ontType);

}
