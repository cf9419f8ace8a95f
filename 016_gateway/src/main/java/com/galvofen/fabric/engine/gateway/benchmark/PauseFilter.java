/*
 * Servlet filter that delays each HTTP request by the number of milliseconds in its PRISM_PAUSE
 * header, then always passes it down the filter chain.
 */
package com.galvofen.fabric.engine.gateway.benchmark;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class PauseFilter implements Filter {
    private static final String PRISM_PAUSE = "PRISM-pause";
    private ServletContext _context;

    public void init(FilterConfig config) throws ServletException {
        // The servlet context is kept only to log bad header values, so init must run before
        // doFilter.
        _context = config.getServletContext();
    }

    public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest r = (HttpServletRequest) req;
        String pauseStr = r.getHeader(PRISM_PAUSE);
        long pause = 0L;
        if (pauseStr != null) {
            try {
                pause = Long.parseLong(pauseStr);
            }
            catch (NumberFormatException ex) {
                // A malformed header such as "fast" is logged and the pause stays 0, so the
                // request goes on without delay.
                _context.log("PRISM-pause format error", ex);
            }
        }
        if (pause > 0L) {
            try {
                Thread.sleep(pause);
            }
            catch (InterruptedException ex) {
            }
        }

        chain.doFilter(req, res);
    }

    public void destroy() {

    }
}
