/*
 * Abstract Tapestry page with an instance id property, whose getWebappRoot returns the URL of the
 * current request.
 */
package com.galvofen.framework.bsc.pages;

import com.galvofen.framework.bsc.BscPage;

import javax.servlet.http.HttpUtils;

public abstract class Browse extends BscPage {
	public final static String PAGE = "bsc:Browse";

	public abstract void setInstanceId(String instanceId);

	public abstract String getInstanceId();

    public String getWebappRoot() {
        // HttpUtils rebuilds the scheme, host, port and path, but not the query string.
        final StringBuffer sb = HttpUtils.getRequestURL(getRequestCycle().getRequestContext().getRequest());
        return sb.toString();
    }
}
