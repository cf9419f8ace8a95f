/*
 * Base for assertions that pass only when a query at the write version returns nothing. Subclasses
 * supply getResults, and execute turns any returned StatementBean rows into failure contexts and
 * throws them together. Each context names the statement's subject and predicate URIs, resolved
 * through the URI value supplier, and its version range. Instances built from a prototype get the
 * supplier through copyDependenciesFromPrototype.
 */
package com.galvofen.wsf.triples.condition.specific;

import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.triples.assertions.FailedTripleAssertionContext;
import com.galvofen.wsf.triples.beans.StatementBean;
import com.galvofen.wsf.triples.beans.UriBean;
import com.galvofen.wsf.triples.condition.internal.InternalAssertionFailure;
import com.galvofen.wsf.triples.values.ValueSupplier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.ojb.broker.PersistenceBroker;

public abstract class AbstractEmptyQueryAssertion extends OjbQueryAssertionSupport {
	//limit here is arbitrary but important: if we get 1M results query, we explode
    private static final int LIMIT_FAILURE_CONTEXTS = 100;

    private ValueSupplier _uriSupplier;

    protected AbstractEmptyQueryAssertion() {
        //no init
    }

    protected AbstractEmptyQueryAssertion(ValueSupplier uriSupplier) {
        setUriSupplier(uriSupplier);
    }

    protected void setUriSupplier(ValueSupplier uriSupplier) {
        _uriSupplier = uriSupplier;
    }

    protected ValueSupplier getUriSupplier() {
        return _uriSupplier;
    }

    /**
     * The prototype must be an AbstractEmptyQueryAssertion, otherwise the cast throws
     * ClassCastException.
     */
    protected void copyDependenciesFromPrototype(OjbQueryAssertionSupport prototype) {
        AbstractEmptyQueryAssertion casted = (AbstractEmptyQueryAssertion)prototype;
        setUriSupplier(casted.getUriSupplier());
    }

    protected abstract Collection getResults(Integer writeVersion, PersistenceBroker broker);

    /**
     * An empty collection means the assertion holds. Every element must be a StatementBean, or the
     * cast in toFailureContexts fails.
     */
    public void execute(Integer writeVersion, PersistenceBroker broker) throws InternalAssertionFailure {
        Collection statements = getResults(writeVersion, broker);
        List failureContexts = toFailureContexts(statements);
        if (failureContexts.size() > 0) {  //corresponds to assertion failed condition
            throw InternalAssertionFailure.forContexts(failureContexts);
        }
    }


    /**
     * Subject and predicate ids are looked up as URI beans. versionFrom and versionTo are unboxed,
     * so they must not be null.
     */
    private FailedTripleAssertionContext createFailureContext(StatementBean statement) {
        FailedTripleAssertionContext failure = new FailedTripleAssertionContext();

        UriBean subj = (UriBean)getUriSupplier().valueFor(statement.getSubjectId(), PROFILE_URI_BEAN);
        failure.setInvolvedSubject(URIs.create(subj.getUri()));

        UriBean pred =
          (UriBean)getUriSupplier().valueFor(statement.getPredicateId(), PROFILE_URI_BEAN);
        failure.setInvolvedProperty(URIs.create(pred.getUri()));

        failure.setInvolvedVersionFrom(statement.getVersionFrom().longValue());
        failure.setInvolvedVersionTo(statement.getVersionTo().longValue());

        return failure;
    }


    /**
     * Copies the results into a list so they can be cut. With 250 results only the first 100, in
     * iterator order, become contexts; with 3 results all 3 do.
     */
    private List toFailureContexts(Collection statements) {
        //get down to fixed-size list
        List legacy = new ArrayList(statements);
        List subset = legacy.subList(0, Math.min(LIMIT_FAILURE_CONTEXTS, legacy.size()));

        List failureContexts = new ArrayList(subset.size());
        Iterator i = subset.iterator();
        while (i.hasNext()) {
            StatementBean statement = (StatementBean)i.next();
            failureContexts.add(createFailureContext(statement));
        }
        return failureContexts;
    }

}
