package com.galvofen.wsf.modelstore.changes.strategy.x40;

import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.model.metadata.CardinalityRestrictionInfo;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.assertions.ModelCondition;
import com.galvofen.wsf.modelstore.changes.causes.IntegrityRuleCause;
import com.galvofen.wsf.modelstore.changes.strategy.ChangedObjects;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds post-conditions requiring every added or mutated instance to have at least one statement
 * for each required property of its types.
 */
class RequiredPropertiesSubStrategy extends BaseSubStrategy {

  public RequiredPropertiesSubStrategy(DocumentAccess docAccess) {
    super(docAccess);
  }

  public void addPostConditions(ChangedObjects changedObjects, ModelChanges changes) {
    // Adds are handled before mutates. Both append to the same post-condition list.
    addRequiredPostConditionsForAdds(changedObjects.getObjectAdds(), changes);
    addRequiredPostConditionsForMutates(changedObjects.getObjectMutates(), changes);
  }

  /**
   * Adds post-conditions which ensure that our property additions / modifications
   * have not cause an object to be saved which does not have its required properties.
   *
   * @param mutates mutated objects, keyed by instance uri
   * @param changes to add assertions to.
   */
  private void addRequiredPostConditionsForMutates(Map mutates, ModelChanges changes) {
    Iterator i = mutates.keySet().iterator();
    while (i.hasNext()) {
      URI mutatedUri = (URI) i.next();
      // For mutated instances the types are queried from the model. Added instances use the types
      // carried in their map entry.
      final Set allTypes = allSuperTypesInclusive(typesForInstance(mutatedUri));
      addRequiredPostConditionsForInstance(mutatedUri, allTypes, changes);
    }
  }

  /**
   * Adds post-conditions which ensure that our property additions / modifications
   * have not cause an object to be saved which does not have its required properties.
   *
   * @param adds    added objects, mapping instance uri to its types
   * @param changes to add assertions to.
   */
  private void addRequiredPostConditionsForAdds(Map adds, ModelChanges changes) {
    Iterator i = adds.entrySet().iterator();
    while (i.hasNext()) {
      Map.Entry entry = (Map.Entry) i.next();
      URI addedUri = (URI) entry.getKey();
      // Each value of the adds map is cast to a List of type URIs.
      Set allTypes = allSuperTypesInclusive((List) entry.getValue());
      addRequiredPostConditionsForInstance(addedUri, allTypes, changes);
    }
  }

  /**
   * Adds required property post-conditions to the input changes for the input
   * instance.  Depending on what triggers this call (added or mutated), the
   * property statements might or might not already exist.
   *
   * @param instUri    to process
   * @param typeUris   types of the instance, including super types
   * @param changes    to add to
   */
  private void addRequiredPostConditionsForInstance(URI instUri,
                                                    Set typeUris,
                                                    ModelChanges changes) {
    // Union over all types: a property required by several types still yields a single condition
    // per instance.
    Set required = requiredProperties(typeUris);
    if (logger.isDebugEnabled()) {
      StringBuffer buffer = new StringBuffer();
      buffer.append("Adding required post conditions for instance ");
      buffer.append(URIs.toShortPrettyString(instUri)).append("<")
          .append(typeUris).append(">");
      buffer.append(" / reqd: ")
          .append(required);
      logger.debug(buffer);
    }
    Iterator i = required.iterator();
    while (i.hasNext()) {
      URI propUri = (URI) i.next();
      changes.getPostConditions().add(requiredPropertyModelCondition(instUri, propUri));
    }
  }

  /**
   * Creates a model condition which will ensure that the input instance has at least
   * one statement for the property whose id is input.
   *
   * @param instUri to check on
   * @param propUri property in question
   * @return suitable condition
   */
  private ModelCondition requiredPropertyModelCondition(URI instUri, URI propUri) {
    final IntegrityRuleCause cause =
        createCause(instUri, propUri);
    final Object[] params = new Object[]{instUri, propUri};
    // Same assertion as the dangling reference check, here with the instance and the required
    // property.
    final String assertionName = "model.assertion.subjectPropertyStatementExistsAtWriteVersion";
    return new ModelCondition(cause, assertionName, params);
  }

  private IntegrityRuleCause createCause(URI instUri, URI propUri) {
    final StringBuffer buffer = new StringBuffer();
    buffer.append("Required property ").append(propUri)
        .append(" missing for instance ");
    buffer.append(instUri);
    return new IntegrityRuleCause(buffer.toString());
  }

  /**
   * Returns a set of all required properties for the instance
   * associated with these types.  This is determined from the minimum
   * cardinality restrictions of each type.
   *
   * @param types type uris
   * @return uris of the required properties
   */
  private Set requiredProperties(Set types) {
    final Set required = new HashSet();
    final Iterator i = types.iterator();
    while (i.hasNext()) {
      ClassInfo ci = metadata().getClassInfo((URI) i.next());
      addRequiredPropertiesFromClassInfo(ci, required);
    }
    return required;
  }

  private void addRequiredPropertiesFromClassInfo(ClassInfo ci, Set required) {
    final Iterator i = ci.getCardinalityRestrictions().iterator();
    while (i.hasNext()) {
      CardinalityRestrictionInfo cr = (CardinalityRestrictionInfo) i.next();
      // Any positive minimum makes a property required. A minimum of 0 is optional. A minimum of 2
      // is still only checked for at least one statement.
      if (0 < cr.getEffectiveMinCardinality()) {
        required.add(cr.getPropertyUri());
      }
    }
  }
}
