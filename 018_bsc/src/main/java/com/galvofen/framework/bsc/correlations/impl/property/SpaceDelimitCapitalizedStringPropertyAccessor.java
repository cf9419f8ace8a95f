/*
 * Adds a space before each capital letter that is followed by a lowercase letter, then trims the
 * result; non-string values are returned unchanged.
 */
package com.galvofen.framework.bsc.correlations.impl.property;

public class SpaceDelimitCapitalizedStringPropertyAccessor extends PropertyAccessorSupport {
   protected SpaceDelimitCapitalizedStringPropertyAccessor(PropertyAccessor propertyAccessor) {
      super(propertyAccessor);
   }

   public Object getValue(Object target) {

      // Example: "URLName" becomes "URL Name", because only N is followed by a lowercase letter.
      Object objValue =  _propertyAccessor.getValue(target);

      if (objValue instanceof String && objValue != null) {
         String value = (String) objValue;


         StringBuffer sb = new StringBuffer(value);

         for (int i = 0; i < sb.length(); i++) {
            if (Character.isUpperCase(sb.charAt(i))
                  && Character.isLowerCase(new StringBuffer().append(sb).append(" ").toString().charAt(i + 1))) {
               // The post-increment skips past the inserted space so the same capital letter is
               // not tested again.
               sb.insert(i++, ' ');
            }
         }
         return sb.toString().trim();
      } else
         return objValue;

   }
}
