package com.galvofen.support.owl;

import com.ibm.ws.fabric.support.collections.ConcurrentAutoMap;

import java.io.Serializable;
import java.util.concurrent.ConcurrentMap;

/**
 * Identify a uri.
 */
final class UriNode extends RdfNode implements Serializable {

   private final String _uri;
   
   private UriNode(String uri) {
      _uri = uri;
   }
   
   /**
    * Holds one instance per URI string, which lets equals and hashCode rely on identity. The
    * concurrent map lets threads share this cache.
    */
   private static ConcurrentMap<String, RdfNode> uriCache = new ConcurrentAutoMap<String, RdfNode>() {
      public RdfNode create(String uri) {
         return new UriNode(uri);
      }
   };
   
   /**
    * Create a node for the specifed uri.
    */
   public static RdfNode forUri(String uri) {
      return uriCache.get(uri);
   }
   
   /**
    * A deserialized node is swapped for the cached one, so identity still holds.
    */
   private Object readResolve() {
      return forUri(_uri);
   }

   public boolean equals(Object o) {
      // created via cache, so we can use local identity
      return o == this;
   }
   
   public int hashCode() {
      // created via cache, so we can use local identity
      return System.identityHashCode(this);
   }

   /** URIs sort before all non-reference nodes, and by lexical form among themselves. */
   protected int compareTo(RdfNode other) {
      // Any non-reference node, blank or literal, sorts after every URI.
      if (!other.isReference()) {
         return -1;
      } else {
         return compare(this.getLexical(), other.getLexical());
      }
   }

   public String toString() {
      return ("<" + getLexical() + ">");
   }
   
   // RdfNode methods

   public String getType() {
      return "http://www.w3.org/2001/XMLSchema#anyURI";
   }
   
   public String getLexical() {
      return _uri;
   }

   public String getLanguage() {
      return null;
   }

   public boolean isReference() {
      return true;
   }
   
   public boolean isBlank() {
      return false;
   }
   
   public boolean isLiteral() {
      return false;
   }
   
   public boolean isPlain() {
      return false;
   }
}
