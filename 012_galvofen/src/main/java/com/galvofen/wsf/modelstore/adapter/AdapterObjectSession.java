/*
 * Wraps an InstanceAccess session so callers work with AdapterObject instances instead of raw
 * IThing instances. Create, load and query results all pass through adapterForThing, which keeps
 * one adapter per thing for the life of this session. An adapter's class comes from the
 * AdapterObjectFamily, looked up by the thing's most specific proxy interface, and is built with
 * its no-arg constructor. Save, delete, commit and rollback hand the underlying things straight to
 * the delegate.
 */
package com.galvofen.wsf.modelstore.adapter;

import com.galvofen.framework.model.NotFoundException;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.modelstore.metadata.IMetadataView;
import com.galvofen.wsf.modelstore.proxy.ThingProxyBuilder;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class AdapterObjectSession {
    /**
     * Type array sent to the delegate when adapters are requested, so the delegate returns IThing
     * instances that can then be wrapped.
     */
    private static final Class[] ITHING_ONLY = new Class[]{IThing.class};
    private static final Log LOG = LogFactory.getLog(AdapterObjectSession.class);

    /**
     * Maps each IThing to its adapter, keyed by the thing's equals/hashCode; entries are only ever
     * added here, so repeated loads of one thing in this session return the same adapter.
     */
    private final Map _thingToAdapter = new HashMap();
    private final AdapterObjectFamily _family;
    private final InstanceAccess _delegate;
    /**
     * When true (the default), query results whose IMetadataView reports empty are dropped before
     * wrapping.
     */
    private boolean _hideEmptyObjectsInResults = true;

    public AdapterObjectSession(InstanceAccess session, AdapterObjectFamily family) {
        _delegate = session;
        _family = family;
    }

    /**
     * @param namespace a URI
     * @return true if this session knows about no instances in
     *         the namespace identified by the given namespace.
     */
    public boolean isNamespaceEmpty(URI namespace) {
        return _delegate.isNamespaceEmpty(namespace);
    }

    /**
     * @return the version of the underlying session.
     */
    public long getSessionVersion() {
        return _delegate.getSessionVersion();
    }

    /*************** Create Methods ***************/
    public AdapterObject create(URI type, URI id) {
        // Any creation failure surfaces as the RuntimeException from createThing, so no adapter is
        // cached for it.
        IThing created = createThing(type, id);
        return adapterForThing(created);
    }

    public IThing createThing(URI type, URI id) {
        // The ontology type must be set on the operation before create(); a null result becomes a
        // RuntimeException naming the type.
        CreateThingOperation op = _delegate.createCreateOperation(id);
        op.setOntType(type);
        IThing created = op.create();
        if (created == null) {
            throw new RuntimeException("Problems creating underlying " + type);
        }
        return created;
    }

    /*************** Load/Save methods ***************/
    public AdapterObject get(URI id) {
        // Strict lookup: a NotFoundException from the delegate propagates to the caller.
        return load(id, true);
    }

    AdapterObject load(URI id) {
        // Lenient lookup: returns null instead of throwing when the instance is not found.
        return load(id, false);
    }

    private AdapterObject load(URI id, boolean mustExist) {
        LoadThingOperation op = _delegate.createLoadOperation(id);
        op.setMustExist(true);
        try {
            IThing thing = op.load();
            return adapterForThing(thing);
        }
        catch (NotFoundException nfe) {
            if (mustExist) {
                throw nfe;
            }
            return null;
        }
    }

    void save(AdapterObject object) {
        // Saves the persisted IThing that adapterForThing attached to the adapter, not the adapter
        // itself.
        _delegate.save(object.getPersisted());
    }

    void delete(AdapterObject object) {
        _delegate.delete(object.getPersisted());
    }

    /*************** Query methods ***************/

    public AdapterObjectQuery namedQuery(String queryName) {
        // The returned query carries the family so later find calls can wrap its results.
        return new AdapterObjectQuery(_family, _delegate.namedQuery(queryName));
    }

    public AdapterObjectQuery explicitQuery(String description, String rdqlQuery) {
        return new AdapterObjectQuery(_family, _delegate.explicitQuery(description, rdqlQuery));
    }

    public void setHideEmptyObjectsInResults(boolean hide) {
        _hideEmptyObjectsInResults = hide;
    }

    public List find(Class[] types, AdapterObjectQuery query) {
        // Wraps results only for a single-element type array whose class is AdapterObject or a
        // subclass; for example {AdapterObject.class} queries as IThing and returns adapters,
        // while {IThing.class} or two types go straight to the delegate.
        if ((types != null) && (types.length == 1) && (AdapterObject.class).isAssignableFrom(types[0])) {
            List things = _delegate.find(ITHING_ONLY, query.getDelegate());
            try {
                return adaptersForThings(things);
            }
            catch (IllegalStateException isx) {
                // IllegalStateException comes from wrapThing when no usable adapter class exists;
                // it is rethrown with the query attached.
                throw new RuntimeException("Problem with query " + query, isx);
            }
        }
        return _delegate.find(types, query.getDelegate());
    }

    private List adaptersForThings(List things) {
        List adapters = new ArrayList(things.size());
        for (int i = 0; i < things.size(); i++) {
            IThing possiblyEmpty = (IThing) things.get(i);
            // Casts every result to IMetadataView; for three things with one empty and hiding on,
            // two adapters are returned.
            boolean shouldDiscard = _hideEmptyObjectsInResults &&
                    ((IMetadataView) possiblyEmpty).isEmpty();
            if (!shouldDiscard) {
                adapters.add(adapterForThing(possiblyEmpty));
            }
        }
        return adapters;
    }

    /**************** Manipulation of adapters *******************/

    /**
     * @param thing
     * @return the <code>AdapterObject</code> that exists or is created to correspond to the given <code>thing</code>.
     */
    AdapterObject adapterForThing(IThing thing) {
        AdapterObject adapter = (AdapterObject) _thingToAdapter.get(thing);
        if (adapter == null) {
            adapter = wrapThing(thing);
            // Caching before setSession/setPersisted means the next call for this thing returns
            // this same instance; setPersisted is what save and delete later read back.
            _thingToAdapter.put(thing, adapter);
            adapter.setSession(this);
            adapter.setPersisted(thing);
        }
        return adapter;
    }

    /**
     * @param thing an <code>IThing</code> that needs an <code>AdapterObject</code> wrapper
     * @return an appropriate instance of <code>AdapterObject</code>, cast to the appropriate <code>AdapterObject</code> s
     *         subclasses.
     */
    private AdapterObject wrapThing(IThing thing) {
        // Null input yields null, not an exception.
        if (null == thing) {
            return null;
        }
        Class iType = determineTypeOfThing(thing);
        // The family maps the proxy's interface to an adapter class; null means no mapping exists.
        Class aType = _family.getAdapterObjectTypeForInterface(iType);
        if (aType == null) {
            throw new IllegalStateException("Could not find appropriate AdapterObject type: inst=" + thing.getId() + ", onttype=" + iType.getName());
        }
        // Guards against a family configured with a class that is not an AdapterObject, which
        // would otherwise fail at the cast in instantiateAdapter.
        if (!AdapterObject.class.isAssignableFrom(aType)) {
            String message = "Cannot use " + aType.getName() + " as an AdapterObject. " + "It was supplied as the adapter for " + iType.getName() + ". " + "Check class and AdapterObjectFamily configuration.";
            throw new IllegalStateException(message);
        }
        return instantiateAdapter(aType);
    }

    private Class determineTypeOfThing(IThing thing) {
        return ThingProxyBuilder.mostSpecificInterfaceForProxy(thing);
    }

    private AdapterObject instantiateAdapter(Class aType) {
        try {
            // Needs an accessible no-arg constructor; either reflective failure is logged with its
            // cause and rethrown as IllegalStateException.
            return (AdapterObject) aType.newInstance();
        } catch (InstantiationException e) {
            String message = "Could not instantiate AdapterObject class " + aType.getName();
            LOG.warn(message, e);
            throw new IllegalStateException(message);
        } catch (IllegalAccessException e) {
            String message = "Could not instantiate AdapterObject class " + aType.getName();
            LOG.warn(message, e);
            throw new IllegalStateException(message);
        }
    }

    public void rollback() {
        // Only the delegate is rolled back; the adapters cached in _thingToAdapter stay in place.
        _delegate.rollback();
    }

    public void commit() {
        _delegate.commit();
    }

    public MetadataRegistry getMetadataRegistry() {
        return _delegate.getMetadataRegistry();
    }


}
