/*
 * Client view of a service endpoint over a persisted IEndpoint delegate. Web services come
 * straight from the delegate. Business services and organizations come from named session queries
 * with this endpoint bound as the parameter. getUrl and getType both branch on the address
 * interface the delegate's address implements, and throw IllegalStateException for any other,
 * naming its interfaces.
 */
package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.model.service.IAddress;
import com.galvofen.wsf.model.service.IEjbAddress;
import com.galvofen.wsf.model.service.IEndpoint;
import com.galvofen.wsf.model.service.IHttpAddress;
import com.galvofen.wsf.model.service.IJavaAddress;
import com.galvofen.wsf.model.service.IJmsAddress;
import com.galvofen.wsf.model.service.IUddiAddress;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.support.reflection.Classes;

import java.util.Collection;

public class Endpoint extends BaseResourceObject  {



  private IEndpoint getDelegate() {
    return (IEndpoint) getPersisted();
  }

  public Collection getServices() {
    return getWebServices();
  }

  public Collection getWebServices() {
    return a4t(getDelegate().getSupportsService());
  }

  /**
   * Binds this endpoint as the named query's parameter and maps each result row to a
   * BusinessService.
   */
  public Collection getBusinessServices() {
    final AdapterObjectQuery mq = getSession()
        .namedQuery("ONT.subscribable.services.for.endpoint");
    mq.adapterParam(this);

    return getSession()
        .find(new Class[]{BusinessService.class}, mq);
  }

  /**
   * Same pattern as getBusinessServices, with results mapped to Organization.
   */
  public Collection getOrganizations() {
    final AdapterObjectQuery mq = getSession()
        .namedQuery("ONT.orgs.for.endpoint");
    mq.adapterParam(this);

    return getSession()
        .find(new Class[]{Organization.class}, mq);
  }

  public String getStatus() {
    return getDelegate().getEndpointStatus();
  }

  public void setStatus(final String status) {
    getDelegate().setEndpointStatus(status);
  }

  public String getUrl() {
    IAddress addr = getDelegate().getAddress();
    if (addr instanceof IHttpAddress) {
      IHttpAddress httpAddress = (IHttpAddress) addr;
      return httpAddress.getHttpUrl();
    }
    if (addr instanceof IJavaAddress) {
      IJavaAddress javaAddress = (IJavaAddress) addr;
      return "java://" + javaAddress.getComponentName();
    }
    if (addr instanceof IEjbAddress) {
      IEjbAddress ejbAddress = (IEjbAddress) addr;
      return "ejb://" + ejbAddress.getEjbJndiName();
    }
    if (addr instanceof IJmsAddress) {
      IJmsAddress jmsAddress = (IJmsAddress) addr;
      return "jms://" + jmsAddress.getJmsDestinationName();
    }
    if (addr instanceof IUddiAddress) {
      IUddiAddress uddiAddress = (IUddiAddress) addr;
      return "uddi://" + uddiAddress.getUddiBindingKey();
    }

    throw new IllegalStateException("Unknown address with types: "
        + Classes.getAllInterfaces(addr.getClass()));
  }

  /**
   * Only values starting with "http" are accepted. The address must already be an HTTP address,
   * and every call also sets its message protocol to SOAP11, the catalog's value for SOAP 1.1.
   */
  public void setUrl(final String value) {
    checkAssert(value != null, "URL cannot be null");
    // The prefix test accepts both http and https but is case-sensitive, so a value starting with
    // "HTTP" is rejected.
    checkAssert(value.startsWith("http"), "Only HTTP(S) URLs are supported");
    ((IHttpAddress)getDelegate().getAddress()).setHttpUrl(value);
    ((IHttpAddress)getDelegate().getAddress()).setMessageProtocol("SOAP11");
  }

  public String getType() {
    return getType(getDelegate().getAddress());
  }

  /**
   * The checks run in the same order as in getUrl, so an address that implements several
   * interfaces gets a type that matches its URL prefix.
   */
  private String getType(final IAddress addr) {
    if (addr instanceof IHttpAddress) {
      return "http";
    }
    if (addr instanceof IJavaAddress) {
      return "java";
    }
    if (addr instanceof IEjbAddress) {
      return "ejb";
    }
    if (addr instanceof IJmsAddress) {
      return "jms";
    }
    if (addr instanceof IUddiAddress) {
      return "uddi";
    }
    throw new IllegalStateException("Unknown address with types: "
        + Classes.getAllInterfaces(addr.getClass()));
  }

}
