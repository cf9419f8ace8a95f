package com.galvofen.wsf.governance.portal.model.common;

/**
 * A display name paired with the underlying value it stands for.
 */
public interface INamedValue
{

   /**
    * return name of the value.
    */
   public String getName();

   /**
    * return the value itself.
    */
   public Object getValue();
}
