/*
 * Checks that, at one write version, at least one statement links the bound subject to the bound
 * property. execute reads the two InternalUriRef values bound under "subject.id" and
 * "predicate.id". It builds an OJB criteria from their integer ids and the version window, then
 * loads the matching StatementBean rows through the broker. toFailureContexts turns an empty
 * result into one failure context, and execute throws that as an InternalAssertionFailure.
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

/**
 * Assertion checking that at least one statement with the given subject and property exists.
 */
public final class SubjectPropertyAssertion extends OjbQueryAssertionSupport {
    
    // names of the bound parameters
    private static final String PARAM_SUBJECT_REF = "subject.id";
    private static final String PARAM_PREDICATE_REF = "predicate.id";

    /**
     * Factory method.
     */
    public static SubjectPropertyAssertion createPrototype()
    {
        return new SubjectPropertyAssertion();
    }


    /**
     * Registration runs in the constructor, so every instance, the prototype included, knows both
     * parameter types before any value is bound.
     */
    protected SubjectPropertyAssertion()
    {
        registerParameterTypes();
    }

    @Override
    protected void registerParameterTypes()
    {
        // param values should be all InternalUriRef
        registerParameterType(PARAM_SUBJECT_REF, InternalUriRef.class);
        registerParameterType(PARAM_PREDICATE_REF, InternalUriRef.class);
    }

    /**
     * Empty: the query runs through the broker passed to execute, so there is nothing to copy from
     * the prototype.
     */
    @Override
    protected void copyDependenciesFromPrototype(OjbQueryAssertionSupport abstractPrototype)
    {
    }

    /**
     * Keeps statements live at writeVersion, meaning versionFrom <= writeVersion < versionTo. At
     * writeVersion 5, a row spanning 3 to 7 matches, but a row spanning 3 to 5 does not, because
     * versionTo must be greater than 5.
     */
    private Criteria buildCriteria(Integer subjectIntId, Integer predicateIntId, Integer writeVersion)
    {
        final Criteria criteria = new Criteria();
        criteria.addEqualTo("_subjectId", subjectIntId);
        criteria.addEqualTo("_predicateId", predicateIntId);
        criteria.addLessOrEqualThan("_versionFrom", writeVersion);
        criteria.addGreaterThan("_versionTo", writeVersion);
        return criteria;
    }

    public void execute(Integer writeVersion, PersistenceBroker broker)
            throws InternalAssertionFailure
    {
        final InternalUriRef subject =
                (InternalUriRef)getBoundValue(PARAM_SUBJECT_REF);
        final InternalUriRef predicate =
                (InternalUriRef)getBoundValue(PARAM_PREDICATE_REF);
        final Criteria whereCriteria = buildCriteria(subject.getId(), predicate.getId(),
                                                     writeVersion);
        final  QueryByCriteria query = QueryFactory.newQuery(StatementBean.class, whereCriteria);
        final Collection coll = broker.getCollectionByQuery(query);
        // Only the size of the loaded collection matters here; its rows are not inspected.
        final List failureContexts = toFailureContexts(coll, subject, predicate);
        // The list is non-empty only when the query found no statement.
        if (0 < failureContexts.size()) {
            throw InternalAssertionFailure.forContexts(failureContexts);
        }
    }

    /**
     * The logic is inverted: the list is empty when at least one statement exists. When none
     * exists, it holds one context naming the subject and property URIs.
     */
    private List toFailureContexts(Collection coll, InternalUriRef subject,
                                                          InternalUriRef predicate)
    {
        final List contexts = new ArrayList();
        if (0 == coll.size()) {
            final FailedTripleAssertionContext ctx = new FailedTripleAssertionContext();
            ctx.setInvolvedSubject(subject.getUri().asUri());
            ctx.setInvolvedProperty(predicate.getUri().asUri());
            contexts.add(ctx);
        }
        return contexts;
    }
}
