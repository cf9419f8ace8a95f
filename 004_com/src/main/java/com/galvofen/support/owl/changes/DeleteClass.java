package com.galvofen.support.owl.changes;

import com.galvofen.support.owl.OwlClass;
import com.galvofen.support.owl.OwlModel;
import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfNode;
import com.galvofen.support.owl.RdfStatement;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Removes a class from an OWL model in one of two ways chosen by setDeleteSubTypes, which defaults
 * to true. Branch mode deletes the class plus each subclass whose named direct superclasses are
 * all being deleted, removing every statement that has a deleted class as subject. Reattach mode
 * removes every statement with the class as subject or object and links each direct subclass to
 * each direct superclass through both subClassOf predicates. Each mode queues its changes and
 * commits them in one step.
 */
public class DeleteClass extends BaseOperation {

   private final OwlChanges _model;
   private final RdfNode _uri;
   private boolean _deleteSubTypes = true;

   DeleteClass(OwlChanges model, String uri) {
      _model = model;
      _uri = toUri(uri);
   }

   public DeleteClass setDeleteSubTypes(boolean delete) {
      _deleteSubTypes = delete;
      return this;
   }

   public void delete() {
      if (_deleteSubTypes) {
         deleteBranch(_model.asOwlModel());
      } else {
         deleteAndReattach(_model.asOwlModel());
      }
   }
   
   private void deleteBranch(OwlModel model) {
      RdfModel rdf = model.getInternalModel();
      OwlClass thisClass = model.getOwlClass(_uri);

      // Classes marked for deletion, seeded with the target.
      Set colored = new HashSet();
      colored.add(thisClass);
      // Candidates are all subclasses of the target; marked ones are dropped from this set.
      Set consider = new HashSet(thisClass.getAllSubClasses());

      // repeat until no further subclass has all its named superclasses deleted
      int prevSize = 0;
      // Repeats passes until one marks nothing new. Example: target A, B subclass of A, C subclass
      // of both B and a named X. B is marked because A is marked; C never is because X stays
      // unmarked, so C survives.
      while (prevSize != colored.size()) {
         prevSize = colored.size();
         Iterator i = consider.iterator();
         while (i.hasNext()) {

            OwlClass candiate = (OwlClass) i.next();
            Set superClasses = candiate.getDirectSuperClasses();
            ToBoolean proceedWithDelete = new ToBoolean() {
               public boolean toBoolean(Object object) {
                  OwlClass oc = (OwlClass) object;
                  // Blank superclass ids never hold a candidate back; only a named superclass
                  // outside colored does.
                  return (oc.getId().isBlank() || colored.contains(oc));
               }
            };
            if (allTrue(superClasses, proceedWithDelete)) {
               colored.add(candiate);
               // Removed through the iterator, so later passes check only unmarked candidates.
               i.remove();
            }
         }
      }

      Iterator i = colored.iterator();
      while (i.hasNext()) {
         OwlClass owlClass = (OwlClass) i.next();
         // Only statements with the deleted class as subject are queued for removal in this mode.
         rdf.queueRemove(rdf.getStatementsForSubject(owlClass.getId()));
      }
      rdf.commitQueued();
   }

   private void deleteAndReattach(OwlModel owlModel) {
      RdfModel rdfModel = owlModel.getInternalModel();
      OwlClass thisClass = owlModel.getOwlClass(_uri);
      RdfNode thisNode = thisClass.getId();

      // Both neighbour sets are gathered before any removal is queued, while the model still holds
      // the class's subclass links.
      Set directSuperNodes = justNodes(thisClass.getDirectSuperClasses());
      Set directSubNodes = justNodes(thisClass.getDirectSubClasses());

      rdfModel.queueRemove(rdfModel.getStatementsForSubject(thisNode));
      // Removing statements with the class as object also drops each subclass's links to it.
      rdfModel.queueRemove(rdfModel.getStatementsForObject(thisNode));

      // Links every subclass to every superclass: 2 subclasses and 3 superclasses give 6 pairs and
      // 12 queued statements.
      Iterator subs = directSubNodes.iterator();
      while (subs.hasNext()) {
         RdfNode sub = (RdfNode) subs.next();
         Iterator sprs = directSuperNodes.iterator();
         while (sprs.hasNext()) {
            RdfNode spr = (RdfNode) sprs.next();
            rdfModel.queueAdd(RdfStatement.create(sub, OWL_SUB_CLASS_OF_NODE, spr));
            rdfModel.queueAdd(RdfStatement.create(sub, RDFS_SUB_CLASS_OF_NODE, spr));
         }
      }
      rdfModel.commitQueued();
   }

   /**
    * Maps classes to their id nodes, keeping the given set's iteration order.
    */
   private Set justNodes(Set classes) {
      LinkedHashSet nodes = new LinkedHashSet(classes.size());
      Iterator i = classes.iterator();
      while (i.hasNext()) {
         OwlClass oc = (OwlClass) i.next();
         nodes.add(oc.getId());
      }
      return nodes;
   }

   /**
    * Stops at the first false result; an empty set yields true.
    */
   private boolean allTrue(Set elements, ToBoolean function) {
      Iterator i = elements.iterator();
      while (i.hasNext()) {
         Object o = i.next();
         if (!function.toBoolean(o)) {
            return false;
         }
      }
      return true;
   }

   interface ToBoolean {

      boolean toBoolean(Object object);
   }
}
