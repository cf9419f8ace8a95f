/*
 * Walks a model breadth-first against the direction of one predicate. Starting from an object URI,
 * it finds each statement with that predicate whose object is the current node and offers the
 * subject to onNode; subjects accepted by onNode are queued and expanded the same way.
 */
package com.galvofen.support.owl;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.collections.Buffer;
import org.apache.commons.collections.buffer.UnboundedFifoBuffer;

/**
 * Support for traversing model graphs in a semantically well-known way.
 */
abstract class Traversal {

   private final RdfModel _model;
   
   Traversal(RdfModel model) {
      _model = model;
   }
   
   /**
    * Receives each subject found; true queues it for further expansion, false prunes the walk
    * there.
    */
   abstract boolean onNode(RdfNode node);
   
   void subjectsTransitively(String predicate, String startObject) {
      Set done = new HashSet();
      Buffer queue = new UnboundedFifoBuffer();
      queue.add(RdfNode.forUri(startObject));
      while(! queue.isEmpty()) {
         RdfNode current = (RdfNode)queue.remove();
         // done.add stops cycles and repeats, but only for dequeued nodes, so onNode can see one
         // subject more than once; blank and non-reference nodes are not expanded because the
         // pattern matches by URI only.
         if(done.add(current) && !current.isBlank() && current.isReference()) {
            String currUri = current.getLexical();
            // The subject is left open so every statement using the predicate toward the current
            // node matches.
            Set statements = _model.getStatements(new RdfStatement.Pattern(null, predicate, currUri));
            Iterator i = statements.iterator();
            while(i.hasNext()) {
               RdfStatement stmt = (RdfStatement)i.next();
               RdfNode candidate = stmt.getSubject();
               if(onNode(candidate)) {
                  queue.add(candidate);
               }
            }
         }
      }
   }
}
