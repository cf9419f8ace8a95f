/*
 * Holds a property's display label and the OGNL get expression that PropertyAccessorImpl
 * evaluates; both stay null until their setters are called.
 */
package com.galvofen.framework.bsc.correlations.impl.property;

public class PropertyMetaData {
   private String _label;
   private String _getExpression;

   public String getLabel() {
      return _label;
   }

   public void setLabel(String label) {
      _label = label;
   }

   public String getGetExpression() {
      return _getExpression;
   }

   public void setGetExpression(String getExpression) {
      _getExpression = getExpression;
   }
}
