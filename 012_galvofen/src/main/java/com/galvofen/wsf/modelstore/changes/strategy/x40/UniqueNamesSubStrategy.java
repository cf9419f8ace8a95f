/*
 * Adds post-conditions to a change set so that interface-name values stay globally unique.
 * addPostConditions walks every change with a fresh visitor. Each add or modify whose property
 * equals ServiceOntology.Properties.INTERFACE_NAME_URI produces a ModelCondition that names the
 * URI-uniqueness assertion, passes subject and property as parameters, and carries a readable
 * IntegrityRuleCause. Removes produce nothing. The collected conditions are appended to the change
 * set's own post-condition list.
 */
package com.galvofen.wsf.modelstore.changes.strategy.x40;

import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.changes.AddChange;
import com.galvofen.framework.model.changes.ChangeOperation;
import com.galvofen.framework.model.changes.ChangeVisitor;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.model.changes.ModifyChange;
import com.galvofen.framework.model.changes.RemoveChange;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.assertions.ModelCondition;
import com.galvofen.wsf.modelstore.changes.causes.IntegrityRuleCause;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

class UniqueNamesSubStrategy extends BaseSubStrategy {
    /**
     * Assertion locator for string-valued uniqueness, referenced only by
     * createUniquePropertyCondition.
     */
    private static final String ASSERTION_NAME =
            "model.assertion.uniquePropertyStringValueAtWriteVersion";

    /**
     * Assertion locator placed in every service-name condition built by
     * uniqueUriPropertyCondition.
     */
    private static final String UNIQUE_URI_PROPERTY_ASSERTION =
            "model.assertion.uniquePropertyUriValueAtWriteVersion";

    public UniqueNamesSubStrategy(DocumentAccess docAccess) {
        super(docAccess);
    }

    /**
     * Each call appends a new batch, so calling twice on the same change set adds each condition
     * twice.
     */
    public void addPostConditions(ModelChanges changes) {
        changes.getPostConditions().addAll(toUniqueNameConditions(changes));
    }

    /**
     * Returns a raw list of ModelCondition, which is empty when no add or modify touches the
     * interface-name property.
     */
    private List toUniqueNameConditions(ModelChanges changes) {
        CreateUniqueNameConditionsVisitor visitor =
                new CreateUniqueNameConditionsVisitor();
        changes.visit(visitor);
        return visitor.getConditions();
    }

    /**
     * Collects conditions in its own list while ModelChanges.visit drives it, and a new instance
     * per call keeps batches from different change sets apart.
     */
    private final class CreateUniqueNameConditionsVisitor
            implements ChangeVisitor {
        private List _conditions = new ArrayList();

        public List getConditions() {
            return _conditions;
        }

        /**
         * Both visitAdd and visitModify route here, so a modify that sets a new interface name is
         * checked the same way as an add.
         */
        private void handleChange(ChangeOperation change) {
                // only enforce global uniqueness of service names
                contributeConditionForUniqueServiceName(change);
        }

        /*
         * Currently not used: display name uniqueness is not enforced.
         */
        @SuppressWarnings("unused")
        private void contributeConditionForUniqueDisplayName(
                                                        ChangeOperation change) {
            // The property URI is compared with equals, so the change's property must not be null.
            if (change.getProperty().equals
                                        (PredicateConstants.RDFS_LABEL)) {
                ModelCondition condition = createUniquePropertyCondition(
                        change);
                if (logger.isDebugEnabled()) {
                    logger.debug("Created globally unique name condition - "
                            + condition);
                }
                _conditions.add(condition);
            }
        }

        /*
         * Considers only the globally unique service name; uniqueness of
         * other property types and modelled objects is not checked here.
         */
        private void contributeConditionForUniqueServiceName(
                ChangeOperation change) {
            // Only an exact match on the interface-name property URI creates a condition, and
            // every other property is ignored.
            if (change.getProperty()
                .equals(ServiceOntology.Properties.INTERFACE_NAME_URI)) {
                // For example, an add on subject S with value "Orders" gives params {S,
                // INTERFACE_NAME_URI} and the cause "Value Orders not globally unique for S::"
                // followed by the property URI.
                ModelCondition condition = uniqueUriPropertyCondition(change);
                if (logger.isDebugEnabled()) {
                    logger.debug("Created globally unique service name "
                            + "condition - " + condition);
                }
                _conditions.add(condition);
            }
        }

        public void visitAdd(AddChange add) {
            handleChange(add);
        }

        public void visitModify(ModifyChange modify) {
            handleChange(modify);
        }

        /**
         * A removal produces no condition.
         */
        public void visitRemove(RemoveChange remove) {
        }

        // cause message, assertion locator, assertion parameters
        private ModelCondition uniqueUriPropertyCondition(
                ChangeOperation change) {
            // The changed value appears only in the cause text, while the assertion parameters
            // carry only subject and property.
            String causeMsg = createCauseMessage(change.getSubject(),
                    change.getProperty(), change.getValue());
            IntegrityRuleCause cause = new IntegrityRuleCause(causeMsg);
            Object[] params = { change.getSubject(),
                    change.getProperty()};
            return new ModelCondition(cause, UNIQUE_URI_PROPERTY_ASSERTION, params);
        }

        private ModelCondition createUniquePropertyCondition(
                                                    ChangeOperation change) {
            String causeMsg = createCauseMessage(change.getSubject(),
                    change.getProperty(), change.getValue());
            IntegrityRuleCause cause = new IntegrityRuleCause(causeMsg);
            Object[] params = { change.getSubject(),
                    change.getProperty()};
            return new ModelCondition(cause, ASSERTION_NAME, params);
        }

        /**
         * The value must be non-null because getLexicalForm is called on it; subject and property
         * are appended through their string forms.
         */
        private String createCauseMessage(URI subject, URI property,
                                            TypedLexicalValue value) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("Value ");
            buffer.append(value.getLexicalForm());
            buffer.append(" not globally unique for ");
            buffer.append(subject);
            buffer.append("::");
            buffer.append(property);
            return buffer.toString();
        }
    }
}
