/*
 * Wraps the status master and document master DAOs to turn status queries into id lists or single
 * records. Both DAOs are injected through the setters and must be set before any lookup, because
 * each method calls its getter with no null check. The id methods box each StatusMaster id into an
 * Integer list, while the single-record methods accept at most one match per type.
 */
package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.domain.DocumentMaster;
import com.galvofen.wsf.governance.domain.StatusMaster;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class MasterUtil {
	
	private IStatusMasterDAO statusMasterDAO;
	private IDocumentMasterDAO documentMasterDAO;
	
	public List getStatusId(String[] type) {
		List statusIds = new ArrayList();
		Collection statusMasterList =getStatusMasterDAO().getStatusMasterByType(type);
		// A null result from the DAO yields an empty list rather than null.
		if (statusMasterList != null) {
			for(Iterator iter = statusMasterList.iterator(); iter.hasNext();){
				StatusMaster statusMaster = (StatusMaster)iter.next();
				statusIds.add(new Integer(statusMaster.getId()));
			}
		}
		return statusIds;
	}
	
	public List getStatusId(String type, boolean status) {
		List statusIds = new ArrayList();
		Collection statusMasterList =getStatusMasterDAO().getStatusMasterByTypeStatus(type, status);
		if (statusMasterList != null) {
			for(Iterator iter = statusMasterList.iterator(); iter.hasNext();){
				StatusMaster statusMaster = (StatusMaster)iter.next();
				statusIds.add(new Integer(statusMaster.getId()));
			}
		}
		return statusIds;
	}

	/**
	 * Returns null when no row matches and returns the row when exactly one matches; two or more
	 * matches throw IllegalStateException. A null subType matches only rows whose subType is null,
	 * because that is how StatusMasterDAOImpl builds the query.
	 */
	public StatusMaster getStatusMasterByType(String type, String subType,
			boolean status) {
		StatusMaster statusMaster = null;
		Collection statusMasterList = getStatusMasterDAO().getStatusMasterByTypeSubType(type, subType, status);
		if(statusMasterList != null && statusMasterList.size()>0){
			if(statusMasterList.size()==1){
				statusMaster = (StatusMaster)statusMasterList.iterator().next();	
			}else{
				throw new IllegalStateException("Multiple rows found for type:["+type+"], subType:["+subType+"] and external:["+status+"]");
			}
		}
		
		return statusMaster;
	}
	
	/**
	 * Tries the types in array order and returns the first match, so with types A and B that both
	 * match, A's record wins. An empty array returns null, and an IllegalStateException for any
	 * type ends the search.
	 */
	public StatusMaster getStatusMasterByTypesSubType(String[] type, String subType,
			boolean status) {
		StatusMaster statusMaster = null;
		for (int i = 0; i < type.length; i++) {
			statusMaster=getStatusMasterByType(type[i], subType, status);
			if(statusMaster!=null)
			break;
		}
		
		return statusMaster;
	}

	/**
	 * Looks the document up by name and external flag, not by an id.
	 */
	public DocumentMaster getDocumentMasterById(String name, boolean status) {
		return getDocumentMasterDAO().getDocumentByName(name, status);
	}


	public IStatusMasterDAO getStatusMasterDAO() {
		return statusMasterDAO;
	}


	public void setStatusMasterDAO(IStatusMasterDAO statusMasterDAO) {
		this.statusMasterDAO = statusMasterDAO;
	}


	public IDocumentMasterDAO getDocumentMasterDAO() {
		return documentMasterDAO;
	}


	public void setDocumentMasterDAO(IDocumentMasterDAO documentMasterDAO) {
		this.documentMasterDAO = documentMasterDAO;
	}
}
