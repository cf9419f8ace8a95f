/*
 * Client view of a channel backed directly by an IChannel thing. It exposes the web services the
 * channel invokes and a readable label built from the fragment of its declared type URI. It reuses
 * the resource ontology and instance namespaces from BaseResourceObject.
 */
package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.model.service.IChannel;

import java.net.URI;
import java.util.Collection;

public class Channel extends BaseClientObject
{

  protected IChannel getDelegate() {
    return (IChannel) getThing();
  }

  public Collection getWebServices() {
    return a4t(getDelegate().getInvokesService());
  }

  public String getDisplayType() {
    String type = getDeclaredType().getFragment();
    // Strips a trailing "Channel" and then spaces the rest; for example, the fragment
    // "WebFormChannel" becomes "WebForm" and then "Web Form".
    if (type.endsWith("Channel")) {
      type = type.substring(0, type.length() - "Channel".length());
    }
    return spacify(type);
  }

  // Inserts a space before each capital letter that starts a new word.
  private String spacify(final String type) {
    StringBuffer buff = new StringBuffer(type.length() + 5);
    int len = type.length();
    for (int i = 0; i < len; i++) {
      char ch = type.charAt(i);
      // The lowercase look-ahead keeps runs of capitals together: "HTTPQueue" becomes "HTTP
      // Queue", because only the Q is followed by a lowercase letter.
      if (i != 0 && Character.isUpperCase(ch) && ((i + 1) < len)
          && Character.isLowerCase(type.charAt(i + 1))) {
        buff.append(' ');
      }
      buff.append(ch);
    }
    return buff.toString();
  }


  public URI getOntologyNamespace() {
    return BaseResourceObject.ONT_NAMESPACE;
  }

  public URI getInstanceNamespace() {
    return BaseResourceObject.INST_NAMESPACE;
  }
}
