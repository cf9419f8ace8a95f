package com.galvofen.fabric.wsrr.facade;

/**
 * Makes the facade of the registry a configuration names.
 */
public interface IWsrrFacadeFactory {

    IWsrrFacade forConfig(WsrrConfig config) throws Exception;
}
