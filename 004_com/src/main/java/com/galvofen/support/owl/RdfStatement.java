package com.galvofen.support.owl;

import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;

import java.io.Serializable;

/**
 * Immutable triple. The constructor rejects null nodes, so equals, hashCode and compareTo never
 * need null checks.
 */
public final class RdfStatement implements Comparable, Serializable {

   private static final Translations TLNS = SupportRdfGlobalization.getTranslations();

   
   private final RdfNode _subject;
   private final RdfNode _predicate;
   private final RdfNode _object;

   /**
    * Create a statement with the specified nodes.
    */
   public static RdfStatement create(RdfNode subject, RdfNode predicate, RdfNode object) {
      return new RdfStatement(subject, predicate, object);
   }
   /**
    * Create a statement with the specified URIreferences
    */
   public static RdfStatement create(String subjectUri, String predicateUri, String objectUri) {
      return create(RdfNode.forUri(subjectUri), RdfNode.forUri(predicateUri), RdfNode.forUri(objectUri));
   }
   
   /**
    * Create a statement from string components.
    */
   public static RdfStatement create(String subjectUri, String predicateUri, String objectType, String objectLexical) {
      return create(RdfNode.forUri(subjectUri), RdfNode.forUri(predicateUri), RdfNode.forLiteral(objectType, objectLexical));
   }
   
   /**
    * Nodes are checked in order subject, predicate, object, and the first null one is named in the
    * IllegalArgumentException.
    */
   public RdfStatement(RdfNode subject, RdfNode predicate, RdfNode object) {
      checkNotNull(subject, "subject");
      checkNotNull(predicate, "predicate");
      checkNotNull(object, "object");
      
      _subject = subject;
      _predicate = predicate;
      _object = object;
   }

   public RdfNode getSubject() {
      return _subject;
   }

   public RdfNode getPredicate() {
      return _predicate;
   }

   public RdfNode getObject() {
      return _object;
   }

   public boolean equals(Object obj) {
      if(obj instanceof RdfStatement) {
         RdfStatement other = (RdfStatement)obj;
         
         return getSubject().equals(other.getSubject()) && 
         getPredicate().equals(other.getPredicate()) &&
         getObject().equals(other.getObject());
      }
      else {
         return false;
      }
   }

   public int hashCode() {
      // Built only from the three component hashCodes, so statements that are equal by equals
      // always get equal hashes.
      return (getSubject().hashCode() + (getPredicate().hashCode() ^ getObject().hashCode()));
   }
   
   /** Compares by subject, then predicate, then object */
   public int compareTo(Object o) {
      // Throws ClassCastException if o is not an RdfStatement.
      RdfStatement other = (RdfStatement)o;
      // Subject and predicate go through compare(), where two blank nodes tie. The object uses the
      // node's own compareTo. So statements that differ only in their blank subjects or predicates
      // compare as 0 here, even though equals may tell them apart.
      int sc = compare(getSubject(), other.getSubject());
      if(sc != 0) { 
         return sc; 
      }
      int pc = compare(getPredicate(), other.getPredicate());
      if(pc != 0) { 
         return pc; 
      }
      return getObject().compareTo(other.getObject());
   }
   
   private int compare(RdfNode n1, RdfNode n2) {
      if(n1.isBlank() && n2.isBlank()) {
         // all bnodes are considered the same
         return 0;
      }
      return n1.compareTo(n2);
   }
   
   public String toString() {
      return "(" + getSubject() + ", " + getPredicate() + ", " + getObject() + ")";
   }
   
   /**
    * Determines whether this statement matches the specified pattern.
    * @param pattern the pattern to test
    * @return true if each non-null element of the pattern is
    * equal to the URI of the subject, predicate, and object
    * respectively; null elements match anything.  False if any
    * of the non-null elements do not match the respective
    * components of this statement.
    */
   boolean matches(Pattern pattern) {
      return nodeMatches(pattern.getSubject(), getSubject()) &&
             nodeMatches(pattern.getPredicate(), getPredicate()) &&
             nodeMatches(pattern.getObject(), getObject());
   }

   // match resource or literal uris
   private boolean nodeMatches(String pattern, RdfNode node) {
      if (pattern == null) {
         return true;
      } else if (node.isBlank()) {
         return false;
      } else {
         return pattern.equals(node.getLexical()) && ("http://www.w3.org/2001/XMLSchema#anyURI".equals(node.getType()));
      }
   }
   
   /**
    * The message is looked up by key, with the role name added as its argument.
    */
   private static void checkNotNull(Object object, String role) {
      if (null == object) {
         MLMessage mlMsg = TLNS.getMLMessage("rdf.owl.non-null-value");
         mlMsg.addArgument(role);
         throw new IllegalArgumentException(mlMsg.toString());
      }
   }
   
   /**
    * Each component is a URI string, and null acts as a wildcard in RdfStatement.matches.
    */
   static class Pattern {
      
      private final String _subjectUri;
      private final String _predicateUri;
      private final String _objectUri;
      
      /** Make pattern for finding all statements about a subject */
      static Pattern forSubject(String subjectUri) {
         return new Pattern(subjectUri, null, null);
      }
      
      /** Make pattern for finding references from a subject via a predicate */
      static Pattern forReferenceFrom(String subjectUri, String predicateUri) {
         return new Pattern(subjectUri, predicateUri, null);
      }
      
      /**
       * Make pattern for finding references to an object via a predicate.
       */
      static Pattern forReferenceTo(String predicateUri, String objectUri) {
         // The subject is a wildcard here, so this matches every subject that points at objectUri
         // through predicateUri.
         return new Pattern(null, predicateUri, objectUri);
      }
      
      Pattern(String subjectUri, String predicateUri, String objectUri) {
         _subjectUri = subjectUri;
         _predicateUri = predicateUri;
         _objectUri = objectUri;
      }

      
      /**
       * @return the subject
       */
      final String getSubject() {
         return _subjectUri;
      }
      
      /**
       * @return the predicate
       */
      final String getPredicate() {
         return _predicateUri;
      }
      
      /**
       * @return the object
       */
      final String getObject() {
         return _objectUri;
      }
   }
}
