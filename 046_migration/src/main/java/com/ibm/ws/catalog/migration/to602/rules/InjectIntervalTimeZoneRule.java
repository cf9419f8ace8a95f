/*
 * for each catalog time Interval instance that has no timezoneId value, sets timezoneId to the
 * identifier of the current time zone as a string value. Instances that already carry any
 * timezoneId value are left unchanged. The time zone comes from one Globalization instance shared
 * by the class and is read again on each transform, not fixed when the rule is built.
 */
package com.ibm.ws.catalog.migration.to602.rules;

import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.ibm.ws.fabric.support.g11n.Globalization;
import com.ibm.ws.repository.ontology.migration.concepts.SubjectFilter;
import com.ibm.ws.repository.ontology.migration.rules.InstanceTransformRule;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

/**
 * if a catalog time Interval instance is found and no timezone is available, then
 * inject the current timezone.
 */
public final class InjectIntervalTimeZoneRule extends InstanceTransformRule {

   /**
    * created once at class load; only getCurrentTimeZone is called on it, once per interval that
    * needs a value.
    */
   private static final Globalization CURRENT_TIME_ZONE_RESOLVER = Globalization.newInstance();

   private static final String GALVOFEN_PREFIX = "http://www.zalrodex.com/2005/10/catalog/";
   private static final String WSF_CLASS_INSTANCE_OF = "wsf:classInstanceOf";
   private static final CUri TIME_NS = CUri.create(GALVOFEN_PREFIX + "time#");
   private static final CUri INTERVAL = CUri.create(TIME_NS, "Interval");
   private static final CUri TIME_ZONE = CUri.create(TIME_NS, "timezoneId");

   private static final SubjectFilter FILTER = new SubjectFilter();

   static {
      // restricts the rule to subjects whose wsf:classInstanceOf is the time Interval class.
      FILTER.addConstraint(CUri.create(WSF_CLASS_INSTANCE_OF), Utils.asTlv(INTERVAL));
   }

   /** factory method */
   public static InjectIntervalTimeZoneRule create() {
      // each rule gets its own transform, though the transform keeps no state.
      return new InjectIntervalTimeZoneRule(FILTER, new IntervalTransform());
   }

   private InjectIntervalTimeZoneRule(
      SubjectFilter filter,
      InstanceTransform transform) {
      super(filter, transform);
   }

   private static final class IntervalTransform implements InstanceTransform {
      public void transform(
         CUri instanceId,
         InstanceAccess session,
         Reporter reporter) {
         IPersistedObject interval = Utils.load(instanceId, session);
         // a size of 1 or more returns early, so an existing zone is never replaced; only a size
         // of 0 reaches the write.
         if (0 < interval.getProperty(TIME_ZONE).size()) return;
         interval.setProperty(TIME_ZONE, timeZoneValue());
      }

      private TypedLexicalValue timeZoneValue() {
         return TypedLexicalValue.forString(currentTimeZoneId());
      }

      private String currentTimeZoneId() {
         // the time zone's ID string, not its display name, is what gets stored.
         return CURRENT_TIME_ZONE_RESOLVER.getCurrentTimeZone().getID();
      }
   }
}
