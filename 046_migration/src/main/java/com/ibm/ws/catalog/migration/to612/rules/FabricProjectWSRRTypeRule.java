/*
 * Rewrites persisted fabric project instances. A SubjectFilter on the RDF type FABRIC_PROJECT is
 * built once and passed with a FabricProjectWSRRTypeTransform to the InstanceTransformRule
 * constructor by create(). For each instance id it receives, the transform loads the project and
 * reports it as inspected. It then replaces the "External WSRR" project type with "CBS". It also
 * clears the external source registration property when that property points at a
 * WSRRSourceRegistration.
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

public final class FabricProjectWSRRTypeRule extends InstanceTransformRule {
    
    private static final String GOVERNANCE_NS = "http://www.zalrodex.com/2005/10/catalog/governance#";
    
    private static final CUri TYPE = OwlTypeUris.RDF_TYPE_CURI;
    
    private static final CUri FABRIC_PROJECT = GovernanceOntology.Classes.FABRIC_PROJECT_CURI;
    
    private static final CUri PROJECT_TYPE = GovernanceOntology.Properties.PROJECT_TYPE_CURI;
    
    private static final CUri SOURCE_REGISTRATION = GovernanceOntology.Properties.EXTERNAL_SOURCE_REGISTRATION_CURI;
    
    /**
     * Formed by appending the local name to the governance namespace.
     * WSRRSourceRegistrationInstanceRule builds the same URI, so the two must stay in step.
     */
    private static final CUri WSRR_SOURCE_REGISTRATION = CUri.create(GOVERNANCE_NS + "WSRRSourceRegistration");
    
    private static final TypedLexicalValue WSRR_TYPE = TypedLexicalValue.forString("External WSRR");
    
    private static final TypedLexicalValue CBS_TYPE =  TypedLexicalValue.forString("CBS");

    private static final SubjectFilter PROJECT_FILTER = new SubjectFilter();
    static {
        // Static initializers run in source order, so this constraint is added after the field
        // exists and before create() can hand the filter out.
        PROJECT_FILTER.addConstraint(TYPE, Utils.asTlv(FABRIC_PROJECT));
    }
    
    public static FabricProjectWSRRTypeRule create() {
        return new FabricProjectWSRRTypeRule(PROJECT_FILTER, new FabricProjectWSRRTypeTransform());
    }
    
    private FabricProjectWSRRTypeRule(SubjectFilter filter, InstanceTransform transform) {
        super(filter, transform);
    }
    
    private static final class FabricProjectWSRRTypeTransform implements InstanceTransform {
        public void transform(CUri instanceId, InstanceAccess session, Reporter reporter) {
            IPersistedObject project = Utils.load(instanceId, session);
            reporter.inspected(project);
            
            // Change "External WSRR" type projects to "CBS".
            TypedLexicalValue tlvProjectType = project.getProperty(PROJECT_TYPE).asFunctional();
            // Calling equals on the constant means a project with no type value, where
            // asFunctional may yield null, simply does not match and is left unchanged.
            if(WSRR_TYPE.equals(tlvProjectType)) {
                project.setProperty(PROJECT_TYPE, CBS_TYPE);
                reporter.modified(project + " from External WSRR type to CBS type");
            }
            
            // Check for WSRR source registration
            CUri sourceRegistrationCUri = Utils.asCUri(project.getProperty(SOURCE_REGISTRATION).asFunctional());
            // A project without a registration gives a null CUri and is skipped. Otherwise the
            // referenced object is loaded only to read its type, and a registration of any other
            // type is kept.
            if(sourceRegistrationCUri != null) {
                IPersistedObject sourceRegistration = Utils.load(sourceRegistrationCUri, session);
                // If wsrr source registration, remove project external source registration property.
                if(WSRR_SOURCE_REGISTRATION.equals(sourceRegistration.getType())) {
                    project.clearProperty(SOURCE_REGISTRATION);
                    reporter.modified(project + " to remove externalSourceRegistration property");
                }
            }
        }
    }
}
