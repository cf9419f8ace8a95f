/*
 * Runs the external change management path against a ChangeManagementSystem that the test itself
 * starts. Class setup starts that system and writes its URL and an enabled flag into system
 * properties before either test looks up a governance bean, and the first assertions confirm the
 * beans see external governance as on. The main test submits a change list and sends it out. It
 * then records decisions and an attachment on the external side and pulls them back through
 * getExternalGovernanceStatus, checking the resulting status, approval comments, history steps and
 * stored document. The second test posts a result for an unknown request directly to
 * recieveExternalGovernanceStatus.
 */
package com.galvofen.wsf.governance.external.service.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.changelist.schema.ChangeListDocument;
import com.galvofen.wsf.governance.schema.ChangeResultType;
import com.galvofen.wsf.governance.schema.ExternalChangeResultDocument;
import com.galvofen.wsf.governance.schema.StatusType;
import com.galvofen.wsf.governance.schema.SubmissionResultType;
import com.galvofen.wsf.governance.service.interfaces.IChangeListService;
import com.galvofen.wsf.governance.service.interfaces.ICommonGovernanceService;
import com.galvofen.wsf.governance.service.interfaces.IPublicationVisiblityService;
import com.galvofen.wsf.governance.service.interfaces.ITransactionHistoryService;
import com.galvofen.wsf.governance.support.beans.ChangeListDetail;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;
import com.galvofen.wsf.governance.support.beans.Document;
import com.galvofen.wsf.governance.support.beans.ExtGovProvision;
import com.galvofen.wsf.governance.support.beans.PublicationHistoryType;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.cms.ChangeManagementSystem;

/**
 * The running program with external change management on (governance.externalCMS.*)
 * sends a change list to the external system (the stand-in, over SOAP) and takes the decisions
 * and documents recorded there as the list's statuses.
 */
public class ExternalChangeManagementTest {

    /**
     * Static so that one external system serves both tests; class setup starts it and class
     * teardown stops it, bracketing every call the tests make to it.
     */
    private static final ChangeManagementSystem CMS = new ChangeManagementSystem();

    @BeforeClass
    public static void startChangeManagementSystem() throws Exception {
        // The URL only exists once start() has run, so the system is running before the property
        // that points at it is set.
        System.setProperty("governance.externalCMS.url", CMS.start());
        System.setProperty("governance.externalCMS.enabled", "true");
    }

    @AfterClass
    public static void stopChangeManagementSystem() {
        CMS.stop();
    }

    @Test
    public void sendsAChangeListToTheChangeManagementSystemAndTakesItsDecisions() throws Exception {
        final IPublicationVisiblityService workflow =
                (IPublicationVisiblityService) RunningProgram.bean("gov.publicationVisiblityService");
        final IExternalServiceHelper external = (IExternalServiceHelper) RunningProgram.bean("gov.externalServiceHelper");
        final ICommonGovernanceService common = (ICommonGovernanceService) RunningProgram.bean("gov.commonGovernanceService");
        // Confirms the properties from class setup took effect; without them the provision reports
        // N, as the common-service test in GovernanceServicesTest expects.
        assertTrue(common.isExternalCMSPresent());
        final ExtGovProvision provision = common.getExtGovProvision();
        assertEquals("Y", provision.getIsExternalGovernance());
        assertEquals("Approved", provision.getApproveText());

        final int id = submit("j6-1");
        // Hands the list to the external system; afterwards the sub-type reads Sent to Change
        // Management System and the detail carries the external id that keys every later call on
        // CMS.
        workflow.sendToExternalChangeManagment(query(id));
        ChangeListDetail detail = workflow.getChangeListDetail(query(id));
        assertEquals("Sent to Change Management System", detail.getPublicationDetail().getStatus().getSubType());
        final String requestId = detail.getPublicationDetail().getExternalGovernanceId();
        // The external side holds the same list, found by the external id and still carrying the
        // client's request id j6-1.
        assertEquals("j6-1", CMS.getChangeList(requestId).getSubmission().getRequestId());

        // a reviewer attaches a document and comments; later the approver approves
        CMS.attachDocument(requestId, "review.txt", "text/plain", "looks fine".getBytes("UTF-8"));
        CMS.decide(requestId, "Under Review", "Rita", "Reviewer", "reviewing");
        // A decision recorded on the external side reaches the change list only through this poll,
        // so each decide is followed by one before the detail is read.
        external.getExternalGovernanceStatus(query(id));
        assertEquals("Under Review", workflow.getChangeListDetail(query(id)).getPublicationDetail().getStatus().getSubType());
        CMS.decide(requestId, "Approved", "Ann", "Approver", "fine");
        external.getExternalGovernanceStatus(query(id));
        detail = workflow.getChangeListDetail(query(id));
        assertEquals("Approved", detail.getPublicationDetail().getStatus().getType());
        // Each governance detail becomes "approver: comments", so the expected string lists both
        // decisions in the order they were recorded, the reviewer's first.
        final List approvals = new ArrayList();
        for (int i = 0; i < detail.getGovernanceDetails().length; i++) {
            approvals.add(detail.getGovernanceDetails()[i].getPublisherApprover() + ": "
                    + detail.getGovernanceDetails()[i].getComments());
        }
        assertEquals("[Rita Reviewer: reviewing, Ann Approver: fine]", approvals.toString());

        // the attached document is kept with its own status
        final PublicationHistoryType[] steps = ((ITransactionHistoryService) RunningProgram.bean("gov.transactionHistoryService"))
                .getTransactionPublicationHistory(query(id)).getPubTransHistoryType();
        // Collects every step's sub-type and, from the step that recorded the attachment, the
        // download id used below to fetch the document.
        final List subTypes = new ArrayList();
        Document document = new Document();
        for (int i = 0; i < steps.length; i++) {
            subTypes.add(steps[i].getStatus().getSubType());
            if ("Received document from Change Management System".equals(steps[i].getStatus().getSubType())) {
                document.setDocumentId(steps[i].getDownloadId());
            }
        }
        // The first step, the submission, has no sub-type; the document step comes before Under
        // Review because the attachment was made before the first decision.
        assertEquals("[null, Sent to Change Management System, Received document from Change Management System,"
                + " Under Review, Approved]", subTypes.toString());
        // getDocument fills in name and bytes for the id set on the bean passed in.
        document = common.getDocument(document);
        assertEquals("review.txt", document.getDocumentName());
        assertEquals("looks fine", new String(document.getDocument(), "UTF-8"));

        // once approved, later decisions of the system are ignored
        CMS.decide(requestId, "Rejected", "Bob", "Other", "no");
        // The later rejection is pulled like the other decisions, yet the type stays Approved.
        external.getExternalGovernanceStatus(query(id));
        assertEquals("Approved", workflow.getChangeListDetail(query(id)).getPublicationDetail().getStatus().getType());
    }

    @Test
    public void answersAResultForAnUnknownRequestAsRejected() {
        // The result names a request id that was never sent and carries no status of its own; it
        // is submitted as user admin.
        final ExternalChangeResultDocument result = ExternalChangeResultDocument.Factory.newInstance();
        result.addNewExternalChangeResult().addNewChangeResult().setRequestId("CR-unknown");
        final ChangeResultType answer = ((IExternalServiceHelper) RunningProgram.bean("gov.externalServiceHelper"))
                .recieveExternalGovernanceStatus(result, "admin").getChangeResult();
        // An unknown request is answered with Rejected and a reason rather than an exception.
        assertEquals("Rejected", answer.getStatus());
        assertEquals("Change List Id not found", answer.getStatusDescriprion());
    }

    /**
     * Every workflow call here targets one change list and acts as admin.
     */
    private static ChangeListQuery query(int id) {
        final ChangeListQuery query = new ChangeListQuery();
        query.setChangeListId(id);
        query.setUserName("admin");
        return query;
    }

    /**
     * Submits a list adding one organization with no label, then returns the assigned numeric id;
     * the test fails unless the list comes back SUBMITTED.
     */
    private static int submit(String requestId) throws Exception {
        // The list's base is the catalog's current version, matching the catalog at submission
        // time.
        final long base = ((ICatalogStore) RunningProgram.bean("fabric.catalogStore")).getRuntimeTripleStore().getCurrentVersion();
        final SubmissionResultType result = ((IChangeListService) RunningProgram.bean("gov.changeListService"))
                .publishChangeList(ChangeListDocument.Factory.parse("<changeList xmlns=\"http://schemas.zalrodex.com/wsf/2005/10/changelist\">"
                        + "<shortDescription>" + requestId + "</shortDescription><submission><requestId>" + requestId
                        + "</requestId><submitter>admin</submitter><submissionDate>2006-01-01T00:00:00Z</submissionDate>"
                        + "<baseCatalogVersion>" + base + "</baseCatalogVersion></submission><changeDetail><changeType>Add</changeType>"
                        + "<firstClassObject><typeUri>http://www.zalrodex.com/2005/10/catalog/subscriber#Organization</typeUri>"
                        + "<uri>http://example.org/gov-inst#" + requestId + "</uri></firstClassObject></changeDetail></changeList>")).getSubmissionResult();
        assertEquals(StatusType.SUBMITTED, result.getStatus());
        return Integer.parseInt(result.getChangeListAssignedId());
    }
}
