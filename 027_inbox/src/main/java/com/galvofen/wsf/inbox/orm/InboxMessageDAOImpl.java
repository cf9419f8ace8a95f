/*
 * Reads and writes InboxMessage beans through the OJB persistence broker template that the base
 * class supplies. The public getMessages and getTotalMessages methods accept either a GetMessages
 * request or its unpacked values. Each runs a broker callback whose private helper builds a
 * criteria query on ownerUri equal to the user ID. Message fetches also add ordering and an index
 * window, while totals count the same matches.
 */
package com.galvofen.wsf.inbox.orm;

import com.galvofen.wsf.inbox.orm.beans.InboxMessage;
import com.galvofen.wsf.inbox.service.messages.parts.GetMessages;

import java.util.Collection;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.QueryByCriteria;
import org.apache.ojb.broker.query.QueryFactory;
import org.springmodules.orm.ojb.PersistenceBrokerCallback;

/**
 * Implementation of the InboxMessageDAO interface.
 */
public class InboxMessageDAOImpl extends AbstractDataAccessObject implements InboxMessageDAO{

    private static final Log log = LogFactory.getLog(InboxMessageDAOImpl.class);

    public InboxMessageDAOImpl() {
    }
    
    /**
     * Only builds a bean in memory; nothing is stored until save is called with it.
     */
    public InboxMessage newInboxMessage() {
    	InboxMessage m = new InboxMessage();
    	return m;
    }
    
    public InboxMessage loadInboxMessageByID(int id) {
    	// The int key is boxed into an Integer, since the template looks objects up by an object
    	// key.
    	InboxMessage m = (InboxMessage)this.getPersistenceBrokerTemplate().getObjectById(InboxMessage.class,new Integer(id));
    	return m;
    }
    
    public Collection getMessages(GetMessages get){
    	return getMessages(get.getUserId(), get.getSortBy(), get.getBeginIndex(), get.getMaxMessages() );
    }
    
	public Collection getMessages(final String userId, final String sortBy, final int startIdx, final int count) {
        Collection coll = this.getPersistenceBrokerTemplate().executeFind(new PersistenceBrokerCallback() {
            public Object doInPersistenceBroker(PersistenceBroker broker) {
            	return getMessages(broker,userId,sortBy,startIdx,count);
            }
        });
		

		return coll;
	}
	
	public int getTotalMessages(final String userId) {
        Integer count = (Integer)this.getPersistenceBrokerTemplate().execute(new PersistenceBrokerCallback() {
            public Object doInPersistenceBroker(PersistenceBroker broker) {
            	return getTotalMessages(broker,userId);
            }
        });
		
		// Safe to unbox because the private helper always returns a non-null Integer.
		return count.intValue();
	}
	
	public int getTotalMessages(GetMessages get) {
		return getTotalMessages(get.getUserId());
	}
	
	private Collection getMessages(PersistenceBroker session, String userId, String sortBy, int startIdx, int count ) {
        if(log.isDebugEnabled()) log.debug("getMessages() for " + userId);
        
        Criteria crit = new Criteria();
        crit.addEqualTo("ownerUri", userId);
        QueryByCriteria query = QueryFactory.newQuery(InboxMessage.class, crit);
        
        // Ordering is set before the index window so that the window is cut from the sorted list.
        parseSort(sortBy, query);
        
        // startIdx counts rows to skip: startIdx 10 with count 5 sets start index 11 and end index
        // 15, while startIdx 0 leaves the start unset.
        if(startIdx > 0) query.setStartAtIndex(startIdx +1);
        // A count of zero or less leaves no end index, so every remaining match is returned.
        if(count > 0) query.setEndAtIndex(startIdx + count);
        
        Collection results = this.getPersistenceBrokerTemplate().getCollectionByQuery(query);

        if(log.isDebugEnabled()) log.debug("Returning " + results.size() + " records.");

        return results;
	}
	
	private Integer getTotalMessages(PersistenceBroker session, String userId ) {
        Criteria crit = new Criteria();
        crit.addEqualTo("ownerUri", userId);
        QueryByCriteria query = QueryFactory.newQuery(InboxMessage.class, crit);
        
        return new Integer(this.getPersistenceBrokerTemplate().getCount(query));
	}
	
	
	/**
	 * Each comma-separated entry is a field name, optionally followed by an order word; "date
	 * DESC, bizSvcUri" sorts by date descending, then bizSvcUri ascending. Only the exact word ASC
	 * sorts ascending, and any other word sorts descending. A null or empty string adds no
	 * ordering.
	 */
	private void parseSort(String sort,QueryByCriteria query) {
		if(sort != null && !"".equals(sort)){
			StringTokenizer tokener = new StringTokenizer(sort,",");

			while(tokener.hasMoreTokens()) {
				String subsort = tokener.nextToken().trim();
				// A pair without a space names only the field and sorts ascending, as SQL does.
				int space = subsort.indexOf(' ');
				String field = (space < 0 ? subsort : subsort.substring(0, space)).trim();
				String order = space < 0 ? "ASC" : subsort.substring(space+1).trim();
				query.addOrderBy(field, "ASC".equals(order)?true:false);
			}
		}
	}

	public void save(InboxMessage msg) {
		this.getPersistenceBrokerTemplate().store(msg);
	}
	
	public void delete(InboxMessage msg) {
		this.getPersistenceBrokerTemplate().delete(msg);
	}    
}
