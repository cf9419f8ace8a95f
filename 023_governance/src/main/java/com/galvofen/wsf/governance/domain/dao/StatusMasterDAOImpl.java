/*
 * Answers status master lookups by building OJB Criteria queries against StatusMaster and running
 * them on AbstractDAO's persistence broker. Saving and loading by id go through AbstractDAO's
 * store and getObjectById. Each filter is an equality or IN condition on the type, externalStatus
 * and subType attributes.
 */
package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.domain.StatusMaster;

import java.util.Arrays;
import java.util.Collection;

import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.query.QueryFactory;

public class StatusMasterDAOImpl extends AbstractDAO implements IStatusMasterDAO {

	public StatusMaster getStatusMasterForId(int statusMasterId) {
		return (StatusMaster) getObjectById(StatusMaster.class, new Integer(statusMasterId));
	}

	public void saveStatus(StatusMaster status) {
		store(status);
	}

	public Collection getStatusMasterByTypeStatus(String name, boolean status) {
		Criteria crit = new Criteria() ;
		crit.addEqualTo("type",name);
		crit.addEqualTo("externalStatus",status);
		Query q = QueryFactory.newQuery(StatusMaster.class, crit);
		return getPersistenceBroker().getCollectionByQuery(q);
	}
	
	public Collection getStatusMasterByTypeSubType(String name, String subType, boolean status){
		Criteria crit = new Criteria() ;
		crit.addEqualTo("type",name);
		crit.addEqualTo("externalStatus",status);
		// A null subType is matched with IS NULL rather than left out of the filter, so only rows
		// without a subType come back; MasterUtil depends on this when it expects a single row.
		if(subType!=null){
			crit.addEqualTo("subType",subType);
		}else{
			crit.addIsNull("subType");
		}
		Query q = QueryFactory.newQuery(StatusMaster.class, crit);
		return getPersistenceBroker().getCollectionByQuery(q);
	}

	public Collection getStatusMasterByType(String[] type) {
		Criteria crit = new Criteria() ;
		// Builds one IN condition over all the given types, so a row matches when its type equals
		// any element of the array.
		crit.addIn("type", Arrays.asList(type));
		Query q = QueryFactory.newQuery(StatusMaster.class, crit);
		return getPersistenceBroker().getCollectionByQuery(q);
	}
}
