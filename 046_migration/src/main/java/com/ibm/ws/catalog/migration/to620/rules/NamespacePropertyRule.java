/*
 * Moves each instance's core namespace value into the base ontology property. The filter selects
 * subjects that carry the core namespace property. The transform loads each selected instance and
 * copies the core value only when base ontology has no value yet. It then removes the core
 * property in every case, so any value already in base ontology is kept over the core one.
 */
package com.ibm.ws.catalog.migration.to620.rules;

import com.ibm.websphere.repository.base.BaseOntology;
import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.ibm.ws.repository.ontology.migration.concepts.SubjectFilter;
import com.ibm.ws.repository.ontology.migration.rules.InstanceTransformRule;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

/**
 * Migration rule to move core:namespace to base:ontology
 *
 */
public final class NamespacePropertyRule extends InstanceTransformRule {
  private static final CUri CORE_NAMESPACE = CUri.create("http://www.zalrodex.com/2005/10/catalog/core#namespace");
  private static final CUri BASE_ONTOLOGY = BaseOntology.Properties.ONTOLOGY_CURI;
  
  
  private static final SubjectFilter FILTER = new SubjectFilter();
  /**
   * NESTED gets no constraints of its own. FILTER uses it as the constraint attached to the core
   * namespace property.
   */
  private static final SubjectFilter NESTED = new SubjectFilter();
  
  static {
    FILTER.addConstraint(CORE_NAMESPACE, NESTED);
  }

 
  /**
   * Creates the rule
   * 
   * @return the rule
   */
  public static NamespacePropertyRule create() {
    return new NamespacePropertyRule(FILTER, new NamespacePropertyTransform());
  }

  private NamespacePropertyRule(SubjectFilter filter, InstanceTransform transform) {
    super(filter, transform);
  }

  private static final class NamespacePropertyTransform implements InstanceTransform{

    /** {@inheritDoc} */
    public void transform(CUri instanceId, InstanceAccess session, Reporter reporter) {
      IPersistedObject object = Utils.load(instanceId,session);
      TypedLexicalValue namespace = object.getProperty(BASE_ONTOLOGY).asFunctional();
      // An existing base ontology value is kept. Only when asFunctional returns null is the core
      // namespace value copied over and reported, so a second run leaves base ontology unchanged.
      if(namespace == null){
        namespace = object.getProperty(CORE_NAMESPACE).asFunctional();
        object.setProperty(BASE_ONTOLOGY, namespace);
        reporter.modified(instanceId.toString() + "base:ontology: " + namespace);
      }
      // The core property is cleared outside the if, so it is removed whichever branch ran, and
      // the deletion is always reported.
      object.clearProperty(CORE_NAMESPACE);
      reporter.modified(instanceId.toString() + " core:namespace deleted");
      
    }
    
  }
  

}
