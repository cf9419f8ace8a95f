/*
 * A Tapestry engine service that builds an HTML error report for one change submission and sends
 * it as a file download. service reads the submission id from the first link parameter and loads
 * the submission and its catalog publish-failed result document through the change submission DAO.
 * generateReport keeps only the top-level elements that were locked at submit. generateHTMLReport
 * renders those elements and the publish failures through a Velocity template, adding the
 * submitter's full name, dates and the request URL. Each publish failure is wrapped in a
 * CatalogPublishFailure so the template sees "N/A" instead of null. A rendering failure ends the
 * request with a RuntimeException instead of a fallback page, and all collaborators must be
 * injected through setters first.
 */
package com.galvofen.wsf.governance.portal.download;

import com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument;
import com.galvofen.wsf.changelist.schema.ApplyChangeListResultType;
import com.galvofen.wsf.governance.domain.ChangeSubmission;
import com.galvofen.wsf.governance.domain.ChangeToplevelElement;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.suite.GovernanceSuite;
import com.galvofen.wsf.governance.service.interfaces.ICommonGovernanceService;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.text.Format;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * Request Cycle Service. Generates and then returns an error report for a Change Submission
 */
public class TransactionErrorDownload implements IEngineService {

  private static final Log LOG = LogFactory.getLog(TransactionErrorDownload.class);

  /**
   * Used as the "service" value of links built by getLink.
   */
  public static final String SERVICE_NAME = "downloadErrors";

  /**
   * Thread-safe, so one static instance formats both the creation time and the submission date for
   * all requests.
   */
  private static final Format dateFormat = FastDateFormat.getInstance("MMM dd, yyyy hh:mm:ss aa");

  /**
   * Read only to pass the request URL to the template as deploymentURL.
   */
  private HttpServletRequest _request;
  private HttpServletResponse _response;

  private LinkFactory _linkFactory;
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
    // Reads back the parameter that getLink placed under "sp".
    final Object[] parameter = _linkFactory.extractListenerParameters(cycle);
    // A link with no parameter fails here, before any lookup or output.
    if (parameter.length == 0){
      throw new IllegalArgumentException("service() Received empty parameter");
    }

    // The first parameter must be an Integer submission id; any other type throws
    // ClassCastException.
    final Integer csId = (Integer) parameter[0];

    final GovernanceSuite appSuite = new PortalBasePage().getAppSuite();
    ICommonGovernanceService cgs = appSuite.getServiceHelper().getCommonService();
    // The id is expected to name an existing submission, because the calls that follow read from
    // sub directly.
    ChangeSubmission sub = cgs.getCommonServiceHelper().getChangeSubmissionDAO()
        .getChangeSubmissionForId( csId );

    ApplyChangeListResultDocument acrd =
        cgs.getCommonServiceHelper().getChangeSubmissionDAO().
		    getCatalogPublishFailedDocument(sub);

    ApplyChangeListResultType.PublishFailure[] pfa=null;

    // With no failed-publish document, pfa stays null and the template receives an empty failure
    // list.
    if(acrd!=null) pfa=acrd.getApplyChangeListResult().getPublishFailureArray();

    // Rendering runs before any header is set, so an exception thrown here leaves the response
    // untouched.
    final byte[] downloadData = generateReport(sub, pfa, cycle);

    final HttpServletResponse response = _response;
    // Clears earlier headers and buffered output so that only the report is sent.
    response.reset();
    response.setContentType("text/html");
    response.setContentLength(downloadData.length);
    response.setBufferSize(downloadData.length);
    // Names the file after the submission id; for example, id 17 gives errors.17.html.
    int seq = sub.getId();
    String filename = "errors." + seq + ".html";
    response.setHeader("Content-disposition", "attachment; filename=" + filename);

    final ServletOutputStream output = response.getOutputStream();
    output.write(downloadData, 0, downloadData.length);
    response.flushBuffer();
  }

  /**
   * Generates the Locked Top Level Elements Report html document
   * @param sub the change submission
   * @param pfa the publish failures, may be null
   * @return byte array
   */
  public byte[] generateReport(ChangeSubmission sub,
                               ApplyChangeListResultType.PublishFailure[] pfa,
                               IRequestCycle cycle) {
    // Filters the elements first, so the template receives only the locked ones.
    Set errTLE = getLockedTopLevelElements(sub);

    return generateHTMLReport(sub, errTLE, pfa, cycle);
  }

  /**
   * Builds a new HashSet on each call, so the result is never null, duplicates collapse by equals,
   * and the order the template sees is not fixed. A submission with no locked elements gives an
   * empty set.
   */
  private Set getLockedTopLevelElements(ChangeSubmission sub) {
    // collect the top level elements of a change submission that were locked at submit
    Set beans = sub.getTopLevelElements();
    Set errTLE = new HashSet();
    Iterator iter = beans.iterator();
    while (iter.hasNext()) {
      ChangeToplevelElement ctle = (ChangeToplevelElement) iter.next();
      if (ctle.isLockedAtSubmit())
        errTLE.add(ctle);
    }

    return errTLE;
  }

  /**
   * Generates HTML Version of this report
   * @return byte array
   */
  private byte[] generateHTMLReport(ChangeSubmission sub, Set ctles,
                                    ApplyChangeListResultType.PublishFailure[] pfa,
                                    IRequestCycle cycle) {
    StringWriter writer = new StringWriter();
    InputStreamReader reader = null;
    try {
      // The page object is used only to turn the submitter identifier into a display name.
      String submitterFullName = new PortalBasePage().getFullName(sub.getSubmittedBy());
      reader = new InputStreamReader(getClass().getResourceAsStream("submissionErrorsReport.vm"));
      VelocityContext velcontext = new VelocityContext();
      velcontext.put("createdDate", dateFormat.format(new Date()));
      velcontext.put("submittedBy", submitterFullName);
      // Uses the same pattern as createdDate, so both times read alike in the report.
      velcontext.put("submissionDate", dateFormat.format(sub.getSubmissionDate()));
      velcontext.put("changeListDisplaySeq", String.valueOf(sub.getId()));
      if (ctles == null) {
        velcontext.put("beanList", Collections.EMPTY_LIST);
      } else {
        // Copied into a list because the template receives beanList as a list in both branches.
        velcontext.put("beanList", new ArrayList(ctles));
      }

      // An empty list lets the template iterate over the failures whether or not a failed-publish
      // document existed.
      if(pfa == null){
        velcontext.put("publishFailReasonList", Collections.EMPTY_LIST);
      } else {
        List cpfl = new ArrayList();
        // Builds one wrapper per failure, keeping the order of the result document's array.
        for(int i=0; i< pfa.length; i++){
          CatalogPublishFailure cpf =
              new CatalogPublishFailure(pfa[i]);
          cpfl.add(cpf);
        }
        velcontext.put("publishFailReasonList", cpfl);
      }

      String deploymentURL = _request.getRequestURL().toString();
      LOG.debug("deploymentURL " + deploymentURL);
      velcontext.put("deploymentURL", deploymentURL);
      _velocity.evaluate(velcontext, writer, "submissionErrorsReport.vm", reader);
    } catch (Exception e) {
      LOG.error("Problem occurred while generating Locked Top Level Elements Report", e);
      // Wraps the cause in an unchecked exception; service does not catch it, so no report is
      // written for this request.
      throw new RuntimeException("Problem occurred while generating Locked Top Level Elements Report", e);
    } finally {
      // Runs on both success and failure; a failed close is only logged as a warning.
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
          LOG.warn("Could not close report template reader", e);
        }
      }
    }

    // Bytes use the platform default charset, and their length sets the Content-Length in service.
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
   * @param velocity the velocity to set
   */
  public void setVelocity(VelocityEngine velocity) {
    _velocity = velocity;
  }

  public void setRequest(HttpServletRequest request) {
    _request = request;
  }

  public void setResponse(HttpServletResponse response) {
    _response = response;
  }

  /**
   * data object for a change list publish failure result set
   */
  public static class CatalogPublishFailure {

    /**
     * Holds the raw values, which may be null; only the getters substitute "N/A".
     */
    private String errorCode;
    private String errorReason;

	  /**
	   * @param publishFailure
	   */
	  CatalogPublishFailure(ApplyChangeListResultType.PublishFailure publishFailure){
		  // Copies both values once, when the wrapper is built, so later changes to the failure
		  // object are not seen.
		  this.errorCode=publishFailure.getErrorCode();
		  this.errorReason=publishFailure.getErrorReason();
	  }

    /**
     * @return Returns the errorCode.
     */
    public String getErrorCode() {
	    // Only null becomes "N/A"; an empty code is returned as it is.
	    return (errorCode == null? "N/A" : errorCode);
    }
    /**
     * @param errorCode The errorCode to set.
     */
    public void setErrorCode(String errorCode) {
      this.errorCode = errorCode;
    }
    /**
     * @return Returns the errorReason.
     */
    public String getErrorReason() {
	    // Same rule as getErrorCode: null becomes "N/A" and any other value is returned unchanged.
	    return (errorReason == null? "N/A" : errorReason);
    }
    /**
     * @param errorReason The errorReason to set.
     */
    public void setErrorReason(String errorReason) {
      this.errorReason = errorReason;
    }
  }
}
