package com.galvofen.webapp.wlib.shell;

import com.galvofen.webapp.web.pages.MetaApp;
import com.galvofen.webapp.web.pages.MetaResource;
import com.galvofen.webapp.web.pages.MetaService;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.callback.ICallback;

/**
 * Tracks the controlled resources and applications.
 */
public final class Controller implements Serializable {
	/**
	 * Both maps are keyed by plain strings and filled only through addApplication and
	 * associatePage.
	 */
	private static final Log log = LogFactory.getLog(Controller.class);
	
    private final Map pageResources = new HashMap();
	private final Map apps = new HashMap();

	/**
	 * Creates an instance of <code>Controller</code>.
	 */
    public Controller() {
    }
    
    /**
     * Get an application by its unique key.
     *
     * @param id the key
     * @return the application associated with the given key, or {@code null}
     * 	no such application exists.
     */
    public MetaApp getAppById(String id) {
    	if (id==null) throw new IllegalArgumentException("id is null");
    	
    	// On a miss, the whole map is logged through toString to help trace unregistered keys.
    	MetaApp app = (MetaApp) apps.get(id);
    	if (app == null) {
    		log.warn("Unable to find app for ID: "+id);
    		log.info("Controller contents: "+this);
    	}
    	
    	return app;
    }

    
    /**
     * Get an application by the ID of one of its services.
     *
     * @param id the key
     * @return the application containing the service associated with the given key, 
     *         or {@code null}  no such application exists.
     */
    public MetaApp getAppByServiceId(String id) {
    	MetaApp app = null;
    	
    	if (id==null) throw new IllegalArgumentException("id is null");
    	
    	// Scans every app in HashMap order. If several apps hold the same service ID, which one is
    	// returned is unspecified.
    	Collection aps = apps.values();
    	
    	for (Iterator iter = aps.iterator(); iter.hasNext(); ) {
    		app = (MetaApp)iter.next();
    		if (app.hasService(id)) {
    			return app;
    		}
    	}
    		
    	log.warn("Unable to find app for service ID: "+id);
    	return null;
    }
    
    /**
     * Get a resource by its unique key.
     *
     * @param id the key
     * @return the resource associated with the given key, or {@code null}
     * 	if no such resource exists.
     */
    public MetaResource getById(String id) {
    	MetaApp app;
    	MetaService svc;
    	
    	// Only services are searched, so any non-null result is a MetaService.
    	if (id==null) throw new IllegalArgumentException("id is null");
    	
    	Collection aps = apps.values();
    	
    	for (Iterator iter = aps.iterator(); iter.hasNext(); ) {
    		app = (MetaApp)iter.next();
    		svc = app.getServiceById(id);
    		if (svc != null) {
    			return svc;
    		}
    	}
    		
    	log.warn("Unable to find resource for ID: "+id);
    	return null;
    }

    /**
     * Adds an application. 
     *
     * @param key        Unique identifier for the application 
     * @param imagePath  Path to the image to use to represent the application
     * @param setupPages Callback for pages to show during the setup wizard
     * @return the {@code MetaApp} that was just added.
     */
    public MetaApp addApplication(String key, String imagePath, ICallback[] setupPages) {
        MetaApp metaApp = new MetaApp(key, imagePath, setupPages);
        // A repeated key replaces the earlier app without warning.
        apps.put(key, metaApp);

        return metaApp;
    }

    /**
     * Associate a page name with an entry.
     *
     * @param pageName the name of the page
     * @param entryKey the entry key to be associated with the page
     */
    public void associatePage(String pageName, String entryKey) {
        pageResources.put(pageName, entryKey);
    }
    
    /**
     * Get the key associated with the given page.
     *
     * @param pageName the name of the page
     * @return the associated key, or {@code null}
     *  if no key is associated with the name
     */
    public String getKeyByPageName(String pageName) {
    	String key = (String) pageResources.get(pageName);
    	int idx;
    	
    	if (key == null) {
    		// Falls back to the part up to and including the first colon. For "Foo:Bar" with no
    		// exact entry, the lookup tries "Foo:". A null page name throws here.
    		idx = pageName.indexOf(":");
    		if (idx != -1) {
    			key = (String) pageResources.get(pageName.substring(0,idx+1));
    		}
    	}
    	
        return key;
    }
    

    /**
     * {@inheritDoc}
     */
    public String toString() {
    	return apps.toString();
    }
}
