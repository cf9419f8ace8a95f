/*
 * Read access to a set of values for each property, keyed by property URI.
 */
package com.galvofen.wsf.storage.changes;

import com.galvofen.wsf.support.uri.CUri;

import java.util.Set;

public interface PropertyValues {
  public Set getKnownProperties();

  public Set getValues(CUri property);

}
