/*
 * Client view of a notification backed directly by an INotification thing. It finds the
 * subscribable services that reference it through an explicit query. It also turns its stored
 * channel type URIs into ChannelType objects, each looked up in the session metadata.
 */
package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.model.service.INotification;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class Notification extends BaseClientObject 
{
  protected INotification getDelegate() {
    return (INotification) getThing();
  }

  public Collection getSubscribableServices() {
    final String queryName = "svcs.for.notification";
    final String queryText = "select ?svc where (?svc <service:notification> ?_0) "
    + "using service for <http://www.zalrodex.com/2005/10/catalog/service#>";
    AdapterObjectQuery mq = getSession().explicitQuery(queryName, queryText);
    // Binds this notification to ?_0, matching every service whose notification property points to
    // it.
    mq.adapterParam(this);

    return getSession()
        .find(new Class[]{SubscribableService.class}, mq);
  }

  public Collection getChannelTypes() {
    // Each channel entry is cast to URI and resolved through the session's metadata registry when
    // its ChannelType is built.
    Collection types = getDelegate().getNotificationChannel();
    List ctypes = new ArrayList(types.size());
    for (Iterator iterator = types.iterator(); iterator.hasNext();) {
      URI type = (URI) iterator.next();
      ChannelType ctype = new ChannelType(getSession(), type);
      ctypes.add(ctype);
    }
    return ctypes;
  }


  public URI getOntologyNamespace() {
    return BaseResourceObject.ONT_NAMESPACE;
  }

  public URI getInstanceNamespace() {
    return BaseResourceObject.INST_NAMESPACE;
  }
}
