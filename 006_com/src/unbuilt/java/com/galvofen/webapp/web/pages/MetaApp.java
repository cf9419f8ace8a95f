/*
 * Models an application as a MetaResource of type TYPE_APP that holds an image path and a map of
 * its MetaService entries keyed by service id; services are created here, each pointing back to
 * this app, and are looked up by id.
 */
package com.galvofen.webapp.web.pages;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents a FABRIC "application".
 */
public class MetaApp extends MetaResource {
    private String _imagePath;
    private Map<String, MetaService> _services;

    public MetaApp(String id, String imagePath) {
        super(id, null);
        _services = new HashMap<String, MetaService>();
        _imagePath = imagePath;
        _type = TYPE_APP;
    }

    public void addService(String id, Class callExecute) {
        addService(id, null, callExecute);
    }

    /**
     * Registers a service only if the id is new; a second call with the same id is ignored, so the
     * first execute and provision page classes stay in place.
     */
    public void addService(String id, Class callProvision, Class callExecute) {
        if (!_services.containsKey(id)) {
            MetaService svc = new MetaService(this, id, callProvision, callExecute);
            _services.put(id, svc);
        }
    }

    public MetaService getServiceById(String id) {
        return _services.get(id);
    }

    public boolean hasService(String id) {
        return _services.containsKey(id);
    }

    public String getImagePath() {
        return _imagePath;
    }

    public String toString() {
        return _id + "{" + _services.keySet().toString() + "}";
    }

    /**
     * Returns the map's live values view, so services added later also show up in it.
     */
    public Collection<MetaService> getAllMetaServices() {
        return _services.values();
    }
}
