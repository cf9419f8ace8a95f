/*
 * Base accessor that reads a property by evaluating the OGNL get expression from its
 * PropertyMetaData against the target object, and returns the label from the same metadata.
 * Decorators wrap it to format the value.
 */
package com.galvofen.framework.bsc.correlations.impl.property;

import ognl.Ognl;
import ognl.OgnlException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PropertyAccessorImpl implements PropertyAccessor {
   private static final Log LOG = LogFactory.getLog(PropertyAccessorImpl.class);
   private PropertyMetaData _propertyMetaData;

   public PropertyAccessorImpl(PropertyMetaData propertyMetaData) {
      _propertyMetaData = propertyMetaData;
   }

   public String getLabel() {
      return _propertyMetaData.getLabel();
   }

   public Object getValue(Object target) {
      Object value = null;
      try {
         value = Ognl.getValue(_propertyMetaData.getGetExpression(), target);
      } catch (OgnlException e) {
         String exceptionMessage = "OGNL error when accessing property '" +
               _propertyMetaData.getLabel() + "' with expression '" +
               _propertyMetaData.getGetExpression() + "'";
         LOG.error(exceptionMessage, e);
         // The OgnlException is logged above with its stack trace, because the caller receives
         // only this message naming the label and the expression.
         throw new IllegalArgumentException(exceptionMessage);
      }
      return value;
   }

}
