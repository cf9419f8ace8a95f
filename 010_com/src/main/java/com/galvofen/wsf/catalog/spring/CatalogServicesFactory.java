package com.galvofen.wsf.catalog.spring;

import com.galvofen.framework.triples.TripleStore;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.support.spring.subsystem.AbstractSubsystemBuilder;

import org.springframework.beans.factory.FactoryBean;

/**
 * Builds the catalog subsystem from its Spring XML and hands it out as a FactoryBean. Injected
 * stores are registered as singletons under fixed names the XML can refer to.
 */
public class CatalogServicesFactory
		extends AbstractSubsystemBuilder
		implements FactoryBean {
	
	public static final String TRIPLE_STORE_BEAN_NAME = "supplied.tripleStore";
	public static final String DOCUMENT_ACCESS_BEAN_NAME = "supplied.documentAccess";

	//////////////////////////////////////////////////////////////////////////////
	// INITIALIZATION
	//////////////////////////////////////////////////////////////////////////////
	
	public CatalogServicesFactory() {
		super("com/galvofen/wsf/catalog/spring/wsf-catalog-subsystem.xml",
				"exposed.subsystem",
				CatalogServicesSubsystem.class);
	}

	//////////////////////////////////////////////////////////////////////////////
	// CONFIGURATION
	//////////////////////////////////////////////////////////////////////////////

	/**
	 * Set the backing triple store for the catalog.
	 * @param ts the triple store to use.
	 */
	public void setTripleStore(TripleStore ts) {
		registerSingleton(TRIPLE_STORE_BEAN_NAME, ts);
	}
	
	/**
	 * Set the backing document store for the catalog.
	 * @param da the document access to use.
	 */
	public void setDocumentAccess(DocumentAccess da) {
		registerSingleton(DOCUMENT_ACCESS_BEAN_NAME, da);
	}

    //////////////////////////////////////////////////////////////////////////////
    // BEHAVIOR
    //////////////////////////////////////////////////////////////////////////////

	/** {@inheritDoc} */
	public CatalogServicesSubsystem getSubsystem() {
		// The cast holds because the constructor names CatalogServicesSubsystem as the exposed
		// type.
		return (CatalogServicesSubsystem) getObject();
	}
}
