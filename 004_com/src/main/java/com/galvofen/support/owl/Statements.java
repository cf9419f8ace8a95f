/*
 * Keeps statements in insertion order together with an index from subject node to that subject's
 * statements, so statementsForSubject needs no scan. add and remove touch the index only when the
 * main set actually changed, which keeps the two structures in step. addAll and removeAll replay
 * another instance's statements one by one through these methods.
 */
package com.galvofen.support.owl;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class Statements {

   private final Set<RdfStatement> _all = new LinkedHashSet<RdfStatement>();
   /**
    * Per-subject sets are created on first use and stay in the map, possibly empty, after their
    * statements are removed.
    */
   private final Map<RdfNode, Set<RdfStatement>> _bySubject = new HashMap<RdfNode, Set<RdfStatement>>();

   boolean add(RdfStatement statement) {
      if (_all.add(statement)) {
         RdfNode subject = statement.getSubject();
         Set<RdfStatement> forSubject = _bySubject.get(subject);
         if (forSubject == null) {
            forSubject = new LinkedHashSet<RdfStatement>();
            _bySubject.put(subject, forSubject);
         }
         forSubject.add(statement);
         return true;
      }
      return false;
   }

   boolean remove(RdfStatement statement) {
      if (_all.remove(statement)) {
         RdfNode subject = statement.getSubject();
         Set<RdfStatement> forSubject = _bySubject.get(subject);
         // forSubject cannot be null here, because any statement found in _all was indexed under
         // its subject by add.
         forSubject.remove(statement);
         return true;
      }
      return false;
   }
   
   public void clear() {
      _all.clear();
      _bySubject.clear();
   }

   void addAll(Statements statements) {
      for (RdfStatement s : statements.allStatements()) {
         add(s);
      }
   }

   void removeAll(Statements statements) {
      for (RdfStatement s : statements.allStatements()) {
         remove(s);
      }
   }

   Set<RdfStatement> allStatements() {
      // Read-only wrapper over the live set, so it reflects later adds and removes.
      return Collections.unmodifiableSet(_all);
   }

   Set<RdfStatement> statementsForSubject(RdfNode subject) {
      Set<RdfStatement> forSubject = _bySubject.get(subject);
      // Returns the index's own set rather than a copy; an unknown subject gets the shared empty
      // set.
      return (forSubject != null) ? forSubject : Collections.EMPTY_SET;
   }
}
