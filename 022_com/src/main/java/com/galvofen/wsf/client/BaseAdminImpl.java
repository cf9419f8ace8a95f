/*
 * Base for client admin services that create, fetch, save and query client objects through the
 * inherited create, get and getTemplate members. Saving fills a missing namespace from the
 * object's instance namespace before handing the object to the template. Each finder fills one
 * named query's parameters and runs it, with results adapted to the requested class. For
 * create(Class), the type is the short class name and the id is a per-class subject space, built
 * once and cached, followed by a generated UUID.
 */
package com.galvofen.wsf.client;

import com.galvofen.framework.model.NotFoundException;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdminSupport;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.support.uri.UUIDGenerator;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is a base class for implementations of the client admin API.
 *
 * @see com.galvofen.wsf.client
 */
public abstract class BaseAdminImpl extends AdapterObjectAdminSupport {
    protected static final String TYPE_ORGANIZATION = "Organization";
    protected static final String TYPE_USER = "User";
    protected static final String TYPE_GROUP = "Group";
    protected static final String TYPE_ROLE = "Role";
    protected static final String TYPE_ENROLLMENT = "Enrollment";
    protected static final String TYPE_SUBSCRIPTION = "Subscription";
    protected static final String TYPE_SUBSCRIBABLE_SERVICE = "SubscribableService";
    protected static final String TYPE_SUBSCRIBER_ATTRIBUTE = "SubscriberAttribute";
    protected static final String TYPE_MEMBER = "Member";
    protected static final String TYPE_POLICY = "Policy";
    protected static final String TYPE_CONDITION = "PolicyCondition";
    protected static final String TYPE_ASSERTION = "PolicyAssertion";

    /**
     * Looked up by getClass(), so messages appear under the concrete subclass's name.
     */
    private final Log _logger = LogFactory.getLog(getClass());

    /**
     * The cast fails with ClassCastException if the inherited create returns anything other than a
     * BaseClientObject.
     */
    BaseClientObject createClientObject(String type, String id) {
        return (BaseClientObject) create(type, id);
    }

    BaseClientObject getClientObject(String id) {
        return (BaseClientObject) get(id);
    }

    protected void save(BaseClientObject obj) {
        // An object without a stored namespace is given its instance namespace, which may itself
        // be null, as it is for Thing.
        if (obj.getNamespace() == null) {
            _logger.info("No namespace preset for " + obj.getId() + ": " +
                         obj.getInstanceNamespace());
            obj.setNamespace(obj.getInstanceNamespace());
        }
        getTemplate().save(obj);
    }

    /**
     * Returns null, not an exception, when nothing matches; with several matches it logs a warning
     * and returns the first in the order the query gave.
     */
    protected BaseClientObject findOneThingByPropertyValue(
            final Class typeIface,
            final String propertyName,
            final String propertyValue)
            throws NotFoundException {
        final List found =
                findThingsByPropertyValue(typeIface, propertyName, propertyValue);
        BaseClientObject bco;

        if (found == null || found.isEmpty()) {
            bco = null;
        } else {
            if (found.size() > 1) {
                final String searchDescription = typeIface.getName() +
                                                 " with " +
                                                 propertyName +
                                                 " = " +
                                                 propertyValue;
                getLogger().warn("Found more than one " + searchDescription);
            }

            bco = (BaseClientObject) found.get(0);
        }

        return bco;
    }

    protected List findThingsByPropertyValue(final Class typeIface,
                                             final String propertyName,
                                             final String propertyValue) {
        // The named query takes its parameters in this order: the type, the predicate for
        // propertyName on that type, then the literal value.
        final AdapterObjectQuery query =
                getTemplate().namedQuery("client.common.loadTypeByPropertyValue");

        query.typeParam(typeIface);
        query.predicateParam(typeIface, propertyName);
        query.literalParam(propertyValue);

        return getTemplate().find(new Class[]{typeIface}, query);
    }

    /**
     * Runs the polymorphic load query on the ontology type ontType while adapting the results as
     * adaptType, which may be a different class.
     */
    protected Collection findAllThings(Class ontType, Class adaptType) {
        AdapterObjectQuery q =
                getTemplate().namedQuery("client.common.polymorphicLoadType");
        q.typeParam(ontType);

        return getTemplate().find(new Class[]{adaptType}, q);
    }

    protected Collection findAllThings(Class adaptType) {
        AdapterObjectQuery q =
                getTemplate().namedQuery("client.common.loadType");
        q.typeParam(adaptType);

        return getTemplate().find(new Class[]{adaptType}, q);
    }

    protected final Log getLogger() {
        return _logger;
    }

    /**
     * Throws IllegalStateException with the message when the condition is false, and does nothing
     * otherwise.
     */
    protected void checkAssert(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Maps each class to its default subject space and is shared by all instances; on a concurrent
     * miss two threads may both compute and store the same string.
     */
    private static Map _subjectSpace = Collections.synchronizedMap(new HashMap());

    protected static String getDefaultSubjectSpace(Class clazz) {
        String defaultSS = (String) _subjectSpace.get(clazz);
        if (defaultSS == null) {


            String type = ClassUtils.getShortClassName(clazz).toLowerCase();

            String space = clazz.getName().substring(0,
                                                     clazz.getName().lastIndexOf('.'));
            space = space.substring(space.lastIndexOf('.') + 1);

            defaultSS = "fc://fabric/" + space + "/" + type + "-inst#";

            _subjectSpace.put(clazz, defaultSS);
        }
        return defaultSS;
    }

    /**
     * The subject space ends with #, so the UUID becomes the fragment of the new id.
     */
    protected BaseClientObject create(Class clazz) {
        return (BaseClientObject) create(ClassUtils.getShortClassName(clazz),
                                         getDefaultSubjectSpace(clazz) +
                                         UUIDGenerator.generate());
    }

}
