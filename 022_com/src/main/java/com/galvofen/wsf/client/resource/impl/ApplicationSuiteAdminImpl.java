/*
 * Creates, fetches, saves, deletes and lists ApplicationSuite resources using the base admin
 * helpers. Listing either returns every stored suite or passes an ApplicationSuitePattern to
 * getResources. The ApplicationSuite class is loaded by name on first use and cached in a static
 * field that the create and search methods share.
 */
package com.galvofen.wsf.client.resource.impl;

import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.ApplicationSuiteAdmin;
import com.galvofen.wsf.client.resource.ApplicationSuitePattern;

import java.util.Collection;

public class ApplicationSuiteAdminImpl extends BaseResourceAdminImpl implements ApplicationSuiteAdmin {

    static Class applicationSuiteClass;
    public ApplicationSuite newApplicationSuite() {
        return (ApplicationSuite)create(applicationSuiteClass == null
                        ? (applicationSuiteClass = loadClass("com.galvofen.wsf.client.resource.ApplicationSuite"))
                        : applicationSuiteClass);
    }

    public ApplicationSuite getApplicationSuite(String suiteId) {
        // The object stored under this id must be an ApplicationSuite, or this cast throws
        // ClassCastException.
        return (ApplicationSuite)get(suiteId);
    }

    public void saveApplicationSuite(ApplicationSuite as) {
        save(as);
    }

    public void deleteApplicationSuite(ApplicationSuite as) {
        // Deletion goes straight to the template, not through save.
        getTemplate().delete(as);
    }


    public Collection getAllApplicationSuites(){
        // Returns all stored things of the ApplicationSuite class, with no filter applied.
        return findAllThings(applicationSuiteClass == null
                        ? (applicationSuiteClass = loadClass("com.galvofen.wsf.client.resource.ApplicationSuite"))
                        : applicationSuiteClass);

    }

     public Collection getApplicationSuites(ApplicationSuitePattern pattern) {
       // Filtering by the pattern is left to the inherited getResources, using the same cached
       // class.
       return getResources(applicationSuiteClass == null
                        ? (applicationSuiteClass = loadClass("com.galvofen.wsf.client.resource.ApplicationSuite"))
                        : applicationSuiteClass,
               pattern);

    }

    /** Loads a class by name; a missing class fails as a missing class definition. */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
