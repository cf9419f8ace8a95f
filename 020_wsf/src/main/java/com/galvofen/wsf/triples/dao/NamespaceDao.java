package com.galvofen.wsf.triples.dao;

import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.beans.NamespaceBean;

import java.util.Collection;
import java.util.List;

import org.apache.ojb.broker.Identity;
import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.query.QueryByCriteria;
import org.apache.ojb.broker.query.QueryFactory;
import org.springframework.dao.DataAccessException;
import org.springmodules.orm.ojb.PersistenceBrokerCallback;
import org.springmodules.orm.ojb.support.PersistenceBrokerDaoSupport;

/**
 * Extends Spring OJB impl to provide methods specific to
 * working with {@link com.galvofen.wsf.triples.beans.NamespaceBean NamespaceBean}s and how they
 * are used in queries.
 */
public final class NamespaceDao
	extends PersistenceBrokerDaoSupport
	implements INamespaceDao {

	/**
	 * Exact string match on the stored namespace. Returns null when none matches. A null namespace
	 * throws NullPointerException.
	 */
	public NamespaceBean findNamespace(final CUri namespace) {
		return (NamespaceBean)getPersistenceBrokerTemplate().execute(
				new PersistenceBrokerCallback() {
			public Object doInPersistenceBroker(PersistenceBroker pb)
					throws DataAccessException {
				
				Criteria criteria = new Criteria();
				criteria.addEqualTo("_namespace", 
						namespace.getStringForm());
				
				Query query = QueryFactory.newQuery(NamespaceBean.class, criteria);
				
				return (NamespaceBean) pb.getObjectByQuery(query);
			}
		});
	}

	/**
	 * Load a namespace by its id
	 * 
	 * @param id
	 *            The id to be found
	 * @return being a {@link NamespaceBean} for the desired id
	 * @throws RuntimeException
	 *             should the requested id not exist
	 */
	public NamespaceBean loadNamespace(final Number id) throws DataAccessException {
		// Unlike findNamespace, a missing row throws RuntimeException rather than returning null.
		return (NamespaceBean)getPersistenceBrokerTemplate().execute(
				new PersistenceBrokerCallback() {
			public Object doInPersistenceBroker(PersistenceBroker pb)
					throws DataAccessException {
				Identity identity = pb.serviceIdentity().
						buildIdentity(NamespaceBean.class, id);
				
				NamespaceBean persisted = (NamespaceBean) pb.getObjectByIdentity(identity);
				
				if (null == persisted) {
					String msg = new StringBuffer().append("loadNamespace(").
							append(id).append(") failed: no namespace exists with that id")
							.toString();
					throw new RuntimeException(msg);
				}
				
				return persisted;
			}
		});
	}

    /**
     * Store a new namespace in the store, and return the {@link NamespaceBean}
     * that represents it.
     *
     * @param namespace
     *            The namespace to be stored
     * @return being a {@link NamespaceBean} for the newly stored namespace
     */
	public NamespaceBean registerNamespace(final CUri namespace) {
		// Find-or-create: an existing bean is returned unchanged and is not stored again.
		return (NamespaceBean)getPersistenceBrokerTemplate().execute(
				new PersistenceBrokerCallback() {
			public Object doInPersistenceBroker(PersistenceBroker pb)
					throws DataAccessException {
				NamespaceBean existing = findNamespace(namespace);
				if (null == existing) {
					existing = new NamespaceBean(namespace);
					pb.store(existing);
				}
				return existing;
			}
		});				
	}
	
	public List listAllNamespaces() {
		return (List)getPersistenceBrokerTemplate().execute(
				new PersistenceBrokerCallback() {
			public Object doInPersistenceBroker(PersistenceBroker pb)
					throws DataAccessException {
				// An empty Criteria selects every namespace row.
				Criteria noCriteria = new Criteria();
				QueryByCriteria query = 
					QueryFactory.newQuery(NamespaceBean.class, noCriteria);
				
				Collection results = pb.getCollectionByQuery(query);
				// Converted to a List because getCollectionByQuery only promises a Collection.
				return DaoUtils.coerceToList(results);
			}
		});					
	}
	
}
