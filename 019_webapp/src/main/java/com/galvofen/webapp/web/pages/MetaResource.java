/*
 * Common base for catalogue entries, holding an ID, a type code and an optional provision
 * callback. Subclasses set the type in their constructors. provision runs the callback against the
 * request cycle only when one is present.
 */
package com.galvofen.webapp.web.pages;

import java.io.Serializable;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.callback.ICallback;

public class MetaResource implements Serializable {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_APP = 1;
    public static final int TYPE_SERVICE = 2;
    
    protected String _id;
    protected ICallback _callSubscribe;
    protected ICallback _callProvision;
    /**
     * Stays TYPE_UNKNOWN unless a subclass constructor sets it.
     */
    protected int _type = TYPE_UNKNOWN;
    
    protected MetaResource( String id, ICallback callProvision ) { 
        _id = id;
        _callProvision = callProvision;
    }
    
    public String getId() {
        return _id;
    }
    
    public int getType() {
        return _type;
    }
    
    public boolean isProvisionable() {
        return _callProvision != null;
    }

    public void provision( IRequestCycle cycle ) {
        if ( isProvisionable() ) {
            _callProvision.performCallback( cycle );
        }
    }
    
}
