/*
 * Checks that a statement with the bound subject, predicate and URI-valued object is active at the
 * write version. When no such row exists, it fails with one context naming the subject and
 * property. The prototype registers its three parameters in its constructor. The inherited
 * createFromPrototype makes a fresh instance, registers again and binds values in subject,
 * predicate, object order before execute reads them by name.
 */
package com.galvofen.wsf.triples.condition.specific;

import com.galvofen.wsf.triples.assertions.FailedTripleAssertionContext;
import com.galvofen.wsf.triples.beans.StatementBean;
import com.galvofen.wsf.triples.condition.internal.InternalAssertionFailure;
import com.galvofen.wsf.triples.condition.internal.InternalUriRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.QueryByCriteria;
import org.apache.ojb.broker.query.QueryFactory;

public final class StatementExistsAssertion extends OjbQueryAssertionSupport {

    private static final String PARAM_SUBJECT_REF = "subject.id";
    private static final String PARAM_PREDICATE_REF  = "predicate.id";
    private static final String PARAM_OBJECT_REF  = "object.id";

    public static StatementExistsAssertion createPrototype() {
        return new StatementExistsAssertion();
    }

    protected StatementExistsAssertion() {
        // Also runs when createFromPrototype instantiates through newInstance; the second
        // registration there puts the same three names again, so the order and the count of three
        // stay unchanged.
        registerParameterTypes();
    }

    protected void registerParameterTypes() {
        registerParameterType(PARAM_SUBJECT_REF, InternalUriRef.class);
        registerParameterType(PARAM_PREDICATE_REF, InternalUriRef.class);
        registerParameterType(PARAM_OBJECT_REF, InternalUriRef.class);
    }

    /**
     * The class keeps no state besides the bound parameters, so nothing needs copying from the
     * prototype.
     */
    protected void copyDependenciesFromPrototype(OjbQueryAssertionSupport prototype) {
    }


    private Criteria buildCriteria(Integer subject, Integer predicate, Integer object, Integer objectType, Integer writeVersion) {
        Criteria criteria = new Criteria();
        criteria.addEqualTo("_subjectId", subject);
        criteria.addEqualTo("_predicateId", predicate);
        criteria.addEqualTo("_objectId", object);
        // Restricts matches to rows whose object is a URI reference rather than a literal with the
        // same id.
        criteria.addEqualTo("_objectType", objectType);
        // Together with the next line this selects rows active at writeVersion, meaning
        // versionFrom <= w < versionTo: a row with from 3 and to 7 matches w = 5 and w = 3 but not
        // w = 7.
        criteria.addLessOrEqualThan("_versionFrom", writeVersion);
        criteria.addGreaterThan("_versionTo", writeVersion);
        return criteria;
    }

    public void execute(Integer writeVersion, PersistenceBroker broker) throws InternalAssertionFailure {
        InternalUriRef subject = (InternalUriRef) getBoundValue(PARAM_SUBJECT_REF);
        InternalUriRef predicate = (InternalUriRef) getBoundValue(PARAM_PREDICATE_REF);
        InternalUriRef object = (InternalUriRef) getBoundValue(PARAM_OBJECT_REF);

        Criteria criteria = buildCriteria(subject.getId(), predicate.getId(), object.getId(), URIREF_TYPE_CODE, writeVersion);
        QueryByCriteria query = QueryFactory.newQuery(StatementBean.class, criteria);
        Collection results = broker.getCollectionByQuery(query);

        List failureContexts = toFailureContexts(results, subject, predicate);
        if (0 < failureContexts.size())
            throw InternalAssertionFailure.forContexts(failureContexts);
    }

    private List toFailureContexts(Collection results, InternalUriRef subject, InternalUriRef predicate) {
        List result = new ArrayList();
        // Only an empty result fails; any matching rows give an empty list and execute returns
        // normally. The object is not recorded in the context.
        if (0 == results.size()) {
            FailedTripleAssertionContext context = new FailedTripleAssertionContext();
            context.setInvolvedSubject(subject.getUri().asUri());
            context.setInvolvedProperty(predicate.getUri().asUri());
            result.add(context);
        }
        return result;
    }

}
