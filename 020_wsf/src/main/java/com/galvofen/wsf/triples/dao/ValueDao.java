/*
 * Stores and looks up leaf value beans through OJB inside Spring's PersistenceBrokerTemplate. A
 * ValueTypeProfile supplies the persistent class, the hash field, the conversion from lexical to
 * Java value and the bean factory. Lookups by value convert the lexical value, hash it and query
 * the profile's class on that hash field. The two-argument load by value is find-or-create, while
 * save always inserts. A URI bean whose namespace has no id gets that namespace registered through
 * the injected namespace DAO before the bean is stored.
 */
package com.galvofen.wsf.triples.dao;

import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.beans.NamespaceBean;
import com.galvofen.wsf.triples.beans.ObjectBean;
import com.galvofen.wsf.triples.beans.UriBean;

import org.apache.ojb.broker.Identity;
import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.query.QueryFactory;
import org.springframework.dao.DataAccessException;
import org.springmodules.orm.ojb.PersistenceBrokerCallback;
import org.springmodules.orm.ojb.support.PersistenceBrokerDaoSupport;

public final class ValueDao extends PersistenceBrokerDaoSupport implements IValueDao {
    /**
     * Set through setNamespaceDao and read only in specialRegisterNamespaceIfRequired, so it must
     * be set before any URI bean with an unsaved namespace is created or saved, or that call
     * throws NullPointerException.
     */
    private INamespaceDao _namespaceDao;

    /**
     * The id must be the primary key of the profile's persistent class, because it becomes the OJB
     * Identity for that class; no matching row raises a RuntimeException rather than returning
     * null.
     */
    public ObjectBean load(final Integer id, final ValueTypeProfile profile) {

        // Read into a final local so the anonymous callback can capture it.
        final Class tableClass = profile.getPersistentClass();
        return (ObjectBean) getPersistenceBrokerTemplate().execute(new PersistenceBrokerCallback() {
            public Object doInPersistenceBroker(PersistenceBroker pb)
                    throws DataAccessException {
                // build identity of the object to load
                Identity identity = pb.serviceIdentity().buildIdentity(tableClass,
                        id);
                ObjectBean persisted = (ObjectBean) pb.getObjectByIdentity(identity);
                if (null == persisted) {
                    String msg = (new StringBuffer())
                            .append("load(").append(id).append(
                            ", ").append(tableClass.getName())
                            .append(") failed: no object exists with that id").toString();

                    throw new RuntimeException(msg);
                }
                return persisted;
            }
        });

    }

    /**
     * Returns the stored bean whose hash column equals the profile's hash of the converted value,
     * and otherwise creates, stores and returns a new bean, so repeated calls with one value yield
     * one row.
     */
    public ObjectBean load(final TypedLexicalValue value, final ValueTypeProfile profile) {

        return (ObjectBean) getPersistenceBrokerTemplate().execute(new PersistenceBrokerCallback() {
            public Object doInPersistenceBroker(PersistenceBroker broker)
                    throws DataAccessException {

                // convert the lexical value to its java form
                Object javaValue = profile.asJavaValue(value);

                // try to find existing
                Query query = createQueryForValue(javaValue, profile);
                // Matching is on the hash only, so two values that hash alike resolve to the same
                // stored bean.
                ObjectBean loaded = (ObjectBean) broker.getObjectByQuery(query);

                if (null == loaded) {
                    loaded = profile.createBeanForJavaValue(javaValue);
                    // A new bean must carry no id before store; the check runs again after
                    // namespace registration, which replaces and relinks the namespace, to confirm
                    // that step did not set the bean's own id.
                    ensureCreatedHasNoId(loaded);

                    specialRegisterNamespaceIfRequired(loaded, broker);
                    ensureCreatedHasNoId(loaded);

                    broker.store(loaded);
                    // OJB is expected to fill the id during store; a null id here raises
                    // RuntimeException instead of returning a bean that later lookups by id could
                    // not find.
                    ensureStoredHasId(loaded);
                }

                return loaded;
            }

        });

    }

    /**
     * Without mustExist this is load(value, profile); with it, a value that is not stored fails
     * with a RuntimeException naming the value and the profile.
     */
    public ObjectBean load(final TypedLexicalValue value, final ValueTypeProfile profile, final boolean mustExist) {
        if (!mustExist) {
            return load(value, profile);
        }
        return (ObjectBean) getPersistenceBrokerTemplate().execute(new PersistenceBrokerCallback() {
            public Object doInPersistenceBroker(PersistenceBroker broker)
                    throws DataAccessException {
                // Uses the same hash query as the find-or-create path but never creates anything.
                Query query = createQueryForValue(profile.asJavaValue(value), profile);
                ObjectBean loaded = (ObjectBean) broker.getObjectByQuery(query);
                if (null == loaded) {
                    String msg = (new StringBuffer()).append("load(").append(value)
                            .append(", ").append(profile)
                            .append(") failed: no object holds that value").toString();
                    throw new RuntimeException(msg);
                }
                return loaded;
            }
        });
    }

    /**
     * Stores a new bean for the value. The value tables hold each hash once, so a value already
     * stored fails with a DataIntegrityViolationException.
     */
    public ObjectBean save(final TypedLexicalValue value, final ValueTypeProfile profile) {
        return (ObjectBean) getPersistenceBrokerTemplate().execute(new PersistenceBrokerCallback() {
            public Object doInPersistenceBroker(PersistenceBroker broker)
                    throws DataAccessException {
                // The conversion result must be an instance of the profile's Java type, or
                // createBeanForJavaValue throws ClassCastException before anything is stored.
                ObjectBean created = profile.createBeanForJavaValue(profile.asJavaValue(value));
                // Must run before store so the bean's namespace reference points at a persisted
                // row.
                specialRegisterNamespaceIfRequired(created, broker);
                broker.store(created);
                ensureStoredHasId(created);
                return created;
            }
        });
    }

    /**
     * If the created bean is a URI whose namespace has not been persisted yet,
     * registers the namespace first and links the bean to the persisted
     * namespace before the bean itself is stored.
     *
     * @param created beanUnderAddition (already having a namespace pointer
     * in it)
     * @param broker transaction's broker
     */
    private void specialRegisterNamespaceIfRequired(ObjectBean created, PersistenceBroker broker) {
        if (created instanceof UriBean) {
            UriBean asUriBean = (UriBean) created;
            // A null id marks a namespace bean that was never stored; namespaces already persisted
            // are left untouched.
            if (null == asUriBean.getNamespace().getId()) {
                CUri curi = new CUri(asUriBean.getNamespace().getNamespace());
                NamespaceBean persistedNamespace = _namespaceDao.registerNamespace(curi);
                asUriBean.setNamespace(persistedNamespace);

                // refresh the bean's references to the persisted namespace
                broker.serviceBrokerHelper().link(asUriBean, true);
            }
        }
    }

    /**
     * Builds an equality criterion on the profile's hash field with the hashed value, against the
     * profile's persistent class.
     */
    private Query createQueryForValue(Object javaValue, ValueTypeProfile profile) {
        Criteria criteria = new Criteria();
        criteria.addEqualTo(profile.getHashFieldName(), profile.toHashed(javaValue));

        return QueryFactory.newQuery(profile.getPersistentClass(), criteria);
    }

    private static void ensureStoredHasId(ObjectBean stored) {
        if (null == stored.getId()) {
            String msg = (new StringBuffer()).append("OJB did not set id for stored object: ").append(
                    stored).toString();
            throw new RuntimeException(msg);
        }
    }

    private static void ensureCreatedHasNoId(ObjectBean stored) {
        if (null != stored.getId()) {
            String msg = (new StringBuffer()).append("Created object had id: ").append(
                    stored).toString();
            throw new RuntimeException(msg);
        }
    }

    /**
     * Injection setter; see the field for when it must have been called.
     */
    public void setNamespaceDao(INamespaceDao namespaceDao) {
        _namespaceDao = namespaceDao;
    }
}
