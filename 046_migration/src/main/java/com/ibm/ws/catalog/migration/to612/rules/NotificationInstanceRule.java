/*
 * Deletes persisted instances whose RDF type is the service Notification class. The static FILTER
 * carries that type constraint, and create() passes it with a NotificationInstanceTransform to the
 * InstanceTransformRule constructor.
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

public final class NotificationInstanceRule extends InstanceTransformRule {
    
    private static final CUri TYPE  = OwlTypeUris.RDF_TYPE_CURI;
    private static final CUri NOTIFICATION = CUri.create("http://www.zalrodex.com/2005/10/catalog/service#Notification");
    
    private static final SubjectFilter FILTER = new SubjectFilter();
    static {
        FILTER.addConstraint(TYPE, Utils.asTlv(NOTIFICATION));
    }
    
    public static NotificationInstanceRule create() {
        return new NotificationInstanceRule(FILTER, new NotificationInstanceTransform());
    }

    private NotificationInstanceRule(SubjectFilter filter, InstanceTransform transform) {
        super(filter, transform);
    }
    
    private static final class NotificationInstanceTransform implements InstanceTransform {

        /**
         * Unlike most transforms here, this one reports nothing as inspected. The instance is
         * deleted first and then handed to reporter.deleted, so the reporter receives the object
         * after delete() has run.
         */
        public void transform(CUri instanceId, InstanceAccess access, Reporter reporter) {
            IPersistedObject notificationInstance = Utils.load(instanceId, access);
            notificationInstance.delete();
            reporter.deleted(notificationInstance);
        }
    }

}
