/*
 * Builds and reads the XMLBeans documents used to query change lists and to report their status.
 * The reading methods take the action and the numeric request id out of a ChangeListQueryDocument.
 * formulateResponse turns a stored ChangeStatus into a ChangeListStatusDocument. When a published
 * change list failed to reach the catalog, it looks through that status's change documents for
 * catalog result documents, sorts them newest first, and parses the newest back into an
 * ApplyChangeListResultDocument to embed. An id of -1 means no change list was found, and the
 * document then carries only an error message.
 */
package com.galvofen.wsf.governance.service.util;

import com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument;
import com.galvofen.wsf.governance.domain.ChangeDocument;
import com.galvofen.wsf.governance.domain.ChangeStatus;
import com.galvofen.wsf.governance.domain.dao.DAOConstants;
import com.galvofen.wsf.governance.schema.ChangeListQueryDocument;
import com.galvofen.wsf.governance.schema.ChangeListQueryType;
import com.galvofen.wsf.governance.schema.ChangeListStatusDocument;
import com.galvofen.wsf.governance.schema.ChangeListStatusType;
import com.galvofen.wsf.governance.schema.ChangeResultDocument;
import com.galvofen.wsf.governance.schema.ChangeResultType;
import com.galvofen.wsf.governance.support.beans.Status;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlException;

/**
 * Holds only static methods; the private constructor keeps it from being created.
 */
public final class ChangeListQueryXMLBeanHelper {

    /**
     * Logs under the ChangeListXmlBeanHelper class's category, so parse errors from this class
     * show up under that name.
     */
    private static final Log LOG = LogFactory.getLog(ChangeListXmlBeanHelper.class);

    //==================================================================
    //== Public Static methods to help populate and retrieve XML data
    //==================================================================

    private ChangeListQueryXMLBeanHelper() {}

    /**
     * Retrieve an Action (retrieve or submit)
     * @param changeListQueryDoc
     */
    public static ChangeListQueryType.ActionId.Enum getChangeListAction(ChangeListQueryDocument changeListQueryDoc){
    	return changeListQueryDoc.getChangeListQuery().getActionId();
    }

	public static int getChangeListSequence(ChangeListQueryDocument changeListQueryDoc) {
		// The request id is carried as text and parsed as a decimal int, so "42" gives 42 and a
		// value such as "abc" throws NumberFormatException.
		return Integer.parseInt(changeListQueryDoc.getChangeListQuery().getRequestId());
	}
	
    /**
     * Builds the status document for one change list, using the id as both the assigned id and the
     * database id. A result document is attached only when the status type is published and the
     * subtype is the catalog failure text.
     */
    public static ChangeListStatusDocument formulateResponse(int changeSubmissonId, ChangeStatus status, String submittedBy, Date submissionDate) {
        ChangeListStatusDocument changeListStatusDocument = ChangeListStatusDocument.Factory.newInstance();
        ChangeListStatusType changeListStatusType = changeListStatusDocument.addNewChangeListStatus();
        // -1 is the not-found marker. No other fields are filled then, and the else branch sets
        // only the error message.
        if (changeSubmissonId != -1) {
        	Calendar cal = Calendar.getInstance();
        	// submissionDate must not be null, because Calendar.setTime throws a
        	// NullPointerException on null.
        	cal.setTime(submissionDate);
        	changeListStatusType.setSubmitter(submittedBy);
        	changeListStatusType.setSubmissionDate(cal);
        	// getEnumForString returns null for any type text that is not one of the five known
        	// status names.
        	changeListStatusType.setStatus(ChangeListXmlBeanHelper.getEnumForString(status.getStatus().getType()));
        	changeListStatusType.setStatusDescriprion(status.getStatus().getDescription());
            changeListStatusType.setChangeListAssignedId(String.valueOf(changeSubmissonId));
            changeListStatusType.setSubmissionDBId(String.valueOf(changeSubmissonId));
            if (DAOConstants.STATUS_TYPE_PUBLISHED.equalsIgnoreCase(status.getStatus().getType()))
            {   /*Adding the publishing result document*/
            	// Both the type and the subtype are matched as exact text, ignoring case. A
            	// published status with any other subtype gets no error message and no result.
            	if ("Publish To Catalog Failed".equalsIgnoreCase(status.getStatus().getSubType()))
            	{
            		changeListStatusType.setErrorMessage("Publish To Catalog Failed");
            		ApplyChangeListResultDocument aclrd = getPublishResultDocument(status);
            		// The value is null when there is no catalog result document or parsing
            		// failed. The error message is still set in those cases, but no result is
            		// attached.
            		if (aclrd != null) {
            			changeListStatusType.setApplyChangeListResult(aclrd.getApplyChangeListResult());
            		}
            	}
            }
        } else {
            changeListStatusType.setErrorMessage("Change List Id not found"); 
        }
        return changeListStatusDocument;
    }


	private static ApplyChangeListResultDocument getPublishResultDocument(
			ChangeStatus status) {
		// The set is untyped, and each element is cast to ChangeDocument, so any other element
		// type would throw ClassCastException.
		Set chgDocs = status.getChangeDocuments();
		List chgDocsLst = new ArrayList();
		Iterator iter = chgDocs.iterator();
		while (iter.hasNext())
		{
			ChangeDocument cd = (ChangeDocument)iter.next();
			// Keeps only documents whose type name is the catalog result name. Other document
			// types attached to the same status are ignored.
			if ("Publish To Catalog Result".equalsIgnoreCase(cd.getDocumentType().getDocumentType()))
			{
				chgDocsLst.add(cd);
			}
		}
		// After sorting newest first, index 0 holds the latest result, which is the one used
		// below.
		sortChangeDocumentByDateCreated(chgDocsLst);
		
		if (chgDocsLst.size() > 0){		
			ChangeDocument cd = (ChangeDocument)chgDocsLst.get(0);
			
			// The XML text that gets parsed is taken from the document's content type field.
			String result = new String(cd.getContentType());
		
			ApplyChangeListResultDocument aclrd = null;
			try {
				aclrd = ApplyChangeListResultDocument.Factory.parse(result);
			}
			catch (XmlException e)
			{
				// A parse failure is logged and not rethrown, so the caller receives null.
				LOG.error("Error in XMLBean parsing of Catalog Publish Response", e);
			}
			return aclrd;
		}
		else
			return null;
	}	
	
    //=================================================================================
    //== Helper methods for getting the formatted ChangeListStatusDocument document
    //=================================================================================

    /* Sorts newest first */
    private static void sortChangeDocumentByDateCreated(List changeDocumentsList) {                                                                                                                                          
        // The comparator compares the second date to the first, which reverses natural order. For
        // example, a document made at 11:00 sorts ahead of one made at 10:00.
        Collections.sort(changeDocumentsList,                                                                                             
                           new Comparator() {                                                                                             
						      public int compare(Object o1, Object o2) {                                                                                             
						          if ((o1 instanceof ChangeDocument) && (o2 instanceof  ChangeDocument) ) {                                                                                             
						        	  ChangeDocument changeDocument1 = (ChangeDocument) o1;                                                                                             
						        	  ChangeDocument changeDocument2 = (ChangeDocument) o2;                                                                                             
						              return (changeDocument2.getDateCreated().compareTo(changeDocument1.getDateCreated()));                                                                                             
						          } else {                                                                                             
						              // Pairs that are not both ChangeDocuments count as equal and
						              // keep their relative order.
						              return 0;                                                                                             
						          }                                                                                             
						      }                                                                                             
                        }                                                                                             
          ); 
	}    

	/**
	 * Builds a ChangeResultDocument that copies the given status and uses the id as both the
	 * change list id and the request id. The status is not checked here; the caller picks it.
	 */
	public static ChangeResultDocument formulateInvalidUserId(int changeSubmissonId,
			Status status) {
        ChangeResultDocument changeResultDocument = ChangeResultDocument.Factory.newInstance();
        ChangeResultType changeResultType = changeResultDocument.addNewChangeResult();
        if (changeSubmissonId != -1) {
        	changeResultType.setStatus(status.getType());
        	changeResultType.setStatusDescriprion(status.getDescription());
			changeResultType.setChangeListId(String.valueOf(changeSubmissonId));
        	changeResultType.setRequestId(String.valueOf(changeSubmissonId));
        	
        } else {
        	// With the -1 marker, only this fixed submitter error message is set, and no status or
        	// ids.
        	changeResultType.setErrorMessage("Invalid Submitter Id found in the Change List"); 
        }

        return changeResultDocument;
	}
}
