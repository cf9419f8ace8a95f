package com.galvofen.wsf.client.spring;

import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.spring.ModelFederationInitializer;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * This class can be declared in a spring configuration.
 * <p/>
 * When initialized, it will ask all resources visible to the thread's
 * context class loader with a given name to register query definitions.
 * <p/>
 * For example, you might write:
 * <pre>
 * &lt;bean class='com.galvofen.wsf.client.spring.ClientQueryRegistration'&gt;
 *   &lt;property name='resourceName' value='META-INF/something.queryDefs'/&gt;
 * &lt;/bean&gt;
 * </pre>
 */
public class ClientQueryRegistration implements InitializingBean {
    private static final Log LOG = LogFactory.getLog(ClientQueryRegistration.class);
    private final ModelFederationInitializer _delegate = new ModelFederationInitializer();
    private String _resourceName;
    
    /**
     * Runs once Spring has set the properties. Every resource with the name is registered; if none
     * is found, nothing is registered and no error is raised.
     */
    public void afterPropertiesSet() throws Exception {
        // resourceName has no default, so a bean declared without it fails at startup instead of
        // silently registering nothing.
        if (_resourceName == null) {
            throw new IllegalStateException("ResourceName property cannot be null.");
        }

        // The thread's context class loader is used so resources in every jar visible to the
        // application are found, not just this class's own loader.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        LOG.info("Looking for all resources named '" + _resourceName + "' in classloader " + loader);
        Enumeration resources = loader.getResources(_resourceName);
        while (resources.hasMoreElements()) {
            URL resource = (URL) resources.nextElement();
            String description = resource.toString();
            InputStream stream = resource.openStream();
            LOG.info("Registering queries from " + description);
            // The URL string is passed along as the description of each source.
            try {
                _delegate.registerQueryDefinitions(description, stream);
            } finally {
                stream.close();
            }
        }
    }
    
    /**
     * Forwarded to the delegate, which performs the registration.
     */
    public void setDocumentAccess(DocumentAccess da) {
        _delegate.setDocumentAccess(da);
    }

    public void setResourceName(String resourceName) {
        _resourceName = resourceName;
    }
}
