package com.galvofen.wsf.spm.domain.dao;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.IteratorUtils;
import org.apache.ojb.broker.PersistenceBroker;
import org.springmodules.orm.ojb.support.PersistenceBrokerDaoSupport;

/**
 * Base of the OJB DAOs of the performance monitor (set the jcdAlias of the connection). They run
 * in the transaction of their proxy, which holds the broker they use and releases it.
 */
public abstract class BaseDAO extends PersistenceBrokerDaoSupport {

    /**
     * @return the broker of the current transaction
     */
    protected PersistenceBroker getPersistenceBroker() {
        return getPersistenceBroker(false);
    }

    /**
     * @return the rows of the iterator, in its order
     */
    protected List collect(Iterator it) {
        return IteratorUtils.toList(it);
    }
}
