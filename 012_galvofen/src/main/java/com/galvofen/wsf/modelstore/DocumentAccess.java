package com.galvofen.wsf.modelstore;

import com.galvofen.framework.model.ModelContent;

import java.io.File;

/**
 * Document-level access to a model store: whole ontology namespaces are uploaded, downloaded and
 * rescued here, and {@link #asModelAccess()} gives the object and version level view of the same
 * store.
 */
public interface DocumentAccess {
	/**
	 * @return the model level view of this store.
	 */
	public ModelAccess asModelAccess();

	/**
	 * Close the store, it can no longer be used.
	 */
	public void close();

	/**
	 * @return the contents of every namespace at the current version.
	 */
	public ModelContent downloadAll();

	/**
	 * @return the contents of one namespace at the given version.
	 */
	public ModelContent downloadNamespace(long version, String namespace);

	/**
	 * @return true if a schema (ontology) was ever loaded for the namespace.
	 */
	public boolean hasSchema(String namespace);

	/**
	 * Replaces the schema namespace named by the content.
	 * @return the new version.
	 */
	public long replaceSchema(ModelContent content);

	/**
	 * Replaces the instance namespace named by the content.
	 * @return the new version.
	 */
	public long replaceNamespace(ModelContent content);

	/**
	 * Writes every namespace of the current version into the given folder.
	 */
	public void rescueContents(File outdir);
}
