/*
 * Publishes a change list document to a catalog store and answers with a result document. publish
 * converts the document to catalog changes and applies them through the injected store. It then
 * appends either one success entry holding the new catalog version or failure entries with
 * reasons. The store must be supplied through setCatalogStore before publish is called, and
 * exceptions from conversion or applying are turned into failure entries rather than thrown.
 */
package com.galvofen.wsf.service.catalog;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.impl.CatalogChanges;
import com.galvofen.fabric.catalogstore.transform.ChangeListToCatalogChangesConverter;
import com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument;
import com.galvofen.wsf.changelist.schema.ApplyChangeListResultType;
import com.galvofen.wsf.changelist.schema.ChangeListDocument;
import com.galvofen.wsf.modelstore.ApplyModelChangesFailure;
import com.galvofen.wsf.modelstore.changes.CauseWithContext;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.soapfabric.service.SOAPRequest;

public class CatalogPublishServiceImpl implements ICatalogPublishService {

    private static final Log LOG = LogFactory.getLog(CatalogPublishServiceImpl.class);
    /**
     * Set only by setCatalogStore; if it is still null, the call in publish throws and the general
     * handler reports it as a publish failure.
     */
    private ICatalogStore _catalogStore;

    /**
     * Applies a change list to the catalog store and reports success or the failure causes.
     */
    public ApplyChangeListResultDocument publish(ChangeListDocument changeListDoc) {
        // A null current request means no caller principal is available, so only the plain message
        // is logged.
        SOAPRequest soapReq = SOAPRequest.getCurrent();
        if (soapReq != null) {
            LOG.info("publish invoked by: " + soapReq.getUserPrincipal());
        } else {
            LOG.info("publish invoked");
        }
        ApplyChangeListResultDocument applyChangesResultDoc = ApplyChangeListResultDocument.Factory.newInstance();
        ApplyChangeListResultType applyChangesResult = applyChangesResultDoc.addNewApplyChangeListResult();
        try {
            ChangeListToCatalogChangesConverter converter = new ChangeListToCatalogChangesConverter();
            CatalogChanges catalogChanges = converter.converToCatalogChanges(changeListDoc);
            long new_version = _catalogStore.getCatalogAccess().applyChanges(catalogChanges);
            createPublishSuccess(applyChangesResult, new_version);
        } catch (ApplyModelChangesFailure e) {
            LOG.warn("Changelist publish failed for: " + changeListDoc.getChangeList().getShortDescription(), e);
            List causes = e
                .getFailedToApplyModelChangesReport()
                .getFailedAssertionCauses();
            for (Iterator iter = causes.iterator(); iter.hasNext();) {
                CauseWithContext cwc =
                    (CauseWithContext)iter.next();
                createPublishFailure(applyChangesResult,
                    "Cause: "+cwc.getCause()+" Context: "+cwc.getContext());
            }
        } catch (Exception e) {
            LOG.error("Unexpected changelist publish failure for: " + changeListDoc.getChangeList().getShortDescription(), e);
            String errMsg = e.getMessage();
            // Falls back to toString when the exception has no message, so the error reason is not
            // null.
            createPublishFailure(applyChangesResult, errMsg != null ? errMsg : e.toString());
        }
        return applyChangesResultDoc;
    }

    /**
     * Appends one failure entry per call, so several calls add several entries to the same result.
     */
    private void createPublishFailure(ApplyChangeListResultType applyReportType, String failureString) {
        ApplyChangeListResultType.PublishFailure failure = applyReportType.addNewPublishFailure();
        failure.setErrorReason(failureString);
    }

    /**
     * The timestamp is the time the success entry is built, not the time the store applied the
     * changes.
     */
    private void createPublishSuccess(ApplyChangeListResultType applyReportType, long new_version) {
        ApplyChangeListResultType.PublishSuccess success = applyReportType.addNewPublishSuccess();
        success.setCatalogVersion(new_version);
        success.setTimestamp(Calendar.getInstance());
    }

    /**
     * Setter injection point for the store used by publish.
     */
    public void setCatalogStore(ICatalogStore catalogStore) {
        this._catalogStore = catalogStore;
    }

}
