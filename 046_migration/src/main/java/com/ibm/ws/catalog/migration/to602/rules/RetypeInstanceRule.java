/*
 * builds rules that find rdf:type triples naming one class and replace them with rdf:type triples
 * naming another class for the same subject. The filter selects on both predicate and object, and
 * the transform checks both again before queuing a retract of the old triple and an add of the new
 * one. The subject's identity and all its other triples are left as they are.
 */
package com.ibm.ws.catalog.migration.to602.rules;

import com.ibm.ws.repository.ontology.migration.concepts.Triple;
import com.ibm.ws.repository.ontology.migration.concepts.TripleFilter;
import com.ibm.ws.repository.ontology.migration.concepts.Triples;
import com.ibm.ws.repository.ontology.migration.rules.MigrationRule;
import com.ibm.ws.repository.ontology.migration.rules.TripleTransformRule;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

/**
 * re-type one matching resource type to another without affecting its identity.
 */
public final class RetypeInstanceRule extends TripleTransformRule {

   private static final CUri RDF_TYPE = CUri.create("http://www.w3.org/1999/02/22-rdf-syntax-ns#type");
   
   public static MigrationRule fromTypeToType(CUri from, CUri to) {
      TripleTransform transform = new RetypeTransform(from, to);
      // only triples whose predicate is rdf:type and whose object is the from class reach the
      // transform.
      TripleFilter filter = TripleFilter.forPredicateObject(RDF_TYPE, Utils.asTlv(from));
      return new RetypeInstanceRule(filter, transform);
   }
   
   private RetypeInstanceRule(TripleFilter filter, TripleTransform transform) {
      super(filter, transform);
   }
   
   /**
    * reports this rule to the TripleTransformRule base as not schema safe.
    */
   protected boolean isSchemaSafe() {
      return false;
   }

   private static final class RetypeTransform implements TripleTransform {
      private final CUri _from, _to;
      private final TypedLexicalValue _toAsTlv;
      public RetypeTransform(CUri from, CUri to) {
         _from = from;
         _to = to;
         // the target class is converted once here and reused for every triple.
         _toAsTlv = Utils.asTlv(_to);
      }
      public void transform(Triple triple, Triples target, Reporter reporter) {
         // runs before anything is queued, so a triple that fails the check throws and leaves the
         // target untouched.
         checkExpected(triple);
         target.queueRetract(triple);
         target.queueAdd(Triple.create(triple.getSubject(), RDF_TYPE, _toAsTlv));
      }
      private void checkExpected(Triple triple) {
         // the object's lexical form must equal the from class URI text and the predicate must be
         // rdf:type; either mismatch throws IllegalStateException.
         if (!_from.toString().equals(triple.getObject().getLexicalForm())
            || !RDF_TYPE.equals(triple.getPredicate())) {
            throw new IllegalStateException("Unexpected triple for "	+ this + " : " + triple);
         }
      }
      public String toString() {
         return "RetypeTransform(" + _from + ", " + _to + ")";
      }
   }
}
