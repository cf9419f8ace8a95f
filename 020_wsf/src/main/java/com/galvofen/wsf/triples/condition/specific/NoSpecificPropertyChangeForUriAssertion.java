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
 * Asserts that a specific property has not changed for a specific uri. This is tested by searching
 * for any statement of the uri and property with versionFrom greater than a base value, or with
 * versionTo greater than the base value and before the write version.
 */
public class NoSpecificPropertyChangeForUriAssertion extends AbstractEmptyQueryAssertion {

    private static final String PARAM_BASE_VERSION = "base.version";
    private static final String PARAM_SUBJECT_ID = "subject.id";
    private static final String PARAM_PROPERTY_ID = "property.id";

    public static NoSpecificPropertyChangeForUriAssertion createPrototype(ValueSupplier uriSupplier) {
        return new NoSpecificPropertyChangeForUriAssertion(uriSupplier);
    }

    protected NoSpecificPropertyChangeForUriAssertion() {
    }

    private NoSpecificPropertyChangeForUriAssertion(ValueSupplier uriSupplier) {
        super(uriSupplier);
        registerParameterTypes();
    }

    protected void registerParameterTypes() {
        // base.version must be a Long instance. An Integer is rejected when the values are bound.
        registerParameterType(PARAM_BASE_VERSION, Long.class);
        registerParameterType(PARAM_SUBJECT_ID, InternalUriRef.class);
        registerParameterType(PARAM_PROPERTY_ID, InternalUriRef.class);
    }

    /**
     * Matches statements for this subject and predicate, with any object type, that either were
     * added after baseVersion or ended strictly between baseVersion and writeVersion. With base 10
     * and write 15, a statement from 12 matches and a statement 5..13 matches, but 5..15 and 5..9
     * do not.
     */
    protected Collection getResults(Integer writeVersion, PersistenceBroker broker) {
        Number baseVersion = (Number)getBoundValue(PARAM_BASE_VERSION);
        InternalUriRef subjId = (InternalUriRef)getBoundValue(PARAM_SUBJECT_ID);
        InternalUriRef propId = (InternalUriRef)getBoundValue(PARAM_PROPERTY_ID);

        //looking for criteria where subject and predicate id match, and either:
        //1) version_from later than the source version; or
        //2) version_to later than the source version and before the write version
        Criteria criteria = new Criteria();
        criteria.addEqualTo("_subjectId", subjId.getId());
        criteria.addEqualTo("_predicateId", propId.getId());

        Criteria cOr1_from = new Criteria();
        cOr1_from.addGreaterThan("_versionFrom", baseVersion);

        Criteria cOr1_to = new Criteria();
        cOr1_to.addGreaterThan("_versionTo", baseVersion);
        cOr1_to.addLessThan("_versionTo", writeVersion);

        // The two version tests are grouped in their own Criteria before being ANDed in. OJB's
        // addOrCriteria ORs the whole receiving criteria, so adding the OR to the outer criteria
        // would drop the subject and predicate filters from one branch.
        cOr1_from.addOrCriteria(cOr1_to);

        criteria.addAndCriteria(cOr1_from);

        QueryByCriteria query = QueryFactory.newQuery(StatementBean.class, criteria);
        return broker.getCollectionByQuery(query);
    }

}
