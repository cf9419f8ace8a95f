package com.galvofen.wsf.modelstore.query;

import com.galvofen.framework.model.ModelQuery;

import java.util.List;

/**
 * A model query whose results pass through a Java filter step: the store runs the preprocessed
 * query, and {@link #postprocess(List)} turns its results into the final ones.
 */
public interface FilteredQuery {
	/**
	 * @return the query the store runs.
	 */
	public ModelQuery getPreprocessedQuery();

	/**
	 * @return the final results made from the results of the preprocessed query.
	 */
	public List postprocess(List results);
}
