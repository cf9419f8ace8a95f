/*
 * Works with submitted ChangeList XMLBeans and with ExternalChangeResultDocument replies from an
 * external change system. Getter methods return the submitter, descriptions, request id and base
 * catalog version. Two methods turn each change detail that has a first-class object into a
 * ChangeToplevelElement or a display row whose names come from URI fragments. formulateResponse
 * and formulateInvalidUserIdResponse build the SubmissionResultDocument returned for a submission,
 * mapping stored status text to the schema enum through getEnumForString. The external-document
 * methods collect the document ids from a reply, return the first one, or join them into one
 * comma-separated string.
 */
package com.galvofen.wsf.governance.service.util;

import com.galvofen.wsf.changelist.schema.ChangeList;
import com.galvofen.wsf.changelist.schema.TopLevelObjectType;
import com.galvofen.wsf.governance.domain.ChangeToplevelElement;
import com.galvofen.wsf.governance.domain.StatusMaster;
import com.galvofen.wsf.governance.domain.dao.DAOConstants;
import com.galvofen.wsf.governance.schema.ErrorListType;
import com.galvofen.wsf.governance.schema.ExternalChangeResultDocument;
import com.galvofen.wsf.governance.schema.ExternalSubmissionDocumentType;
import com.galvofen.wsf.governance.schema.StatusType;
import com.galvofen.wsf.governance.schema.SubmissionResultDocument;
import com.galvofen.wsf.governance.schema.SubmissionResultType;
import com.galvofen.wsf.governance.support.beans.ChangeListDetailType;
import com.galvofen.wsf.support.uri.URIs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlOptions;

public final class ChangeListXmlBeanHelper {

    private static final Log LOG = LogFactory.getLog(ChangeListXmlBeanHelper.class);

    /**
     * Separator placed between ids by getExternalDocumentIdsString.
     */
    public static final String EXTERNAL_DOC_IDS_SEPERATOR = ",";
    //==================================================================
    //== Public Static methods to help populate and retrieve XML data
    //==================================================================

    private ChangeListXmlBeanHelper() {}

    /**
     * Retrieve the base Catalog Version of the change list
     * @param changeList
     * @return
     */
    public static String getBaseCatalogVersion(ChangeList changeList) {
        if (changeList != null && changeList.getSubmission() != null) {
            // The numeric base catalog version is returned as decimal text, so 17 becomes "17".
            // The method returns null when the change list or its submission is absent.
            return Long.toString(changeList.getSubmission().getBaseCatalogVersion());
        } else {
            return null;
        }
    }

    /**
     * Retrieve the user who submitted the change List
     * @param changeList
     * @return
     */
    public static String getSubmittedBy(ChangeList changeList) {
        if (changeList != null && changeList.getSubmission() != null) {
            return changeList.getSubmission().getSubmitter();
        } else {
            return null;
        }
    }

    /**
     * Retrieve the External Governace identifier.
     * @param changeResultDoc
     * @return
     */
    public static String getExternalGovernanceId(ExternalChangeResultDocument changeResultDoc){
        // Each level of the reply is checked for null before it is read, so a partial reply gives
        // null instead of throwing.
        if (changeResultDoc != null && changeResultDoc.getExternalChangeResult() != null
                && changeResultDoc.getExternalChangeResult().getChangeResult() != null
                && changeResultDoc.getExternalChangeResult().getChangeResult().getRequestId() != null) {
            return changeResultDoc.getExternalChangeResult().getChangeResult().getRequestId();
        } else {
            return null;
        }
    }
    
    /**
     * Unlike getChangeListDetails, this method does not check changeList for null. Details without
     * a first-class object are skipped, so the list can be shorter than the detail array.
     */
    public static List getTopLevelObjects(ChangeList changeList) {
    	List topLevelObjects = new ArrayList();
    	ChangeList.ChangeDetail[] changeDetails = changeList.getChangeDetailArray();
    	for (int i=0; i < changeDetails.length; i++) {
    		ChangeList.ChangeDetail changeDetail = changeDetails[i];
    	    if (changeDetail.getFirstClassObject() != null) {
    	    	ChangeToplevelElement element = new ChangeToplevelElement();
    	    	element.setTypeUri(changeDetail.getFirstClassObject().getTypeUri());
    	    	element.setIndividualUri(changeDetail.getFirstClassObject().getUri());
    	    	topLevelObjects.add(element);
    	    } 
    	}
    	return topLevelObjects;
    }

    /**
     * A null change list gives an empty list. Each detail that has a first-class object yields one
     * row holding its change type, its type's URI fragment and a display name.
     */
    public static List getChangeListDetails(ChangeList changeList){
    	List clds = new ArrayList();
    	if (changeList != null) {
        	ChangeList.ChangeDetail[] changeDetails = changeList.getChangeDetailArray();
        	for (int i=0; i < changeDetails.length; i++) {
        		ChangeList.ChangeDetail changeDetail = changeDetails[i];
        	    if (changeDetail.getFirstClassObject() != null) {
        	    	ChangeListDetailType cldt = new ChangeListDetailType();
        	    	//ChangeType  
        	    	cldt.setAction(changeDetail.getChangeType().toString());
        	    	//FirstClassObjectType   
        	    	String tleTypeUri = changeDetail.getFirstClassObject().getTypeUri();
        	    	// The fragment is null when the type URI is blank or cannot be converted, and
        	    	// null is then stored as the top-level element.
        	    	String typeFragment = safeRetrieveFragmentFromUri(tleTypeUri);
        	    	cldt.setTopLevelElement(typeFragment);
        	    	//FirstClassObjectInstanceCUri 
        	    	String tleUri = changeDetail.getFirstClassObject().getUri();
        	    	String indFragment = safeRetrieveFragmentFromUri(tleUri);
        	    	//FirstClassObjectInstanceCommonName  
        	    	String tleLabel = changeDetail.getFirstClassObject().getLabel();
        	    	// A non-blank label wins. Otherwise the instance URI fragment is used as the
        	    	// name, and that fragment may itself be null.
        	    	if (!StringUtils.isBlank(tleLabel)) {
        	    		cldt.setNameOfElement(tleLabel);
        	    	} else {
        	    		cldt.setNameOfElement(indFragment);
        	    	}
        	    	clds.add(cldt);
        	    } 
        	}
    	}
    	return clds;
    }
    
	/**
	 * Returns null for a blank input, and also when URIs.toUriFragment throws. Any exception is
	 * logged and not passed on, so one bad URI does not stop the loop over details.
	 */
	private static String safeRetrieveFragmentFromUri(String tleTypeUri) {
		String fragment = null;
		if (!StringUtils.isBlank(tleTypeUri)) {
			try {
			fragment = URIs.toUriFragment(tleTypeUri);
			} catch (Exception e) {
				LOG.error("Error creating URI from TopLevelElement Type URI",e);
			}
		}
		return fragment;
	}    
	
    public static String getChangeListShortDesc(ChangeList changeList) {
        return changeList.getShortDescription();
    }

    public static String getChangeListLongDesc(ChangeList changeList) {
        return changeList.getLongDescription();
    }

    public static String getRequestId(ChangeList changeList) {
        // Assumes a submission element exists, unlike getSubmittedBy, which checks for one.
        return changeList.getSubmission().getRequestId();
    }

    //=================================================================================
    //== Helper methods for getting the formatted SubmissionResultDocument document
    //=================================================================================

    public static SubmissionResultDocument formulateResponse(String errorMessage,
                                                             long changeSubmissonId,
                                                             StatusMaster status,
                                                             ChangeToplevelElement[] topLevelElement) {
        // The status enum, description and id are always set. The error message is set only when
        // it is not null.
        SubmissionResultDocument submissionResultDocument = SubmissionResultDocument.Factory.newInstance();
        SubmissionResultType submissionResultType = submissionResultDocument.addNewSubmissionResult();
        submissionResultType.setStatus(ChangeListXmlBeanHelper.getEnumForString(status.getType()));
        submissionResultType.setStatusDescriprion(status.getDescription());
        submissionResultType.setChangeListAssignedId(String.valueOf(changeSubmissonId));
        if(errorMessage!=null)
        	submissionResultType.setErrorMessage(errorMessage);
        submissionResultType.setSubmissionDBId(String.valueOf(changeSubmissonId));


        // Each top-level element becomes its own ErrorListType holding exactly one TopLevel entry
        // with that element's URI and type URI. For example, two elements give two error lists.
        List list = new ArrayList();
        if(topLevelElement!=null)
    	{
	    	   for(int i=0;i<topLevelElement.length;i++)    
	    	   {
	    		   ErrorListType errorList = ErrorListType.Factory.newInstance();
	      		 TopLevelObjectType tp = errorList.addNewTopLevel();
	      		 tp.setUri(topLevelElement[i].getIndividualUri());
	      		 tp.setTypeUri(topLevelElement[i].getTypeUri());
	      		 list.add(errorList);
	    	   }
    	}

        // The error list array is set only when at least one element was given, so a null or empty
        // input leaves it out of the response.
        if(list.size() > 0)
        {
        	ErrorListType errorListType[]=new ErrorListType[list.size()];
        	list.toArray(errorListType);
        	submissionResultType.setErrorListArray(errorListType);
        }
        return submissionResultDocument;
    }

    public static SubmissionResultDocument formulateInvalidUserIdResponse() {
        SubmissionResultDocument submissionResultDocument = SubmissionResultDocument.Factory.newInstance();
        SubmissionResultType submissionResultType = submissionResultDocument.addNewSubmissionResult();
        // The result is marked rejected and carries no change list id or database id, because no
        // change list was accepted.
        submissionResultType.setStatus(ChangeListXmlBeanHelper.getEnumForString(DAOConstants.STATUS_TYPE_REJECTED));
        submissionResultType.setStatusDescriprion("Invalid Submitter Id found in the Change List");
        submissionResultType.setErrorMessage("Invalid Submitter Id found in the Change List"); 
        LOG.debug(submissionResultDocument.toString());
        return submissionResultDocument;
    }
    
    /**
     * Validate Change List Returning error list
     */
    public static List getValidationErrors(ChangeList changeList){
        // pick up any validation errors.
        List validationErrors = new ArrayList();
        // The listener collects the XMLBeans validation errors in this list. The boolean that
        // validate returns is not used, so an empty list means the change list passed schema
        // validation.
        XmlOptions validationOptions = new XmlOptions();
        validationOptions.setErrorListener(validationErrors);
        changeList.validate(validationOptions);
        return validationErrors;
    }
    
    /**
     * Returns the first non-null document id. The result is null both when the reply lists no
     * documents and when every id is null.
     */
    public static String getExternalDocumentIdFirst(ExternalChangeResultDocument changeResultDoc) {
    	String firstDocId = null;
    	List list = getExternalDocumentIds(changeResultDoc);
		if (list.size() == 0) {
			return null;
		}
		Iterator it = list.iterator();
		while (it.hasNext()) {
			String docId = (String)it.next();
			if (docId != null) {
				firstDocId = docId;
				break;
			}
		}
		return firstDocId;
    }
    
    public static List getExternalDocumentIds(ExternalChangeResultDocument changeResultDoc) {
    	// Requires a non-null reply that contains an external change result. Null ids are kept in
    	// the list, and callers skip them.
    	ExternalSubmissionDocumentType[] submissionDocs =
	    	changeResultDoc.getExternalChangeResult().getExternalSubmissionDocumentArray();
    	List docIds = new ArrayList();
    	for (int i = 0; i < submissionDocs.length; i++)
    	{
    		docIds.add(submissionDocs[i].getDocumentId());
    	}
    	return docIds;
    }
	   
    public static String getExternalDocumentIdsString(ExternalChangeResultDocument changeResultDoc) {
    	
		// Joins the non-null ids with the separator, so ids A, null, B give "A,B". A reply with no
		// ids gives an empty string.
		StringBuffer sbf = new StringBuffer();
		List list = getExternalDocumentIds(changeResultDoc);
		boolean isFirst = true;
		Iterator it = list.iterator();
		while (it.hasNext()) {
			String docId = (String)it.next();
			if (docId != null) {
				// The flag keeps the separator off the front of the string, so it only goes
				// between ids.
				if (isFirst) {
					isFirst = false;
				} else {
					sbf.append(EXTERNAL_DOC_IDS_SEPERATOR);
				}
				sbf.append(docId);
			}
		}
    	return sbf.toString();

    }
    
    /**
     * Maps status text to the schema enum by exact, case-sensitive comparison with each enum's
     * string form. Any other text, null included, gives null.
     */
    public static StatusType.Enum getEnumForString(String statusStr)     
    {     
	   StatusType.Enum stat = null;     
	   if (StatusType.SUBMITTED.toString().equals(statusStr))      
	   {     
	   	stat = StatusType.SUBMITTED;     
	   }      
	   else if(StatusType.PENDING.toString().equals(statusStr))      
	   {     
	   	stat = StatusType.PENDING;     
	   }     
	   else if(StatusType.APPROVED.toString().equals(statusStr))      
	   {     
	   	stat = StatusType.APPROVED;     
	   }     
	   else if(StatusType.REJECTED.toString().equals(statusStr))      
	   {     
	   	stat = StatusType.REJECTED;     
	   }     
	   else if(StatusType.PUBLISHED.toString().equals(statusStr))      
	   {     
	   	stat = StatusType.PUBLISHED;     
	   }     
	
	   return stat;     
    }
}
