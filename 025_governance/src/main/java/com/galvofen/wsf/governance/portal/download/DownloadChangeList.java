/*
 * A Tapestry engine service that sends a stored change document to the browser as an XML file
 * download. getLink puts the service name and the caller's parameter into a link, and service
 * later reads that parameter back through the same link factory. service treats the first
 * parameter as a change submission id, loads the matching document through the DAO chain and
 * writes its bytes into the injected servlet response. The link factory and the response must both
 * be injected through their setters before either method is used.
 */
package com.galvofen.wsf.governance.portal.download;

import com.galvofen.wsf.governance.domain.ChangeDocument;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.suite.GovernanceSuite;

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
 * Request Cycle Service. Downloads and then returns a Change Document
 */
public class DownloadChangeList implements IEngineService {

  private static final Log log = LogFactory.getLog(DownloadChangeList.class);

  /**
   * Used as the "service" value in every link this class builds, so that links and dispatch to
   * this service agree.
   */
  public static final String SERVICE_NAME = "downloadChangeList";

  /**
   * Injected through setResponse; service writes the whole download into it.
   */
  private HttpServletResponse _response;

  private LinkFactory _linkFactory;


  /**
   * Returns a link whose service is {@link #SERVICE_NAME} and whose service parameters are the
   * provided parameter.
   */
  public ILink getLink(boolean post, Object parameter) {
    Map params = new HashMap();

    params.put("service", getName());
    // The "sp" entry carries the parameter that extractListenerParameters hands back to service as
    // element 0.
    params.put("sp", parameter);

    return _linkFactory.constructLink(this, post, params, true);
  }

  /**
   * @see org.apache.tapestry.engine.IEngineService#service(org.apache.tapestry.IRequestCycle)
   */
  public void service(IRequestCycle cycle) throws IOException {
    final Object[] parameter = _linkFactory.extractListenerParameters(cycle);
    // A link with no parameter fails here, before any lookup or any output.
    if (parameter.length == 0){
      throw new IllegalArgumentException("service() Received empty parameter");
    }

    GovernanceSuite appSuite = new PortalBasePage().getAppSuite();
    // The first parameter must be an Integer, and any other type throws ClassCastException; for
    // example, an id of 42 names the file ChangeList-42.xml.
    int changeListId = ((Integer) parameter[0]).intValue();
    ChangeDocument cd = appSuite.getServiceHelper().getCommonService()
            .getCommonServiceHelper().getChangeDocumentDAO()
            .getChangeDocumentByChangeSubmissionId( changeListId );

    // A missing document and a document with no content are treated alike, and nothing is written
    // to the response.
    if ((cd == null) || (cd.getContent() == null))
      throw new IllegalStateException("service() Change Document or Document Content not Found");

    final byte[] downloadData = cd.getContent();
    final String mimeType = "text/xml";

    final HttpServletResponse response = _response;
    // Clears any headers or buffered output from earlier in the cycle, so that only the download
    // headers and bytes go out.
    response.reset();
    response.setContentType(mimeType);
    response.setContentLength(downloadData.length);
    // Sizes the buffer to the payload so the whole document is held until flushBuffer commits it.
    response.setBufferSize(downloadData.length);
    String filename = "ChangeList-" + changeListId + ".xml";
    response.setHeader("Content-disposition", "attachment; filename=" + filename);

    final ServletOutputStream output = response.getOutputStream();
    output.write(downloadData, 0, downloadData.length);
    response.flushBuffer();
  }


  /**
   * Returns {@link #SERVICE_NAME}.
   */
  public String getName() {
    return SERVICE_NAME;
  }
  /**
   * Sets the ServletResponse on our Tapestry Engine Service.
   *
   * @param response
   */
  public void setResponse(HttpServletResponse response) {
    _response = response;
  }



  /**
   * Injects the link factory.
   * <p>
   * Injected by application hivemind.
   */
  public void setLinkFactory(LinkFactory linkFactory) {
    _linkFactory = linkFactory;
  }


}
