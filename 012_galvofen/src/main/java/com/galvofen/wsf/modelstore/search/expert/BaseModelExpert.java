package com.galvofen.wsf.modelstore.search.expert;

import com.galvofen.framework.model.expert.InheritanceSupport;

import java.util.Collection;

/**
 * Base of the query experts that need more of the model store than its metadata.
 */
public abstract class BaseModelExpert extends InheritanceSupport {
	private final ModelExpertHost _host;

	protected BaseModelExpert(ModelExpertHost host) {
		super(host);
		_host = host;
	}

	protected ModelExpertHost getHost() {
		return _host;
	}

	/**
	 * Experts of this kind name their triggers here.
	 */
	public abstract Collection getTriggerPredicates();

	public String[] getPredicatesHandled() {
		Collection triggers = getTriggerPredicates();
		return (String[]) triggers.toArray(new String[triggers.size()]);
	}
}
