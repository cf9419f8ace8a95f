/*
 * Runs the inherited query and turns each returned BaseClientObject into a CorrelationInstance for
 * display. The properties of each instance come from a list of PropertyAccessors, looked up in an
 * injected map by the object's declared type string. Accessors that are hyperlinked also get a
 * link parameter, worked out by evaluating their OGNL expression against the same object. Objects
 * whose type has no accessor list are logged and left out, so the result can be shorter than the
 * query result. The accessor map must be set before queryThingsByArg is called.
 */
package com.galvofen.framework.bsc.correlations.impl.fetcher;

import com.galvofen.framework.bsc.correlations.CorrelationInstance;
import com.galvofen.framework.bsc.correlations.CorrelationInstancePropertyInfo;
import com.galvofen.framework.bsc.correlations.impl.CorrelationInstanceImpl;
import com.galvofen.framework.bsc.correlations.impl.CorrelationInstancePropertyInfoImpl;
import com.galvofen.framework.bsc.correlations.impl.HyperlinkedCorrelationInstancePropertyInfoImpl;
import com.galvofen.framework.bsc.correlations.impl.property.HyperlinkedPropertyAccessor;
import com.galvofen.framework.bsc.correlations.impl.property.PropertyAccessor;
import com.galvofen.wsf.client.BaseClientObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ognl.Ognl;
import ognl.OgnlException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Slight modification of default instance fetcher -- Instead of returning
 * BaseClientObjects--this controller will convert to CorrelationInstances
 * for display in the bsc correlations page.
 */
public class DisplayableThingFetcher extends ThingFetcherImpl {
   private static final Log LOG = LogFactory.getLog(DisplayableThingFetcher.class);
   /**
    * Maps getDeclaredType().toString() to a List of PropertyAccessor; the list order sets the
    * property order shown for that type.
    */
   private Map _propertyAccessors;

   /**
    * Overrides the raw query so callers get display-ready CorrelationInstances instead of
    * BaseClientObjects.
    */
   public List queryThingsByArg(String query, boolean queryName, URI individualUri) {
      List things = super.queryThingsByArg(query, queryName, individualUri);
      List displayableThings = convertForDisplay(things);
      return displayableThings;
   }

   /**
    * Builds a new list, so a null or empty query result gives an empty list, never null.
    */
   private List convertForDisplay(List things) {
      List forDisplay = new ArrayList();
      if (things != null) {
         Iterator iter = things.iterator();
         while (iter.hasNext()) {
            // Every element of the query result must be a BaseClientObject, or this cast throws
            // ClassCastException.
            BaseClientObject obj = (BaseClientObject) iter.next();
            CorrelationInstance displayThing = convertForDisplay(obj);
            // A null here means the type had no accessors, so the object is skipped rather than
            // added as an empty entry.
            if (displayThing != null) {
               forDisplay.add(displayThing);
            }
         }
      }
      return forDisplay;
   }

   private CorrelationInstance convertForDisplay(BaseClientObject obj) {
      // Looks up by the type's string form, so the map keys must match that text exactly.
      List propertyAccessors =
            (List) getPropertyAccessors().get(obj.getDeclaredType().toString());
      // Stays null when no accessors exist, which tells the list conversion to drop this object.
      CorrelationInstanceImpl ci = null;
      if (propertyAccessors != null) {
         ci = new CorrelationInstanceImpl();
         List properties = new ArrayList();
         Iterator iter = propertyAccessors.iterator();
         while (iter.hasNext()) {
            PropertyAccessor pa = (PropertyAccessor) iter.next();
            String label = pa.getLabel();
            Object value = pa.getValue(obj);
            CorrelationInstancePropertyInfo cipi = null;
            // A hyperlinked accessor yields a property that also carries a link parameter value,
            // evaluated separately from the displayed value.
            if (pa instanceof HyperlinkedPropertyAccessor) {
               HyperlinkedPropertyAccessor hpa = (HyperlinkedPropertyAccessor) pa;
               Object linkParameterValue = getLinkParameterValue(obj, hpa);
               cipi = new HyperlinkedCorrelationInstancePropertyInfoImpl(label, value, linkParameterValue);
            } else {
               cipi = new CorrelationInstancePropertyInfoImpl(label, value);
            }
            properties.add(cipi);
         }
         ci.setProperties(properties);
      } else {
         // A missing accessor list does not fail the whole query; only this object is lost.
         LOG.error("PropertyAccessors for type [" +
               obj.getDeclaredType().toString() +
               "] not found.  Properties cannot be retrieved");
      }
      return ci;
   }

   /**
    * Evaluates the accessor's link expression with OGNL against the same object the displayed
    * value came from.
    */
   private Object getLinkParameterValue(BaseClientObject obj, HyperlinkedPropertyAccessor hpa) {
      Object linkParameterValue = null;
      try {
         linkParameterValue =
               Ognl.getValue(hpa.getLinkParameterValueExpression(), obj);
      } catch (OgnlException e) {
         String exceptionMessage = "OGNL error when accessing property with expression '" +
               hpa.getLinkParameterValueExpression() + "'";
         LOG.error(exceptionMessage, e);
         // An OGNL failure stops the whole conversion, so one bad expression fails every result of
         // the query.
         throw new IllegalArgumentException(exceptionMessage);
      }
      return linkParameterValue;
   }

   public Map getPropertyAccessors() {
      return _propertyAccessors;
   }

   public void setPropertyAccessors(Map propertyAccessors) {
      _propertyAccessors = propertyAccessors;
   }
}
