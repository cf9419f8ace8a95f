package com.galvofen.wsf.model.service;

import java.util.Collection;

/**
 * Java bean generated from ontology.
 * This interface is generated. DO NOT MODIFY.
 */
public interface IAccessService extends IBusinessService 
{     

	/*----------------------------------------------------------
	 * channel.
	 *----------------------------------------------------------*/
	

	/**
         * multi-value property accessors for channel
	 */
    void addChannel( IChannel channel);
    
    /**
     * Multi-value accessor. The repository records the element type IChannel for this method,
     * since the raw Collection cannot carry it.
     */
    Collection getChannel( );


    void removeChannel(IChannel channel);

    void setChannel(Collection channel);
       	
}
