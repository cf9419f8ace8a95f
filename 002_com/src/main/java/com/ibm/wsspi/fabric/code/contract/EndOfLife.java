package com.ibm.wsspi.fabric.code.contract;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Identifies the date when the method or type should no longer be relied upon for API use. The
 * method or type is present in-code due to need but is to be removed when other components no
 * longer rely upon them. A method or type may be annotated with multiple {@code EndOfLife}
 * declarations. The effective end-of-life is the most-early date of any declared annotation of
 * {@code EndOfLife}.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({
    // With source retention the marker is dropped at compile time and cannot be read by
    // reflection. It only informs readers and source tools.
    ElementType.METHOD, ElementType.TYPE
})
public @interface EndOfLife {

  /**
   * The year in which the type or method will no longer be relied upon. A simple four digit
   * (zero-padded) year. For example {@code 2010} or {@code 0800}.
   */
  int y();

  /**
   * The month in which the type or method will no longer be relied upon.
   */
  EndOfLife.Month m() default Month.FEB;

  /**
   * The set of months used in possible {@link EndOfLife} annotations.
   */
  enum Month {
    /**
     * Declared in calendar order, so ordinal() runs from 0 for JAN to 11 for DEC.
     */
    JAN, FEB, MAR, APR, MAY, JUN, JUL, AUG, SEP, OCT, NOV, DEC
  }
}
