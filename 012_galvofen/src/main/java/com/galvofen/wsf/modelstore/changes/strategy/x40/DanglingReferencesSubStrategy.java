/*
 * Builds post-conditions requiring that the referent of each added or modified statement exists,
 * when the property's range is an instance range whose types or supertypes include owl:Thing.
 * changes.visit drives a visitor whose list collects the conditions: handleChange checks the
 * range, turns an xsd:anyURI value into a URI, skips federated referents and records a condition
 * under the named assertion with the referent and the type-of predicate. Removes produce no
 * conditions.
 */
package com.galvofen.wsf.modelstore.changes.strategy.x40;

import com.galvofen.fabric.catalog.federation.host.FederatedId;
import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.changes.AddChange;
import com.galvofen.framework.model.changes.ChangeOperation;
import com.galvofen.framework.model.changes.ChangeVisitor;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.model.changes.ModifyChange;
import com.galvofen.framework.model.changes.RemoveChange;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.assertions.ModelCondition;
import com.galvofen.wsf.modelstore.changes.causes.IntegrityRuleCause;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class DanglingReferencesSubStrategy extends BaseSubStrategy {

  private static final String ASSERTION_NAME =
      "model.assertion.subjectPropertyStatementExistsAtWriteVersion";

  private static final URI URI_THING = URIs.create("http://www.w3.org/2002/07/owl#Thing");

  DanglingReferencesSubStrategy(DocumentAccess docAccess) {
    super(docAccess);
  }

  /**
   * Appends to the post-conditions already on the changes rather than replacing them.
   */
  public void addPostConditions(ModelChanges changes) {
    changes.getPostConditions().addAll(
        toReferentsExistConditions(changes));
  }

  private List toReferentsExistConditions(ModelChanges changes) {
    CreateReferentsExistConditionsVisitor visitor =
        new CreateReferentsExistConditionsVisitor();
    // A fresh visitor per call keeps conditions from separate change sets apart.
    changes.visit(visitor);
    return visitor.getConditions();
  }

  /**
   * Determines whether the given property has an instance range whose types,
   * including their super types, contain owl:Thing.
   *
   * @param propertyUri prop id
   * @return true if the range includes owl:Thing
   */
  private boolean hasThingRange(URI propertyUri) {
    PropertyInfo pi = metadata().getPropertyInfo(propertyUri);
    // Datatype ranges return false without the supertype lookup; a range of {A} whose supertypes
    // include owl:Thing returns true.
    if (pi.getRangeInfo().isInstanceRange()) {
      Set types =
          allSuperTypesInclusive(pi.getRangeInfo().getTypes());
      if (types.contains(URI_THING)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Visitor for extracting the post-conditions which determine if
   * referents exist.
   */
  private final class CreateReferentsExistConditionsVisitor
      implements ChangeVisitor {

    private List _conditions;

    public CreateReferentsExistConditionsVisitor() {
      _conditions = new ArrayList();
    }

    public List getConditions() {
      return _conditions;
    }

    /**
     * If changes can result in a reference to an instance, then we
     * want to ensure that this reference exists - that is, that the
     * referent instance exists.
     *
     * @param change operation
     */
    private void handleChange(ChangeOperation change) {
      if (hasThingRange(change.getProperty())) {
        URI referentUri = asObjectUri(change.getValue());
        // A null referent means the value was not xsd:anyURI and was already logged; referents in
        // federated space get no condition.
        if (null != referentUri && !FederatedId.isInFederatedSpace(referentUri)) {
          _conditions.add(createExistsCondition(referentUri));
        }
      }
    }

    public void visitAdd(AddChange add) {
      handleChange(add);
    }

    public void visitModify(ModifyChange modify) {
      handleChange(modify);
    }

    public void visitRemove(RemoveChange remove) {
      // Removing a statement cannot create a reference, so removes add nothing.
      ;
    }

    /**
     * Extracts object URI from a typed lexical value.
     *
     * @param asValue value
     * @return uri form
     */
    private URI asObjectUri(TypedLexicalValue asValue) {
      // Any other value type, such as xsd:string, logs a warning and yields null, so no condition
      // is made.
      if (asValue.getType().equals("http://www.w3.org/2001/XMLSchema#anyURI")) {
        return URIs.create(asValue.getLexicalForm());
      }
      else {
        logger.warn(new StringBuffer()
            .append("Property had Thing range, but value wasn't a URI - ")
            .append(asValue).toString());
      }
      return null;
    }

    private ModelCondition createExistsCondition(URI referent) {
      IntegrityRuleCause cause =
          new IntegrityRuleCause(createCauseMessage(referent));
      // The referent and the type-of predicate are the assertion's parameters, in that order.
      Object[] params = new Object[]{referent, PredicateConstants.TYPE_OF};
      return new ModelCondition(cause, ASSERTION_NAME, params);
    }

    private String createCauseMessage(URI referent) {
      StringBuffer buffer = new StringBuffer();
      buffer.append("Reference created to non-existent instance - ");
      buffer.append(referent);
      return buffer.toString();
    }
  }
}
