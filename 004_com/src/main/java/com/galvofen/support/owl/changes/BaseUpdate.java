/*
 * Accumulates pending label, comment and parent changes for one resource and turns them into
 * queued statement changes on a model. Callers record changes through the internal methods, push
 * them with updateParents, updateLabels and updateComments, and afterwards call clearState. Labels
 * and comments become rdfs:label and rdfs:comment statements whose objects are plain literals;
 * each parent becomes both an owl:subClassOf and an rdfs:subClassOf statement, all with the
 * resource's id as subject.
 */
package com.galvofen.support.owl.changes;

import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;
import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfNode;
import com.galvofen.support.owl.RdfStatement;

/**
 * Collect update operations for a single id.
 */
abstract class BaseUpdate extends BaseOperation {

   /**
    * Pending label changes, held as plain-literal nodes built by toPlain.
    */
   private final DeltaSet _labels = new DeltaSet();
   private final DeltaSet _comments = new DeltaSet();
   private final RdfNode _id;
   /**
    * Pending parent URI nodes, written out through ParentDelta's add and remove handlers.
    */
   private final ParentDelta _parents = new ParentDelta();

   BaseUpdate(String uri) {
      // The id is built from the URI once and becomes the subject of every statement this update
      // produces.
      _id = toUri(uri);
   }

   public final RdfNode getId() {
      return _id;
   }

   public final String getUri() {
      // Yields null when the id is blank or a plain literal, otherwise its lexical form.
      return (_id.isBlank() || _id.isPlain()) ? null : _id.getLexical();
   }

   /**
    * should cause model to get into a clean state
    */
   void clearState() {
      // Resets the pending changes of all three delta sets, which CreateClass does only after the
      // model commit.
      _labels.clearChanges();
      _comments.clearChanges();
      _parents.clearChanges();
   }

   void internalAddParent(String parentUri) {
      _parents.add(toUri(parentUri));
   }

   void internalRemoveParent(String parentUri) {
      _parents.remove(toUri(parentUri));
   }

   void updateParents(RdfModel rdf) {
      _parents.applyToModel(rdf);
   }

   void internalClearLabels() {
      _labels.clearAdds();
   }

   void internalAddLabel(String label, String language) {
      // Null text is rejected through throwIllegalArgument with a localized key before toPlain
      // builds any node.
      if (null == label) {
         SupportRdfGlobalization.throwIllegalArgument("rdf.owl.cannot-add-null-label");
      }
      internalAddLabel(toPlain(label, language));
   }
   
   void internalAddLabel(RdfNode plain) {
      // Checked again because this overload is also called directly with prebuilt nodes, not only
      // from the string form.
      if (null == plain) {
         SupportRdfGlobalization.throwIllegalArgument("rdf.owl.cannot-add-null-label");
      }
      _labels.add(plain);
   }

   void internalRemoveLabel(String label, String language) {
      if (null == label) {
         SupportRdfGlobalization.throwIllegalArgument("rdf.owl.cannot-remove-null-label");
      }
      internalRemoveLabel(toPlain(label, language));
   }

   void internalRemoveLabel(RdfNode plain) {
      if (null == plain) {
         SupportRdfGlobalization.throwIllegalArgument("rdf.owl.cannot-remove-null-label");
      }
      _labels.remove(plain);
   }

   void updateLabels(final RdfModel rdf) {
      // The anonymous EnqueueDelta maps each pending label node to the statement (id, rdfs:label,
      // node) for the model.
      _labels.visit(new EnqueueDelta(rdf) {
         RdfStatement toStatement(Object element) {
            return statement(RDFS_LABEL, (RdfNode) element);
         }
      });
   }

   void internalClearComments() {
      _comments.clearAdds();
   }

   void internalAddComment(String comment, String language) {
      if (null == comment) {
         SupportRdfGlobalization.throwIllegalArgument("rdf.owl.cannot-add-null-comment");
      }
      internalAddComment(toPlain(comment, language));
   }
   
   void internalAddComment(RdfNode plain) {
      if (null == plain) {
         SupportRdfGlobalization.throwIllegalArgument("rdf.owl.cannot-add-null-comment");
      }
      _comments.add(plain);
   }

   void internalRemoveComment(String comment, String language) {
      if (null == comment) {
         SupportRdfGlobalization.throwIllegalArgument("rdf.owl.cannot-remove-null-comment");
      }
      internalRemoveComment(toPlain(comment, language));
   }

   void internalRemoveComment(RdfNode plain) {
      if (null == plain) {
         SupportRdfGlobalization.throwIllegalArgument("rdf.owl.cannot-remove-null-comment");
      }
      _comments.remove(plain);
   }

   void updateComments(final RdfModel rdf) {
      // Mirrors updateLabels, with rdfs:comment as the predicate.
      _comments.visit(new EnqueueDelta(rdf) {
         RdfStatement toStatement(Object element) {
            return statement(RDFS_COMMENT, (RdfNode) element);
         }
      });
   }

   RdfStatement statement(RdfNode predicate, RdfNode object) {
      // RdfStatement.create rejects a null predicate or object with IllegalArgumentException.
      return RdfStatement.create(_id, predicate, object);
   }

   /**
    * Each parent change touches two statements so both vocabularies agree: adding parent P to
    * class C queues (C, owl:subClassOf, P) and (C, rdfs:subClassOf, P), and removal queues the
    * same pair for removal.
    */
   private class ParentDelta extends DeltaForRdf {
      void handleAdd(RdfModel rdf, Object element) {
         rdf.queueAdd(owlSubClassStatement(element));
         rdf.queueAdd(rdfsSubClassStatement(element));
      }

      void handleRemove(RdfModel rdf, Object element) {
         rdf.queueRemove(owlSubClassStatement(element));
         rdf.queueRemove(rdfsSubClassStatement(element));
      }

      private RdfStatement owlSubClassStatement(Object element) {
         return statement(OWL_SUB_CLASS_OF_NODE, (RdfNode) element);
      }

      private RdfStatement rdfsSubClassStatement(Object element) {
         return statement(RDFS_SUB_CLASS_OF_NODE, (RdfNode) element);
      }
   }
}
