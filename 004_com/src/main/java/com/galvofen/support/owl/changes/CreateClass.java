/*
 * Fluent builder that records parents, labels and comments for a new class. create then queues an
 * rdf:type owl:Class statement and the pending changes on the OWL model's internal RDF model,
 * commits them together, resets the pending changes and returns the class looked up by the new id.
 */
package com.galvofen.support.owl.changes;

import com.galvofen.support.owl.OwlClass;
import com.galvofen.support.owl.OwlModel;
import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfStatement;

/**
 * Fluent builder for creating new classes within a change set.
 */
public class CreateClass extends BaseUpdate {

   private final OwlChanges _model;

   CreateClass(OwlChanges model, String uri) {
      super(uri);
      _model = model;
   }

   public CreateClass addParent(String parentUri) {
      internalAddParent(parentUri);
      return this;
   }

   public CreateClass addLabel(String label, String language) {
      internalAddLabel(label, language);
      return this;
   }

   public CreateClass addComment(String comment, String language) {
      internalAddComment(comment, language);
      return this;
   }

   public OwlClass create() {
      OwlModel owl = _model.asOwlModel();
      RdfModel rdf = owl.getInternalModel();

      // The type statement is queued first and committed with the rest, so parents, labels and
      // comments arrive in the same commit.
      rdf.queueAdd(RdfStatement.create(getId(), RDF_TYPE_NODE, OWL_CLASS_NODE));
      updateParents(rdf);
      updateLabels(rdf);
      updateComments(rdf);
      
      rdf.commitQueued();
      // Pending changes are reset only after the commit, once they are in the model.
      clearState();

      return owl.getOwlClass(getId());
   }
}
