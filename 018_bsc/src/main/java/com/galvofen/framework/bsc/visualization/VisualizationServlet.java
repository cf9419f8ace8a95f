package com.galvofen.framework.bsc.visualization;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.xml.sax.SAXException;

/**
 * The Visualization Servlet: answers the catalog viewer's visualization documents over HTTP with
 * the {@link IVisualizationService} of the root context. A POST carries one document of the
 * visualization schema; the answer is:
 * <ul>
 * <li><code>root</code>: {@link IVisualizationService#browseRoot}, the ecosystem (instanceId, else
 * the first) with its descendants;</li>
 * <li><code>node</code>: {@link IVisualizationService#browse}, the node with its descendants;</li>
 * <li><code>search</code>: {@link IVisualizationService#search}, the <code>results</code>.</li>
 * </ul>
 * Init parameter <code>service</code>: the name of the service bean (default
 * <code>bsc.visualizationService</code>).
 */
public class VisualizationServlet extends HttpServlet {
    private static final Log LOG = LogFactory.getLog(VisualizationServlet.class);
    private static final String DEFAULT_SERVICE_BEAN = "bsc.visualizationService";
    private static final String CONTENT_TYPE = "text/xml; charset=UTF-8";

    private String _serviceBeanName = DEFAULT_SERVICE_BEAN;

    public void init() throws ServletException {
        String name = getInitParameter("service");
        if (name != null && name.trim().length() > 0) {
            _serviceBeanName = name.trim();
        }
    }

    protected void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        XmlObject request;
        try {
            // the documents carry no document type declaration: one that does is refused
            SAXParserFactory parsers = SAXParserFactory.newInstance();
            parsers.setNamespaceAware(true);
            parsers.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            request = XmlObject.Factory.parse(req.getInputStream(),
                new XmlOptions().setLoadUseXMLReader(parsers.newSAXParser().getXMLReader()));
        } catch (XmlException e) {
            res.sendError(HttpServletResponse.SC_BAD_REQUEST, "Not an XML document: " + e.getMessage());
            return;
        } catch (ParserConfigurationException | SAXException e) {
            throw new ServletException(e);
        }

        XmlObject answer;
        try {
            IVisualizationService service = getService();
            if (request instanceof RootDocument) {
                answer = service.browseRoot((RootDocument) request);
            } else if (request instanceof NodeDocument) {
                answer = service.browse((NodeDocument) request);
            } else if (request instanceof SearchDocument) {
                answer = service.search((SearchDocument) request);
            } else {
                res.sendError(HttpServletResponse.SC_BAD_REQUEST,
                    "Expected a root, node or search document of " + NodeDocument.type.getDocumentElementName().getNamespaceURI());
                return;
            }
        } finally {
            // the catalog is read in sessions of this thread: the next request reads the latest version
            AdapterObjectSessions.closeAllSessions();
        }

        res.setContentType(CONTENT_TYPE);
        OutputStream out = res.getOutputStream();
        XmlOptions options = new XmlOptions();
        options.setCharacterEncoding("UTF-8");
        options.setSavePrettyPrint();
        answer.save(out, options);
        out.flush();
    }

    private IVisualizationService getService() {
        WebApplicationContext context = WebApplicationContextUtils.getRequiredWebApplicationContext(getServletContext());
        return (IVisualizationService) context.getBean(_serviceBeanName);
    }
}
