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
 * Asserts that a specific property has not been removed for a uri. This is tested by searching
 * for any statement of the uri and property with versionTo greater than the given version and 
 * before the write version. (If versionTo is greater than the given version and also before 
 * the write version, then the statement was active at the given version but no longer at the 
 * write version.)
 */
public class NoSpecificPropertyRemoveForUriAssertion extends AbstractEmptyQueryAssertion {

    private static final String PARAM_BASE_VERSION = "base.version";
    private static final String PARAM_SUBJECT_ID = "subject.id";
    private static final String PARAM_PROPERTY_ID = "property.id";

    public static NoSpecificPropertyRemoveForUriAssertion createPrototype(ValueSupplier uriSupplier) {
        return new NoSpecificPropertyRemoveForUriAssertion(uriSupplier);
    }

    /**
     * This constructor registers nothing. createFromPrototype registers parameters after
     * instantiating through it.
     */
    protected NoSpecificPropertyRemoveForUriAssertion() {
    }

    private NoSpecificPropertyRemoveForUriAssertion(ValueSupplier uriSupplier) {
        super(uriSupplier);
        registerParameterTypes();
    }

    protected void registerParameterTypes() {
        // Registration order fixes the binding order: base version, subject, property.
        registerParameterType(PARAM_BASE_VERSION, Long.class);
        registerParameterType(PARAM_SUBJECT_ID, InternalUriRef.class);
        registerParameterType(PARAM_PROPERTY_ID, InternalUriRef.class);
    }

    /**
     * Matches only statements that ended strictly between baseVersion and writeVersion; newly
     * added statements are not considered. With base 10 and write 15, a statement 3..12 matches,
     * but 3..9 (already gone at the baseline) and 3..15 do not.
     */
    protected Collection getResults(Integer writeVersion, PersistenceBroker broker) {
        Number baseVersion = (Number)getBoundValue(PARAM_BASE_VERSION);
        InternalUriRef subjId = (InternalUriRef)getBoundValue(PARAM_SUBJECT_ID);
        InternalUriRef propId = (InternalUriRef)getBoundValue(PARAM_PROPERTY_ID);

        //looking for criteria where subject and predicate id match, and version_to later than the source
        //version and before the write version (see javadoc for discussion)
        Criteria criteria = new Criteria();
        criteria.addEqualTo("_subjectId", subjId.getId());
        criteria.addEqualTo("_predicateId", propId.getId());
        // Both bounds apply to _versionTo and are ANDed with the subject and predicate filters.
        criteria.addGreaterThan("_versionTo", baseVersion);
        criteria.addLessThan("_versionTo", writeVersion);

        QueryByCriteria query = QueryFactory.newQuery(StatementBean.class, criteria);
        return broker.getCollectionByQuery(query);
    }

}
