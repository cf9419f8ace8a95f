/*
 * Visitor that turns each added or removed delta item into a statement via toStatement and queues
 * it on the RDF model as an add or a remove, without committing.
 */
package com.galvofen.support.owl.changes;

import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfStatement;

abstract class EnqueueDelta implements DeltaVisitor {
  private final RdfModel _rdf;

  EnqueueDelta(RdfModel rdf) {
    _rdf = rdf;
  }

  abstract RdfStatement toStatement(Object value);
  
  public void visitAdded(Object value) {
    _rdf.queueAdd(toStatement(value));
  } 
  
  public void visitRemoved(Object value) {
    _rdf.queueRemove(toStatement(value));
  }
}
