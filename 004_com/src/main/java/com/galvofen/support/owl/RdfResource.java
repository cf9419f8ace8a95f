/*
 * View of one subject node in an RdfModel, giving its property values and the subjects that refer
 * to it. Properties are loaded lazily from the model's committed statements into a map from
 * predicate to value set. Referrers are computed per property when first asked for. Every query
 * checks the model revision first and drops both caches when the model has moved past the revision
 * recorded here. Two resources are equal when they share the model instance and the subject.
 */
package com.galvofen.support.owl;

import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RdfResource {
  private static final RdfNode RDF_TYPE = RdfNode.forUri("http://www.w3.org/1999/02/22-rdf-syntax-ns#type");
  private static final RdfNode RDFS_LABEL = RdfNode.forUri("http://www.w3.org/2000/01/rdf-schema#label");
  private static final RdfNode RDFS_COMMENT = RdfNode.forUri("http://www.w3.org/2000/01/rdf-schema#comment");
  
  private final RdfModel _model;
  private final RdfNode _subject;

  /**
   * Model revision at which the caches below were started.
   */
  private int _revision;
  /**
   * Maps each predicate to an RdfNodeSetImpl of object values; null until first use and again
   * after every revision change.
   */
  private Map _properties;
  /**
   * Maps each property to its referring subjects; it is reset together with _properties.
   */
  private AutoMap _references;
  
  RdfResource(RdfModel model, RdfNode resource) {
    assert(null != model) : "Model should not be null";
    assert(null != resource) : "Resource should not be null";
    _model = model;
    _subject = resource;
    revise(_model.getRevision());
  }
  
  private void revise(int revision) {
    _revision = revision;
    _properties = null;
    _references = null;
  }
  
  public boolean isEmpty() {
    flushIfNeeded();
    return getPropertyMap().isEmpty();
  }
  
  public RdfNode asNode() { return _subject; }
  public RdfNodeSet getType() { return getValues(RDF_TYPE); }
  public RdfNodeSet getLabel() { return getValues(RDFS_LABEL); }
  public RdfNodeSet getComment() { return getValues(RDFS_COMMENT); }

  public Set getProperties() {
    flushIfNeeded();
    return getPropertyMap().keySet();
  }
  
  public RdfNodeSet getValues(URI propertyUri) { return getValues(propertyUri.toString()); }
  public RdfNodeSet getValues(String propertyUri) { return getValues(RdfNode.forUri(propertyUri)); }
  public RdfNodeSet getValues(RdfNode property) {
    flushIfNeeded();
    RdfNodeSet values = (RdfNodeSet)getPropertyMap().get(property);
    // The cached set itself is returned, and a property with no values gives the shared empty set.
    return values != null ? values : RdfNodeSetImpl.emptySet();
  }

  public RdfNodeSet getReferences(String propertyUri) { return getReferences(RdfNode.forUri(propertyUri)); }
  /**
   * Subjects of statements whose predicate is the property and whose object is this resource,
   * computed once per property and revision.
   */
  public RdfNodeSet getReferences(final RdfNode property) {
    flushIfNeeded();
    if (_references == null) {
      _references = new AutoMap() { 
        Object create(Object key) {
          return _model.getReferers((RdfNode)key,asNode());
        }};
    }
    return (RdfNodeSet)_references.getOrCreate(property);
  }
  
  public boolean equals(Object obj) {
    if (obj instanceof RdfResource) {
      RdfResource other = (RdfResource)obj;
      // Models are compared by identity, so the same subject in two models gives two different
      // resources; hashCode uses only the subject, which stays consistent with this.
      return _model == other._model && _subject.equals(other._subject);
    }
    return false;
  }
  
  public int hashCode() { return _subject.hashCode(); }

  public String toString() {
    return asNode().toString();
  }

  private Map getPropertyMap() {
    if (_properties == null) {
      _properties = new HashMap();
      // Example: statements (s, label, "a") and (s, label, "b") give the entry label → {"a", "b"}.
      Set statements = _model.getStatementsForSubject(_subject);
      for( Iterator iterator = statements.iterator(); iterator.hasNext();) {
        RdfStatement stmt = (RdfStatement)iterator.next();
        RdfNodeSet values = getOrCreateValueSet(_properties,stmt.getPredicate());
        values.add(stmt.getObject());
      }
    }
    return _properties;
  }
  
  boolean flushIfNeeded() {
    // The model's revision only increases, so a lower stored value means the model has committed
    // or cleared since these caches were built.
    if (_revision < _model.getRevision()) {
      revise(_model.getRevision());
      return true;
    }
    return false;
  }

  private RdfNodeSet getOrCreateValueSet(Map map, RdfNode key) {
    RdfNodeSet values = (RdfNodeSet)map.get(key);
    if (values == null) {
      values = new RdfNodeSetImpl();
      map.put(key, values);
    }
    return values;
  }
}
