package com.ibm.ws.fabric.vmm;

import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.FederatedResult;
import com.galvofen.fabric.catalog.federation.LocalId;

/**
 * The user directory behind the VMM source: searches give the LocalIds of user accounts, a
 * lookup gives one user's properties.
 */
public interface VmmProvider {

	FederatedResult findAll();

	FederatedResult findByEmail(String value);

	FederatedResult findByLastName(String value);

	FederatedResult findByUserId(String value);

	/**
	 * @return the user, or null when the directory has none with that id
	 */
	FederatedObject getUser(LocalId id);
}
