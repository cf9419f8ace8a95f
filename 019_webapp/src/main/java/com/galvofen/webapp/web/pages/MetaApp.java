/*
 * Describes one application in the service catalogue: it holds an image path, three optional
 * callbacks for its description, subscribe and setup actions, and a map of its services by ID.
 * Each action runs its callback against the request cycle only when that callback is present.
 * Services are created by addService, which sets this app as their parent.
 */
package com.galvofen.webapp.web.pages;

import java.util.HashMap;
import java.util.Map;

import org.apache.hivemind.ApplicationRuntimeException;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.callback.ICallback;

public class MetaApp extends MetaResource {
    private String _imagePath;
    private ICallback _callDescription;
    private ICallback _callSubscribe;
    private ICallback _callSetup;
    private Map _services = new HashMap();
    
    public MetaApp( String id, String imagePath, ICallback[] callBacks ) {
        // The app is given no provision callback, so isProvisionable is always false for an app.
        super( id, null );
        
        // The array must hold exactly three entries, in the order description, subscribe, setup.
        // Any entry may be null, which turns off that action.
        if ( callBacks.length != 3 ) {
            throw new ApplicationRuntimeException( "MetaApp requires three callbacks:"
                    + " one for Description, Subscribe and Setup" );
        }
        _imagePath = imagePath;

        _callDescription = callBacks[0];
        _callSubscribe = callBacks[1];
        _callSetup = callBacks[2];
        
        _type = TYPE_APP;
        
    }

    /**
     * Adds a service that has no provision step.
     */
    public void addService( String id, ICallback callExecute ) {
        addService( id, null, callExecute );
    }
    
    /**
     * If the ID already exists, the call does nothing, so the first registration of an ID is kept.
     */
    public void addService( String id, ICallback callProvision, ICallback callExecute ) {
        if ( !_services.containsKey( id ) ) {
            MetaService service = new MetaService( this, id, callProvision, callExecute );
            _services.put( id, service );
        }
    }
    
    public MetaService getServiceById( String id ) {
        return (MetaService) _services.get( id );
    }
    
    public boolean hasService( String id ) {
        return _services.containsKey( id );
    }
    
    
    
    public String getImagePath() {
        return _imagePath;
    }
    
    public void description( IRequestCycle cycle ) {
        if ( _callDescription != null ) {
            _callDescription.performCallback( cycle );
        }
    }
    
    public void subscribe( IRequestCycle cycle ) {
        if ( _callSubscribe != null ) {
            _callSubscribe.performCallback( cycle );
        }
    }

    public boolean isCanSetup() {
        return _callSetup != null;
    }
    
    public void setup( IRequestCycle cycle ) {
        if ( isCanSetup() ) {
            _callSetup.performCallback( cycle );
        }
    }
    
    /**
     * For example, app "crm" with one service "leads" prints "crm{[leads]}". With several services
     * their order follows the HashMap.
     */
    public String toString() {
        return new StringBuffer()
	        .append( _id )
	        .append( "{" )
	        .append( _services.keySet().toString() ).append( "}" )
	        .toString();
    }
    
}
