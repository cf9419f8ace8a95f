package com.galvofen.wsf.governance.portal.model.common;

import java.io.Serializable;

/**
 * A display name paired with the value it stands for.
 */
public class NamedValue implements INamedValue, Serializable {

   private String _name;

   private Object _value;

   public NamedValue(String name, Object value) {
      _name = name;
      _value = value;
   }

   public String getName() {
      return _name;
   }

   public Object getValue() {
      return _value;
   }
}
