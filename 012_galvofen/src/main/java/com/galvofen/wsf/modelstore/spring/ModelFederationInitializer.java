package com.galvofen.wsf.modelstore.spring;

import com.galvofen.fabric.catalog.federation.spring.FederatedHostInitializer;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.modelstore.impl.ModelAccessImpl;

import java.io.InputStream;

/**
 * Loads query definitions and external sources into the federation host of a model store, the
 * host through which the store's named queries are answered.
 */
public class ModelFederationInitializer extends FederatedHostInitializer {

	/**
	 * Uses the federation host of the store. Only a ModelAccessImpl store has one.
	 */
	public void setDocumentAccess(DocumentAccess documentAccess) {
		ModelAccess modelAccess = documentAccess.asModelAccess();
		if (!(modelAccess instanceof ModelAccessImpl)) {
			throw new IllegalArgumentException("No federation host in model access "
					+ modelAccess.getClass().getName());
		}
		setFederationMaint(((ModelAccessImpl) modelAccess).getFederationMaint());
	}

	/**
	 * Registers the SemQL query definitions read from the stream; the stream is not closed.
	 *
	 * @param description names the source of the definitions in error messages
	 */
	public void registerQueryDefinitions(String description, InputStream stream) {
		registerSemDocument(description, stream);
	}
}
