/*
 * A set of RDF nodes with helpers that take any one node, exactly one node, or the best string for
 * a locale.
 */
package com.galvofen.support.owl;

import java.util.Locale;
import java.util.Set;

public interface RdfNodeSet extends Set<RdfNode> {
  RdfNode getOne();
  RdfNode unique();
  String bestString(Locale locale);
}
