package com.galvofen.wsf.modelstore.adapter;

import com.ibm.ws.fabric.client.g11n.CatalogClientApiGlobalization;
import com.ibm.ws.fabric.modelstore.session.proxy.ThingProxyBuilder;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.galvofen.framework.model.NotFoundException;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.GovernedCommitInfo;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.modelstore.metadata.IMetadataView;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;

/**
 * Top level interface to GalvofenServer adapter layer.
 * To use, create an AdapterObjectFamily (providing the AdapterObject classes you want to use), then use that to
 * create an AdapterObjectSession through which adapter objects can be retrieved, saved and deleted.
 */
public final class AdapterObjectSession {
  private static final Translations TLNS = CatalogClientApiGlobalization.getTranslations();
  private static final Class[] ITHING_ONLY = { IThing.class };
  private static final Log LOG = CatalogClientApiGlobalization.getLog(AdapterObjectSession.class);

  private final Map _thingToAdapter = new HashMap();
  private final AdapterObjectFamily _family;
  private final InstanceAccess _delegate;
  private boolean _hideEmptyObjectsInResults = true;

  public AdapterObjectSession(InstanceAccess session, AdapterObjectFamily family) {
    _delegate = session;
    _family = family;
  }

  /**
   * Passed straight to the underlying instance access; this session adds no caching here.
   */
  public boolean isNamespaceEmpty(URI namespace) {
    return _delegate.isNamespaceEmpty(namespace);
  }

  public long getSessionVersion() {
    return _delegate.getSessionVersion();
  }

  /**
   * Create an AdapterObject of the given type and ID in this Session.
   */
  public AdapterObject create(URI type, URI id) {
    IThing created = createThing(type, id);
    return adapterForThing(created);
  }

  /**
   * Create a thing (m2 model object) with the given type and URI.
   *
   * @param type all model objects have a type -- the type must be connected to a metamodel class.
   * @param id   URIs must be namespace qualified.
   */
  public IThing createThing(URI type, URI id) {
    // The operation is built for the id first and the type is set before create(); a null result
    // is turned into an exception, so callers never see null.
    CreateThingOperation op = _delegate.createCreateOperation(id);
    op.setOntType(type);
    IThing created = op.create();
    if (created == null) {
      MLMessage mlMsg = TLNS.getMLMessage("modelstore.adapter.thing-creation-error");
      mlMsg.addArgument(type);
      throw new RuntimeException(mlMsg.toString());
    }
    return created;
  }

  /**
   * Retrieve the AdapterObject for a given ID.
   *
   * @param id the ID of the AdapterObject to load
   * @return the retrieved AdapterObject, should never return null
   * @throws com.galvofen.framework.model.NotFoundException if no IThing matching the ID exists
   * @throws IllegalStateException if the thing cannot be wrapped as an AdapterObject (a runtime problem)
   */
  public AdapterObject get(URI id) {
    // Passing true means a missing id surfaces as NotFoundException instead of null.
    return load(id, true);
  }

  /**
   * Retrieve the AdapterObject for a given ID.
   *
   * @param id the ID of the AdapterObject to load
   * @return the retrieved AdapterObject or null if none matching the ID exists
   * @throws IllegalStateException if the thing cannot be wrapped as an AdapterObject (a runtime problem)
   */
  AdapterObject load(URI id) {
    return load(id, false);
  }

  /**
   * Only NotFoundException is caught; it becomes null when mustExist is false and is rethrown
   * otherwise. Wrapping errors from adapterForThing always propagate.
   */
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
    }
    return null;
  }

  /**
   * Save the given AdapterObject to the Session.
   */
  void save(AdapterObject object) {
    // Works on the wrapped thing, so the adapter must already be bound via adapterForThing.
    _delegate.save(object.getPersisted());
  }

  /**
   * Delete the given AdapterObject from the Session.
   */
  void delete(AdapterObject object) {
    _delegate.delete(object.getPersisted());
  }

  /**
   * Create a query object using a named query.
   */
  public AdapterObjectQuery namedQuery(String queryName) {
    return new AdapterObjectQuery(_family, _delegate.namedQuery(queryName));
  }

  /**
   * Create a query object using a query string and description.
   */
  public AdapterObjectQuery explicitQuery(String description, String rdqlQuery) {
    return new AdapterObjectQuery(_family, _delegate.explicitQuery(description, rdqlQuery));
  }

  /**
   * Set whether or not to remove empty objects from query results.
   *
   * This defaults to <code>true</code>.
   *
   * @param hide if <code>true</code>, empty objects will be removed automatically from results.
   */
  public void setHideEmptyObjectsInResults(boolean hide) {
    _hideEmptyObjectsInResults = hide;
  }

  /**
   * Perform a generic query.
   */
  public List find(Class[] types, AdapterObjectQuery query) {
    // The adapter path is taken only for exactly one type that is AdapterObject or a subtype. The
    // delegate is then queried for IThing alone, and each result's adapter class comes from its
    // own interface, not from types[0]. Any other shape, including null, goes to the delegate
    // unchanged.
    if (types != null && types.length == 1 && AdapterObject.class.isAssignableFrom(types[0])) {
      List things = _delegate.find(ITHING_ONLY, query.getDelegate());
      try {
        return adaptersForThings(things);
      } catch (IllegalStateException isx) {
        MLMessage mlMsg = TLNS.getMLMessage("modelstore.adapter.object-query-error");
        mlMsg.addArgument(query);
        throw new RuntimeException(mlMsg.toString(), isx);
      }
    }
    return _delegate.find(types, query.getDelegate());
  }

  /**
   * Output keeps the input order and holds at most things.size() entries.
   */
  private List adaptersForThings(List things) {
    List adapters = new ArrayList(things.size());
    for (int i = 0; i < things.size(); i++) {
      IThing possiblyEmpty = (IThing) things.get(i);
      // The IMetadataView cast runs only while hiding is on, so with hiding off the things need
      // not implement it.
      boolean shouldDiscard = _hideEmptyObjectsInResults && ((IMetadataView) possiblyEmpty).isEmpty();
      if (!shouldDiscard) {
        adapters.add(adapterForThing(possiblyEmpty));
      }
    }
    if (adapters.size() != things.size()) {
      LOG.debug("Some objects were filtered because they were empty.");
    }
    return adapters;
  }

  /**
   * Return the AdapterObject for a Thing, or create one if none already exists.
   */
  AdapterObject adapterForThing(IThing thing) {
    // One adapter per thing per session: the same thing always yields the same adapter instance,
    // keyed by the thing's own equals/hashCode.
    AdapterObject adapter = (AdapterObject) _thingToAdapter.get(thing);
    if (adapter == null) {
      adapter = wrapThing(thing);
      // The adapter is cached before being bound to this session and its thing.
      _thingToAdapter.put(thing, adapter);

      adapter.setSession(this);
      adapter.setPersisted(thing);
    }
    return adapter;
  }

  private AdapterObject wrapThing(IThing thing) {
    // A null thing gives a null adapter.
    if (thing == null) return null;

    // determine the Thing type
    final Class iType = determineTypeOfThing(thing);

    // retrieve the mapped adapter object type from the registry
    final Class aType = _family.getAdapterObjectTypeForInterface(iType);
    // The family has no adapter class mapped for the thing's interface.
    if (aType == null) {
      MLMessage mlMsg = TLNS.getMLMessage("modelstore.adapter.find-adapter-object-type-error");
      mlMsg.addArgument(thing.getId());
      mlMsg.addArgument(iType.getName());
      throw new IllegalStateException(mlMsg.toString());
    }

    // verify that the mapped type is an AdapterObject
    if (!AdapterObject.class.isAssignableFrom(aType)) {
      MLMessage mlMsg = TLNS.getMLMessage("modelstore.adapter.object-type-unusable-as-adapter-object");
      mlMsg.addArgument(aType.getName());
      mlMsg.addArgument(iType.getName());
      throw new IllegalStateException(mlMsg.toString());
    }

    return instantiateAdapter(aType);
  }

  private Class determineTypeOfThing(IThing thing) {
    return ThingProxyBuilder.mostSpecificInterfaceForProxy(thing);
  }

  private AdapterObject instantiateAdapter(Class aType) {
    try {
      // The adapter class needs an accessible no-argument constructor. Both failures are logged
      // and rethrown as IllegalStateException, which find() reports against its query.
      return (AdapterObject)aType.newInstance();
    } catch (InstantiationException e) {
      MLMessage mlMsg = TLNS.getMLMessage("modelstore.adapter.adapter-object-class-instantiation-error");
      mlMsg.addArgument(aType.getName());
      LOG.warn(mlMsg, e);
      throw new IllegalStateException(mlMsg.toString());
    } catch (IllegalAccessException e) {
      MLMessage mlMsg = TLNS.getMLMessage("modelstore.adapter.adapter-object-class-instantiation-error");
      mlMsg.addArgument(aType.getName());
      LOG.warn(mlMsg, e);
      throw new IllegalStateException(mlMsg.toString());
    }
  }

  public void rollback() {
    _delegate.rollback();
  }

  /**
   * commits the session.
   */
  public void commit() {
    // Every commit uses the same fixed label and user and is auto-published.
    GovernedCommitInfo gci = new GovernedCommitInfo();
    gci.setLabel("Fabric Administration Console/SDK services");
    gci.setUser("system_user"); //TODO is this really the best user to put here?
    gci.setAutopublish(true);
    _delegate.governedCommit(gci);
  }

  public MetadataRegistry getMetadataRegistry() {
    return _delegate.getMetadataRegistry();
  }
}
