/*
 * Base class for OJB-persisted domain objects: it holds an integer id and creation and
 * modification timestamps. The broker callbacks beforeInsert and beforeUpdate set the timestamps,
 * and the other hooks do nothing unless a subclass overrides them. Once the id is non-zero,
 * equality and hashing are based on it.
 */
package com.galvofen.wsf.governance.domain.base;

import java.sql.Timestamp;
import java.util.Comparator;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.PersistenceBrokerAware;
import org.apache.ojb.broker.PersistenceBrokerException;

/**
 * Base object with persistence and comparison methods.
 */
public abstract class BaseObject implements PersistenceBrokerAware {

    private static final Log log = LogFactory.getLog(BaseObject.class);

    private Timestamp dateCreated;
    private Timestamp dateModified;
    private int id;

    public int getId() {
        return id;
    }

    public Date getDateCreated() {
        return this.dateCreated;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    /**
     * Two distinct objects are equal only when both ids are non-zero and match, so an object with
     * id 0 equals nothing but itself.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseObject) {
        	BaseObject that = (BaseObject) obj;
            if (getId() != 0 && that.getId() != 0) {
                if (getId() == that.getId()) {
                	return true;
                }
            }
        }
        return false;
    }

    /**
     * Equal objects share a non-zero id and so share this hash, but the value changes when id
     * moves from 0 to non-zero, which affects hash collections holding the object across that
     * change.
     */
    public int hashCode() {
        if (id != 0) {
            return id;
        }
        return super.hashCode();
    }

    public String toString() {
    	return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Null is passed through unchanged; for example, "abcdef" with length 4 gives "abcd", and
     * shorter strings come back as they are.
     */
    protected String truncate(String value, int length) {
    	if (value == null) {
    		return value;
    	}
    	if (value.length() > length) {
    		return value.substring(0, length);
    	}
    	return value;
    }

    /**
     * Descending order is obtained by swapping the operands. dateCreated is set only in
     * beforeInsert, so comparing an object that was never inserted dereferences a null date.
     */
    public static Comparator getComparatorForDateCreated(final boolean ascending) {
        return new Comparator() {
            public int compare(Object o1, Object o2) {
            	BaseObject bo1 = (BaseObject) o1;
            	BaseObject bo2 = (BaseObject) o2;
                if (ascending) {
                	return bo1.getDateCreated().compareTo(bo2.getDateCreated());
                }
                return bo2.getDateCreated().compareTo(bo1.getDateCreated());
            }
        };
    }


    public void afterDelete(PersistenceBroker persistenceBroker) throws PersistenceBrokerException {
    }

    public void afterInsert(PersistenceBroker persistenceBroker) throws PersistenceBrokerException {
    }

    public void afterLookup(PersistenceBroker persistenceBroker) throws PersistenceBrokerException {
    }

    public void afterUpdate(PersistenceBroker persistenceBroker) throws PersistenceBrokerException {
    }

    public void beforeDelete(PersistenceBroker persistenceBroker) throws PersistenceBrokerException {
    }

    /**
     * Both fields share one Timestamp, so a newly inserted row has equal creation and modification
     * times.
     */
    public void beforeInsert(PersistenceBroker persistenceBroker) throws PersistenceBrokerException {
        dateCreated = new Timestamp(System.currentTimeMillis());
        dateModified = dateCreated;
    }

    /**
     * Only the modification time is refreshed on update, and dateCreated keeps its insert value.
     */
    public void beforeUpdate(PersistenceBroker persistenceBroker) throws PersistenceBrokerException {
        dateModified = new Timestamp(System.currentTimeMillis());
    }
}
