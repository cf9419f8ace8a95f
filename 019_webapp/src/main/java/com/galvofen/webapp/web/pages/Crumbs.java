/*
 * Keeps one breadcrumb trail per visit, as a three-entry list in fixed positions: index 0 is the
 * tab, 1 the application name, 2 the service name. get() finds the trail stored in the visit under
 * this class's name and creates and stores it on first use, so every later caller in the same
 * visit changes that one shared list.
 */
package com.galvofen.webapp.web.pages;

import com.galvofen.webapp.web.suite.BaseVisit;
import com.galvofen.webapp.web.suite.WebContext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Crumbs implements Serializable {
    public static final String MY_SERVICES = "My Services";
    public static final String SETUP = "Setup";

    /**
     * Starts as the placeholders "tab", "app" and "svc", so the setters can use set(index) without
     * bounds errors.
     */
    private List crumbs = new ArrayList( 3 );
    
    public Crumbs() {
        crumbs.add( "tab" );
        crumbs.add( "app" );
        crumbs.add( "svc" );
    }

    public static Crumbs get() {
        BaseVisit visit = WebContext.getVisit();
        String key = Crumbs.class.getName();
        Object obj = visit.get( key );
        if ( obj == null ) {
            obj = new Crumbs();
            visit.put( key, obj );
        }
        return (Crumbs) obj;
    }
    
    public void setTab( String tab ) {
        crumbs.set( 0, tab );
    }
    
    public void setAppName( String value ) {
        crumbs.set( 1, value );
    }
    public void setServiceName( String value ) {
        crumbs.set( 2, value );
    }
    
    /**
     * Returns the live list itself, so changes made through it also change the stored trail.
     */
    public List getCrumbs() {
        return crumbs;
    }
    
}
