package com.galvofen.wsf.model.time;

import com.galvofen.wsf.model.IThing;

import java.util.Date;

/**
 * A semantic description of any moment of time.
 */
public interface IInstant extends IThing{

   /**
    * timestamp.
    */
   Date getTimestamp();
   /**
    * Both accessors are registered under the same timestamp property.
    */
   void setTimestamp(Date timestamp);


}
