/*
 * builds rules that match every triple on an old name-valued time property, retract it, and add a
 * replacement triple on a numeric property when the name can be mapped. Each factory pairs a
 * predicate filter with a MapValueTransform holding the new predicate and a ValueMapper. The
 * mappers trim and lowercase the old lexical form and look it up in static tables filled at class
 * load. Names not in the tables are dropped without a replacement. New values are xsd:int
 * literals: days run 1 to 7 from Sunday, months 0 to 11 from January.
 */
package com.ibm.ws.catalog.migration.to602.rules;

import com.ibm.ws.repository.ontology.migration.concepts.Triple;
import com.ibm.ws.repository.ontology.migration.concepts.TripleFilter;
import com.ibm.ws.repository.ontology.migration.concepts.Triples;
import com.ibm.ws.repository.ontology.migration.rules.MigrationRule;
import com.ibm.ws.repository.ontology.migration.rules.TripleTransformRule;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.HashMap;
import java.util.Map;

/**
 * re-map the value of a property onto a new property.
 * the old value is retracted; a mapped value, if any, is added under the new property.
 */
public final class MapPropertyAndValueRule extends TripleTransformRule {

   /**
    * datatype attached to every number produced by nullOrIntLiteral.
    */
   private static final String XSD_INT = "http://www.w3.org/2001/XMLSchema#int";
   
   private static final String GALVOFEN_PREFIX = "http://www.zalrodex.com/2005/10/catalog/";
   private static final CUri TIME_NS = CUri.create(GALVOFEN_PREFIX + "time#");
   private static final CUri DAY_OF_WEEK = CUri.create(TIME_NS, "dayOfTheWeek");
   private static final CUri DAY_OF_WEEK_NUMBER = CUri.create(TIME_NS, "dayOfWeekNumber");
   private static final CUri MONTH_OF_YEAR = CUri.create(TIME_NS, "monthOfTheYear");
   private static final CUri MONTH_OF_YEAR_NUMBER = CUri.create(TIME_NS, "monthOfYearNumber");
   
   /**
    * migration of Java Calendar Month Numbers starting from 0 (January)
    */
   public static MigrationRule createMonthOfYearToNumber() {
      // e.g. a monthOfTheYear value " March " is trimmed and lowercased to "march", found as "2",
      // and added as monthOfYearNumber "2" typed xsd:int.
      return create(MONTH_OF_YEAR, MONTH_OF_YEAR_NUMBER, new MonthOfYearToNumeric());
   }

   /**
    * migration of java days with Sunday = 1, Monday = 2, etc (upper or lower case)
    */
   public static MigrationRule createDayOfWeekToNumber() {
      // e.g. "Friday" becomes dayOfWeekNumber "6"; an unknown name such as "Funday" is only
      // retracted.
      return create(DAY_OF_WEEK, DAY_OF_WEEK_NUMBER, new DayOfWeekToNumeric());
   }
   
   /**
    * the filter selects by predicate alone, so every subject and every value on existingProp
    * reaches the transform.
    */
   protected static MigrationRule create(
      CUri existingProp, CUri newProp, ValueMapper mapper) {
      TripleTransform transform = new MapValueTransform(newProp, mapper);
      TripleFilter filter = TripleFilter.forPredicate(existingProp);
      return new MapPropertyAndValueRule(filter, transform);
   }
   
   protected MapPropertyAndValueRule(TripleFilter filter, TripleTransform transform) {
      super(filter, transform);
   }
   
   /**
    * reports this rule to the TripleTransformRule base as not schema safe.
    */
   protected boolean isSchemaSafe() {
      return false;
   }
   
   private static final class MapValueTransform implements TripleTransform {
      private final CUri _newPredicate;
      private final ValueMapper _mapper;
      public MapValueTransform(CUri newPredicate, ValueMapper mapper) {
         _newPredicate = newPredicate;
         _mapper = mapper;
      }
      public void transform(Triple triple, Triples target, Reporter reporter) {
         // the retract is queued before mapping, so an unrecognized value is removed rather than
         // kept under the old property.
         target.queueRetract(triple);
         TypedLexicalValue newValue = _mapper.toNewValue(triple.getObject());
         // a null from the mapper means no new triple is added for this subject.
         if (null == newValue) return;
         // the subject is kept, so only the predicate and value change.
         target.queueAdd(Triple.create(triple.getSubject(), _newPredicate, newValue));
      }
      public String toString() {
         return "MapValueTransform(" + _newPredicate + ", " + _mapper + ")";
      }
   }

   /**
    * keys are lowercase English names and values are decimal strings; both maps are filled in the
    * static block and only read afterwards.
    */
   private static final Map DAY_TO_NUMBER = new HashMap();
   private static final Map MONTH_TO_NUMBER = new HashMap();

   static {
      // numbering starts at 1 for Sunday and ends at 7 for Saturday.
      DAY_TO_NUMBER.put("sunday", Integer.toString(1));
      DAY_TO_NUMBER.put("monday", Integer.toString(2));
      DAY_TO_NUMBER.put("tuesday", Integer.toString(3));
      DAY_TO_NUMBER.put("wednesday", Integer.toString(4));
      DAY_TO_NUMBER.put("thursday", Integer.toString(5));
      DAY_TO_NUMBER.put("friday", Integer.toString(6));
      DAY_TO_NUMBER.put("saturday", Integer.toString(7));

      // numbering is zero-based, so January is 0 and December is 11.
      MONTH_TO_NUMBER.put("january", Integer.toString(0));
      MONTH_TO_NUMBER.put("february", Integer.toString(1));
      MONTH_TO_NUMBER.put("march", Integer.toString(2));
      MONTH_TO_NUMBER.put("april", Integer.toString(3));
      MONTH_TO_NUMBER.put("may", Integer.toString(4));
      MONTH_TO_NUMBER.put("june", Integer.toString(5));
      MONTH_TO_NUMBER.put("july", Integer.toString(6));
      MONTH_TO_NUMBER.put("august", Integer.toString(7));
      MONTH_TO_NUMBER.put("september", Integer.toString(8));
      MONTH_TO_NUMBER.put("october", Integer.toString(9));
      MONTH_TO_NUMBER.put("november", Integer.toString(10));
      MONTH_TO_NUMBER.put("december", Integer.toString(11));
   }
   
   /**
    * implementations return null when the old value has no mapping.
    */
   interface ValueMapper {
      public TypedLexicalValue toNewValue(TypedLexicalValue oldValue);
   }

   private static class DayOfWeekToNumeric implements ValueMapper {
      public TypedLexicalValue toNewValue(TypedLexicalValue value) {
         return nullOrIntLiteral(dayToNumber(value.getLexicalForm()));
      }
      private static String dayToNumber(String lexical) {
         // trimming and lowercasing let "  MONDAY " and "monday" both resolve to "2"; the map
         // returns null for any other name.
         return (String)DAY_TO_NUMBER.get(lexical.trim().toLowerCase());
      }
   }

   private static class MonthOfYearToNumeric implements ValueMapper {
      public TypedLexicalValue toNewValue(TypedLexicalValue value) {
         return nullOrIntLiteral(monthToNumber(value.getLexicalForm()));
      }
      private static String monthToNumber(String lexical) {
         return (String)MONTH_TO_NUMBER.get(lexical.trim().toLowerCase());
      }
   }

   /**
    * null passes through unchanged; any other string becomes the lexical form of an xsd:int typed
    * value.
    */
   private static TypedLexicalValue nullOrIntLiteral(String asNumber) {
      return (null == asNumber) ? null : TypedLexicalValue.createTyped(XSD_INT, asNumber);
   }

}
