/*
 * Administers applications by passing create, get and save to the base admin class and deletion to
 * its adapter template. Searches compile an ApplicationPattern into an adapter query with
 * PatternCompiler and run it on that same template, mapping each hit to Application.
 */
package com.galvofen.wsf.client.resource.impl;

import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationAdmin;
import com.galvofen.wsf.client.resource.ApplicationPattern;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectTemplate;

import java.util.Collection;

public class ApplicationAdminImpl extends BaseResourceAdminImpl implements ApplicationAdmin {

    public Application newApplication() {
        return (Application) create(Application.class);
    }

    public Application getApplication(String suiteId) {
        return (Application) get(suiteId);
    }

    public void saveApplication(Application app) {
        save(app);
    }

    public void deleteApplication(Application app) {
        getTemplate().delete(app);
    }

    public Collection getApplications(ApplicationPattern pattern) {
        PatternCompiler compiler = new PatternCompiler(pattern);
        AdapterObjectTemplate template = getTemplate();
        // The query is compiled against the very template that then runs it.
        AdapterObjectQuery query = compiler.compile(template);
        return template.find(new Class[]{Application.class}, query);
    }

}
