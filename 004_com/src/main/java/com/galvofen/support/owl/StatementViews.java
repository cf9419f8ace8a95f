/*
 * Exposes a set of statements as a read-only view of their subject nodes, mapped lazily.
 */
package com.galvofen.support.owl;

import java.util.Set;

final class StatementViews {

   private StatementViews() {}
   
   static Set subjectNodes(Set statements) {
      return new SetView(statements) {
         Object viewFor(Object actual) {
            return ((RdfStatement)actual).getSubject();
         }
      };
   }
}
