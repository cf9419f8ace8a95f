package com.galvofen.wsf.service;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.galvofen.wsf.support.spring.subsystem.SubsystemFacilityExposer;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.soapfabric.service.SOAPRequest;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Answers the SOAP services that the subsystems expose. Each init parameter names a service (the
 * last segment of its URL, e.g. <code>/services/ResourceManagerService</code>) and, as its value,
 * the root-context bean of its {@link SubsystemFacilityExposer}; a request posted to the service's
 * URL is dispatched to the exposed facility through the facility's interface.
 */
public class ExposedServiceServlet extends HttpServlet {

    private static final Log LOG = LogFactory.getLog(ExposedServiceServlet.class);

    /** Service name to its {@link ExposedService}. */
    private final Map _services = new HashMap();

    public void init(ServletConfig cfg) throws ServletException {
        super.init(cfg);
        ApplicationContext ctx = WebApplicationContextUtils.getRequiredWebApplicationContext(
                cfg.getServletContext());
        for (Enumeration names = cfg.getInitParameterNames(); names.hasMoreElements();) {
            String name = (String) names.nextElement();
            String beanName = cfg.getInitParameter(name).trim();
            Object exposer = ctx.getBean(BeanFactory.FACTORY_BEAN_PREFIX + beanName);
            if (!(exposer instanceof SubsystemFacilityExposer)) {
                throw new ServletException("Bean '" + beanName + "' of service '" + name
                        + "' does not expose a subsystem facility");
            }
            SubsystemFacilityExposer facilityExposer = (SubsystemFacilityExposer) exposer;
            _services.put(name, new ExposedService(ctx.getBean(beanName), facilityExposer.getFacilityInterface()));
            LOG.info("SOAP service " + name + ": " + facilityExposer.getFacilityInterface().getName());
        }
    }

    /**
     * Posts are answered as SOAP requests (SOAPRequest answers any other method with 405); an
     * unknown service gives 404. The thread's adapter sessions end with the request, so the next
     * request on this thread reads the catalog afresh.
     */
    protected void service(HttpServletRequest req, HttpServletResponse res)
            throws ServletException, IOException {
        String path = req.getPathInfo();
        ExposedService service = path == null ? null : (ExposedService) _services.get(path.substring(1));
        if (service == null) {
            res.sendError(HttpServletResponse.SC_NOT_FOUND, "No SOAP service at " + req.getRequestURI());
            return;
        }
        try {
            SOAPRequest.service(req, res, service.getFacility(), service.getFacilityInterface());
        } finally {
            AdapterObjectSessions.closeAllSessions();
        }
    }

    /**
     * A facility and the interface it is served through.
     */
    private static final class ExposedService {
        private final Object _facility;
        private final Class _facilityInterface;

        ExposedService(Object facility, Class facilityInterface) {
            _facility = facility;
            _facilityInterface = facilityInterface;
        }

        Object getFacility() {
            return _facility;
        }

        Class getFacilityInterface() {
            return _facilityInterface;
        }
    }
}
