/*
 * Shared base for change operations: it holds the RDF, RDFS and OWL vocabulary nodes the
 * operations write, helpers that build URI and plain-literal nodes, and convert, which rewrites
 * statements of a set by queueing changes on a model.
 */
package com.galvofen.support.owl.changes;

import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfNode;
import com.galvofen.support.owl.RdfStatement;

import java.util.Iterator;
import java.util.Set;

/**
 * Common superclass for change operations.
 */
class BaseOperation {

   static final RdfNode RDF_TYPE_NODE = RdfNode.forUri("http://www.w3.org/1999/02/22-rdf-syntax-ns#type");
   
   static final RdfNode RDFS_CLASS_NODE = RdfNode.forUri("http://www.w3.org/2000/01/rdf-schema#Class");
   static final RdfNode RDFS_COMMENT = RdfNode.forUri("http://www.w3.org/2000/01/rdf-schema#comment");
   static final RdfNode RDFS_LABEL = RdfNode.forUri("http://www.w3.org/2000/01/rdf-schema#label");
   static final RdfNode RDFS_SUB_CLASS_OF_NODE = RdfNode.forUri("http://www.w3.org/2000/01/rdf-schema#subClassOf");
   
   static final RdfNode OWL_CLASS_NODE = RdfNode.forUri("http://www.w3.org/2002/07/owl#Class");
   static final RdfNode OWL_SUB_CLASS_OF_NODE = RdfNode.forUri("http://www.w3.org/2002/07/owl#subClassOf");
   
   RdfNode toUri(String uri) {
      return RdfNode.forUri(uri);
   }
   
   RdfNode toPlain(String label, String language) {
      return RdfNode.forPlainLiteral(label, language);
   }
   
   /**
    * For each source statement the transform yields a replacement or null; null leaves that
    * statement alone, otherwise the original is queued for removal and the replacement for
    * addition. Only queue methods are used, so the caller must still commit, as CreateClass and
    * DeleteClass do with commitQueued.
    */
   void convert(Set source, RdfModel target, StatementTransform transform) {
      Iterator i = source.iterator();
      while(i.hasNext()) {
         RdfStatement original = (RdfStatement)i.next();
         RdfStatement converted = transform.transform(original);
         if (converted != null) {
            target.queueRemove(original);
            target.queueAdd(converted);
         }
      }
   }
   
   interface StatementTransform {

      /**
       * Returns the replacement for a statement, or null to keep it unchanged.
       */
      RdfStatement transform(RdfStatement original);
   }
}
