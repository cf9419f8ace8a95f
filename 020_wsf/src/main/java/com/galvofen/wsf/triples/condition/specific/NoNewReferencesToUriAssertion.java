package com.galvofen.wsf.triples.condition.specific;

import com.galvofen.wsf.triples.beans.StatementBean;
import com.galvofen.wsf.triples.condition.internal.InternalUriRef;
import com.galvofen.wsf.triples.values.ValueSupplier;

import java.util.Collection;

import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.QueryByCriteria;
import org.apache.ojb.broker.query.QueryFactory;

/**
 * Asserts that the given uri does not 
 * have any new references from other resources. This is tested by looking for
 * any statement objectId = uri and version <i>greater</i> than a baseline.
 * <p/>
 * This is only checking for new statements, not the elimination of old references.
 */
public class NoNewReferencesToUriAssertion extends AbstractEmptyQueryAssertion {

    private static final String PARAM_BASE_VERSION = "base.version";
    private static final String PARAM_SUBJECT_REF  = "subject.id";

    /**
     * Returns an unbound prototype. Bound copies come from createFromPrototype, which instantiates
     * through the protected no-argument constructor.
     */
    public static NoNewReferencesToUriAssertion createPrototype(ValueSupplier uriSupplier) {
        return new NoNewReferencesToUriAssertion(uriSupplier);
    }

    protected NoNewReferencesToUriAssertion() {
        super();
    }

    private NoNewReferencesToUriAssertion(ValueSupplier uriSupplier) {
        super(uriSupplier);
        registerParameterTypes();
    }

    protected void registerParameterTypes() {
        registerParameterType(PARAM_BASE_VERSION, Long.class);
        registerParameterType(PARAM_SUBJECT_REF, InternalUriRef.class);
    }

    /**
     * writeVersion is not used here. Any statement with versionFrom above the baseline matches,
     * with no upper bound. Values bind in registration order, so base.version comes first and must
     * be a Long.
     */
    protected  Collection getResults(Integer writeVersion, PersistenceBroker broker) {
        Long baseVersion = (Long)getBoundValue(PARAM_BASE_VERSION);
        InternalUriRef subj = (InternalUriRef)getBoundValue(PARAM_SUBJECT_REF);

        Criteria criteria = new Criteria();
        criteria.addEqualTo("_objectId", subj.getId());
        // Only statements whose object is a URI reference are matched.
        criteria.addEqualTo("_objectType", URIREF_TYPE_CODE);
        // Strictly greater: with a baseline of 7, a statement from version 7 does not match, but
        // one from version 8 does.
        criteria.addGreaterThan("_versionFrom", baseVersion);
        QueryByCriteria query = QueryFactory.newQuery(StatementBean.class, criteria);
        return broker.getCollectionByQuery(query);
    }

}
