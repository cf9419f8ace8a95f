/*
 * Servlet front end that hands each HTTP POST to an HttpBinding bean looked up from the Spring web
 * application context, while GET only returns a fixed HTML welcome page. init must run before
 * doPost, because doPost calls the binding that init stores. The bean name comes from the
 * servlet's own "binding" init parameter, with the context-wide parameter of the same name as a
 * fallback.
 */
package com.galvofen.fabric.engine.gateway.http;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class EngineHttpServlet extends HttpServlet {
	private HttpBinding _binding;

	/**
	 * @see javax.servlet.GenericServlet#init(javax.servlet.ServletConfig)
	 */
	public void init(ServletConfig config) throws ServletException {
		super.init(config);

		ApplicationContext ctx = getApplicationContext(config.getServletContext());
		String bindingName = config.getInitParameter("binding");
		// The servlet-level parameter wins; the context parameter is read only when the servlet
		// one is absent, and if both are missing the deployment fails with a ServletException.
		if (bindingName == null) {
			bindingName = config.getServletContext().getInitParameter("binding");
			if (bindingName == null) {
				throw new ServletException("HTTP binding component name must be specified in servlet configuration");
			}
		}
		// getBean throws when no bean has this name, and the cast fails with ClassCastException if
		// the bean does not implement HttpBinding.
		_binding = (HttpBinding)ctx.getBean(bindingName);
	}

	/**
	 * Used to catch HTTP GET calls and simply display a welcome message
	 * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	protected void doGet(HttpServletRequest req, HttpServletResponse res)
	throws ServletException, IOException {
		res.setContentType("text/html");
		PrintWriter w = res.getWriter();
		w.write("<html>\n");
		w.write("<head><title>WebSphere Business Services Fabric v6.0</title></head>\n");
		w.write("<body><strong>Welcome to the WebSphere Business Services Fabric v6.0!</strong></body>\n");
		w.write("</html>\n");
	}

	/**
	 * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	protected void doPost(HttpServletRequest req, HttpServletResponse res)
	throws ServletException, IOException {
		_binding.process(req, res);
	}
	
	/**
	 * Protected so a subclass can supply the context another way; the default throws
	 * IllegalStateException when no root web application context is registered.
	 */
	protected ApplicationContext getApplicationContext(ServletContext context) {
		return WebApplicationContextUtils.getRequiredWebApplicationContext(context);
	}
}
