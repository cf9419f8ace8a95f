package com.galvofen.framework.bsc.pages.namespace.download;

import com.galvofen.framework.bsc.Suite;
import com.galvofen.framework.model.ModelContent;
import com.galvofen.webapp.web.suite.FrameworkSuite;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.patch.DownloadedOwlCleanser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.engine.IEngineService;
import org.apache.tapestry.engine.ILink;
import org.apache.tapestry.services.LinkFactory;
import org.apache.tapestry.util.ContentType;
import org.apache.tapestry.web.WebResponse;
import org.soapfabric.core.io.IOUtil;

/*
 * Action service for downloading the namespace.
 */
public class DownloadNamespaceAsOwlService implements IEngineService {

    private static final Log LOG = LogFactory.getLog(DownloadNamespaceAsOwlService.class);
    private static final String MIMETYPE_RDF_XML = "application/rdf+xml";
    public static final String SERVICE_NAME = "DownloadNamespaceAsOwl";

    private LinkFactory _linkFactory;
    private WebResponse _response;

    /**
     * Get link to download namespace as OWL
     *
     * @param post      Submit as a post?
     * @param parameter The service parameters as ServiceLink passes them: an array holding the
     *                  namespace to export
     * @return Link
     */
    public ILink getLink(boolean post, Object parameter) {
        // The service name and the namespace go into the link as the "service" and "sp"
        // parameters. service() reads the namespace back as the first listener parameter.
        Map params = new HashMap();
        params.put("service", getName());
        params.put("sp", parameter);
        return _linkFactory.constructLink(this, post, params, true);
    }

    /**
     * Execute the service on the specified request cycle.
     *
     * @param cycle request cycle driving this service
     * @throws IOException if an error occurs streaming the response
     */
    public void service(IRequestCycle cycle) throws IOException {
        Object[] parameter = _linkFactory.extractListenerParameters(cycle);

        String namespace = extractNamespace(parameter);
        LOG.info("Downloading OWL for namespace '" + namespace + "'");

        DocumentAccess da = getDocumentAccess();
        // The OWL sent to the client is what DownloadedOwlCleanser returns for this namespace,
        // read through the suite's document access.
        ModelContent downloaded = DownloadedOwlCleanser.download(namespace, da);

        InputStream in = downloaded.asInputStream();
        try {
            streamResponse(in);
        } finally {
            in.close();
        }
    }

    private void streamResponse(final InputStream in) throws IOException {
        // The response is reset, then declared as application/rdf+xml before anything is written
        // (a reset after it would drop the type). The content length is taken from what the stream
        // reports as available.
        _response.reset();
        OutputStream output = _response.getOutputStream(new ContentType(MIMETYPE_RDF_XML));
        _response.setContentLength(in.available());
        IOUtil.copy(in, output);
        output.flush();
    }

    /**
     * Expects the namespace string as the first listener parameter. A missing or non-String
     * parameter throws here, before anything is logged or written.
     */
    private String extractNamespace(final Object[] parameter) {
        String namespace = (String)parameter[0];
        return namespace;
    }

    private DocumentAccess getDocumentAccess() {
        // Document access is looked up from the framework suite on every request rather than
        // injected.
        Suite suite = (Suite)FrameworkSuite.getSuite(Suite.class);
        return suite.getDocumentAccess();
    }

    public String getName() {
        return SERVICE_NAME;
    }

    public void setLinkFactory(LinkFactory linkFactory) {
        this._linkFactory = linkFactory;
    }

    public void setResponse(WebResponse response) {
        this._response = response;
    }
}
