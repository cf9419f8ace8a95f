/*
 * Value object for a channel type URI that takes its label and comment from the session's metadata
 * registry when it is constructed. Equality and hash code depend only on the type URI, so two
 * instances built for the same URI count as one in sets and maps.
 */
package com.galvofen.wsf.client.resource;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSession;

import java.net.URI;

public final class ChannelType
{
  private String name;
  private String desc;
  private URI typeUri;
  private AdapterObjectSession session;

  public ChannelType(final AdapterObjectSession sess, final URI type) {
    typeUri = type;
    session = sess;
    ClassInfo clazz = sess.getMetadataRegistry().getClassInfo(type);
    desc = clazz.getComment();
    name = clazz.getLabel();
    // Falls back to the URI fragment when the class has no label; the description stays null when
    // there is no comment.
    if (name == null) {
      name = type.getFragment();
    }
  }

  public String getId() {
    return typeUri.toString();
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return desc;
  }

  public URI getTypeUri() {
    return typeUri;
  }

  public void setTypeUri(final URI typeUri) {
    this.typeUri = typeUri;
  }

  public boolean equals(final Object obj) {
    if (obj instanceof ChannelType) {
      return typeUri.equals(((ChannelType) obj).getTypeUri());
    }
    return false;
  }

  public int hashCode() {
    return typeUri.hashCode();
  }

  public String toString() {
    return "ChannelType: " + getName();
  }
}
