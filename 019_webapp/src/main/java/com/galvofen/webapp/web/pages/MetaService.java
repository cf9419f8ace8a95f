/*
 * Catalogue entry for one service within an app. It holds an optional execute callback and a link
 * to the app that owns it, and passes its provision callback to the base class. execute does
 * nothing when no callback was given.
 */
package com.galvofen.webapp.web.pages;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.callback.ICallback;

public class MetaService extends MetaResource {

    private ICallback _callExecute;
    private MetaApp _parent;
    
    /**
     * Gives a service that has no provision callback.
     */
    protected MetaService( MetaApp parent, String id, ICallback callExecute ) { 
        this( parent, id, null, callExecute );
    }
    
    protected MetaService( MetaApp parent, String id, ICallback callProvision, ICallback callExecute ) {
        super( id, callProvision );
        
        
        _callExecute = callExecute;
        
        _type = TYPE_SERVICE;
        
        _parent = parent;
    }
    
    public void execute( IRequestCycle cycle ) {
        if ( _callExecute != null ) {
            _callExecute.performCallback( cycle );
        }
    }
    
    /**
     * Returns the app passed in at construction, which MetaApp.addService sets to itself.
     */
    public MetaApp getApp() {
        return _parent;
    }
    
}
