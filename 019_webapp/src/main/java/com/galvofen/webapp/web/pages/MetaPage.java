/*
 * Registers every page descriptor in two static maps, by page name and by ID, so that static
 * lookups find it anywhere in the JVM. The constructor adds this instance to both maps, so a later
 * descriptor with the same name or ID replaces the earlier one. Each descriptor also holds a
 * lazily created map of named objects.
 */
package com.galvofen.webapp.web.pages;

import java.util.HashMap;
import java.util.Map;

public class MetaPage {

    private static final Map allByName = new HashMap();
    private static final Map allById = new HashMap();
    private String id;
    private String pageName;
    private Map objects;

    /**
     * Uses the name as the ID too.
     */
    public MetaPage( String iname ) {
        this( iname, iname );
    }
    public MetaPage( String iid, String iname ) {
        this.id = iid;
        this.pageName = iname;
        allByName.put( iname, this );
        allById.put( iid, this );
    }
    public static MetaPage getByName( String name ) {
        return (MetaPage) allByName.get( name );
    }
    public static MetaPage getById( String id ) {
        return (MetaPage) allById.get( id );
    }
    /**
     * Created on first use, so descriptors that never store objects allocate no map.
     */
    private Map getObjects() {
        if ( objects == null ) objects = new HashMap();
        return objects;
    }
    public void put( String objId, Object o ) {
        getObjects().put( objId, o );
    }
    public Object get(String objId ) {
        return getObjects().get( objId );
    }
    public String getId() {
        return id;
    }
    public String getPageName() {
        return pageName;
    }
    public String toString() {
        return pageName;
    }
}
