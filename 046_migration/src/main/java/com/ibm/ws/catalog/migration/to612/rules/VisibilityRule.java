/*
 * Base class for rules that drop a visibility property. A subclass passes its filter and the
 * property URI. The constructor wraps the URI in a VisibilityTransform and hands both to
 * InstanceTransformRule, so subclasses need no transform of their own.
 */
package com.ibm.ws.catalog.migration.to612.rules;

import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.ibm.ws.repository.ontology.migration.concepts.SubjectFilter;
import com.ibm.ws.repository.ontology.migration.rules.InstanceTransformRule;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.uri.CUri;

public abstract class VisibilityRule extends InstanceTransformRule {
    
    /**
     * Shared with subclasses so their filters can constrain the class-instance-of property.
     */
    protected static final CUri WSF_CLASS_INSTANCE_OF = CUri.create("wsf:classInstanceOf");

    protected VisibilityRule(SubjectFilter filter, CUri visibilityProperty) {
        super(filter, new VisibilityTransform(visibilityProperty));
    }
    
    private static class VisibilityTransform implements InstanceTransform {
        
        private final CUri mVISIBILITY;
        
        public VisibilityTransform(CUri visibilityProperty) {
            mVISIBILITY = visibilityProperty;
        }
        
        public void transform(CUri instanceId, InstanceAccess session, Reporter reporter) {
            IPersistedObject object = Utils.load(instanceId, session);
            reporter.inspected(object);
            // Only a present value, where asFunctional returns non-null, leads to a clear and a
            // deleted report. Objects without the property are still reported as inspected.
            if (object.getProperty(mVISIBILITY).asFunctional() != null) {
                object.clearProperty(mVISIBILITY);
                reporter.deleted("visibility property for " + object);
            }
        }
    }
}
