package com.galvofen.wsf.model.service;

import com.galvofen.wsf.model.IThing;

import java.util.Collection;

/**
 * Channel in the service catalog: links an access service to the
 * web services it invokes and the actions it performs.
 */
public interface IChannel extends IThing {

	IAccessService getChannelAccess();
	void setChannelAccess(IAccessService access);

	void addChannelAction(IChannelAction action);
	/**
	 * The collections are raw; the element type of each one is stored as an OntCollectionClass
	 * name in IChannel$__attributeRepository.
	 */
	Collection getChannelAction();
	void removeChannelAction(IChannelAction action);
	void setChannelAction(Collection actions);
	
	void addInvokesService(IWebService service);
	Collection getInvokesService();
	void removeInvokesService(IWebService service);
	void setInvokesService(Collection services);
}
