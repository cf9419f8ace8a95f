/*
 * Changes persisted namespace instances whose namespace type is "Sponsored" to the type
 * "Instance". A static SubjectFilter restricted to the RDF type NAMESPACE is paired with a
 * NamespaceSponsoredTypeTransform. Both go to the InstanceTransformRule constructor through the
 * private constructor, which only create() calls. The transform loads each instance by id and
 * reports it as inspected whether or not it changes. It rewrites and reports only a matching type.
 */
package com.ibm.ws.catalog.migration.to612.rules;

import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.ibm.ws.repository.ontology.migration.concepts.SubjectFilter;
import com.ibm.ws.repository.ontology.migration.rules.InstanceTransformRule;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.support.rdf.OwlTypeUris;
import com.galvofen.wsf.model.governance.GovernanceOntology;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

public final class NamespaceSponsoredTypeRule extends InstanceTransformRule {
    
    // TYPES
    private static final CUri TYPE = OwlTypeUris.RDF_TYPE_CURI;
    private static final CUri NAMESPACE = GovernanceOntology.Classes.NAMESPACE_CURI;
    
    // PROPERTIES
    private static final CUri NAMESPACE_TYPE = GovernanceOntology.Properties.NAMESPACE_TYPE_CURI;
    
    // VALUES
    private static final TypedLexicalValue SPONSORED_TYPE = TypedLexicalValue.forString("Sponsored");
    private static final TypedLexicalValue INSTANCE_TYPE = TypedLexicalValue.forString("Instance");
    
    private static final SubjectFilter NAMESPACE_FILTER = new SubjectFilter();
    static {
        // Runs after NAMESPACE_FILTER is assigned, because static initializers run in textual
        // order. The constraint compares the RDF type with NAMESPACE as a typed lexical value.
        NAMESPACE_FILTER.addConstraint(TYPE, Utils.asTlv(NAMESPACE));
    }

    public static NamespaceSponsoredTypeRule create() {
        return new NamespaceSponsoredTypeRule(NAMESPACE_FILTER, new NamespaceSponsoredTypeTransform());
    }
    
    private NamespaceSponsoredTypeRule(SubjectFilter filter, InstanceTransform transform) {
        super(filter, transform);
    }

    private static final class NamespaceSponsoredTypeTransform implements InstanceTransform {

        public void transform(CUri instanceId, InstanceAccess session, Reporter reporter) {
            IPersistedObject namespace = Utils.load(instanceId, session);
            reporter.inspected(namespace);

            // Change "Sponsored" namespaces to "Instance" namespaces.
            TypedLexicalValue tlvNamespaceType = namespace.getProperty(NAMESPACE_TYPE).asFunctional();
            // Any other value, including a null from a namespace without a type, leaves the
            // property as it is. A second run therefore finds "Instance" and changes nothing.
            if(SPONSORED_TYPE.equals(tlvNamespaceType)) {
                namespace.setProperty(NAMESPACE_TYPE, INSTANCE_TYPE);
                reporter.modified(namespace + " from Sponsored type to Instance type");
            }
        }
    }
}
