/*
 * Supplies the time zone and locale for each request to the base locale injector, preferring
 * values stored in the HTTP session under "ibm:timezone" and "ibm:locale" and otherwise falling
 * back to the JVM default time zone or the request's own locale.
 */
package com.galvofen.wsf.tools.util;

import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;
import com.ibm.ws.fabric.support.g11n.BaseLocaleInjector;

import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LocaleFilter extends BaseLocaleInjector {

	private static final Log log = LogFactory.getLog(LocaleFilter.class);


	public void destroy() {
	}

	public void init(FilterConfig config) throws ServletException {
	}

	public TimeZone getRequestTimeZone(ServletRequest req) {
		TimeZone tz = null;
		if ( req instanceof HttpServletRequest ){
			HttpServletRequest request = (HttpServletRequest) req;
			// The no-argument getSession() creates a session when none exists, so each HTTP
			// request passing through here ends up with one.
			tz = (TimeZone) request.getSession().getAttribute("ibm:timezone");
		}
		if (tz == null) {
			tz = TimeZone.getDefault();
		}
		return tz;
	}

	public ULocale getRequestLocale(ServletRequest sreq) {
		ULocale loc = null;
		if (sreq instanceof HttpServletRequest) {
			HttpServletRequest req = (HttpServletRequest) sreq;
			loc = (ULocale) req.getSession().getAttribute("ibm:locale");
		}
		if (loc == null) {
			// The servlet request's locale comes from Accept-Language, or the server default when
			// absent; its string form, such as "en_US", is parsed into a ULocale.
			String locale = sreq.getLocale().toString();
			if (log.isDebugEnabled()) {
				log.debug("Defaulting locale to browser setting: " + locale);
			}
			loc = new ULocale(locale);
		}
		return loc;
	}

}
