package com.galvofen.wsf.governance.domain.dao;

import java.util.Collection;

import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.query.Query;
import org.springmodules.orm.ojb.support.PersistenceBrokerDaoSupport;

/**
 * Base of the governance DAOs: OJB access through Spring's PersistenceBrokerTemplate (set the
 * jcdAlias of the connection). The queries that the DAOs run on the broker itself use the broker
 * of the current transaction, so the DAOs are called through a transaction proxy.
 */
public abstract class AbstractDAO extends PersistenceBrokerDaoSupport {

    /**
     * The broker bound to the current transaction.
     *
     * @throws IllegalStateException when no transaction is active
     */
    protected PersistenceBroker getPersistenceBroker() {
        return getPersistenceBroker(false);
    }

    /**
     * The object of the class with the primary key.
     *
     * @throws org.springframework.orm.ObjectRetrievalFailureException when there is none
     */
    protected Object getObjectById(Class entityClass, Object id) {
        return getPersistenceBrokerTemplate().getObjectById(entityClass, id);
    }

    /**
     * Inserts or updates the object.
     */
    protected void store(Object entity) {
        getPersistenceBrokerTemplate().store(entity);
    }

    protected Collection getCollectionByQuery(Query query) {
        return getPersistenceBrokerTemplate().getCollectionByQuery(query);
    }
}
