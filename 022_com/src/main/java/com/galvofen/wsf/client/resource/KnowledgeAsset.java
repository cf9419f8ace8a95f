/*
 * Wraps a generic Thing as a knowledge asset and stores its URI and stereotype as string
 * properties on that thing. A property may come back as a single value or as a collection, and
 * reads handle both by taking the first element. Equality, hash code and ID all delegate to the
 * wrapped thing, so two wrappers of the same thing are equal.
 */
package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.client.Thing;
import com.galvofen.wsf.model.core.CoreOntology;

import java.util.Collection;

public class KnowledgeAsset
{

  private static final String KA_ASSET_URI =
      CoreOntology.Properties.KNOWLEDGE_ASSET_URI_URI.toString();
  private static final String KA_STEREOTYPE =
      CoreOntology.Properties.KNOWLEDGE_ASSET_STEREOTYPE_URI.toString();

  private Thing _thing;

  public KnowledgeAsset(final Thing thing) {
    _thing = thing;
  }

  public Thing getAdaptedThing() {
    return _thing;
  }

  public String getId() {
    return _thing.getId();
  }

  public String getKnowledgeAssetUri() {
    return (String) toSingleValue(_thing.getProperty(KA_ASSET_URI));
  }

  public String getKnowledgeAssetStereotype() {
    return (String) toSingleValue(_thing.getProperty(KA_STEREOTYPE));
  }

  private Object toSingleValue(final Object value) {
    // A collection yields its first iterated element, or null when it is empty; with several
    // values, the one returned depends on the collection's iteration order.
    if (value instanceof Collection) {
      Collection asCollection = (Collection) value;
      return asCollection.isEmpty() ? null : asCollection.iterator().next();
    }
    return value;
  }

  public void setKnowledgeAssetUri(final String uri) {
    _thing.setProperty(KA_ASSET_URI, uri);
  }

  public void setKnowledgeAssetStereotype(final String stereotype) {
    _thing.setProperty(KA_STEREOTYPE, stereotype);
  }

  public boolean equals(final Object obj) {
    if (obj instanceof KnowledgeAsset) {
      KnowledgeAsset other = (KnowledgeAsset) obj;
      return _thing.equals(other._thing);
    }
    return false;
  }

  public int hashCode() {
    return _thing.hashCode();
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("KnowledgeAsset[Adapted]");
    buf.append("(").append(getId()).append(")");
    return buf.toString();
  }
}
