/*
 * Spring initialization bean that registers query definitions found on the classpath. After
 * properties are injected, it looks up every resource with the configured name through the thread
 * context class loader. It hands each resource's stream, tagged with its URL text, to a federation
 * initializer link. The resource name must be set before afterPropertiesSet runs. Document access
 * is passed straight to the same link.
 */
package com.galvofen.wsf.client.spring;

import com.ibm.ws.fabric.client.g11n.CatalogClientApiGlobalization;
import com.ibm.ws.fabric.model.federation.link.ModelFederationInitializerLink;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.galvofen.wsf.modelstore.DocumentAccess;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.InitializingBean;

public class ClientQueryRegistration implements InitializingBean {
    private static final Translations TLNS = CatalogClientApiGlobalization.getTranslations();
    private static final Log LOG = CatalogClientApiGlobalization.getLog(ClientQueryRegistration.class);
    
    private final ModelFederationInitializerLink _delegate = new ModelFederationInitializerLink();
    private String _resourceName;
    
    public void afterPropertiesSet() throws Exception {
        // A missing resource name stops startup with IllegalStateException instead of searching
        // for nothing.
        if (_resourceName == null) {
            final String msg = TLNS.getMLMessage("clientapi.spring.non-null-resource-name-property").toString();
            throw new IllegalStateException(msg);
        }
        
        final ClassLoader loader = Thread.currentThread().getContextClassLoader();
        final Enumeration resources;
        
        MLMessage mlMsg = TLNS.getMLMessage("clientapi.spring.resource-name-lookup");
        mlMsg.addArgument(_resourceName);
        mlMsg.addArgument(loader);
        LOG.info(mlMsg);
        // getResources returns every match visible to the loader, so same-named query files in
        // several classpath entries are all registered; with no match the loop simply does not
        // run.
        resources = loader.getResources(_resourceName);
        
        while (resources.hasMoreElements()) {
            final URL resource = (URL) resources.nextElement();
            final String description = resource.toString();
            final InputStream stream = resource.openStream();
            
            mlMsg = TLNS.getMLMessage("clientapi.spring.registering-queries");
            mlMsg.addArgument(description);
            LOG.info(mlMsg);
            // The URL string serves as the description both in the log message and in the
            // registration call.
            _delegate.registerQueryDefinitions(description, stream);
        }
    }
    
    public void setDocumentAccess(DocumentAccess da) {
        _delegate.setDocumentAccess(da);
    }
    
    public void setResourceName(String resourceName) {
        _resourceName = resourceName;
    }
}
