/*
 * Removes all notification property values from subscribable service instances. The static FILTER
 * selects subjects whose WSF_CLASS_INSTANCE_OF is SUBSCRIBABLE_SERVICE. create() passes it with a
 * SubscribableServiceNotificationTransform to the InstanceTransformRule constructor. The transform
 * counts the values, clears them in one step and reports how many were removed.
 */
package com.ibm.ws.catalog.migration.to612.rules;

import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.ibm.ws.repository.ontology.migration.concepts.SubjectFilter;
import com.ibm.ws.repository.ontology.migration.rules.InstanceTransformRule;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.uri.CUri;

public final class SubscribableServiceNotificationRule extends InstanceTransformRule {
    
    /**
     * Declared here with the same URI as VisibilityRule's protected constant. This class extends
     * InstanceTransformRule directly and so does not inherit it.
     */
    private static final CUri WSF_CLASS_INSTANCE_OF = CUri.create("wsf:classInstanceOf");
    private static final CUri SUBSCRIBABLE_SERVICE = ServiceOntology.Classes.SUBSCRIBABLE_SERVICE_CURI;
    private static final CUri NOTIFICATION_PROPERTY = CUri.create("http://www.zalrodex.com/2005/10/catalog/service#notification");
    
    private static final SubjectFilter FILTER = new SubjectFilter();
    static {
        FILTER.addConstraint(WSF_CLASS_INSTANCE_OF, Utils.asTlv(SUBSCRIBABLE_SERVICE));
    }
    
    public static SubscribableServiceNotificationRule create() {
        return new SubscribableServiceNotificationRule(FILTER, new SubscribableServiceNotificationTransform());
    }

    private SubscribableServiceNotificationRule(SubjectFilter filter, InstanceTransform transform) {
        super(filter, transform);
    }
    
    private static final class SubscribableServiceNotificationTransform implements InstanceTransform {

        public void transform(CUri instanceId, InstanceAccess access, Reporter reporter) {
            IPersistedObject subscribeableService = Utils.load(instanceId, access);
            reporter.inspected(subscribeableService);
            
            // size() counts every value of the property. A service with three notifications is
            // cleared once and reported as "3 notification properties", and one value gives "1
            // notification property". Zero values skip both the clear and the report.
            int count = subscribeableService.getProperty(NOTIFICATION_PROPERTY).size();
            if(count > 0) {
                subscribeableService.clearProperty(NOTIFICATION_PROPERTY);
                String propgrammar = count == 1 ? "property" : "properties";
                reporter.deleted(count + " notification " + propgrammar + " for " + subscribeableService);
            }
        }
    }

}
