/*
 * Deletes persisted WSRRSourceRegistration instances. The static FILTER matches subjects whose RDF
 * type is that registration class. create() passes it with a
 * WSRRSourceRegistrationInstanceTransform to the InstanceTransformRule constructor.
 * FabricProjectWSRRTypeRule builds the same type URI to recognise these objects when clearing a
 * project's reference to them.
 */
package com.ibm.ws.catalog.migration.to612.rules;

import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.ibm.ws.repository.ontology.migration.concepts.SubjectFilter;
import com.ibm.ws.repository.ontology.migration.rules.InstanceTransformRule;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.support.rdf.OwlTypeUris;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.uri.CUri;

/**
 * Remove WSRRSourceRegistrations.
 * 
 */
public final class WSRRSourceRegistrationInstanceRule extends InstanceTransformRule {

    private static final String GOVERNANCE_NS = "http://www.zalrodex.com/2005/10/catalog/governance#";

    // TYPES
    private static final CUri TYPE = OwlTypeUris.RDF_TYPE_CURI;
    /**
     * Built by appending the local name to the governance namespace, giving the type that the
     * filter compares against.
     */
    private static final CUri WSRR_SOURCE_REGISTRATION = CUri.create(GOVERNANCE_NS + "WSRRSourceRegistration");

    private static final SubjectFilter FILTER =
                    new SubjectFilter();
    static {
        FILTER.addConstraint(TYPE, Utils.asTlv(WSRR_SOURCE_REGISTRATION));
    }

    public static WSRRSourceRegistrationInstanceRule create() {
        return new WSRRSourceRegistrationInstanceRule(FILTER, new WSRRSourceRegistrationInstanceTransform());
    }

    private WSRRSourceRegistrationInstanceRule(SubjectFilter filter, InstanceTransform transform) {
        super(filter, transform);
    }

    private static final class WSRRSourceRegistrationInstanceTransform implements InstanceTransform {

        public void transform(CUri instanceId, InstanceAccess access, Reporter reporter) {

            IPersistedObject wsrrSourceRegistrationInstance = Utils.load(instanceId, access);
            // Deletion comes before the report and nothing is reported as inspected, matching
            // NotificationInstanceRule.
            wsrrSourceRegistrationInstance.delete();
            reporter.deleted(wsrrSourceRegistrationInstance);
        }
    }

}
