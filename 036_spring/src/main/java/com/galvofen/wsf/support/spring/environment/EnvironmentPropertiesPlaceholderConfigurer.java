/*
 * Turns property-file location patterns into resources for the current environment and passes them
 * to the inherited placeholder configurer. Spring injects the loader and the patterns through
 * setResourceLoader and setPropertyLocations. It then calls afterPropertiesSet, which substitutes
 * the environment name into each pattern and registers the resulting resources with setLocations.
 */
package com.galvofen.wsf.support.spring.environment;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;
import org.springframework.context.ResourceLoaderAware;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;

/**
 * Takes a property pattern of /some/dir/${environment}/some_other_file.properties -- replaces
 * environment with the JVM system property "environment" (or 'development' if none set) and
 * gathers the resulting resources from the filesystem (or the classpath).
 * 
 */
public class EnvironmentPropertiesPlaceholderConfigurer extends PropertyPlaceholderConfigurer implements
    ResourceLoaderAware, InitializingBean {

    /**
     * This is a regex for replaceAll, not a literal: the escapes make it match the text
     * ${environment} exactly.
     */
    public static final String APPENV = "\\$\\{environment\\}";

    private ResourceLoader _resourceLoader;

    private String[] _locations;

    public void afterPropertiesSet() throws Exception {
        String environment = System.getProperty("environment");
        // An unset system property falls back to the development name, so
        // /cfg/${environment}/app.properties becomes /cfg/development/app.properties.
        if (environment == null) {
            environment = RuntimeEnvironment.DEVELOPMENT.toString();
        }
        
        // With no patterns set, the inherited locations are left unchanged.
        if (_locations == null) {
            return;
        }
        List files = new ArrayList(_locations.length);
        
        for (int i = 0; i < _locations.length; i++) {
            String location = _locations[i];
            
            String resolvedLocation = location.replaceAll(APPENV, environment);

            Resource propFile = _resourceLoader.getResource(resolvedLocation);

            if (propFile != null)
                files.add(propFile);

        }

        // These resources replace any locations already set on the inherited configurer.
        this.setLocations((Resource[])files.toArray(new Resource[files.size()]));
    }

    public void setPropertyLocations(String[] resourceURL) {
        _locations = resourceURL;
    }

    public void setResourceLoader(ResourceLoader resourceLoader) {
        _resourceLoader = resourceLoader;
    }
}
