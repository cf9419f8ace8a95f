/*
 * An engine service that produces links to, and then streams, an exported content pack as a
 * downloadable .ocp attachment. getLink puts the caller's object under "sp". service reads it back
 * as the URI, name and version of an existing pack and builds an export spec from the URI and
 * version. The pack is exported into memory, then written with headers naming it after the given
 * name and the current yyyyMMdd date. setLinkFactory and setResponse must both be called before
 * getLink or service can work.
 */
package com.galvofen.wsf.governance.portal.pages.project.download;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.ocp.ContentExportException;
import com.galvofen.fabric.catalogstore.ocp.ContentExportSpec;
import com.galvofen.fabric.catalogstore.ocp.ContentExportSpecFactory;
import com.galvofen.fabric.catalogstore.ocp.ContentPackAccess;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.suite.GovernanceSuite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.text.Format;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.engine.IEngineService;
import org.apache.tapestry.engine.ILink;
import org.apache.tapestry.services.LinkFactory;

public class DownloadExportOcp implements IEngineService {
	private static final Log log = LogFactory.getLog(DownloadExportOcp.class);
	public static final String SERVICE_NAME = "downloadExportOcp";
	private static final String MIMETYPE = "application/java-archive";
	private static final String FILETYPE = ".ocp";
	/**
	 * FastDateFormat is thread-safe, so one static instance can serve concurrent requests.
	 */
	private static final Format dateFormat = FastDateFormat.getInstance("yyyyMMdd");
	

	private HttpServletResponse _response;
	private LinkFactory _linkFactory;

	public DownloadExportOcp() {
	}

	/**
	 * Retreive a link from the service if possible.
	 *
	 * @param parameter The parameter as an object.
	 * @see org.apache.tapestry.engine.IEngineService#getLink(boolean,
	 * java.lang.Object)
	 */
	public ILink getLink(boolean post, Object parameter) {
		Map params = new HashMap();
		params.put("service", getName());
		// The "sp" entry carries the parameter that extractListenerParameters returns to service.
		params.put("sp", parameter);
		return _linkFactory.constructLink(this, post, params, true);
	}

	/**
	 * Retrieve an ocp and send it to the client
	 */
	public void service(IRequestCycle cycle) throws IOException {
		byte[] data = null;
		HashSet includedNamespaces = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		// Entries are expected in the order URI, display name, version, as passed in through
		// getLink.
		Object[] parameter = _linkFactory.extractListenerParameters(cycle);

		if( parameter.length == 0) {
			throw new IllegalArgumentException("service() Received empty parameter");
		}

		URI ocpUri = (URI) parameter[0];
		String name = (String)parameter[1];
		String ver = (String)parameter[2];

		GovernanceSuite appSuite = new PortalBasePage().getAppSuite();
		ICatalogStore catalogStore = appSuite.getCatalogAdmin();
		ContentPackAccess cpa = new ContentPackAccess(catalogStore);
		ContentExportSpecFactory exportSpecFactory = new ContentExportSpecFactory();
		try {
			// Only the URI and version choose the pack; the name is used just for the file name.
			ContentExportSpec ces = exportSpecFactory.exportExistingContentPack(ocpUri, ver);
			// The pack is buffered fully in memory so its length is known before any header is
			// set.
			cpa.exportContentPack(baos, ces);
		} catch (ContentExportException e) {
			//TODO notify user with dialog
			log.error("Error in DownloadExportProject", e);
			// On export failure, a 500 status is sent and the method returns before any content
			// headers or data are written.
			_response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			return;
		}

		byte[] downloadData = baos.toByteArray();

		HttpServletResponse response = _response;
		// Clears anything already buffered or set on the response, so only the archive goes out.
		response.reset();
		response.setContentType(MIMETYPE); //MIME Type
		response.setContentLength(downloadData.length);
		// The buffer is sized to the whole pack, so it is held until flushBuffer sends it.
		response.setBufferSize(downloadData.length);

		//the name comes from the request, keep line breaks out of the header
		StringBuffer buffer = new StringBuffer(name.replaceAll("[\\r\\n]", ""));
		// The file name is the cleaned name followed by the eight-digit yyyyMMdd date and ".ocp".
		buffer.append(dateFormat.format(new Date()));
		buffer.append(FILETYPE);
 		String filename = buffer.toString();

 		response.setHeader("Content-disposition", "attachment; filename="
				+ filename);
		ServletOutputStream output = response.getOutputStream();
		output.write(downloadData, 0, downloadData.length);
		// Commits headers and body to the client.
		response.flushBuffer();
	}

	public String getName() {
		return SERVICE_NAME;
	}

	/**
	 * The linkFactory to set.
	 */
	public void setLinkFactory(LinkFactory linkFactory) {
		this._linkFactory = linkFactory;
	}

	/**
	 * The HttpServletResponse to set.
	 */
	public void setResponse(HttpServletResponse response) {
		this._response = response;
	}
}
