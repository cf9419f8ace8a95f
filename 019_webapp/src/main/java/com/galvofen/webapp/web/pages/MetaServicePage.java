/*
 * A page descriptor for a service page, which adds a service name, an app name, a provisionable
 * flag and an optional execute callback. Being a MetaPage, each instance registers itself in the
 * static ID and name maps. ExeCallback uses that registry to find the page by ID when the callback
 * fires and calls its execute.
 */
package com.galvofen.webapp.web.pages;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.callback.ICallback;

public class MetaServicePage extends MetaPage {
    public static final String MY_SERVICES = "My Services";
    public static final String SETUP = "Setup";
    /**
     * Holds only the ID, so the page is looked up when the callback runs. The ID must by then be
     * registered to a MetaServicePage, or the cast or the call fails.
     */
    public static class ExeCallback implements ICallback {
        private String key;
    
        public ExeCallback( String value ) {
            this.key = value;
        }
        
        public void performCallback( IRequestCycle cycle ) {
            MetaServicePage sp = (MetaServicePage) getById( key );
            sp.execute( cycle );
        }
    }
    private String serviceName;
    private String appName;

    private boolean provisionable;
    private ICallback execute;
    
    public MetaServicePage( String iid, String iname, String svcname, String appname ) {
        super( iid, iname );
        this.serviceName = svcname;
        this.appName = appname;
    }
    
    /**
     * Uses the ID as page name and service name. The app name stays null and provisionable stays
     * false.
     */
    public MetaServicePage( String iid, ICallback back ) {
        super( iid, iid );
        this.serviceName = iid;
        this.execute = back;
    }
    
    /**
     * Uses the ID as page name and service name, with no execute callback.
     */
    public MetaServicePage( String iid, boolean isprov ) {
        super( iid, iid );
        this.serviceName = iid;
        this.provisionable = isprov;
    }
    
    /**
     * Defaults to provisionable.
     */
    public MetaServicePage( String iid ) {
        this( iid, true );
    }
    
    public boolean isVisible() {
        return true;
    }
    
    public boolean isProvisionable() {
        return provisionable;
    }
    
    public boolean isProvisioned() {
        return true;
    }
    public void setServiceName( String value ) {
        this.serviceName = value;
    }
    public String getServiceName() {
        return serviceName;
    }
    public void setAppName( String value ) {
        this.appName = value;
    }
    public String getAppName() {
        return appName;
    }
    /**
     * Runs execute with the cycle. The callback argument is not used.
     */
    public void provision( IRequestCycle cycle, ICallback callback ) {
        
        execute( cycle );
    }
    public void execute( IRequestCycle cycle ) {
        if ( execute != null ) {
            execute.performCallback( cycle );
        }
    }
    
}
