/*
 * Clears the service visibility property from resource instances. It gives VisibilityRule a filter
 * on WSF_CLASS_INSTANCE_OF equal to RESOURCE, plus the service visibility URI. Loading, checking
 * and reporting all happen in the inherited VisibilityTransform.
 */
package com.ibm.ws.catalog.migration.to612.rules;

import com.ibm.ws.repository.ontology.migration.concepts.SubjectFilter;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.support.uri.CUri;

public final class ResourceVisibilityRule extends VisibilityRule {
    
    private static final CUri RESOURCE = ServiceOntology.Classes.RESOURCE_CURI;
    /**
     * Differs from the policy rule's property only in namespace, so each subclass clears its own
     * property.
     */
    private static final CUri VISIBILITY = CUri.create("http://www.zalrodex.com/2005/10/catalog/service#visibility");
    
    private static final SubjectFilter FILTER = new SubjectFilter();
    static {
        FILTER.addConstraint(WSF_CLASS_INSTANCE_OF, Utils.asTlv(RESOURCE));
    }

    public static ResourceVisibilityRule create() {
        return new ResourceVisibilityRule();
    }

    private ResourceVisibilityRule() {
        super(FILTER, VISIBILITY);
    }
}
