/*
 * An engine service that exports a project as an .ocp content pack containing only the chosen
 * namespaces, and streams it as a download. getLink stores the caller's object under "sp". service
 * reads it back as a DownloadExportBean holding a project id and a set of namespace URIs. The
 * project's URI and that set build the export spec, and the pack is written into memory. The bytes
 * are then sent as an attachment named after the project with the current yyyyMMdd date appended.
 * The link factory and response must be injected through the setters before use.
 */
package com.galvofen.wsf.governance.portal.pages.project.download;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.ocp.ContentExportException;
import com.galvofen.fabric.catalogstore.ocp.ContentExportSpec;
import com.galvofen.fabric.catalogstore.ocp.ContentExportSpecFactory;
import com.galvofen.fabric.catalogstore.ocp.ContentPackAccess;
import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.pages.namespace.table.DownloadExportBean;
import com.galvofen.wsf.governance.portal.suite.GovernanceSuite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.text.Format;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.engine.IEngineService;
import org.apache.tapestry.engine.ILink;
import org.apache.tapestry.services.LinkFactory;

public class DownloadExportProject implements IEngineService {
	private static final Log log = LogFactory.getLog(DownloadExportProject.class);
	public static final String SERVICE_NAME = "downloadExportProject";
	private static final String MIMETYPE = "application/java-archive";
	private static final String FILETYPE = ".ocp";
	/**
	 * FastDateFormat is thread-safe, so this one static instance is shared across requests.
	 */
	private static final Format dateFormat = FastDateFormat.getInstance("yyyyMMdd");
	
	
	private HttpServletResponse _response;
	private LinkFactory _linkFactory;

	public DownloadExportProject() {
	}

	/**
	 * Retreive a link from the service if possible.
	 * 
	 * @param parameter
	 *            The parameter as an object.
	 * @see org.apache.tapestry.engine.IEngineService#getLink(boolean,
	 *      java.lang.Object)
	 */
	public ILink getLink(boolean post, Object parameter) {
		Map params = new HashMap();
		params.put("service", getName());
		// The "sp" entry carries the bean that extractListenerParameters hands back to service.
		params.put("sp", parameter);
		return _linkFactory.constructLink(this, post, params, true);
	}

	/**
	 * Retrieve the file and send it to the client
	 */
	public void service(IRequestCycle cycle) throws IOException {
		byte[] data = null;
		Set includedNamespaces = null;
		URI projectURI = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		Object[] parameter = _linkFactory.extractListenerParameters(cycle);

		if( parameter.length == 0) {
			throw new IllegalArgumentException("service() Received empty parameter");
		}
		
		// Only the first parameter is used; the bean supplies the project id and the selected
		// namespace URIs.
		DownloadExportBean bean = (DownloadExportBean) parameter[0];
		
		GovernanceSuite appSuite = new PortalBasePage().getAppSuite();
		// The project is looked up again by id, so its URI and name come from the governance admin
		// rather than from the request.
		FabricProject fabricProject = appSuite.getGovernanceAdmin().getFabricProject(bean.getProjectId());
		projectURI = fabricProject.getUri();
		
		Set namespaceSet = bean.getSelectedNamespaceURIs();
		ICatalogStore catalogStore = appSuite.getCatalogAdmin();
		ContentPackAccess cpa = new ContentPackAccess(catalogStore);
		ContentExportSpecFactory exportSpecFactory = new ContentExportSpecFactory();
		try {
			// The spec covers the project's content limited to the namespace URIs in namespaceSet.
			ContentExportSpec exportSpec = exportSpecFactory.exportProject(projectURI, namespaceSet);
			cpa.exportContentPack(baos, exportSpec);
		} catch (ContentExportException e) {
			//TODO notify user with dialog
			log.error("Error in DownloadExportProject", e);
			// On export failure, the error is logged and the method returns without writing
			// headers or content to the response.
			return;
		}

		byte[] downloadData = baos.toByteArray();

		HttpServletResponse response = _response;
		// Discards earlier buffered output and headers, so the body holds only the archive.
		response.reset();
		response.setContentType(MIMETYPE); //MIME Type
		response.setContentLength(downloadData.length);
		// The buffer matches the archive size, so the whole pack is held until flushBuffer.
		response.setBufferSize(downloadData.length);

		String name = fabricProject.getName();
		// \W strips every character other than letters, digits and underscore, so no space or
		// separator reaches the header. Example: "My Project-1" becomes "MyProject1", and the file
		// is "MyProject1" plus the yyyyMMdd date plus ".ocp".
		name = name.replaceAll("\\W", "");
		StringBuffer buffer = new StringBuffer(name);
		buffer.append(dateFormat.format(new Date()));
		buffer.append(FILETYPE);
 		String filename = buffer.toString();

 		response.setHeader("Content-disposition", "attachment; filename="
				+ filename);
		ServletOutputStream output = response.getOutputStream();
		output.write(downloadData, 0, downloadData.length);
		// Commits headers and the archive bytes to the client.
		response.flushBuffer();
	}

	public String getName() {
		return SERVICE_NAME;
	}

	/**
	 * @param linkFactory
	 *            The linkFactory to set.
	 */
	public void setLinkFactory(LinkFactory linkFactory) {
		this._linkFactory = linkFactory;
	}

	/**
	 * @param response
	 *            The HttpServletResponse to set.
	 */
	public void setResponse(HttpServletResponse response) {
		this._response = response;
	}
}
