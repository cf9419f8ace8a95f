/*
 * Passes the wrapped accessor's value through unchanged and adds a stored link expression, which
 * DisplayableThingFetcher evaluates separately against the same target.
 */
package com.galvofen.framework.bsc.correlations.impl.property;

public class HyperlinkedPropertyAccessorImpl extends PropertyAccessorSupport implements HyperlinkedPropertyAccessor {
   private String _linkValueExpression;

   public HyperlinkedPropertyAccessorImpl(PropertyAccessor propertyAccessor, String linkValueExpression) {
      super(propertyAccessor);
      _linkValueExpression = linkValueExpression;
   }

   public Object getValue(Object target) {
      return _propertyAccessor.getValue(target);
   }

   public String getLinkParameterValueExpression() {
      return _linkValueExpression;
   }
}
