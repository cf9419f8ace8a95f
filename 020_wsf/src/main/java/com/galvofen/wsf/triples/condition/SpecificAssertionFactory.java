/*
 * Keeps a table from assertion names to prototype assertion objects, filled once in the
 * constructor, and turns a name plus raw parameters into a ready assertion by asking the matching
 * prototype to build a new instance from them. Prototypes receive the URI value supplier and the
 * SQL access when they are registered, so the instances made per call only need their parameters.
 * After construction the map is only read; it is a plain HashMap with no synchronization.
 */
package com.galvofen.wsf.triples.condition;

import com.galvofen.wsf.triples.condition.internal.OjbAssertionExecution;
import com.galvofen.wsf.triples.condition.specific.ForceFailureAssertion;
import com.galvofen.wsf.triples.condition.specific.NoChangedStatementsForUriAssertion;
import com.galvofen.wsf.triples.condition.specific.NoContextReferenceFromTypeAssertion;
import com.galvofen.wsf.triples.condition.specific.NoNewReferencesToUriAssertion;
import com.galvofen.wsf.triples.condition.specific.NoSpecificPropertyChangeForUriAssertion;
import com.galvofen.wsf.triples.condition.specific.NoSpecificPropertyRemoveForUriAssertion;
import com.galvofen.wsf.triples.condition.specific.StatementExistsAssertion;
import com.galvofen.wsf.triples.condition.specific.SubjectPropertyAssertion;
import com.galvofen.wsf.triples.condition.specific.SymmetricStatementsAssertion;
import com.galvofen.wsf.triples.condition.specific.UniquePropertyStringValueAssertion;
import com.galvofen.wsf.triples.condition.specific.UniquePropertyUriValueAssertion;
import com.galvofen.wsf.triples.condition.specific.WriteVersionAssertion;
import com.galvofen.wsf.triples.dao.ISqlAccess;
import com.galvofen.wsf.triples.values.ValueSupplier;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Maps assertion names to prototypes of the specific assertions.
 */
final class SpecificAssertionFactory {
    private final Log logger = LogFactory.getLog(getClass());

    /**
     * Every prototype is registered before the instance is returned, so forNameAndParams can be
     * called straight away.
     */
    public static SpecificAssertionFactory create(ValueSupplier uriSupplier,
            ISqlAccess sqlAccess) {
        return new SpecificAssertionFactory(uriSupplier, sqlAccess);
    }

    /**
     * Maps an assertion name string to its OjbAssertionExecution prototype; the map is raw, so
     * lookups cast the value back.
     */
    private final Map _nameToPrototype = new HashMap();


    private SpecificAssertionFactory(ValueSupplier uriSupplier, ISqlAccess sqlAccess) {
        //store prototypes for specific assertions
        registerAllPrototypes(uriSupplier, sqlAccess);
    }

    /**
     * Looks up the prototype by exact name and delegates to its createFromPrototype. An unknown or
     * null name gives IllegalArgumentException before any creation is tried. Any Throwable raised
     * while building, errors included, is wrapped in a RuntimeException that carries the assertion
     * name and keeps the original as its cause.
     */
    public OjbAssertionExecution forNameAndParams(String name, Object[] params) {
        OjbAssertionExecution prototype =
          (OjbAssertionExecution)_nameToPrototype.get(name);
        if (null == prototype) {
            throw new IllegalArgumentException("No assertion exists with name '" + name + "'");
        }
        try {
            return prototype.createFromPrototype(params);
        } catch (Throwable t) {
            // The cause is logged only when debug logging is enabled; in every case it still
            // travels as the cause of the thrown exception.
            if(logger.isDebugEnabled()) {
            	logger.error("Couldn't create triple assertion - ", t);
            }
            throw new RuntimeException("Couldn't create triple assertion '" + name + "'", t);
        }
    }


    /**
     * Each prototype gets only the dependencies it uses: URI-based checks get the supplier, the
     * context-reference check gets sqlAccess, the uniqueness checks get both, and the rest get
     * none.
     */
    private void registerAllPrototypes(ValueSupplier uriSupplier, ISqlAccess sqlAccess) {
        register("triple.assertion.noChangedStatementsForUri",
                         NoChangedStatementsForUriAssertion.createPrototype(uriSupplier));
        register("triple.assertion.noNewReferencesToUri",
                         NoNewReferencesToUriAssertion.createPrototype(uriSupplier));
        register("triple.assertion.noSpecificPropertyChangeForUri",
                         NoSpecificPropertyChangeForUriAssertion.createPrototype(uriSupplier));
        register("triple.assertion.noSpecificPropertyRemoveForUri",
                         NoSpecificPropertyRemoveForUriAssertion.createPrototype(uriSupplier));

        register("triple.assertion.noContextReferenceFromType",
                         NoContextReferenceFromTypeAssertion.createPrototype(sqlAccess));

        register("triple.assertion.subjectPropertyObjectExistsAtWriteVersion",
                 StatementExistsAssertion.createPrototype());
        register("triple.assertion.subjectPropertyStatementExistsAtWriteVersion",
                 SubjectPropertyAssertion.createPrototype());
        register("triple.assertion.symmetricStatementExistsAtWriteVersion",
                 SymmetricStatementsAssertion.createPrototype());
        register("triple.assertion.uniquePropertyStringValueAtWriteVersion",
                 UniquePropertyStringValueAssertion.createPrototype(uriSupplier, sqlAccess));
        register("triple.assertion.uniquePropertyUriValueAtWriteVersion",
                 UniquePropertyUriValueAssertion.createPrototype(uriSupplier, sqlAccess));
        register("triple.assertion.writeVersion",
                         WriteVersionAssertion.createPrototype());
        register("triple.assertion.forceFailure", //always fails
                 ForceFailureAssertion.createPrototype());
    }

    /**
     * A second registration under the same name replaces the earlier prototype, because this is a
     * plain map put.
     */
    private void register(String name, OjbAssertionExecution prototype) {
        _nameToPrototype.put(name, prototype);
    }

}
