/*
 * Stores change submissions through the governance DAOs of the running program and reads them
 * back. Lookups go by id, client request id, external governance id and latest status, and through
 * searches and transaction history. submit() builds a submission with top-level elements and a
 * first status carrying a change-list document. changeStatus() adds a later status with an
 * approval. Status and document masters come from MasterUtil, so the master data must already be
 * loaded when a submission is made. Each test uses its own submitter names and URIs.
 */
package com.galvofen.wsf.governance.domain.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.governance.domain.ChangeApproval;
import com.galvofen.wsf.governance.domain.ChangeDocument;
import com.galvofen.wsf.governance.domain.ChangeStatus;
import com.galvofen.wsf.governance.domain.ChangeSubmission;
import com.galvofen.wsf.governance.domain.ChangeToplevelElement;
import com.galvofen.wsf.governance.domain.OrganisationProvisioningInfo;
import com.galvofen.wsf.governance.domain.StatusMaster;
import com.galvofen.wsf.governance.domain.dto.TransactionHistoryDTO;
import com.galvofen.wsf.governance.loader.MasterDataLoader;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Governance data of the running program: the DAOs of the root context over the
 * governance tables, and the master data seeded at start.
 */
public class GovernanceDataTest {

    /**
     * Looks up each DAO and helper anew on every call, from the running program's context.
     */
    private static Object bean(String name) {
        return RunningProgram.bean(name);
    }

    private static JdbcTemplate jdbc() {
        // Builds a new JdbcTemplate over the shared data source each time. It is used here only
        // for row counts.
        return new JdbcTemplate((DataSource) bean("dataSource"));
    }

    private static MasterUtil masters() {
        return (MasterUtil) bean("gov.masterUtil");
    }

    private static IChangeSubmissionDAO submissions() {
        return (IChangeSubmissionDAO) bean("gov.changeSubmissionDAO");
    }

    /** A submission by the user with its change-list document and top level elements, in a status. */
    private static ChangeSubmission submit(String user, String type, String subType, String[] uris) {
        final ChangeSubmission cs = new ChangeSubmission();
        cs.setSubmittedBy(user);
        cs.setSubmissionDate(new Date());
        // The client request id is client- plus the user, which getChangeSubmissionByClientId
        // looks up.
        cs.setRequestId("client-" + user);
        cs.setShortDescription("changes of " + user);
        for (int i = 0; i < uris.length; i++) {
            final ChangeToplevelElement tle = new ChangeToplevelElement();
            tle.setIndividualUri(uris[i]);
            // Type URIs are numbered by position: the first element gets Service0, the next
            // Service1.
            tle.setTypeUri("http://example.org/types#Service" + i);
            cs.addTopLevelElement(tle);
        }
        final ChangeStatus status = new ChangeStatus();
        // Master lookup by type and sub type. Every lookup here passes false as the flag, except
        // two at the end of masterDataSeededOnce.
        status.setStatus(masters().getStatusMasterByType(type, subType, false));
        final ChangeDocument doc = new ChangeDocument();
        // The change-list document type and content type both come from DAOConstants.
        doc.setDocumentType(masters().getDocumentMasterById(DAOConstants.DOCUMENT_TYPE_CHANGE_LIST, false));
        doc.setDocumentName("ChangeList.xml");
        doc.setContentType(DAOConstants.DOCUMENT_CONTENTTYPE_CHANGE_LIST);
        doc.setContent(("<changeList by='" + user + "'/>").getBytes());
        status.addDocument(doc);
        cs.addChangeStatuses(status);
        // The document hangs off the first status and the status off the submission, and this one
        // save stores all of them, as the read-back checks show.
        submissions().saveChangeSubmission(cs);
        return cs;
    }

    /** A later status of the submission, with an approval. */
    private static void changeStatus(ChangeSubmission cs, String type, String subType) {
        final ChangeStatus status = new ChangeStatus();
        status.setStatus(masters().getStatusMasterByType(type, subType, false));
        // The status points back to the submission and is saved on its own through the status DAO,
        // not through the submission.
        status.setChangeSubmission(cs);
        final ChangeApproval approval = new ChangeApproval();
        approval.setApprovedBy("admin");
        approval.setApprovalDate(new Date());
        // The sub type doubles as the approval comment.
        approval.setApprovalComments(subType);
        status.addApprover(approval);
        ((IChangeStatusDAO) bean("gov.changeStatusDAO")).saveChangeStatus(status);
    }

    @Test
    public void submissionStoredWithItsStatusDocumentAndElements() {
        final ChangeSubmission cs = submit("jdoe", DAOConstants.STATUS_TYPE_SUBMITTED, null,
                new String[] {"http://example.org/j7#a", "http://example.org/j7#b"});
        // The save assigns the submission a positive id.
        assertTrue(cs.getId() > 0);

        final ChangeSubmission read = submissions().getChangeSubmissionForId(cs.getId());
        assertEquals("jdoe", read.getSubmittedBy());
        assertEquals(2, read.getTopLevelElements().size());
        // The lookup by client request id returns an equal submission.
        assertEquals(read, submissions().getChangeSubmissionByClientId("client-jdoe"));
        final ChangeStatus latest = read.getLatestChangeStatus();
        assertEquals(DAOConstants.STATUS_TYPE_SUBMITTED, latest.getStatus().getType());
        final ChangeDocument doc = (ChangeDocument) latest.getChangeDocuments().iterator().next();
        // The content bytes read back as the same text. new String decodes with the platform
        // charset, the same one getBytes used in submit.
        assertEquals("<changeList by='jdoe'/>", new String(doc.getContent()));

        // the change-list document of a submitted (or rejected) submission is its download
        final IChangeDocumentDAO docs = (IChangeDocumentDAO) bean("gov.changeDocumentDAO");
        // The download document is found by submission id.
        assertEquals(doc.getId(), docs.getChangeDocumentByChangeSubmissionId(cs.getId()).getId());

        // the latest status is the one stored last
        changeStatus(read, DAOConstants.STATUS_TYPE_APPROVED, DAOConstants.STATUS_SUB_TYPE_ACCEPTED_BY_SOBA_ADMIN);
        final IChangeStatusDAO statuses = (IChangeStatusDAO) bean("gov.changeStatusDAO");
        // getLatestStatusBySubmissionId returns the status master, while getLatestStatus returns
        // the status row with its approvals.
        final StatusMaster now = statuses.getLatestStatusBySubmissionId(cs.getId());
        assertEquals(DAOConstants.STATUS_SUB_TYPE_ACCEPTED_BY_SOBA_ADMIN, now.getSubType());
        final ChangeStatus nowStatus = statuses.getLatestStatus(cs.getId());
        assertEquals("admin", nowStatus.getLatestChangeApproval().getApprovedBy());
        // the document stays with the status it was submitted in
        assertEquals(doc.getId(), docs.getChangeDocumentByChangeSubmissionId(cs.getId()).getId());
    }

    @Test
    public void elementsOfOpenSubmissionsAreLocked() {
        final String open = "http://example.org/lock#open";
        final String rejected = "http://example.org/lock#rejected";
        final String committed = "http://example.org/lock#committed";
        // Three submissions of one element each: one open (submitted), one rejected, and one
        // submitted and then committed.
        submit("open", DAOConstants.STATUS_TYPE_SUBMITTED, null, new String[] {open});
        submit("rejected", DAOConstants.STATUS_TYPE_REJECTED,
                DAOConstants.STATUS_SUB_TYPE_REJECTED_BY_SOBA_ADMIN, new String[] {rejected});
        final ChangeSubmission done = submit("committed", DAOConstants.STATUS_TYPE_SUBMITTED, null,
                new String[] {committed});
        // The commit date, saved again, takes the submission out of the locked set even though its
        // status is still submitted.
        done.setCommitDate(new Date());
        submissions().saveChangeSubmission(done);

        final IChangeToplevelElementDAO tles = (IChangeToplevelElementDAO) bean("gov.changeToplevelElementDAO");
        // Asks about all three URIs at once. The result holds elements, not URIs.
        final Collection locked = tles.getTopLevelElementsLocked(Arrays.asList(new String[] {open, rejected, committed}));
        assertEquals(1, locked.size());
        assertEquals(open, ((ChangeToplevelElement) locked.iterator().next()).getIndividualUri());
        // A URI with no element gives an empty collection, not null.
        assertTrue(tles.getTopLevelElementsLocked(Collections.singletonList("http://example.org/lock#none")).isEmpty());
    }

    @Test
    public void searchesFindSubmissionsByTheirLatestStatusAndSubmitter() {
        final ChangeSubmission first = submit("searcher", DAOConstants.STATUS_TYPE_SUBMITTED, null,
                new String[] {"http://example.org/s#1", "http://example.org/s#2"});
        final ChangeSubmission second = submit("searcher", DAOConstants.STATUS_TYPE_SUBMITTED, null,
                new String[] {"http://example.org/s#3"});
        // second's latest status is now rejected, so a search for submitted finds only first.
        changeStatus(second, DAOConstants.STATUS_TYPE_REJECTED, DAOConstants.STATUS_SUB_TYPE_REJECTED_BY_SOBA_ADMIN);

        final QueryCriteria submitted = new QueryCriteria();
        submitted.setStatus(new String[] {DAOConstants.STATUS_TYPE_SUBMITTED});
        submitted.setAssemblerId(Collections.singletonList("searcher"));
        // Matches each submission's latest status and its submitter.
        final ChangeSubmission[] found = submissions().getPublicationSearchChangeSubmisson(submitted);
        assertEquals(1, found.length);
        assertEquals(first, found[0]);

        final QueryCriteria history = new QueryCriteria();
        history.setStatus(new String[] {DAOConstants.STATUS_TYPE_SUBMITTED, DAOConstants.STATUS_TYPE_REJECTED});
        history.setAssemblerId(Collections.singletonList("searcher"));
        history.setStartRecordIndex("0");
        // The record window, 0 to 100, is passed as strings.
        history.setEndRecordIndex("100");
        final TransactionHistoryDTO[] rows = submissions().getChangeListTransactionHistory(history);
        assertEquals(2, rows.length);
        assertEquals(first.getId(), rows[0].getChangeSubmissonId());
        // getTopLevelElements is a count: 2 for first and 1 for second.
        assertEquals(2, rows[0].getTopLevelElements());
        // first is still submitted, so its row has a download id.
        assertTrue(rows[0].getDownloadId() > 0);
        assertEquals(second.getId(), rows[1].getChangeSubmissonId());
        assertEquals(1, rows[1].getTopLevelElements());
        // A rejection with the admin sub type is not flagged as an error.
        assertFalse(rows[1].isError());

        history.setStatus(new String[] {DAOConstants.STATUS_TYPE_PUBLISHED});
        // No submission by searcher is published, so the history is null rather than an empty
        // array.
        assertNull(submissions().getChangeListTransactionHistory(history));
    }

    @Test
    public void externalGovernanceIdFindsItsSubmission() {
        final ChangeSubmission cs = submit("external", DAOConstants.STATUS_TYPE_PENDING,
                DAOConstants.STATUS_SUB_TYPE_PENDING_SEND_TO_CHG_MNGMT_SYSTEM, new String[0]);
        // The external id is set after the first save and then saved again.
        cs.setExternalGovId("CMS-4711");
        submissions().saveChangeSubmission(cs);
        assertEquals(cs, submissions().getChangeSubmissionForExtGovId("CMS-4711"));
        // An unknown external id gives null.
        assertNull(submissions().getChangeSubmissionForExtGovId("CMS-0"));
    }

    @Test
    public void masterDataSeededOnce() {
        // every status the services look up is there once, and the document types
        final String[][] statuses = {
            {DAOConstants.STATUS_TYPE_SUBMITTED, null}, {DAOConstants.STATUS_TYPE_PENDING, null},
            {DAOConstants.STATUS_TYPE_APPROVED, null}, {DAOConstants.STATUS_TYPE_REJECTED, null},
            {DAOConstants.STATUS_TYPE_PUBLISHED, null},
            {DAOConstants.STATUS_TYPE_REJECTED, DAOConstants.STATUS_SUB_TYPE_REJECTED_SUBMISSION_FAILURE_TOP_LEVEL_LOCKED},
            {DAOConstants.STATUS_TYPE_REJECTED, DAOConstants.STATUS_SUB_TYPE_REJECTED_BY_RECALL},
            {DAOConstants.STATUS_TYPE_APPROVED, DAOConstants.STATUS_SUB_TYPE_ACCEPTED_RETRY_FAILED_PUBLISH},
            {DAOConstants.STATUS_TYPE_REJECTED, DAOConstants.STATUS_SUB_TYPE_REJECTED_APPLICATION_ERROR_ON_PUBLISH},
            {DAOConstants.STATUS_TYPE_PENDING, DAOConstants.STATUS_SUB_TYPE_PENDING_SEND_TO_CHG_MNGMT_SYSTEM},
        };
        // Both counts are taken before the reload so they can be compared after it.
        final int rows = jdbc().queryForInt("select count(*) from gov_status_master");
        final int docs = jdbc().queryForInt("select count(*) from gov_document_master");
        for (int i = 0; i < statuses.length; i++) {
            // The sub type, which may be null, is the failure message. A null sub type asks for
            // the type's row that has no sub type.
            assertNotNull(statuses[i][1], masters().getStatusMasterByType(statuses[i][0], statuses[i][1], false));
        }
        // This lookup and the next pass true as the third argument.
        assertNotNull(masters().getStatusMasterByType(DAOConstants.STATUS_TYPE_PENDING,
                DAOConstants.STATUS_SUB_TYPE_PENDING_RECV_DOC_FROM_CHG_MNGMT_SYSTEM, true));
        assertNotNull(masters().getDocumentMasterById(DAOConstants.WORK_FLOW_PROCESS_DOCUMENT, true));

        // loaded again (as at each start): nothing added, one provisioning row, no external system
        ((MasterDataLoader) bean("gov.masterDataLoader")).loadMasters();
        assertEquals(rows, jdbc().queryForInt("select count(*) from gov_status_master"));
        assertEquals(docs, jdbc().queryForInt("select count(*) from gov_document_master"));
        final Collection infos = ((IOrganizationProvisioningInfoDAO) bean("gov.organizationProvisioningInfoDAO"))
                .getAllOrganizationProvisioningInfo();
        // Exactly one provisioning row exists after the reload, and it has external governance
        // disabled.
        assertEquals(1, infos.size());
        assertFalse(((OrganisationProvisioningInfo) infos.iterator().next()).isExternalGovernanceEnabled());
    }
}
