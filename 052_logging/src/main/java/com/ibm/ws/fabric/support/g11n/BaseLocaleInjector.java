package com.ibm.ws.fabric.support.g11n;

import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * A servlet filter that makes the locale and time zone of each request those of the thread
 * serving it (see {@link ThreadLocalLocator}) while the request runs. Subclasses say which
 * locale and time zone a request has.
 */
public abstract class BaseLocaleInjector implements Filter {

    public abstract ULocale getRequestLocale(ServletRequest request);

    public abstract TimeZone getRequestTimeZone(ServletRequest request);

    public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain)
            throws IOException, ServletException {
        final ULocale priorLocale = ThreadLocalLocator.getLocale();
        final TimeZone priorZone = ThreadLocalLocator.getTimeZone();
        ThreadLocalLocator.unprotectedSetThreadContext(getRequestLocale(request), getRequestTimeZone(request));
        try {
            chain.doFilter(request, response);
        } finally {
            ThreadLocalLocator.unprotectedSetThreadContext(priorLocale, priorZone);
        }
    }
}
