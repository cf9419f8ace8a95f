package com.galvofen.fabric.wsrr;

import com.galvofen.fabric.wsrr.facade.IWsrrFacade;
import com.galvofen.fabric.wsrr.facade.IWsrrFacadeFactory;
import com.galvofen.fabric.wsrr.facade.WsrrConfig;
import com.galvofen.fabric.wsrr.facade.WsrrFacade;
import com.ibm.websphere.serviceregistry.client.ServiceRegistry;
import com.ibm.websphere.serviceregistry.mock.MockServiceRegistry;

/**
 * Makes the facade of a configuration over the registry client: a client of the configured
 * registry (https and basic authentication when it requires security), or of the canned mock
 * registry for a mock configuration.
 */
public class WsrrFacadeFactory implements IWsrrFacadeFactory {

    public IWsrrFacade forConfig(final WsrrConfig config) throws Exception {
        ServiceRegistry registry = new ServiceRegistry();
        if (config.isCreateMockOnly()) {
            MockServiceRegistry mock = new MockServiceRegistry();
            mock.afterPropertiesSet();
            registry.setService(mock);
        }
        else {
            registry.setRegistryHost(config.getExternalServer());
            registry.setRegistryPort(config.getExternalPort());
            registry.setRegistryUsername(config.getExternalUser());
            registry.setRegistryPassword(config.getExternalPassword());
            registry.setRegistrySecure(config.isRequiresSecurity());
        }
        registry.afterPropertiesSet();
        return new WsrrFacade(config, registry);
    }
}
