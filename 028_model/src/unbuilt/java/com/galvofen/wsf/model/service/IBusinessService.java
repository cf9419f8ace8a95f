package com.galvofen.wsf.model.service;

/**
 * Java bean generated from ontology.
 * This interface is generated. DO NOT MODIFY.
 */
public interface IBusinessService extends IResource 
{     

	/*----------------------------------------------------------
	 * parentApplication.
	 *----------------------------------------------------------*/
	

	/**
         * single-value property accessor for parentApplication
	 */
    IApplication getParentApplication( );

    /**
     * Single-value property. The repository pairs parentApplication with the inverse
     * businessService.
     */
    void setParentApplication(IApplication parentApplication);
       	
}
