/*
 * Describes a time interval through a string start, a string duration, and string collections of
 * weekdays and months; the attribute repository maps each method here to a time ontology property
 * URI.
 */
package com.galvofen.wsf.model.time;

import com.galvofen.wsf.model.IThing;

import java.util.Collection;

/**
 * A semantic description of a period of time.
 */
public interface IInterval extends IThing{

   /**
     * begins.
     */
   String getBegins();
   void setBegins(String begins);

   /**
     * dayOfTheWeek.
     */
   void addDayOfTheWeek(String dayOfTheWeek);
   /**
    * The repository records String as the element type for this collection getter and for
    * setDayOfTheWeek, but not for add or remove.
    */
   Collection getDayOfTheWeek();
   void removeDayOfTheWeek(String dayOfTheWeek);
   void setDayOfTheWeek(Collection dayOfTheWeek);

   /**
     * duration.
     */
   String getDuration();
   void setDuration(String duration);

   /**
     * monthOfTheYear.
     */
   void addMonthOfTheYear(String monthOfTheYear);
   Collection getMonthOfTheYear();
   void removeMonthOfTheYear(String monthOfTheYear);
   void setMonthOfTheYear(Collection monthOfTheYear);

}
