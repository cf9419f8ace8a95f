/*
 * Supplies the document access object as a Spring factory bean built by the subsystem builder base
 * class, with every builder setting fixed in the constructor.
 */
package com.galvofen.wsf.modelstore.spring;

import com.galvofen.framework.triples.TripleStore;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.changes.ApplyChangesStrategy;
import com.galvofen.wsf.support.spring.subsystem.AbstractSubsystemBuilder;

import org.springframework.beans.factory.FactoryBean;

/**
 * Builds the document access subsystem from its bean definitions; collaborators
 * supplied through the setters are registered as singletons.
 */
public class DocumentAccessFactory extends AbstractSubsystemBuilder 
implements FactoryBean {
	/**
	 * Name under which the injected triple store is registered as a singleton; it is public so
	 * other code can refer to it.
	 */
	public static final String TRIPLE_STORE_BEAN_NAME = "wsf.storage.TripleStore";
	private static final String APPLY_STRATEGY_BEAN_NAME = "replaceable.applyChangesStrategy";
	
	public DocumentAccessFactory(){
		// The class loader is taken from DocumentAccess itself rather than from the calling
		// thread.
		super("wsf-modelstore.beans.xml", "wsf.documentAccess", DocumentAccess.class,
				DocumentAccess.class.getClassLoader());
	}

	public void setTripleStore(TripleStore tripleStore) {
		registerSingleton(TRIPLE_STORE_BEAN_NAME, tripleStore);
	}
	
	public void setApplyChangesStrategy(ApplyChangesStrategy strategy){
		registerSingleton(APPLY_STRATEGY_BEAN_NAME, strategy);
	}
}
