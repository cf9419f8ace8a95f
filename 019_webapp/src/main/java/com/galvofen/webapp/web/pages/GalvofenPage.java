/*
 * Base for the application's Tapestry pages: on validation it requires a logged-in principal, sets
 * up the suite's request user, and refuses a secure page when the same user is registered with
 * another HTTP session. It then redirects a user still on the preset root-admin address to initial
 * setup, or a user with no subscriptions to the service portfolio. It also gives subclasses
 * per-user date formatting, a help URL built from the page name and Spring bean lookup. The time
 * zone it finds is cached in the HTTP session and the date format in the request cycle.
 */
package com.galvofen.webapp.web.pages;

import com.galvofen.webapp.web.session.UserSessionRegistry;
import com.galvofen.webapp.web.suite.FrameworkSuite;
import com.galvofen.wsf.client.subscriber.SubscriberAttribute;
import com.galvofen.wsf.client.subscriber.User;

import java.security.Principal;
import java.text.Format;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IPage;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.PageRedirectException;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.event.PageValidateListener;
import org.apache.tapestry.html.BasePage;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public abstract class GalvofenPage
    extends BasePage
    implements PageValidateListener {
        
    private static final Log log = LogFactory.getLog(GalvofenPage.class);
    
    protected static final boolean SECURE = true;
    protected static final boolean NOT_SECURE = false;
    private boolean secure;
    private static final String TIMEZONE_KEY = "galvofen:timezone";
    
    public GalvofenPage( boolean value ) {
        super();
        this.secure = value;
    }
    
    /**
     * The formatter is built once per request cycle and kept under "formatter", so later calls in
     * the same request reuse it, including its locale and time zone.
     */
    public Format getUserDateFormat(){
        IRequestCycle cycle = getRequestCycle();
        
        Object attribute = (Format)cycle.getAttribute( "formatter" );
        if ( attribute == null ){
            Locale locale = getUserLocale();
            TimeZone tz = getUserTimeZone();
            
            // fixed short date pattern, independent of the locale
            attribute = FastDateFormat.getInstance( "MM/dd/yy", tz, locale );
            cycle.setAttribute( "formatter", attribute );
        }
        return (Format)attribute;
    }
    
    public Locale getUserLocale() {
    	return this.getRequestCycle().getInfrastructure().getRequest().getLocale();
    }

    /**
     * @return the user's time zone, cached in the session.
     */
    public TimeZone getUserTimeZone() {
        
    	HttpSession session = this.getRequestCycle().getRequestContext().getSession();
    	String timezoneStr = (String) session.getAttribute( TIMEZONE_KEY );
    	
    	if ( timezoneStr == null ) {
    		// 1.  try to read attribute value from user configuration
    		User logicalUser = this.getSuite().getLogicalUser();
    		if ( logicalUser != null ) {
    			Collection attrs = logicalUser.getAttributes();
    			// The loop has no break, so if several attributes share the key, the last one read
    			// wins.
    			for ( Iterator i = attrs.iterator(); i.hasNext(); ) {
    			    SubscriberAttribute attr = (SubscriberAttribute) i.next(); 
    				if ( TIMEZONE_KEY.equals( attr.getName() ) ) {
    					timezoneStr = attr.getValue();
    					session.setAttribute( TIMEZONE_KEY, timezoneStr );
    				}
    			}
    		}
    	}
    	
    	if ( timezoneStr == null ) {
    		// 2.  get timezone from local environment
    		timezoneStr = TimeZone.getDefault().getID();
    		session.setAttribute( TIMEZONE_KEY, timezoneStr );
    	}
    	
    	
    	// An ID that TimeZone cannot recognise yields GMT, not an error.
    	TimeZone tz = TimeZone.getTimeZone( timezoneStr );
    	return tz;
    }
    
    
	/**
	 * A page built without an argument counts as secure and gets the other-session check.
	 */
	public GalvofenPage() {
		super();
        this.secure = true;
	}
	
	public FrameworkSuite getSuite() {
		return FrameworkSuite.getSuite( getSuiteClass() );
	}
	
	public abstract Class getSuiteClass();
	
    /**
     * The steps run in order: principal check, suite request setup, session registry check,
     * registration, then new-user redirects. Each redirect is a thrown PageRedirectException, so
     * any later step is skipped.
     */
    public void pageValidate(PageEvent event) {
		IRequestCycle cycle = event.getRequestCycle();

		Principal principal = cycle.getInfrastructure().getRequest().getUserPrincipal();
		if ( principal == null ) {
			throw new SecurityException("No valid Principal - please read the Installation Guide on how to " +
					"integrate JAAS security into your J2EE server.");
		}


		// Reject a secure page for a user who is already logged in with a different session.
		User user = getSuite().setupRequest( cycle );
		HttpSession httpSess = cycle.getRequestContext().getSession();
		UserSessionRegistry reg=UserSessionRegistry.getInstance(httpSess);

		String realUserId = getSuite().getRealUserPrincipal().getUserId();
		// Only secure pages reject a user whose ID is already registered with another session ID.
		// Pages built as NOT_SECURE skip this check but still register the user below.
		if(secure && reg.isUserRegisteredWithDifferentSession(realUserId, httpSess.getId())) {
			throw new PageRedirectException("AlreadyLoggedIn");
		}

		// Registration happens only after the check, so the current session is recorded as the
		// user's session.
		reg.addUser(realUserId, httpSess);
				
		if (user != null) {
    		log.info("Checking new user redirects...");
			// The setup redirect needs all three: the preset address, a user that is not
			// read-only, and root-admin rights. Otherwise a user with an empty subscription set
			// goes to the portfolio.
			if ("change_me@changeme.com".equals(user.getEmailAddress()) && 
					(user.isReadOnly() != true) &&
					user.isRootAdmin() == true) {
				log.error("Redirecting new user to Initial Setup.");
				throw new PageRedirectException("InitialSetupPage");
			}
	    	else if ( user.getSubscriptions().isEmpty() ) {
	    		log.info("Redirecting new user to Service Portfolio.");
				throw new PageRedirectException("ServicePortfolioPage");
	    	}
	    	else
	    		log.info("User not redirected.");
		}
	}

    protected boolean isSecure() {
        return secure;
    }

    /**
     * Qualifies the simple name with this page's namespace before looking it up, so pages in a
     * library namespace resolve correctly.
     */
    protected IPage getQualifiedPage( IRequestCycle cycle, String name ) {
    	String pageName = getNamespace().constructQualifiedName( name );
    	return cycle.getPage( pageName );
    }
    
    /**
     * Looks the bean up in the web application context found through the session's servlet
     * context.
     */
    public Object spring( String beanName ) {
        WebApplicationContext appContext = WebApplicationContextUtils.getWebApplicationContext( getRequestCycle().getRequestContext().getSession().getServletContext() );
        
        Object bean = appContext.getBean( beanName );
        return bean;
    }	
     
    /**
     * Expects a page name in the format of contextName:pageName. 
     */
    public String getHelpPageUrl() {
        String temp = null;
        String pageName = getPage().getPageName();
        if (log.isDebugEnabled()) {
            log.info("Name " + pageName);
        }
        
        if (pageName == null || !StringUtils.contains(pageName, ':')) {
            StringBuffer define =new StringBuffer("default/");
            define.append(pageName);
            temp = define.toString();
        } else {
            temp = StringUtils.replace(pageName, ":", "/");
        }
        return temp;
    }
}
