package com.galvofen.wsf.support.collections;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Utilities for loading properties from the classpath.
 */
public final class PropertyUtils {
    
    private PropertyUtils() {
        // utility class: hide constructor
    }

    /**
     * Adds to the target map all the properties that occur in any of the
     * URLs for a resource name. 
     *
     * @param resourceName the resource to find
     * @param loader the class-loader from which to load the resources
     * @param target the map to fill; existing keys are not overwritten
     * @return the target map, which contains the first mapping found for any
     *   given property in any of the properties files.
     */
    public static Map combineAllFromClasspath(String resourceName,
                                              ClassLoader loader,
                                              Map target)
    {
        // One Properties object is reused for each URL. Clearing it means each pass offers only
        // that file's entries.
        Properties temp = new Properties();
        Enumeration resources = getResources(loader, resourceName);
        // Resources are visited in the class loader's order. The first value seen for a key wins,
        // including keys already in target before the call.
        while (resources.hasMoreElements()) {
            URL resource = (URL)resources.nextElement();
            temp.clear();
            loadFromURL(resource, temp);
            
            for (Iterator it = temp.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry)it.next();
                if (!target.containsKey(entry.getKey())) {
                    target.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return target;
    }

    private static Enumeration getResources(ClassLoader loader, String name) {
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Cannot load resource with " +
                                               "null/empty name");
        }
        // ClassLoader resource names carry no leading slash, so "/app.properties" is looked up as
        // "app.properties".
        String resourceName = name.startsWith("/") ? name.substring(1) : name;
        
        try {
            return loader.getResources(resourceName);
        } catch (IOException e) {
            // I/O failures surface unchecked, keeping the cause.
            throw new RuntimeException("Could not list resources for " +
                                       name, e);
        }
    }

    private static void loadFromURL(URL url, Properties target) {
        // The stream is closed whether loading succeeds or fails. Properties.load reads it as ISO
        // 8859-1.
        try (InputStream stream = url.openStream()) {
            target.load(stream);
        } catch (IOException e) {
            throw new RuntimeException("Could not load from " + url, e);
        }
    }

}
