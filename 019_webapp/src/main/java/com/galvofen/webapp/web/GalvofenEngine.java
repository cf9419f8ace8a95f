/*
 * Tapestry engine that brackets each request with a web context and cleans up afterwards, and that
 * skips the exception page when the session has already been invalidated. service installs a
 * TapestryContext before delegating to the base engine.
 */
package com.galvofen.webapp.web;

import com.galvofen.webapp.web.suite.TapestryContext;
import com.galvofen.webapp.web.suite.WebContext;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.engine.BaseEngine;
import org.apache.tapestry.web.WebRequest;
import org.apache.tapestry.web.WebResponse;
import org.apache.tapestry.web.WebSession;

public class GalvofenEngine extends BaseEngine {
    private static Log log = LogFactory.getLog(GalvofenEngine.galvofenEngineClass == null ? (galvofenEngineClass = classForName("com.galvofen.webapp.web.GalvofenEngine")) : GalvofenEngine.galvofenEngineClass);

public void service(WebRequest request, WebResponse resp) throws IOException {
	WebContext.setContext( new TapestryContext(this) );
        try {
            super.service(request, resp);
        } finally {
            WebContext.unset();
            // the next request on this thread reads the catalog afresh
            AdapterObjectSessions.closeAllSessions();
        }
    }
    
    protected void activateExceptionPage(IRequestCycle cycle,
            Throwable exception) {
        WebSession session = cycle.getInfrastructure().getRequest()
        	.getSession(false);
    	if(session!=null){
    		//catch invalid session exception
        	try {
        		// The call is made only for the IllegalStateException that an invalidated session
        		// raises; in that case the method returns without rendering an error page.
        		session.isNew();
        	} catch(java.lang.IllegalStateException ise) {
        		return;
        	}
    	}
        super.activateExceptionPage(cycle, exception);
    }

  static Class galvofenEngineClass;

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }
}
