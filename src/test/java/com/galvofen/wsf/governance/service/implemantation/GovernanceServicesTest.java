/*
 * Exercises the governance beans of the running program through four tests that share small
 * helpers. submit builds change-list XML adding organizations under a fixed namespace and posts
 * it. id asserts acceptance and extracts the numeric id, query wraps that id for admin, and ids
 * flattens summary rows. Each test uses its own request ids and organization names (j2..., j3...,
 * and so on), so locks and catalog additions from one test do not meet another's. A mail server
 * runs for the whole class so that mail sent on approval can be read back.
 */
package com.galvofen.wsf.governance.service.implemantation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.changelist.schema.ApplyChangeListResultType;
import com.galvofen.wsf.changelist.schema.ChangeListDocument;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.governance.schema.ChangeListQueryByClientIdDocument;
import com.galvofen.wsf.governance.schema.ChangeListQueryDocument;
import com.galvofen.wsf.governance.schema.ChangeListQueryType;
import com.galvofen.wsf.governance.schema.ChangeListStatusType;
import com.galvofen.wsf.governance.schema.RecallChangeListDocument;
import com.galvofen.wsf.governance.schema.RecallChangeListType;
import com.galvofen.wsf.governance.schema.StatusType;
import com.galvofen.wsf.governance.schema.SubmissionResultType;
import com.galvofen.wsf.governance.service.interfaces.IChangeListService;
import com.galvofen.wsf.governance.service.interfaces.ICommonGovernanceService;
import com.galvofen.wsf.governance.service.interfaces.IPublicationVisiblityService;
import com.galvofen.wsf.governance.service.interfaces.ITransactionHistoryService;
import com.galvofen.wsf.governance.support.beans.ChangeListDetail;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;
import com.galvofen.wsf.governance.support.beans.ChangeListSummaryType;
import com.galvofen.wsf.governance.support.beans.Document;
import com.galvofen.wsf.governance.support.beans.PublicationHistory;
import com.galvofen.wsf.governance.support.beans.PublicationHistoryType;
import com.galvofen.wsf.governance.support.beans.TransactionHistoryType;
import com.galvofen.wsf.inbox.api.InboxAdmin;
import com.galvofen.wsf.inbox.service.messages.parts.InboxMessage;
import com.galvofen.wsf.inbox.api.MessageOrdering;

import com.icegreen.greenmail.util.GreenMail;

import java.util.ArrayList;
import java.util.List;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The governance services of the running program (its root context's gov.* beans):
 * change lists submitted for governance, one touching locked top-level elements, their status
 * and recall; the workflow (approve, publish to the catalog, reject); the common service;
 * transaction and publication history.
 */
public class GovernanceServicesTest {

    /**
     * Namespace of every organization URI that submit builds; the lock error reports a URI under
     * it.
     */
    private static final String NS = "http://example.org/gov-inst#";
    private static final String ORG = "http://www.zalrodex.com/2005/10/catalog/subscriber#Organization";
    /**
     * The five status names passed to the transaction-history query so that a list is matched
     * whatever state it is in.
     */
    private static final String[] ALL = {"Submitted", "Pending", "Approved", "Rejected", "Published"};

    /**
     * Static because it is started once in class setup and stopped in class teardown; approval
     * mail lands here.
     */
    private static GreenMail _mail;

    /**
     * Looked up per test instance, and JUnit creates a new instance for each test method.
     */
    private final IChangeListService _changeLists = (IChangeListService) RunningProgram.bean("gov.changeListService");
    private final IPublicationVisiblityService _workflow =
            (IPublicationVisiblityService) RunningProgram.bean("gov.publicationVisiblityService");
    private final ITransactionHistoryService _history =
            (ITransactionHistoryService) RunningProgram.bean("gov.transactionHistoryService");

    @BeforeClass
    public static void startMailServer() throws Exception {
        // Started before any test so that the approval mail read in the approve test has a server
        // to arrive at.
        _mail = RunningProgram.startMailServer();
    }

    @AfterClass
    public static void stopMailServer() {
        _mail.stop();
    }

    @Test
    public void submitsChangeListsAndRejectsOneWhoseTopLevelElementsAreLocked() throws Exception {
        // While this list stays open, its elements j2a and j2b are locked against other lists.
        final SubmissionResultType first = submit("j2-1", "admin", "j2a", "j2b");
        assertEquals(StatusType.SUBMITTED, first.getStatus());
        final String id = first.getChangeListAssignedId();
        final ChangeListQueryDocument query = ChangeListQueryDocument.Factory.newInstance();
        query.addNewChangeListQuery().setRequestId(id);
        // The status query names the assigned id together with the GETUPDATES action.
        query.getChangeListQuery().setActionId(ChangeListQueryType.ActionId.GETUPDATES);
        final ChangeListStatusType status = _changeLists.getChangeListStatus(query).getChangeListStatus();
        assertEquals(StatusType.SUBMITTED, status.getStatus());
        assertEquals("admin", status.getSubmitter());
        final ChangeListQueryByClientIdDocument byClient = ChangeListQueryByClientIdDocument.Factory.newInstance();
        // Looking up by the client's own request id j2-1 must give back the same assigned id.
        byClient.addNewChangeListQueryByClientId().setRequestId("j2-1");
        assertEquals(id, _changeLists.getChangeListStatusByClientId(byClient).getChangeListStatus().getChangeListAssignedId());

        // the governance users (the administrator subscribes to the service) are told in their inbox
        final String adminId = ((UserAdmin) RunningProgram.bean("wsf.userAdmin")).findUserFromUsername("admin").getId();
        // Newest-first ordering puts this submission's notice at index 0; its href joins a fixed
        // prefix and the assigned id with |~|, e.g. "gov:PublicationDetails|~|7" for list 7.
        final InboxMessage[] inbox = ((InboxAdmin) RunningProgram.bean("inbox.admin"))
                .getInboxContents(adminId, MessageOrdering.ORDER_BY_DATE_DESC);
        assertEquals("Change List Submitted", inbox[0].getMessage());
        assertEquals("gov:PublicationDetails|~|" + id, inbox[0].getHref());

        // j2b is locked by the open list
        final SubmissionResultType locked = submit("j2-2", "admin", "j2b", "j2c");
        // j2-2 shares j2b with the still-open j2-1, so the whole list is refused, and the single
        // error entry names j2b only, not j2c.
        assertEquals(StatusType.REJECTED, locked.getStatus());
        assertEquals("Top Level Elements are Locked.", locked.getErrorMessage());
        assertEquals(1, locked.sizeOfErrorListArray());
        assertEquals(NS + "j2b", locked.getErrorListArray(0).getTopLevelArray(0).getUri());

        // recalled, the list frees its elements
        final RecallChangeListDocument recall = RecallChangeListDocument.Factory.newInstance();
        recall.addNewRecallChangeList().setActionId(RecallChangeListType.ActionId.RECALL);
        recall.getRecallChangeList().setChangeListAssignedId(id);
        // Recall moves the list to REJECTED with a recall description; the following submission of
        // j2b is then accepted, showing the lock was released.
        final ChangeListStatusType recalled = _changeLists.recallChangeList(recall).getChangeListStatus();
        assertEquals(StatusType.REJECTED, recalled.getStatus());
        assertEquals("Change List Rejected by System due to RECALL", recalled.getStatusDescriprion());
        assertEquals(StatusType.SUBMITTED, submit("j2-3", "admin", "j2b").getStatus());

        // A submitter that is not a catalog user is rejected, and no id is assigned.
        final SubmissionResultType unknown = submit("j2-4", "nobody", "j2d");
        assertEquals(StatusType.REJECTED, unknown.getStatus());
        assertEquals("Invalid Submitter Id found in the Change List", unknown.getErrorMessage());
        assertFalse(unknown.isSetChangeListAssignedId());
    }

    @Test
    public void approvesAndPublishesAChangeListToTheCatalogOrRejectsOne() throws Exception {
        final ICatalogStore store = (ICatalogStore) RunningProgram.bean("fabric.catalogStore");
        // base is the version before j3-1 is published; it is reused below to build a stale list.
        final long base = store.getRuntimeTripleStore().getCurrentVersion();
        final int id = id(submit("j3-1", "admin", "j3a"));
        // Approval sends the mail checked next; the test takes the newest message received as that
        // mail.
        _workflow.approveChangeList(query(id));
        assertEquals("Approved", _workflow.getChangeListDetail(query(id)).getPublicationDetail().getStatus().getType());
        // the governance users (the administrator, with the address the portal gave it) are mailed
        final MimeMessage[] mails = _mail.getReceivedMessages();
        final MimeMessage approved = mails[mails.length - 1];
        // The subject joins the assigned id and the request id, e.g. "[Fabric] Changelist
        // Approved: CL-7 - j3-1" for list 7.
        assertEquals("[Fabric] Changelist Approved: CL-" + id + " - j3-1", approved.getSubject());
        assertEquals("change_me@changeme.com", approved.getRecipients(Message.RecipientType.TO)[0].toString());

        // Publishing applies the list to the catalog and raises its version by exactly one, so
        // both the result and the store report base + 1.
        final ApplyChangeListResultType result = _workflow.publishChangeList(query(id)).getApplyChangeListResult();
        assertEquals(base + 1, result.getPublishSuccess().getCatalogVersion());
        assertEquals(base + 1, store.getRuntimeTripleStore().getCurrentVersion());
        final ChangeListDetail detail = _workflow.getChangeListDetail(query(id));
        assertEquals("Published", detail.getPublicationDetail().getStatus().getType());
        assertEquals("Add", detail.getChangeListDetails()[0].getAction());
        assertEquals("Org j3a", detail.getChangeListDetails()[0].getNameOfElement());
        // Both governance steps are by admin; their comments record the approval and then the
        // successful publish, in that order.
        final List comments = new ArrayList();
        for (int i = 0; i < detail.getGovernanceDetails().length; i++) {
            assertEquals("admin", detail.getGovernanceDetails()[i].getPublisherApprover());
            comments.add(detail.getGovernanceDetails()[i].getComments());
        }
        assertEquals("[Change List Accepted By SOBA Administrator, Change List publish to Catalog succeeded]", comments.toString());
        final ChangeListQuery published = new ChangeListQuery();
        published.setStatuses(new String[] {"Published"});
        // ids holds Integer objects and contains compares by equals, so the id is boxed before the
        // lookup.
        assertTrue(ids(_workflow.getChangeListSummary(published).getChangeListSummaryType()).contains(new Integer(id)));

        // based on the version before j3-1 added the same organization: the catalog refuses it
        final int stale = id(submit("j3-2", "admin", base, "j3a"));
        _workflow.approveChangeList(query(stale));
        // The refusal shows as at least one publish-failure entry, the sub-type Rejected when
        // Publishing to Catalog, and a catalog version still at base + 1.
        assertTrue(_workflow.publishChangeList(query(stale)).getApplyChangeListResult().sizeOfPublishFailureArray() > 0);
        assertEquals("Rejected when Publishing to Catalog",
                _workflow.getChangeListDetail(query(stale)).getPublicationDetail().getStatus().getSubType());
        assertEquals(base + 1, store.getRuntimeTripleStore().getCurrentVersion());

        final int rejected = id(submit("j3-3", "admin", "j3b"));
        // A rejected list gets its own sub-type and never appears among the Published summaries.
        _workflow.rejectChangeList(query(rejected));
        assertEquals("Change List Rejected By SOBA Administrator",
                _workflow.getChangeListDetail(query(rejected)).getPublicationDetail().getStatus().getSubType());
        assertFalse(ids(_workflow.getChangeListSummary(published).getChangeListSummaryType()).contains(new Integer(rejected)));

        // a change list that is not there can be neither approved nor rejected, and the caller is told
        try {
            // Integer.MAX_VALUE is used as an id taken to be unassigned; each call must throw a
            // RuntimeException, otherwise fail ends the test.
            _workflow.approveChangeList(query(Integer.MAX_VALUE));
            fail("approved a change list that is not there");
        } catch (RuntimeException expected) {
        }
        try {
            _workflow.rejectChangeList(query(Integer.MAX_VALUE));
            fail("rejected a change list that is not there");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void commonServiceGivesStoredDocumentsAndKnowsCatalogUsers() throws Exception {
        final ICommonGovernanceService common = (ICommonGovernanceService) RunningProgram.bean("gov.commonGovernanceService");
        final int id = id(submit("j4-1", "admin", "j4a"));
        Document document = new Document();
        // The first publication-history step is the submission, whose download id points at the
        // stored change-list XML.
        document.setDocumentId(_history.getTransactionPublicationHistory(query(id)).getPubTransHistoryType()[0].getDownloadId());
        document = common.getDocument(document);
        // The stored document is named after the assigned id, e.g. ChangeList-12.xml for list 12,
        // and parses back to the submitted request id.
        assertEquals("ChangeList-" + id + ".xml", document.getDocumentName());
        assertEquals("application/xml", document.getContentType());
        assertEquals("j4-1", ChangeListDocument.Factory.parse(new String(document.getDocument(), "UTF-8"))
                .getChangeList().getSubmission().getRequestId());

        assertTrue(common.isValidCatalogUserId("admin"));
        assertFalse(common.isValidCatalogUserId("nobody"));
        // Here the external system is expected to be absent, and the provision reports N.
        assertFalse(common.isExternalCMSPresent());
        assertEquals("N", common.getExtGovProvision().getIsExternalGovernance());
    }

    @Test
    public void transactionHistoryListsSubmissionsAndTheStatusesOfEach() throws Exception {
        final int id = id(submit("j5-1", "admin", "j5a", "j5b"));
        // Approving and then rejecting one list leaves three history steps: Submitted, Approved,
        // Rejected.
        _workflow.approveChangeList(query(id));
        _workflow.rejectChangeList(query(id));

        final ChangeListQuery all = new ChangeListQuery();
        all.setStatuses(ALL);
        // The index range is given as strings; together with the query id it narrows the listing
        // to this one list.
        all.setStartIndex("0");
        all.setEndIndex("100000");
        all.setChangeListQueryID(id);
        final TransactionHistoryType[] rows = _history.getTransactionHistory(all).getTransactionHistoryType();
        assertEquals(1, rows.length);
        assertEquals(id, rows[0].getChangeListId());
        assertEquals("admin", rows[0].getUserId());
        assertEquals(1, rows[0].getNoOfTopLevelElement());
        all.setStatuses(new String[] {"Published"});
        // A filter that matches nothing gives a null array rather than an empty one; an unknown
        // assembler last name gives the same.
        assertNull(_history.getTransactionHistory(all).getTransactionHistoryType());
        all.setStatuses(ALL);
        all.setAssemblerLastName("Nosuchname");
        assertNull(_history.getTransactionHistory(all).getTransactionHistoryType());

        // The publication history of one list names its submitter and lists its steps, with the
        // last state repeated as the final status.
        final PublicationHistory publication = _history.getTransactionPublicationHistory(query(id));
        assertEquals("admin", publication.getUserId());
        final PublicationHistoryType[] steps = publication.getPubTransHistoryType();
        final List types = new ArrayList();
        for (int i = 0; i < steps.length; i++) {
            types.add(steps[i].getStatus().getType());
        }
        assertEquals("[Submitted, Approved, Rejected]", types.toString());
        assertEquals("Rejected", publication.getFinalStatus().getType());
        // The submission step carries a positive download id for the stored XML.
        assertTrue(steps[0].getDownloadId() > 0);
    }

    private static ChangeListQuery query(int id) {
        final ChangeListQuery query = new ChangeListQuery();
        query.setChangeListId(id);
        query.setUserName("admin");
        return query;
    }

    private static int id(SubmissionResultType result) {
        // The submission's error message is used as the assertion message, so a refused submission
        // shows its reason.
        assertEquals(result.getErrorMessage(), StatusType.SUBMITTED, result.getStatus());
        return Integer.parseInt(result.getChangeListAssignedId());
    }

    private static List ids(ChangeListSummaryType[] summaries) {
        final List ids = new ArrayList();
        // A null summary array, as a filter with no match returns, yields an empty list instead of
        // an exception.
        for (int i = 0; summaries != null && i < summaries.length; i++) {
            ids.add(new Integer(summaries[i].getChangeListId()));
        }
        return ids;
    }

    private SubmissionResultType submit(String requestId, String submitter, String... organizations) throws Exception {
        final ICatalogStore store = (ICatalogStore) RunningProgram.bean("fabric.catalogStore");
        // Uses the catalog's current version as the base; the stale-base case calls the other
        // overload directly.
        return submit(requestId, submitter, store.getRuntimeTripleStore().getCurrentVersion(), organizations);
    }

    /**
     * Submits a change list adding each organization, a top-level element, with its label.
     */
    private SubmissionResultType submit(String requestId, String submitter, long base, String... organizations)
            throws Exception {
        // For request j3-1 and submitter admin, the header carries j3-1 as both short description
        // and request id, a fixed submission date and the given base version.
        final StringBuilder xml = new StringBuilder("<changeList xmlns=\"http://schemas.zalrodex.com/wsf/2005/10/changelist\">"
                + "<shortDescription>" + requestId + "</shortDescription><submission><requestId>" + requestId
                + "</requestId><submitter>" + submitter + "</submitter><submissionDate>2006-01-01T00:00:00Z</submissionDate>"
                + "<baseCatalogVersion>" + base + "</baseCatalogVersion></submission>");
        // Each organization adds one changeDetail: an Add of a first-class object whose URI is NS
        // followed by the name and whose label is "Org " plus the name, e.g. "Org j3a". The
        // subject also gets an RDF type statement pointing at ORG and a string label statement.
        for (int i = 0; i < organizations.length; i++) {
            xml.append("<changeDetail><changeType>Add</changeType><firstClassObject><typeUri>" + ORG + "</typeUri><uri>" + NS
                    + organizations[i] + "</uri><label>Org " + organizations[i] + "</label></firstClassObject><namespace uri=\""
                    + NS + "\"><subject localName=\"" + organizations[i] + "\"><add uri=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#type\""
                    + " reference=\"" + ORG + "\"/><add uri=\"http://www.w3.org/2000/01/rdf-schema#label\""
                    + " datatype=\"http://www.w3.org/2001/XMLSchema#string\">Org " + organizations[i]
                    + "</add></subject></namespace></changeDetail>");
        }
        // Zero organizations yields a list holding only the submission header.
        xml.append("</changeList>");
        // Returns the submission result as is, accepted or refused; callers decide which outcome
        // they expect.
        return _changeLists.publishChangeList(ChangeListDocument.Factory.parse(xml.toString())).getSubmissionResult();
    }
}
