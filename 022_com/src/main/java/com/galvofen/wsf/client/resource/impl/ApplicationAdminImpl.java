/*
 * Creates, fetches, saves, deletes and searches Application resources through the base admin
 * helpers and the adapter template. A search turns an ApplicationPattern into a query with
 * PatternCompiler, then runs it on the same template and asks for Application results.
 * newApplication and getApplications share one static Application class, which is loaded by name
 * the first time either method needs it.
 */
package com.galvofen.wsf.client.resource.impl;

import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationAdmin;
import com.galvofen.wsf.client.resource.ApplicationPattern;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectTemplate;

import java.util.Collection;

public class ApplicationAdminImpl extends BaseResourceAdminImpl implements ApplicationAdmin {

    static Class applicationClass;

    public Application newApplication() {
        return (Application)create(applicationClass == null
                        ? (applicationClass = loadClass("com.galvofen.wsf.client.resource.Application"))
                        : applicationClass);
    }



    public Application getApplication(String suiteId) {
        // The object stored under this id must be an Application, or this cast throws
        // ClassCastException.
        return (Application)get(suiteId);

    }

    public void saveApplication(Application app) {
        save(app);
    }

    public void deleteApplication(Application app) {
        // Deletion goes straight to the template, not through the save path.
        getTemplate().delete(app);
    }

    public Collection getApplications(ApplicationPattern pattern) {
        PatternCompiler compiler = new PatternCompiler(pattern);
        AdapterObjectTemplate template = getTemplate();
        // The compiler creates the query on this template, so the same template object has to run
        // the find.
        AdapterObjectQuery query = compiler.compile(template);
        return template.find(new Class[] {applicationClass == null
                        ? (applicationClass = loadClass("com.galvofen.wsf.client.resource.Application"))
                        : applicationClass}, query);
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
