/*
 * Evaluates a triple condition in three steps: it converts the condition's parameters to internal
 * form, gets a built assertion from the SpecificAssertionFactory, and runs that assertion against
 * the persistence broker at the given write version. Dependencies arrive through the setters.
 * initialize must run after both setters, because it hands their values to the factory. Calling
 * execute before initialize fails on the null factory.
 */
package com.galvofen.wsf.triples.condition;

import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.assertions.TripleCondition;
import com.galvofen.wsf.triples.beans.UriBean;
import com.galvofen.wsf.triples.condition.internal.InternalAssertionFailure;
import com.galvofen.wsf.triples.condition.internal.InternalUriRef;
import com.galvofen.wsf.triples.condition.internal.OjbAssertionExecution;
import com.galvofen.wsf.triples.dao.ISqlAccess;
import com.galvofen.wsf.triples.values.ValueSupplier;

import java.net.URI;

import org.springmodules.orm.ojb.support.PersistenceBrokerDaoSupport;

/**
 * Implementation of IConditionEvaluator using triples API's
 * persistence machinery.
 */
public final class StockConditionEvaluator
        extends PersistenceBrokerDaoSupport
        implements IConditionEvaluator {

    private ValueSupplier _uriSupplier;
    private ISqlAccess _sqlAccess;

    private SpecificAssertionFactory _assertionFactory;


    /**
     * The factory captures the supplier and SQL access at this moment, so calling a setter later
     * does not reach the prototypes already registered.
     */
    public void initialize() {
        _assertionFactory =
          SpecificAssertionFactory.create(_uriSupplier, _sqlAccess);
    }


    // IConditionEvaluator //////////////////////////////////////////////

    public void execute(TripleCondition condition, Integer writeVersion)
            throws InternalAssertionFailure {
        String name = condition.getAssertionName();
        Object[] params = toInternalParams(condition.getParams());

        OjbAssertionExecution assertion =
          _assertionFactory.forNameAndParams(name, params);
        // A failing assertion reaches the caller as InternalAssertionFailure; a bad name or a
        // failed build comes out of the factory as an unchecked exception before this line.
        assertion.execute(writeVersion, getPersistenceBroker(false));
    }


    /**
     * Null params are rejected rather than treated as empty. Element order is kept and each
     * element is converted on its own, so {URI, Long} becomes {InternalUriRef, the same Long}.
     */
    private Object[] toInternalParams(Object[] params) {
        if (null == params) {
            String msg = "Can't have assertion with null params; at least use zero-length Object[]";
            throw new IllegalArgumentException(msg);
        }
        Object[] internal = new Object[params.length];
        for (int i = 0; i < params.length; i++) {
            internal[i] = toInternalParam(params[i]);
        }
        return internal;
    }

    /**
     * CUri is checked before java.net.URI, and both end up as an InternalUriRef holding the
     * database id. Any other type, including a null element, passes through unchanged.
     */
    private Object toInternalParam(Object object) {
        Object internal;
        if (object instanceof CUri) {
            CUri asUri = (CUri) object;
            internal = createInternalUriRef(asUri);
        } else if (object instanceof URI) {
            URI casted = (URI) object;
            CUri asUri = CUri.create(casted.toString());
            internal = createInternalUriRef(asUri);
        } else {
            internal = object;
        }
        return internal;
    }


    /**
     * Resolves the URI's database row through the supplier and keeps only its id next to the
     * string form.
     */
    private Object createInternalUriRef(CUri asUri) {
        UriBean value = _uriSupplier.uriValueFor(asUri);
        Object internal = InternalUriRef.forUri(asUri.getStringForm(), value.getId());
        return internal;
    }


    // dependencies /////////////////////////////////////////////////////

    public void setUriSupplier(ValueSupplier uriSupplier) {
        _uriSupplier = uriSupplier;
    }

    public void setSqlAccess(ISqlAccess sqlAccess) {
        _sqlAccess = sqlAccess;
    }
}
