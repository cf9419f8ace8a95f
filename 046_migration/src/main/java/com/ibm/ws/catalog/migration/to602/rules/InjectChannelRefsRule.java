/*
 * for each instance whose wsf:classInstanceOf is the service Channel class, moves every direct
 * invokesService value onto its own ChannelReference instance. create() pairs the shared static
 * filter with one shared stateless transform, and the rule framework calls transform once per
 * matching instance. For each service, the channel gains a channelReference link and the reference
 * gains refersToInterface pointing at the service. The direct invokesService value is then
 * removed, and the reference receives copies of the channel's topLevelParent and namespace values.
 */
package com.ibm.ws.catalog.migration.to602.rules;

import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.ibm.ws.fabric.modelstore.session.StoredSet;
import com.ibm.ws.repository.ontology.migration.concepts.SubjectFilter;
import com.ibm.ws.repository.ontology.migration.rules.InstanceTransformRule;
import com.ibm.ws.repository.ontology.migration.rules.MigrationRule;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.Iterator;

/**
 * if a Service Catalog Channel is found, then inject ChannelReference
 * structures where none existed before
 */
public final class InjectChannelRefsRule extends InstanceTransformRule {

    /**
     * predicate the subject filter tests to select instances by their class.
     */
    private static final String WSF_CLASS_INSTANCE_OF = "wsf:classInstanceOf";
    private static final String GALVOFEN_PREFIX = "http://www.zalrodex.com/2005/10/catalog/";
    private static final String IBM_PREFIX = "http://www.ibm.com/websphere/fabric/";

    /**
     * terms in this namespace name the reference class and the two properties that connect
     * channel, reference and service.
     */
    private static final CUri SCA_NS = CUri.create(IBM_PREFIX + "sca#");
    private static final CUri CLASS_CHANNEL_REF = CUri.create(SCA_NS, "ChannelReference");
    private static final CUri PROP_CHANNEL_REF = CUri.create(SCA_NS, "channelReference");
    private static final CUri REFERS_TO_IFACE = CUri.create(SCA_NS, "refersToInterface");

    private static final CUri SERVICE_NS = CUri.create(GALVOFEN_PREFIX + "service#");
    private static final CUri CHANNEL = CUri.create(SERVICE_NS, "Channel");
    private static final CUri PROP_INVOKES_SERVICE = CUri.create(SERVICE_NS, "invokesService");

    private static final CUri CORE_NS = CUri.create(GALVOFEN_PREFIX + "core#");
    private static final CUri PROP_TOP_LEVEL_PARENT = CUri.create(CORE_NS, "topLevelParent");
    private static final CUri PROP_NAMESPACE = CUri.create(CORE_NS, "namespace");

    /**
     * static and shared by every rule from create(); its constraint is added in the static block,
     * which runs before create() can be called.
     */
    private static final SubjectFilter FILTER = new SubjectFilter();
    /**
     * holds no per-instance state, so one instance serves every rule built here.
     */
    private static final InstanceTransform TRANSFORM;

    static {
        // only subjects recorded as instances of Channel reach the transform.
        FILTER.addConstraint(CUri.create(WSF_CLASS_INSTANCE_OF), Utils.asTlv(CHANNEL));
        TRANSFORM = new InjectTransform();
    }

    /** factory method */
    public static MigrationRule create() {
        return new InjectChannelRefsRule(FILTER, TRANSFORM);
    }

    /**
     * private so rules can only be built through create() with the shared filter and transform.
     */
    private InjectChannelRefsRule(
            SubjectFilter filter,
            InstanceTransform transform) {
        super(filter, transform);
    }

    private static final class InjectTransform implements InstanceTransform {
        public void transform(
                CUri instanceId,
                InstanceAccess session,
                Reporter reporter) {
            IPersistedObject channel = Utils.load(instanceId, session);
            // references are created in the channel's own namespace, so each channel keeps its
            // references beside it.
            CUri subjectNamespace = channel.getObjectId().getNamespaceUri();

            // each value of this property is handled as a separate channel/service pair.
            StoredSet invokedServices = channel.getProperty(PROP_INVOKES_SERVICE);
            for (Iterator iter = invokedServices.toThings().iterator(); iter.hasNext();) {
                IPersistedObject invokedService = (IPersistedObject) iter.next();
                // a value already typed as ChannelReference is left in place and gets no new
                // reference.
                if (CLASS_CHANNEL_REF.equals(invokedService.getType())) continue;

                // create a channel service reference for this channel/service pair

                // first compute channel reference id
                TypedLexicalValue invokedServiceId = Utils.asTlv(invokedService.getObjectId());
                // one reference instance per invoked service; the class argument gives it the
                // ChannelReference type.
                IPersistedObject channelRef = Utils.loadOrCreateInNamespace(CLASS_CHANNEL_REF,
                                                                            subjectNamespace, session);

                // e.g. channel C invoking S1 and S2 ends with channelReference R1 and R2, where R1
                // refersToInterface S1 and R2 refersToInterface S2, and C has no invokesService
                // left.
                channel.addProperty(PROP_CHANNEL_REF, Utils.asTlv(channelRef.getObjectId()));
                channelRef.setProperty(REFERS_TO_IFACE, invokedServiceId);
                channel.removeProperty(PROP_INVOKES_SERVICE, invokedServiceId);

                // copy top level parent and namespace attributes
                TypedLexicalValue parent = channel.getProperty(PROP_TOP_LEVEL_PARENT).getOne();
                channelRef.setProperty(PROP_TOP_LEVEL_PARENT, parent);
                TypedLexicalValue namespace = channel.getProperty(PROP_NAMESPACE).getOne();
                channelRef.setProperty(PROP_NAMESPACE, namespace);
            }
        }
    }
}
