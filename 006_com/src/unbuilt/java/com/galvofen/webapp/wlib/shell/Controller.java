/*
 * Holds the registry of applications keyed by id, plus a separate map from page names to entry
 * keys. Applications are added with addApplication, and their services are then added on the
 * returned MetaApp. Lookups by service id search every app in the map's iteration order and return
 * the first match, so a service id used in two apps resolves to whichever one the HashMap yields
 * first.
 */
package com.galvofen.webapp.wlib.shell;

import com.galvofen.webapp.web.pages.MetaApp;
import com.galvofen.webapp.web.pages.MetaResource;
import com.galvofen.webapp.web.pages.MetaService;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Records the services + application structure.
 */
public final class Controller implements Serializable {
    /**
     * Raw map from page name to entry key, filled only by associatePage with String values, which
     * is why the cast in getKeyByPageName holds.
     */
    private final Map pageResources;
    private final Map<String, MetaApp> apps;

    public Controller() {
        super();
        pageResources = new HashMap();
        apps = new HashMap<String, MetaApp>();
    }

    /**
     * Null ids are rejected with IllegalArgumentException; an unknown id returns null.
     */
    public MetaApp getAppById(String id) {
        if (id == null) {
            throw new IllegalArgumentException("id is null");
        }
        return apps.get(id);
    }

    public MetaApp getAppByServiceId(String id) {
        if (id == null) {
            throw new IllegalArgumentException("id is null");
        }
        MetaApp app;
        final Collection<MetaApp> aps = apps.values();
        final Iterator<MetaApp> iter = aps.iterator();
        //  lame: just run through each instance looking for the service.
        while (iter.hasNext()) {
            app = iter.next();
            if (app.hasService(id)) {
                return app;
            }
        }
        return null;
    }

    /**
     * Despite the MetaResource return type, only services are searched; app ids are not checked,
     * so an app id returns null unless some service shares that id.
     */
    public MetaResource getById(String id) {
        if (id == null) {
            throw new IllegalArgumentException("id is null");
        }
        MetaService svc;
        final Collection<MetaApp> aps = apps.values();
        final Iterator<MetaApp> iter = aps.iterator();
        //  lame: just run through each instance looking for the service.
        while (iter.hasNext()) {
            final MetaApp app = iter.next();
            svc = app.getServiceById(id);
            if (svc != null) {
                return svc;
            }
        }
        return null;
    }

    /**
     * Replaces any app already stored under the same key, dropping that app's services.
     */
    public MetaApp addApplication(String key, String imagePath) {
        MetaApp app;
        app = new MetaApp(key, imagePath);
        apps.put(key, app);
        return app;
    }

    public void associatePage(String pageName, String entryKey) {
        pageResources.put(pageName, entryKey);
    }

    public String getKeyByPageName(String pageName) {
        return (String) pageResources.get(pageName);
    }

    @Override
    public String toString() {
        return apps.toString();
    }

    public Collection<MetaApp> getAllMetaApps() {
        return apps.values();
    }
}
