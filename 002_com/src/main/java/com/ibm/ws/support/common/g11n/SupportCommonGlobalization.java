/*
 * Builds one shared Globalization when the class is first loaded, registers the support-common
 * message bundle with it, and hands out its translations both directly and through per-class logs.
 */
package com.ibm.ws.support.common.g11n;

import com.ibm.ws.fabric.support.g11n.Globalization;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.fabric.support.g11n.logging.Log;
import com.ibm.ws.fabric.support.g11n.logging.LogFactory;

/**
 * Localization services for support common.
 */
public final class SupportCommonGlobalization {

  private static final Globalization G11N = Globalization.newInstance();
  private static final Translations TLNS;

  static {
    G11N.registerTranslationBundle("com.ibm.ws.support.common.g11n.supportcommonmsgs");
    TLNS = G11N.getTranslations();
  }

  private SupportCommonGlobalization() {
    // prevent construction
  }

  public static Translations getTranslations() {
    return TLNS;
  }

  public static Log getLog(Class clazz) {
    // Every log made here uses the same translations object that getTranslations returns.
    return LogFactory.getLog(clazz, TLNS);
  }
}
