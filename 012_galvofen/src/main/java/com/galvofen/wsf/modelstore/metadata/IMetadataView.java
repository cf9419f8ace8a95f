package com.galvofen.wsf.modelstore.metadata;

import com.galvofen.framework.model.metadata.ClassInfo;

/**
 * The metadata side of a model instance: its ontology class, and whether it holds any data or
 * may be written. Session proxies implement it next to IPersisted and the model interface.
 */
public interface IMetadataView {
	/**
	 * @return the ontology class of the instance.
	 */
	public ClassInfo getClassInfo();

	/**
	 * @return true if the instance holds no properties.
	 */
	public boolean isEmpty();

	/**
	 * @return true if the instance belongs to a read-only namespace.
	 */
	public boolean isReadOnly();
}
