/*
 * Stores and reads the security master switch and per-namespace SecurityLevelBean records through
 * the OJB persistence broker template. Most methods build a Criteria, wrap it in a
 * QueryByCriteria, and either fetch a single object or coerce a collection to a List through
 * DaoUtils. A bounded LRU cache maps namespace strings to beans; saveNamespace reads through it
 * and refreshes it after each store, and every cache access holds this object's monitor.
 * findNamespace and the list and poll queries go straight to the store and never touch the cache.
 */
package com.galvofen.wsf.triples.dao;

import com.galvofen.wsf.namespace.NamespaceInfo;
import com.galvofen.wsf.namespace.NamespaceTypeEnum;
import com.galvofen.wsf.namespace.beans.SecurityLevelBean;
import com.galvofen.wsf.namespace.beans.SecurityMasterBean;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.map.LRUMap;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.QueryByCriteria;
import org.apache.ojb.broker.query.QueryFactory;
import org.springmodules.orm.ojb.support.PersistenceBrokerDaoSupport;

public class SecurityDao extends PersistenceBrokerDaoSupport implements ISecurityDao {

    // cache = namespaceUri-->SecurityLevelBean
    private final LRUMap _namespaceToBean;

    public SecurityDao(final int maxCacheSize) {
        // LRUMap evicts the least recently used entry once maxCacheSize entries are held and
        // rejects sizes below one; it is not synchronized itself, hence the locking around each
        // use.
        _namespaceToBean = new LRUMap(maxCacheSize);
    }

    public boolean isSecurityEnabled() {
        final Criteria criteria = new Criteria();
        // Security counts as on when at least one master row has the flag set to true; with no
        // such row the broker returns null and this reports false.
        criteria.addEqualTo("_securityEnabled", Boolean.TRUE);
        final QueryByCriteria query = QueryFactory.newQuery(SecurityMasterBean.class, criteria);
        final SecurityMasterBean result = (SecurityMasterBean)getPersistenceBrokerTemplate().getObjectByQuery(query);
        return null != result;        
    }

    /**
     * Enable security checking for triples.
     */
    public void enableSecurity() {
        // The existence check stops repeated calls from storing further master rows while one with
        // the flag already exists.
        if (!isSecurityEnabled()) {
            SecurityMasterBean security = new SecurityMasterBean();
            security.enableSecurity();
            security.onSave();
            getPersistenceBrokerTemplate().store(security);
        }
    }

    /**
     * List all namespaces, ordered by namespace.
     */
    public List listAllNamespaces() {
        final Criteria criteria = new Criteria();

        final QueryByCriteria query = QueryFactory.newQuery(SecurityLevelBean.class, criteria);
        query.addOrderByAscending("_namespace");
        return DaoUtils.coerceToList(getPersistenceBrokerTemplate().getCollectionByQuery(query)); 
    }

    
    public List listAllNamespacesForLevel(int securityLevel) {
        final Criteria criteria = new Criteria();
        // Less-or-equal, so a level of 3 returns namespaces stored with levels 0 through 3, sorted
        // by namespace.
        criteria.addLessOrEqualThan("_securityLevel", DaoUtils.coerceToInteger(securityLevel));

        final QueryByCriteria query = QueryFactory.newQuery(SecurityLevelBean.class, criteria);
        query.addOrderByAscending("_namespace");
        return DaoUtils.coerceToList(getPersistenceBrokerTemplate().getCollectionByQuery(query));
    }
    
    /**
     * Find an existing namespace.
     */
    public SecurityLevelBean findNamespace(String namespace) {
        // Skips the cache, so each call queries the store.
        return internalFindByNamespace(namespace);
    }

    /**
     * Save information about a namespace.
     */    
    public SecurityLevelBean saveNamespace(final NamespaceInfo info) {
        // Reads through the cache so that a known namespace is updated in place rather than
        // inserted a second time.
        SecurityLevelBean bean = internalFindUsingCache(info.getNamespace());
        
        if (null == bean) {
            bean = new SecurityLevelBean(info);
            bean.onSave();
            getPersistenceBrokerTemplate().store(bean);
        }
        else {
            // When the bean came from the cache, this mutates the same instance the cache holds.
            bean.update(info);
            bean.onSave();
            getPersistenceBrokerTemplate().store(bean);
        }
                
        // Taken under the same monitor that internalFindUsingCache holds, because LRUMap is not
        // thread-safe; the entry is keyed by the bean's namespace.
        synchronized (this) {
            _namespaceToBean.put(bean.getNamespace(), bean);
        }
        
        return bean;
    }

    public List pollNamespaceChanges(final Date nsSince) {
        final Criteria criteria = new Criteria();
        // Strictly greater than, so passing the value from getLastModifiedTime returns nothing
        // until a later modification is stored; a null date fails in toSqlTimestamp with a
        // NullPointerException.
        criteria.addGreaterThan("_dateModified", toSqlTimestamp(nsSince));
        
        final QueryByCriteria query = QueryFactory.newQuery(SecurityLevelBean.class, criteria);
        query.addOrderByAscending("_namespace");
        return DaoUtils.coerceToList(getPersistenceBrokerTemplate().getCollectionByQuery(query)); 
    }

    /**
     * List all namespaces of specific type.
     */
    public List listAllNamespacesOfType(NamespaceTypeEnum type) {
        final Criteria criteria = new Criteria();
        // Unlike the other list queries, this one adds no ordering, so rows come back in whatever
        // order the store gives.
        criteria.addEqualTo("_type", DaoUtils.coerceToInteger(type.getValue()));
        
        final QueryByCriteria query = QueryFactory.newQuery(SecurityLevelBean.class, criteria);
        return DaoUtils.coerceToList(getPersistenceBrokerTemplate().getCollectionByQuery(query));        
    }

    /**
     * Get last modified time.
     */
    public Date getLastModifiedTime() {
        final Criteria criteria = new Criteria();
        final QueryByCriteria query = QueryFactory.newQuery(SecurityLevelBean.class, criteria);
        query.addOrderByDescending("_dateModified");
        
        final SecurityLevelBean result = (SecurityLevelBean)getPersistenceBrokerTemplate().getObjectByQuery(query);
        // The query is sorted newest first and the returned object's date is used; with no rows
        // the result is the epoch, new Date(0), which any stored modification time follows.
        return null != result ? result.getDateModified() : new Date(0);
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.triples.dao.ISecurityDao#isAbbreviationAvailable(java.lang.String)
     */
    public boolean isAbbreviationAvailable(String abbr) {
        final Criteria criteria = new Criteria();
        criteria.addEqualTo("_abbreviation", abbr);
        
        final QueryByCriteria query = QueryFactory.newQuery(SecurityLevelBean.class, criteria);
        final SecurityLevelBean result = (SecurityLevelBean)getPersistenceBrokerTemplate().getObjectByQuery(query);
        // Available means no stored namespace currently uses this abbreviation.
        return null == result;
    }
    
    /**
     * Synchronized on this, the same lock saveNamespace takes for its put, so the cache check,
     * store query and cache fill run as one step per caller.
     */
    private synchronized SecurityLevelBean internalFindUsingCache(final String namespace) {
        // first: look in cache
        SecurityLevelBean bean = (SecurityLevelBean)_namespaceToBean.get(namespace);
        if (bean != null) {
            return bean;
        }

        // second: query store
        bean = internalFindByNamespace(namespace);

        // third: save bean in cache
        if (bean != null) {
            // Only found beans are cached, so a namespace missing from the store is queried again
            // on every call.
            _namespaceToBean.put(bean.getNamespace(), bean);
        }
        
        return bean;
    }
    
    private SecurityLevelBean internalFindByNamespace(final String namespace) {
        final Criteria criteria = new Criteria();
        criteria.addEqualTo("_namespace", namespace);

        final QueryByCriteria query = QueryFactory.newQuery(SecurityLevelBean.class, criteria);
        return (SecurityLevelBean)getPersistenceBrokerTemplate().getObjectByQuery(query);
    }
    
    private java.sql.Timestamp toSqlTimestamp(final java.util.Date value) {
        // Copies the millisecond value from getTime into a JDBC Timestamp for use as the query
        // parameter.
        return new java.sql.Timestamp(value.getTime());
    }
}
