/*
 * Declares how to build a query, by name or from a language and expression, and how to run a plain
 * or filtered query over an array of types.
 */
package com.galvofen.wsf.modelstore;

import com.galvofen.framework.model.ModelQuery;
import com.galvofen.wsf.modelstore.query.FilteredQuery;

import java.util.List;

/**
 * Query facilities for models and instances.
 */
public interface ModelQueryAccess {
	public ModelQuery namedQuery(String queryName);
	public ModelQuery explicitQuery(String language, String expression)
	    throws SecurityException;
	public List find(Class[] type, ModelQuery query);
	public List find(Class[] type, FilteredQuery query);
}
