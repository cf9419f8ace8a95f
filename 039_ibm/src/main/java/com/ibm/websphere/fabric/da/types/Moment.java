package com.ibm.websphere.fabric.da.types;

/**
 * An instant, as the dynamic assembler hands it out.
 */
public class Moment extends com.ibm.websphere.fabric.types.Moment {

  private static final long serialVersionUID = -1830460713566329432L;

  /**
   * Now.
   */
  public Moment() {
    this(System.currentTimeMillis());
  }

  public Moment(long timeInMillis) {
    super(timeInMillis);
  }

  /**
   * @return the moment as this type (itself when it already is), or null
   */
  public static Moment promote(com.ibm.websphere.fabric.types.Moment moment) {
    if (moment == null || moment instanceof Moment) {
      return (Moment) moment;
    }
    return new Moment(moment.getTimeInMillis());
  }
}
