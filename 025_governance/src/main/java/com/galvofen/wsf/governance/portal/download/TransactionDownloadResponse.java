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
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.engine.IEngineService;
import org.apache.tapestry.engine.ILink;
import org.apache.tapestry.services.LinkFactory;

/**
 * Request Cycle Service. Downloads and then returns
 * a Document which was used as a response to
 * an Advanced Change List operation.
 */
public class TransactionDownloadResponse implements IEngineService {

  private static final Log log = LogFactory.getLog(TransactionDownloadResponse.class);

  public static final String SERVICE_NAME = "downloadResponses";
  public static final String PARAM_NAME_DOWNLOAD_ID = "downloadId";

  private HttpServletRequest _request;
  private HttpServletResponse _response;

  private LinkFactory _linkFactory;


  /**
   * Returns a link whose service is {@link #SERVICE_NAME} and whose service parameters are the
   * provided parameter.
   */
  public ILink getLink(boolean post, Object parameter) {
    Map params = new HashMap();

    params.put("service", getName());
    params.put("sp", parameter);

    return _linkFactory.constructLink(this, post, params, true);
  }

  /**
   * @see org.apache.tapestry.engine.IEngineService#service(org.apache.tapestry.IRequestCycle)
   */
  public void service(IRequestCycle cycle) throws IOException {
    final String parameter = cycle.getParameter("sp");
    String downloadId = parameter;
    log.debug("Downloading document " + downloadId);

    byte[] downloadData = null;
    String mimeType = "";

    final GovernanceSuite appSuite = new PortalBasePage().getAppSuite();
    ICommonGovernanceService iCommonGovernanceService = appSuite.getServiceHelper().getCommonService();
    Document document = new Document();
    document.setDocumentId(Integer.parseInt(downloadId));
    document = iCommonGovernanceService.getDocument(document);

    downloadData = document.getDocument();
    mimeType = document.getContentType();

    final HttpServletResponse response = _response;
    response.reset();
    if (StringUtils.isNotBlank(document.getContentType())) {
      response.setContentType(document.getContentType());
    } else {
      // try to make a guess
      mimeType = FileUtils.guessContentTypeFromFileName(document.getDocumentName());
      log.info("Guessed ContentType " + mimeType);
      response.setContentType(mimeType);
    }
    response.setContentLength(document.getDocument().length);
    response.setBufferSize(document.getDocument().length);
    response.setHeader("Content-disposition", "attachment; filename=" + quoteFileName(document.getDocumentName()));
    final ServletOutputStream output = response.getOutputStream();
    output.write(downloadData, 0, document.getDocument().length);
    response.flushBuffer();
  }


  /**
   * Returns the given file name as a quoted-string suitable for a header value,
   * with control characters replaced and quotes and backslashes escaped.
   */
  static String quoteFileName(String name) {
    String safe = String.valueOf(name).replaceAll("[\\x00-\\x1f\\x7f]", "_")
        .replace("\\", "\\\\").replace("\"", "\\\"");
    return "\"" + safe + "\"";
  }

  /**
   * Returns {@link #SERVICE_NAME}.
   */
  public String getName() {
    return SERVICE_NAME;
  }

  /**
   * Injects the link factory.
   * <p>
   * Injected by application hivemind.
   */
  public void setLinkFactory(LinkFactory linkFactory) {
    _linkFactory = linkFactory;
  }


  /**
   * Sets the ServletRequest on our Tapestry Engine Service.
   *
   * @param request
   */
  public void setRequest(HttpServletRequest request) {
    _request = request;
  }


  /**
   * Sets the ServletResponse on our Tapestry Engine Service.
   *
   * @param response
   */
  public void setResponse(HttpServletResponse response) {
    _response = response;
  }
}
