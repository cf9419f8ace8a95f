/*
 * Shortens String values that URIs.validUri accepts to the result of URIs.toUriFragment. Other
 * strings, non-strings and null are returned unchanged.
 */
package com.galvofen.framework.bsc.correlations.impl.property;

import com.galvofen.wsf.support.uri.URIs;

public class FragmentURIsPropertyAccessor extends PropertyAccessorSupport {
   public FragmentURIsPropertyAccessor(PropertyAccessor propertyAccessor) {
      super(propertyAccessor);
   }

   public Object getValue(Object target) {
      Object value = _propertyAccessor.getValue(target);
      if (value != null && value instanceof String) {
         final String strValue = (String) value;
         if (URIs.validUri(strValue)) {
            value = URIs.toUriFragment(strValue);
         }
      }
      return value;
   }
}
