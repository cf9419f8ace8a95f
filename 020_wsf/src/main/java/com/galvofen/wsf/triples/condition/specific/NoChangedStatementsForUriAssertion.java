/*
 * Fails when the subject URI has statements that changed after a base version. A statement for
 * that subject counts if it began after the base version, or if it ended after the base version
 * and before the write version. The two parameters, a Long base version and an InternalUriRef
 * subject, are declared when the prototype is built and read back in getResults.
 * AbstractEmptyQueryAssertion then turns the matching rows into failure contexts.
 */
package com.galvofen.wsf.triples.condition.specific;

import com.galvofen.wsf.triples.beans.StatementBean;
import com.galvofen.wsf.triples.condition.internal.InternalUriRef;
import com.galvofen.wsf.triples.values.ValueSupplier;

import java.util.Collection;

import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.QueryByCriteria;
import org.apache.ojb.broker.query.QueryFactory;

public class NoChangedStatementsForUriAssertion extends AbstractEmptyQueryAssertion {
    //params
    private static final String PARAM_BASE_VERSION = "base.version";
    private static final String PARAM_SUBJECT_REF = "subject.uri";


    public static NoChangedStatementsForUriAssertion createPrototype(ValueSupplier uriSupplier) {
        return new NoChangedStatementsForUriAssertion(uriSupplier);
    }


    protected NoChangedStatementsForUriAssertion() {
        //no init
    }

    /**
     * Parameter types are registered only on this prototype path.
     */
    private NoChangedStatementsForUriAssertion(ValueSupplier uriSupplier) {
        super(uriSupplier);        
        registerParameterTypes();
    }

    protected void registerParameterTypes() {
        registerParameterType(PARAM_BASE_VERSION, Long.class);
        registerParameterType(PARAM_SUBJECT_REF, InternalUriRef.class);        
    }


    protected Collection getResults(Integer writeVersion, PersistenceBroker broker) {
        InternalUriRef subj = (InternalUriRef)getBoundValue(PARAM_SUBJECT_REF);
        Long fromVersion = (Long)getBoundValue(PARAM_BASE_VERSION);

        // The query is subjectId = id AND (versionFrom > base OR (versionTo > base AND versionTo <
        // write)). For example, with base 10 and write 15: a row from version 12 matches, and a
        // row 3..12 matches. A row 3..20 does not match, and neither does a row 3..15, because the
        // upper bound is strict.
        Criteria criteria = new Criteria();
        //statements where subject matches
        criteria.addEqualTo("_subjectId", toIntegerId(subj));

        //of those, the ones created after the base version or ended between base and write version
        {
            Criteria fromCriteria = new Criteria();
            fromCriteria.addGreaterThan("_versionFrom", fromVersion);

            Criteria toCriteria = new Criteria();
            toCriteria.addGreaterThan("_versionTo", fromVersion);
            toCriteria.addLessThan("_versionTo", writeVersion);

            // Nesting the OR group inside an AND keeps the subject filter applied to both
            // alternatives.
            fromCriteria.addOrCriteria(toCriteria);
            criteria.addAndCriteria(fromCriteria);
        }

        QueryByCriteria query = QueryFactory.newQuery(StatementBean.class, criteria);
        return broker.getCollectionByQuery(query);
    }
}
