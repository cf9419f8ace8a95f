package com.galvofen.wsf.governance.portal.download;

import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.suite.GovernanceSuite;
import com.galvofen.wsf.governance.portal.util.FileUtils;
import com.galvofen.wsf.governance.service.interfaces.ICommonGovernanceService;
import com.galvofen.wsf.governance.support.beans.Document;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.engine.IEngineService;
import org.apache.tapestry.engine.ILink;
import org.apache.tapestry.services.LinkFactory;

/**
 * Engine service used to download a user's work flow process document from the database to the portal.
 */
public class WorkFlowDownloadResponse implements IEngineService {

	private static final Log log = LogFactory.getLog(WorkFlowDownloadResponse.class);
	
	public static final String SERVICE_NAME = "workflowDownloadResponses";

	public static final String PARAM_NAME_USER_ID = "userId";

	/**
	 * The HTTP response.
	 */
	private HttpServletResponse _response;

	/**
	 * The link factory.
	 */
	private LinkFactory _linkFactory;

	/**
	 * Get the link.
	 * 
	 * @param forBuffer whether the link is for a POST.
	 * @param params the service parameter.
	 * 
	 * @see org.apache.tapestry.engine.IEngineService#getLink(boolean,
	 * java.lang.Object)
	 */
	public ILink getLink(boolean forBuffer, Object params) {
		Map src = new HashMap();

		src.put("service", getName());

		src.put("sp", params);

		return _linkFactory.constructLink(this, forBuffer, src, true);
	}

	/**
	 * The user request function.
	 * 
	 * @param cycle the IO request cycle to decide the user request.
	 */
	public void service(IRequestCycle cycle) throws IOException {
		Object[] parameters = _linkFactory.extractListenerParameters(cycle);
		if (parameters.length == 0) {
			throw new IllegalArgumentException("service() Received empty parameter");
		}
		String userID = (String)parameters[0];
		
	    log.info("userId "+userID);
	    byte []downloadData=null;
	    
		GovernanceSuite appSuite = new PortalBasePage().getAppSuite();
		ICommonGovernanceService iSvc = appSuite.getServiceHelper().getCommonService();
		Document docu =new Document();
		
		docu.setDocumentType("Work Flow Process Document");
		docu.setUserId(userID);
		docu.setDocumentId(-1);
		docu=iSvc.getDocument(docu);
		
		downloadData= docu.getDocument();
		// Write data to output stream
			_response.reset();

			_response.setContentType(FileUtils.guessContentTypeFromFileName(docu
					.getDocumentName()));
			_response.setContentLength(docu.getDocument().length);
			_response.setBufferSize(docu.getDocument().length);

			_response.setHeader("Content-disposition", "attachment; filename="
					+ TransactionDownloadResponse.quoteFileName(docu.getDocumentName()));

			ServletOutputStream outputStream = _response.getOutputStream();
			outputStream.write(downloadData, 0, docu.getDocument().length);

			_response.flushBuffer();
			
	}


	/**
	 * Return the name.
	 * 
	 * @return the name.
	 * 
	 * @see org.apache.tapestry.engine.IEngineService#getName()
	 */
	public String getName() {
		return SERVICE_NAME;
	}

	/**
	 * Set the link factory.
	 * 
	 * @param linkFactory the link factory.
	 */
	public void setLinkFactory(LinkFactory linkFactory) {
		_linkFactory = linkFactory;
	}

	/**
	 * Set the response.
	 * 
	 * @param response the http Servlet response.
	 */
	public void setResponse(HttpServletResponse response) {
		_response = response;
	}
}
