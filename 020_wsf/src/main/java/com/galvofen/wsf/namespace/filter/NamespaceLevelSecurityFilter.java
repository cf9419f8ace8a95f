/*
 * Servlet filter that stores a UserToken on the namespace manager for the current thread before
 * each request continues down the chain. init reads two optional parameters, the manager's Spring
 * bean name and the security level, and looks the manager up in the web application context.
 * doFilter then takes the user name from the request principal, falling back to anonymous, and
 * pairs that name with the one configured level. Because the manager keeps the token in a
 * ThreadLocal, code running later on the same request thread sees it through getActiveUserToken.
 */
package com.galvofen.wsf.namespace.filter;

import com.galvofen.wsf.namespace.SecurityLevelEnum;
import com.galvofen.wsf.namespace.maint.UserToken;
import com.galvofen.wsf.namespace.nls.NamespaceManagerImpl;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Used to set user token used to determine security level 
 * for Namespace Level Security
 */
public class NamespaceLevelSecurityFilter implements Filter {
    private static final Log LOG = LogFactory.getLog(NamespaceLevelSecurityFilter.class);

    private static final String DEFAULT_NAMESPACE_MGR_BEAN_NAME = "wsf.namespaceManager";
    private static final SecurityLevelEnum DEFAULT_TOOLS_USER_SECURITY_LEVEL = SecurityLevelEnum.INTERNAL_ACCESS;

    /**
     * This level is applied to every user alike; the principal decides only the name in the token.
     */
    private SecurityLevelEnum _toolsUserSecLevelEnum = DEFAULT_TOOLS_USER_SECURITY_LEVEL; 
    private NamespaceManagerImpl _namespaceMgr = null;

    /**
     * {@inheritDoc}
     */
    public void init(FilterConfig config) throws ServletException {
        if (LOG.isDebugEnabled()) LOG.info("Initializing NamespaceLevelSecurityFilter...");
        
        String namespaceMgrBean = config.getInitParameter("namespace_mgr_bean");
        // Blank covers both a missing and an empty parameter; for example, namespace_mgr_bean set
        // to spaces still yields wsf.namespaceManager.
        if(StringUtils.isBlank(namespaceMgrBean)) {
            namespaceMgrBean = DEFAULT_NAMESPACE_MGR_BEAN_NAME;
        }
        
        String toolsUserSecLevel = config.getInitParameter("default_nls_level");        
        // INTERNAL_ACCESS is passed as the fallback level for the default_nls_level parameter.
        _toolsUserSecLevelEnum =               
            SecurityLevelEnum.toSecurityLevelEnum(toolsUserSecLevel, DEFAULT_TOOLS_USER_SECURITY_LEVEL);

        // get the namespace manager from spring
        ApplicationContext ctx = WebApplicationContextUtils.getWebApplicationContext(config.getServletContext());

        // The cast requires the bean to be a NamespaceManagerImpl; a bean of another type fails
        // here with a ClassCastException during init.
        _namespaceMgr = (NamespaceManagerImpl) ctx.getBean(namespaceMgrBean);

        if (LOG.isDebugEnabled()) {
            StringBuffer buf = new StringBuffer();
            buf.append("Initialized NamespaceLevelSecurityFilter with: \n");
            buf.append("namespaceMgrBean = ").append(namespaceMgrBean).append("\n");
            buf.append("toolsUserSecLevel = ").append(toolsUserSecLevel).append("\n");
            LOG.debug(buf);
        }
    }

    /**
     * This filter ensures all pages that make use of the Namespace Level Security scheme
     * will get thier user name from HttpServletRequest.getUserPrincipal()
     * {@inheritDoc}
     */
    public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException,
            ServletException {
        
        if (LOG.isDebugEnabled()) LOG.debug("doFilter() started...");
        
        // check if userName can be retrieved from HttpServletRequest.getUserPrincipal()
        // method call...
        String userName = null;
        // Non-HTTP requests have no principal, so they always run as anonymous.
        if (req instanceof HttpServletRequest) {
            HttpServletRequest httpReq = (HttpServletRequest) req;
            if (httpReq.getUserPrincipal() != null) {
                if (LOG.isDebugEnabled()) LOG.debug(
                    "Using HttpServletRequest.getUserPrincipal() = " + httpReq.getUserPrincipal());
                userName = httpReq.getUserPrincipal().getName();
            }
        }
        // if username is not retrieved then set to "anonymous"
        if (userName == null) {
            // The anonymous name still receives the configured level, not a lower one.
            userName = "anonymous";
        }
        
        // set the user token
        if (LOG.isDebugEnabled()) LOG.debug("Filter setting userName = " + userName);

        UserToken userToken = null;
        
        if (LOG.isDebugEnabled()) 
            LOG.debug("Creating UserToken with " + '(' + userName + ", " + _toolsUserSecLevelEnum + ')');
        userToken = new UserToken(userName, _toolsUserSecLevelEnum);

        // This must happen before chain.doFilter so that downstream code on this thread reads this
        // token rather than the guest token used when none is set.
        _namespaceMgr.setActiveUserToken(userToken);

        chain.doFilter(req, res);
    }

    /**
     * {@inheritDoc}
     */
    public void destroy() {
        // ignore        
    }
}
