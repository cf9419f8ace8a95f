package com.galvofen.wsf.modelstore.adapter;

import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.model.IThing;

import java.net.URI;
import java.util.List;
import java.util.WeakHashMap;

/**
 * The main access point for an adapter object session, used to perform various CRUD operations.
 * Templates are obtained per AdapterObjectSessionProfile and work through that profile's session reference.
 */
public final class AdapterObjectTemplate {

  /**
   * Note use of WeakHashMap -- templates for profiles no longer referenced elsewhere can be collected.
   */
  private static final WeakHashMap _templates = new WeakHashMap();

  /**
   * The AdapterObjectSession working with this template.
   */
  private final AdapterObjectSessionReference _sessionReference;

  /**
   * Returns the one template per profile, creating it and its session reference on first request.
   */
  static AdapterObjectTemplate getTemplate(final AdapterObjectSessionProfile profile) {
    // ensure single-threaded access
    final AdapterObjectTemplate template;
    // WeakHashMap is not thread-safe; holding its lock across the lookup and put keeps two threads
    // from building separate templates for one profile.
    synchronized (_templates) {
      AdapterObjectTemplate existing = (AdapterObjectTemplate)_templates.get(profile);
      if (null == existing) {
        AdapterObjectSessionReference reference = AdapterObjectSessions.getSessionReference(profile);
        existing = new AdapterObjectTemplate(reference);
        _templates.put(profile, existing);
      }
      template = existing;
    }
    return template;
  }

  /**
   * To prevent the template from being instantiated outside of the getTemplate factory.
   */
  private AdapterObjectTemplate(AdapterObjectSessionReference reference) {
    _sessionReference = reference;
  }

  /**
   * Create an AdapterObject of the given type and ID in this Session.
   */
  public AdapterObject create(URI type, URI id) {
    // Each call resolves the session through the reference, so the template itself never holds a
    // session.
    return useSession().create(type, id);
  }

  /**
   * Create a thing (m2 model object) with the given type and URI.
   *
   * @param type all model objects have a type -- the type must be connected to a metamodel class.
   * @param id   URIs must be namespace qualified.
   */
  public IThing createThing(URI type, URI id) {
    return useSession().createThing(type, id);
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
    return useSession().get(id);
  }

  /**
   * Retrieve the AdapterObject for a given ID.
   *
   * @param id the ID of the AdapterObject to load
   * @return the retrieved AdapterObject or null if none matching the ID exists
   * @throws IllegalStateException if the thing cannot be wrapped as an AdapterObject (a runtime problem)
   */
  public AdapterObject load(URI id) {
    // Returns null when nothing matches, unlike get(), which throws NotFoundException.
    return useSession().load(id);
  }

  /**
   * Save the given AdapterObject to the Session.
   */
  public void save(AdapterObject obj) {
    useSession().save(obj);
  }

  /**
   * Delete the given AdapterObject from the Session.
   */
  public void delete(AdapterObject obj) {
    useSession().delete(obj);
  }

  /**
   * Get the metadata registry for rich information about all concepts in the conceptual model.
   */
  public MetadataRegistry getMetadataRegistry() {
    return useSession().getMetadataRegistry();
  }

  /**
   * Create a query object using a named query.
   */
  public AdapterObjectQuery namedQuery(String queryName) {
    return useSession().namedQuery(queryName);
  }

  /**
   * Create a query object using a query string and description.
   */
  public AdapterObjectQuery explicitQuery(String description, String rdqlQuery) throws SecurityException {
    return useSession().explicitQuery(description, rdqlQuery);
  }

  /**
   * Get the session this template is working within.
   */
  public AdapterObjectSession getSession() {
    return useSession();
  }

  /**
   * Perform a generic query by AdapterObject.
   */
  public List find(AdapterObjectQuery query) {
    // A single AdapterObject type sends the session down its adapter path, returning wrapped
    // objects with empty ones hidden by default.
    return this.find(new Class[] { AdapterObject.class }, query);
  }

  /**
   * Perform a generic query by AdapterObject subtypes
   */
  public List find(Class[] types, AdapterObjectQuery query) {
    return useSession().find(types, query);
  }


  boolean startWorkingSessionIfNeeded(Object owner) {
    // The boolean comes straight from the reference's boundary check; the owner argument is not
    // used.
    return _sessionReference.markBoundaryIfNotInside();
  }

  void internalCommit() {
    // Clearing the boundary and committing are one call on the reference.
    _sessionReference.clearBoundaryAndCommit();
  }

  void internalRollback(Throwable t) {
    _sessionReference.clearBoundaryAndRollback();
  }

  /**
   * Every public operation routes through here, so the session in use is whatever the reference
   * holds at call time.
   */
  private AdapterObjectSession useSession() {
    // all session access goes through the session reference
    return _sessionReference.getSession();
  }
}
