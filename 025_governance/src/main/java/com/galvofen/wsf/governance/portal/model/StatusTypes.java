/*
 * Caches a display label for each of five status types, loaded from the status master DAO when the
 * constructor runs. The newest instance built is stored in a static field, so getInstance returns
 * null until one exists. PublicationVisibilitySearchInfo calls it to label its status choices.
 */
package com.galvofen.wsf.governance.portal.model;

import com.galvofen.wsf.governance.domain.StatusMaster;
import com.galvofen.wsf.governance.domain.dao.DAOConstants;
import com.galvofen.wsf.governance.domain.dao.IStatusMasterDAO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StatusTypes {
	
	private static final Log LOG = LogFactory.getLog(StatusTypes.class);	

	private static final String[] TYPES = {
		DAOConstants.STATUS_TYPE_SUBMITTED,
		DAOConstants.STATUS_TYPE_PENDING,
		DAOConstants.STATUS_TYPE_APPROVED,
		DAOConstants.STATUS_TYPE_REJECTED,
		DAOConstants.STATUS_TYPE_PUBLISHED};
	
	private static StatusTypes _statusTypeInstance;
	private Map statusTypes = new HashMap();
	
	public StatusTypes(IStatusMasterDAO statusMasterDAO) {
		init(statusMasterDAO);
		_statusTypeInstance = this;
	}

	private void init (final IStatusMasterDAO statusMasterDAO) {
		for (int i=0; i<TYPES.length;i++){
			addType (statusMasterDAO, TYPES [i]);
		}
	}
	
	/**
	 * Only the first row returned for a type is used. A type with no rows is silently left out of
	 * the map, and a DAO exception is logged and also leaves it out.
	 */
	private void addType(IStatusMasterDAO statusMasterDAO, final String type){
		try {
			Collection result = statusMasterDAO.getStatusMasterByTypeStatus (type, false);
			if (!result.isEmpty()){
				StatusMaster master = (StatusMaster) result.iterator ().next ();
				statusTypes.put (type, master.getLabelForType ());
			}
		} catch (Exception e) {
			LOG.error (e);
		}
	}

	public static StatusTypes getInstance(){
		return _statusTypeInstance;
	}
	
	/**
	 * A type that was never loaded gives an empty string rather than null, through defaultString.
	 */
	public String getLabelForType (final String type){
		String result = (String)statusTypes.get (type);
		return StringUtils.defaultString (result);
	}

}
