package com.galvofen.wsf.model.governance;

import com.galvofen.wsf.model.IThing;

/**
 * A filter query tied to one external source registration. Both values are mapped to ontology
 * properties in the matching attribute repository.
 */
public interface IExternalViewFilter extends IThing {

	/**
	 * Gets the text of the filter query.
	 * @return filter query as a string.
	 */
	String getFilterQuery();

	/**
	 * Sets the text of the filter query.
	 * @param filterQuery the filter query text.
	 */
	void setFilterQuery(String filterQuery);


    /**
     * Gets the external source registration to which this filter applies.
     * @return external source.
     */
    IExternalSourceRegistration getFilteredSource();

    /**
     * Sets the external source to which this filter should be applied.
     * @param registration external source.
     */
    void setFilteredSource(IExternalSourceRegistration registration);

}
