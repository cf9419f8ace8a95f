/*
 * A Tapestry engine service that builds a publication visibility summary as an HTML file download.
 * service takes a ChangeListQuery from the first link parameter and asks the publication
 * visibility service for a ChangeListSummary. generateReport then rewrites each entry's publisher
 * approver as a full name and wraps each entry in a PublicationVisibilityInfo bean.
 * generateHTMLReport renders those beans through a Velocity template, adding the creation time and
 * the request URL. If the parameter is not a query, or rendering fails, a fixed error message is
 * sent in place of the report, still as an HTML attachment. The request, response, link factory
 * and Velocity engine all come in through setters and must be set before service runs.
 */
package com.galvofen.wsf.governance.portal.download;

import com.galvofen.wsf.governance.portal.model.PublicationVisibilityInfo;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.service.interfaces.IPublicationVisiblityService;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;
import com.galvofen.wsf.governance.support.beans.ChangeListSummary;
import com.galvofen.wsf.governance.support.beans.ChangeListSummaryType;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.engine.IEngineService;
import org.apache.tapestry.engine.ILink;
import org.apache.tapestry.services.LinkFactory;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

/**
 * Request Cycle Service. Downloads and then returns a Publication Visibility Summary Report
 */
public class DownloadPublicationVisibilitySummaryReport implements IEngineService {

  private static final Log LOG = LogFactory.getLog(DownloadPublicationVisibilitySummaryReport.class);
  public static final String PARAM_NAME_CHANGE_LIST_QUERY_OBJECT = "chglstQuery";
  /**
   * FastDateFormat is thread-safe, so one static instance serves all requests; the pattern gives a
   * 12-hour clock with an AM/PM marker.
   */
  private static final Format dateFormat = FastDateFormat.getInstance("MMM dd, yyyy hh:mm:ss aa");

  public static final String SERVICE_NAME = "downloadPublicationVisibilitySummaryReport";

  /**
   * Read only to pass the current request URL to the template.
   */
  private HttpServletRequest _request;
  private HttpServletResponse _response;

  private LinkFactory _linkFactory;
  /**
   * Evaluates the template text that is read from the classpath next to this class.
   */
  private VelocityEngine _velocity;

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
    // Stays null unless a report is rendered, and null selects the fallback message below.
    byte[] data = null;

    final Object[] parameter = _linkFactory.extractListenerParameters(cycle);
    if (parameter.length == 0){
      throw new IllegalArgumentException("service() Received empty parameter");
    }

    // A parameter of any other type skips generation without an exception and ends in the fallback
    // message.
    if(parameter[0] instanceof ChangeListQuery){
         IPublicationVisiblityService publicationVisiblityService =
             new PortalBasePage().getAppSuite().getServiceHelper().getPublicationVisiblityService();
         ChangeListSummary changeListSummary =
             publicationVisiblityService.getChangeListSummary((ChangeListQuery)parameter[0]);      
         data = generateReport(changeListSummary, cycle);
    }
    // if data is null, produce simple error content
    if (data == null) {
      // Encoded with the platform default charset, the same as the rendered report.
      data = new String("Problem occurred while generating Publication Summary Report. Please contact Customer Support.").getBytes();
    }

    // Prefixes the file name with month, day, two-digit year, 24-hour hour and minute, so two
    // downloads in the same minute get the same name.
    SimpleDateFormat sdf = new SimpleDateFormat("MMddyy-HHmm-");
    String filename = sdf.format(new Date()) + "Publication Summary Report.html";

    HttpServletResponse response = _response;
    // Discards earlier headers and buffered output so that only this attachment is sent.
    response.reset();
    response.setContentType("text/html");
    response.setContentLength(data.length);
    response.setBufferSize(data.length);
    response.setHeader("Content-disposition", "attachment; filename=" + filename);

    ServletOutputStream output = response.getOutputStream();
    response.setContentType("text/html");
    output.write(data, 0, data.length);
    response.flushBuffer();
  }

  /**
   * Changes the summary's own entries in place, because the publisher approver is overwritten with
   * the full name. A null entry array gives an empty bean list, and the template still renders.
   */
  public byte[] generateReport(ChangeListSummary changeListSummary, IRequestCycle cycle){
    List summaryList = new ArrayList();
    List beanList = new ArrayList();
    if(changeListSummary.getChangeListSummaryType() != null){
      // copy data into an array list of Change List Summary Type objects.
      summaryList = Arrays.asList(changeListSummary.getChangeListSummaryType());

      // Traverse elements in the list and get Full Name of each of
      // the submitter and wrap each of them into Publication Visibility
      // Info beans.
      Iterator iter = summaryList.iterator();
      while(iter.hasNext()){
        ChangeListSummaryType summaryType = (ChangeListSummaryType)iter.next();
        // A new page object is created for each entry only to look up the full name for the
        // approver's identifier.
        String submitterFullName =
            new PortalBasePage().getFullName(summaryType.getPublisherApprover());
        // update the Publisher Approver and wrap it into a
        // Publication Visibility Info bean
        summaryType.setPublisherApprover(submitterFullName);
        PublicationVisibilityInfo visibilityInfo =
            new PublicationVisibilityInfo(summaryType, false);
        beanList.add(visibilityInfo);
      }
    }

    // May return null when rendering fails; service handles that case.
    return generateHTMLReport(beanList, cycle);
  }

  /**
   * Generates HTML Version of this report
   * @return byte array
   */
  private byte[] generateHTMLReport(List changeListSummaryList, IRequestCycle cycle) {
    StringWriter writer = new StringWriter();
    InputStreamReader reader = null;
    try {
      // Passed to the template as deploymentURL.
      String deploymentURL = _request.getRequestURL().toString();
      // A missing template resource gives a null stream, and the reader constructor then throws
      // NullPointerException, which the catch below turns into a null result.
      reader = new InputStreamReader(getClass().getResourceAsStream( "publicationVisibilitySummaryReport.vm" ) );
      VelocityContext velcontext = new VelocityContext();
      velcontext.put( "beanList", changeListSummaryList );
      velcontext.put( "createdDate", dateFormat.format( new Date() ) );
      velcontext.put( "deploymentURL", deploymentURL );
      // The template name is only the log tag for this evaluation, because the content comes from
      // the reader.
      _velocity.evaluate( velcontext, writer, "publicationVisibilitySummaryReport.vm", reader );
    } catch( Exception e ) {
      LOG.error( "Problem occurred while generating Publication Visibility Summary Report", e );
      // Null tells service to send the fallback message instead of failing the request.
      return null;
    } finally {
      // Runs on both success and failure; a failed close is only logged at debug level and does
      // not change the result.
      if( reader != null ) {
        try {
          reader.close();
        } catch( IOException ioe ) {
          LOG.debug( "Unable to close report template reader", ioe );
        }
      }
    }

    // Bytes use the platform default charset, which is the encoding the browser receives.
    return writer.toString().getBytes();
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
   * Must be injected before service, because generateHTMLReport reads the request URL from it.
   */
  public void setRequest(HttpServletRequest request)
  {
    _request = request;
  }

  public void setResponse(HttpServletResponse response)
  {
    _response = response;
  }
  /**
   * @param velocity the velocity to set
   */
  public void setVelocity(VelocityEngine velocity) {
    _velocity = velocity;
  }
}
