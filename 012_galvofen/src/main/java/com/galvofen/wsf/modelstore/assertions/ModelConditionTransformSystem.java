/*
 * Turns model-level assertion conditions into triple-store assertion conditions. The constructor
 * fills a map with one transform object per model assertion id, keyed by that id. After that the
 * map is only read. convertToTripleConditions finds the transform by the condition's assertion
 * name. The transform checks the runtime types of the parameters, swaps in its triple assertion
 * name and reshapes the parameters if needed. It then wraps the result in a TripleCondition that
 * also keeps the original ModelCondition.
 */
package com.galvofen.wsf.modelstore.assertions;

import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.wsf.triples.assertions.TripleCondition;

import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles translation of a model assertion condition to the triple assertion condition
 * that can be played against the triple store. 
 */
public final class ModelConditionTransformSystem {

    /**
     * For {@link NoChangesToObjectTransform}.
     */
    public static final String ASSERTION_NO_CHANGES_TO_OBJECT = "model.assertion.noChangesToObject";

    /**
     * For {@link ForceFailureTransform}.
     */
    public static final String ASSERTION_FORCE_FAILURE = "model.assertion.forceFailure";

    /**
     * For {@link WriteVersionAssertionTransform}.
     */
    public static final String ASSERTION_WRITE_VERSION = "model.assertion.writeVersion";

    /**
     * For {@link NoContextReferenceFromTypeTransform}.
     */
    public static final String ASSERTION_NO_CONTEXT_REFERENCE_FROM_TYPE = "model.assertion.noContextReferenceFromType";

    /**
     * For {@link NoChangesToObjectPropertyTransform}.
     */
    public static final String ASSERTION_NO_CHANGES_TO_OBJECT_PROPERTY = "model.assertion.noChangesToObjectProperty";

    /**
     * For {@link NoDeleteOfObjectTransform}.
     */
    public static final String ASSERTION_NO_DELETE_OBJECT = "model.assertion.noDeleteObject";

    /**
     * For {@link NoNewRefsToObjectTransform}.
     */
    public static final String ASSERTION_NO_NEW_REFS_TO_OBJECT = "model.assertion.noNewRefsToObject";

    /**
     * For {@link SubjectPropertyStatementExistsAtWriteTransform}.
     */
    public static final String ASSERTION_SUBJECT_PROPERTY_STATEMENT_EXISTS_AT_WRITE_VERSION = "model.assertion.subjectPropertyStatementExistsAtWriteVersion";

    /**
     * For {@link SubjectPropertyObjectExistsAtWriteTransform}.
     */
    public static final String ASSERTION_SUBJECT_PROPERTY_OBJECT_EXISTS_AT_WRITE_VERSION = "model.assertion.subjectPropertyObjectExistsAtWriteVersion";

    /**
     * For {@link SymmetricStatementExistsAtWriteTransform}.
     */
    public static final String ASSERTION_SYMMETRIC_STATEMENT_EXISTS_AT_WRITE_VERSION = "model.assertion.symmetricStatementExistsAtWriteVersion";

    /**
     * For {@link UniquePropertyStringValueAtWriteTransform}.
     */
    public static final String ASSERTION_UNIQUE_PROPERTY_STRING_VALUE_AT_WRITE_VERSION = "model.assertion.uniquePropertyStringValueAtWriteVersion";

    /**
     * For {@link UniquePropertyUriValueAtWriteTransform}.
     */
    public static final String ASSERTION_UNIQUE_PROPERTY_URI_VALUE_AT_WRITE_VERSION = "model.assertion.uniquePropertyUriValueAtWriteVersion";
    
    /**
     * Maps each model assertion id string to the ModelConditionTransform that handles it. Only the
     * constructor writes to it; later lookups read it, so an id missing here always makes the
     * lookup fail.
     */
    private Map _transforms = new HashMap();

    /**
     * Registers one transform per model assertion constant, twelve in all. Every id is distinct,
     * so no registration overwrites another.
     */
    public ModelConditionTransformSystem() {
        register(new NoChangesToObjectTransform());
        register(new NoNewRefsToObjectTransform());
        register(new NoDeleteOfObjectTransform());
        register(new NoChangesToObjectPropertyTransform());
        register(new NoContextReferenceFromTypeTransform());

        register(new SubjectPropertyObjectExistsAtWriteTransform());
        register(new SubjectPropertyStatementExistsAtWriteTransform());
        register(new SymmetricStatementExistsAtWriteTransform());
        register(new UniquePropertyStringValueAtWriteTransform());
        register(new UniquePropertyUriValueAtWriteTransform());

        register(new WriteVersionAssertionTransform());
        register(new ForceFailureTransform());
    }

    /**
     * Keys the transform by its own getId value. Registering a second transform with the same id
     * would silently replace the first in the HashMap.
     */
    private void register(ModelConditionTransform transform) {
        _transforms.put(transform.getId(), transform);
    }

    /**
     * Create one or more TripleConditions appropriate to the given ModelCondition.
     * @return a List containing one or more TripleConditions
     */
    public List convertToTripleConditions(ModelCondition condition) {
        // Lookup throws before any transform runs. Because no transform overrides transform(), the
        // returned list always holds exactly one TripleCondition. It comes from Arrays.asList, so
        // it is fixed-size and cannot be added to.
        return getModelConditionTransform(condition).transform(condition);
    }

    /**
     * Extract the cause from the given ModelCondition to pass to an external
     * callback.
     * @param modelCause the ModelCondition; must not be null.
     * @return the cause; may be null.
     */
    public Object extractExternalCause(ModelCondition modelCause) {
        // Hands back the cause stored on the condition, unchanged. No transform or lookup is
        // involved.
        return modelCause.getCause();
    }

    /**
     * Resolves the transform by the condition's assertion name, which must exactly equal one of
     * the registered constant strings.
     */
    private ModelConditionTransform getModelConditionTransform(ModelCondition condition) {
        ModelConditionTransform transformer = (ModelConditionTransform)
            _transforms.get(condition.getAssertionName());

        // An unknown name gets a ModelException that carries the name. So does a null name, since
        // no null key is ever registered.
        if (null == transformer) {
            throw new ModelException("Don't know about model assertion: "
                    + condition.getAssertionName());
        }
        return transformer;
    }

    /**
     * Base for every transform. Subclasses supply four things: the id, the expected parameter
     * types, the triple assertion name and a parameter mapping. The shared transform method
     * combines them into a fixed sequence.
     */
    private static abstract class ModelConditionTransform {

        abstract String getId();

        abstract Class[] getModelAssertionParamTypes();

        abstract String getTripleAssertionName();

        abstract Object[] asTripleParams(Object[] modelParams);

        /**
         * Steps run in order: validate the model params, get the triple name, map the params, then
         * wrap. Validation comes first, so a mapping step that casts parameters only sees values
         * that passed the type check.
         */
        public List transform(ModelCondition condition) {
            assertCorrectParams(condition.getParams());

            String assertionName = getTripleAssertionName();
            Object[] params = asTripleParams(condition.getParams());

            // Passing the original condition along keeps a link from the triple condition back to
            // the model condition it came from.
            TripleCondition asTripleCondition = new TripleCondition(condition,
                    assertionName, params);

            return Arrays.asList(new Object[]{asTripleCondition});
        }

        /**
         * Checks only as many positions as the params array has. Each param's runtime class must
         * be the declared type or a subtype. For example, {Long, URI} values against PARAM_TYPES
         * {Long, URI} pass, while a String in position 1 throws a RuntimeException listing both
         * arrays.
         */
        void assertCorrectParams(Object[] params) {
            Class[] types = getModelAssertionParamTypes();
            for (int i = 0; i < params.length; i++) {
                // A null entry in params fails here with a NullPointerException from getClass,
                // before any type comparison.
                if (!types[i].isAssignableFrom(params[i].getClass())) {
                    throw new RuntimeException("Bad ModelAssertion parameters for " +
                            getClass().getName() + 
                            ", expected " + Arrays.asList(types) + 
                            ", got " + Arrays.asList(params));
                }
            }
        }
    }

    /**
     * Model parameters (Long, URI) are passed through unchanged to the noChangedStatementsForUri
     * triple assertion.
     */
    private static class NoChangesToObjectTransform extends ModelConditionTransform {
        private static final String ID = ASSERTION_NO_CHANGES_TO_OBJECT;

        private NoChangesToObjectTransform() {
        }

        private static final Class[] PARAM_TYPES = new Class[] { Long.class, URI.class };

        private static final String TRIPLE_ASSERTION = "triple.assertion.noChangedStatementsForUri";

        String getId() {
            return ID;
        }

        Class[] getModelAssertionParamTypes() {
            return PARAM_TYPES;
        }

        String getTripleAssertionName() {
            return TRIPLE_ASSERTION;
        }

        Object[] asTripleParams(Object[] modelParams) {
            return modelParams;
        }
    }

    /**
     * Same (Long, URI) parameters as the no-changes transform, passed through unchanged, but aimed
     * at the noNewReferencesToUri triple assertion.
     */
    private static class NoNewRefsToObjectTransform extends ModelConditionTransform {
        private static final String ID = ASSERTION_NO_NEW_REFS_TO_OBJECT;

        private NoNewRefsToObjectTransform() {
        }

        private static final Class[] PARAM_TYPES = new Class[] { Long.class, URI.class };

        private static final String TRIPLE_ASSERTION = "triple.assertion.noNewReferencesToUri";

        String getId() {
            return ID;
        }

        Class[] getModelAssertionParamTypes() {
            return PARAM_TYPES;
        }

        String getTripleAssertionName() {
            return TRIPLE_ASSERTION;
        }

        Object[] asTripleParams(Object[] modelParams) {
            return modelParams;
        }
    }

    /**
     * The only transform that adds a parameter. It reuses the property-remove triple assertion and
     * pins the property to PredicateConstants.TYPE_OF.
     */
    private static class NoDeleteOfObjectTransform extends ModelConditionTransform {

        private static final String ID = ASSERTION_NO_DELETE_OBJECT;

        private NoDeleteOfObjectTransform() {
        }

        private static final Class[] PARAM_TYPES = new Class[] { Long.class, URI.class };

        private static final String TRIPLE_ASSERTION = "triple.assertion.noSpecificPropertyRemoveForUri";

        String getId() {
            return ID;
        }

        Class[] getModelAssertionParamTypes() {
            return PARAM_TYPES;
        }

        String getTripleAssertionName() {
            return TRIPLE_ASSERTION;
        }

        Object[] asTripleParams(Object[] modelParams) {
            // Builds a three-slot array: the two model params followed by the fixed predicate.
            Object[] tripleParams = new Object[3];

            // Copies exactly positions 0 and 1. For example, [7L, uri] becomes [7L, uri, TYPE_OF].
            // Any params after position 1 are dropped, and fewer than two make arraycopy throw
            // IndexOutOfBoundsException.
            System.arraycopy(modelParams, 0, tripleParams, 0, 2);

            tripleParams[2] = PredicateConstants.TYPE_OF;

            return tripleParams;
        }
    }

    /**
     * Takes a Long and two URIs and passes them through unchanged. Its triple assertion is
     * noSpecificPropertyChangeForUri, as opposed to the remove variant used for deletes.
     */
    private static class NoChangesToObjectPropertyTransform extends ModelConditionTransform {
        private static final String ID = ASSERTION_NO_CHANGES_TO_OBJECT_PROPERTY;

        private NoChangesToObjectPropertyTransform() {
        }

        private static final Class[] PARAM_TYPES = new Class[] { Long.class, URI.class, URI.class };

        private static final String TRIPLE_ASSERTION = "triple.assertion.noSpecificPropertyChangeForUri";

        String getId() {
            return ID;
        }

        Class[] getModelAssertionParamTypes() {
            return PARAM_TYPES;
        }

        String getTripleAssertionName() {
            return TRIPLE_ASSERTION;
        }

        Object[] asTripleParams(Object[] modelParams) {
            return modelParams;
        }
    }

    /**
     * The only transform that converts parameter types: positions 2 and 3 go to the triple store
     * as strings, not URI objects.
     */
    private static class NoContextReferenceFromTypeTransform extends ModelConditionTransform {
        private static final String ID = ASSERTION_NO_CONTEXT_REFERENCE_FROM_TYPE;

        private NoContextReferenceFromTypeTransform() {
        }

        private static final Class[] PARAM_TYPES = new Class[] { Long.class, URI.class, URI.class, URI.class };

        private static final String TRIPLE_ASSERTION = "triple.assertion.noContextReferenceFromType";

        String getId() {
            return ID;
        }

        Class[] getModelAssertionParamTypes() {
            return PARAM_TYPES;
        }

        String getTripleAssertionName() {
            return TRIPLE_ASSERTION;
        }

        Object[] asTripleParams(Object[] modelParams) {
            // Unlike the base type check, this demands exactly four params. The base check accepts
            // a shorter array, and positions 2 and 3 are then indexed directly.
            if (PARAM_TYPES.length != modelParams.length) {
                throw new ModelException("Unexpected number of params, expected "
                        + PARAM_TYPES.length + ", got " + modelParams.length);
            }

            // A new array is built so that the caller's params array keeps its URI objects.
            Object[] converted = new Object[modelParams.length];
            converted[0] = modelParams[0];
            converted[1] = modelParams[1];
            // The casts are covered by the earlier type check. For example, [3L, a, URI b, URI c]
            // becomes [3L, a, "b's string form", "c's string form"] via URI.toString.
            converted[2] = ((URI) modelParams[2]).toString();
            converted[3] = ((URI) modelParams[3]).toString();

            return converted;
        }
    }

    /**
     * Takes three URIs, with no leading Long, and passes them through unchanged under the matching
     * triple assertion name.
     */
    private static class SubjectPropertyObjectExistsAtWriteTransform extends ModelConditionTransform {
        private static final String ID = ASSERTION_SUBJECT_PROPERTY_OBJECT_EXISTS_AT_WRITE_VERSION;

        private SubjectPropertyObjectExistsAtWriteTransform() {
        }

        private final static Class[] PARAM_TYPES = new Class[] { URI.class, URI.class, URI.class };

        private static final String TRIPLE_ASSERTION = "triple.assertion.subjectPropertyObjectExistsAtWriteVersion";

        String getId() {
            return ID;
        }

        Class[] getModelAssertionParamTypes() {
            return PARAM_TYPES;
        }

        String getTripleAssertionName() {
            return TRIPLE_ASSERTION;
        }

        Object[] asTripleParams(Object[] modelParams) {
            return modelParams;
        }
    }

    /**
     * Two URIs, passed through unchanged to the statement-exists triple assertion.
     */
    private static class SubjectPropertyStatementExistsAtWriteTransform extends ModelConditionTransform {
        private static final String ID = ASSERTION_SUBJECT_PROPERTY_STATEMENT_EXISTS_AT_WRITE_VERSION;

        private SubjectPropertyStatementExistsAtWriteTransform() {
        }

        private final static Class[] PARAM_TYPES = new Class[] { URI.class, URI.class };

        private static final String TRIPLE_ASSERTION = "triple.assertion.subjectPropertyStatementExistsAtWriteVersion";

        String getId() {
            return ID;
        }

        Class[] getModelAssertionParamTypes() {
            return PARAM_TYPES;
        }

        String getTripleAssertionName() {
            return TRIPLE_ASSERTION;
        }

        Object[] asTripleParams(Object[] modelParams) {
            return modelParams;
        }
    }

    /**
     * Three URIs, passed through unchanged. Same shape as the subject-property-object transform
     * but with a different triple assertion name.
     */
    private static class SymmetricStatementExistsAtWriteTransform extends ModelConditionTransform {
        private static final String ID = ASSERTION_SYMMETRIC_STATEMENT_EXISTS_AT_WRITE_VERSION;

        private SymmetricStatementExistsAtWriteTransform() {
        }

        private final static Class[] PARAM_TYPES = new Class[] { URI.class, URI.class, URI.class };

        private static final String TRIPLE_ASSERTION = "triple.assertion.symmetricStatementExistsAtWriteVersion";

        String getId() {
            return ID;
        }

        Class[] getModelAssertionParamTypes() {
            return PARAM_TYPES;
        }

        String getTripleAssertionName() {
            return TRIPLE_ASSERTION;
        }

        Object[] asTripleParams(Object[] modelParams) {
            return modelParams;
        }
    }

    /**
     * Two URIs, passed through unchanged. It differs from the URI-value transform only in its id
     * and triple assertion name.
     */
    private static class UniquePropertyStringValueAtWriteTransform extends ModelConditionTransform {
        private static final String ID = ASSERTION_UNIQUE_PROPERTY_STRING_VALUE_AT_WRITE_VERSION;

        private UniquePropertyStringValueAtWriteTransform() {
        }

        private final static Class[] PARAM_TYPES = new Class[] { URI.class, URI.class };

        private static final String TRIPLE_ASSERTION = "triple.assertion.uniquePropertyStringValueAtWriteVersion";

        String getId() {
            return ID;
        }

        Class[] getModelAssertionParamTypes() {
            return PARAM_TYPES;
        }

        String getTripleAssertionName() {
            return TRIPLE_ASSERTION;
        }

        Object[] asTripleParams(Object[] modelParams) {
            return modelParams;
        }
    }

    /**
     * Two URIs, passed through unchanged, for the URI-valued uniqueness triple assertion.
     */
    private static class UniquePropertyUriValueAtWriteTransform extends ModelConditionTransform {
        private static final String ID = ASSERTION_UNIQUE_PROPERTY_URI_VALUE_AT_WRITE_VERSION;

        private UniquePropertyUriValueAtWriteTransform() {
        }

        private final static Class[] PARAM_TYPES = new Class[] { URI.class, URI.class };

        private static final String TRIPLE_ASSERTION = "triple.assertion.uniquePropertyUriValueAtWriteVersion";

        String getId() {
            return ID;
        }

        Class[] getModelAssertionParamTypes() {
            return PARAM_TYPES;
        }

        String getTripleAssertionName() {
            return TRIPLE_ASSERTION;
        }

        Object[] asTripleParams(Object[] modelParams) {
            return modelParams;
        }
    }

    /**
     * Takes a single Long and passes it through unchanged.
     */
    private static class WriteVersionAssertionTransform extends ModelConditionTransform {

        private static final String ID = ASSERTION_WRITE_VERSION;

        private WriteVersionAssertionTransform() {
        }

        private static final Class[] PARAM_TYPES = new Class[] { Long.class };

        private static final String TRIPLE_ASSERTION = "triple.assertion.writeVersion";

        String getId() {
            return ID;
        }

        Class[] getModelAssertionParamTypes() {
            return PARAM_TYPES;
        }

        String getTripleAssertionName() {
            return TRIPLE_ASSERTION;
        }

        Object[] asTripleParams(Object[] modelParams) {
            return modelParams;
        }
    }

    /**
     * Declares no parameter types, so an empty params array passes the type check and an empty
     * array goes to the forceFailure triple assertion.
     */
    private static class ForceFailureTransform extends ModelConditionTransform {
        private static final String ID = ASSERTION_FORCE_FAILURE;

        private ForceFailureTransform() {
        }

        private static final Class[] PARAM_TYPES = new Class[] { };

        private static final String TRIPLE_ASSERTION = "triple.assertion.forceFailure";

        String getId() {
            return ID;
        }

        Class[] getModelAssertionParamTypes() {
            return PARAM_TYPES;
        }

        String getTripleAssertionName() {
            return TRIPLE_ASSERTION;
        }

        /**
         * Returns the caller's own array rather than a copy, as do all the pass-through
         * transforms.
         */
        Object[] asTripleParams(Object[] modelParams) {
            return modelParams;
        }
    }
}
