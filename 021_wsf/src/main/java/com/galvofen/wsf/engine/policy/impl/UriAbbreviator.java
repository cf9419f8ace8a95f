/*
 * Turns URIs into strings and back through one shared instance; at present abbreviate only yields
 * the URI's ASCII form, and unabbreviate returns its input unchanged.
 */
package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.wsf.engine.policy.lhs.LhsConditions;

import java.net.URI;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

/**
 * A URI abbreviation mapping.
 */
public class UriAbbreviator {

  public static final UriAbbreviator INSTANCE = new UriAbbreviator();

  private final BidiMap _nsToAbbr = createDefaultAbbreviations();

  private int _count = 0;

  public String abbreviate(
      URI uri) {
    // abbreviation is a no-op.
    return uri.toASCIIString();
  }

  public String unabbreviate(
      String abbreviated) {
    // abbreviation is a no-op, so is un-abbreviation.
    return abbreviated;
  }

  private static BidiMap createDefaultAbbreviations() {
    BidiMap m = new DualHashBidiMap();

    // Entries go into the inverse view, so this map's keys are the standard map's values; a
    // repeated value keeps only its last entry.
    m.inverseBidiMap().putAll(LhsConditions.getStandardAbbreviations());
    return m;
  }
}
