/*
 * Common base for catalog resources. It reads and writes descriptive fields, entity references,
 * knowledge assets and cost through a persisted IResource delegate. Entity references are
 * unwrapped with getThing on write and rewrapped through a4t on read. Cost data lives in a
 * separate BaseCost thing. Getters substitute defaults when it is absent, and setters create it on
 * demand through baseCostToSet, so a read never creates one.
 */
package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.Thing;
import com.galvofen.wsf.client.subscriber.BaseEntityObject;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.service.IBaseCost;
import com.galvofen.wsf.model.service.IResource;
import com.galvofen.wsf.model.subscriber.IEntity;
import com.galvofen.wsf.support.uri.URIs;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public abstract class BaseResourceObject extends BaseClientObject
{
  public static final URI ONT_NAMESPACE = URIs.create("http://www.zalrodex.com/2005/10/catalog/service#");
  public static final URI INST_NAMESPACE = URIs.create("http://www.zalrodex.com/2005/10/catalog/service-inst#");

  /**
   * Knowledge assets are kept under this generic property URI and accessed through getProperty and
   * addProperty rather than a typed accessor.
   */
  private static final String URI_ASSET =
      CoreOntology.Properties.ASSET_URI.toString();

  private IResource getDelegate() {
    return (IResource) getPersisted();
  }

  public String getEnvironment() {
    return getDelegate().getEnvironment();
  }

  public void setEnvironment(final String value) {
    getDelegate().setEnvironment(value);
  }

  public BaseEntityObject getPublisher() {
    return (BaseEntityObject) a4t(getDelegate().getPublisher());
  }

  public void setPublisher(final BaseEntityObject value) {
    getDelegate().setPublisher((IEntity) value.getThing());
  }

  public BaseEntityObject getAuthor() {
    return (BaseEntityObject) a4t(getDelegate().getAuthor());
  }

  public void setAuthor(final BaseEntityObject value) {
    getDelegate().setAuthor((IEntity) value.getThing());
  }

  public Collection getKnowledgeAssets() {
    Collection values = (Collection) getDelegate().getProperty(URI_ASSET);
    Collection adapted = a4t(values);
    // Values are first adapted by a4t, then each resulting Thing is wrapped in a new
    // KnowledgeAsset.
    return adaptToKnowledgeAssets(adapted);
  }

  public void addKnowledgeAsset(final KnowledgeAsset asset) {
    // Stores the delegate of the asset's underlying thing, so the property holds persisted objects
    // and not KnowledgeAsset wrappers.
    getDelegate().addProperty(URI_ASSET, getDelegate(asset.getAdaptedThing()));
  }

  public String getVisibility() {
    String vis = getDelegate().getVisibility();
    // A missing visibility reads as "Public"; nothing is written back to the delegate.
    if (vis == null) {
      vis = "Public";
    }
    return vis;
  }

  public void setVisibility(final String value) {
    getDelegate().setVisibility(value);
  }

  private static final BigDecimal ZERO = new BigDecimal(0.0);

  public BigDecimal getCost() {
    IBaseCost cost = getDelegate().getBaseCost();
    if (cost == null) {
      return ZERO;
    }
    // The price is stored as a float, so the BigDecimal carries the float's binary value; for
    // example, a stored 0.1f comes back as 0.100000001490116119384765625.
    float f = cost.getPrice();
    return new BigDecimal(f);
  }

  public void setCost(final BigDecimal value) {
    // The value is narrowed to float before storing, so digits beyond float precision are lost.
    baseCostToSet().setPrice(value.floatValue());
  }

  private IBaseCost baseCostToSet() {
    IBaseCost cost =  getDelegate().getBaseCost();
    if (cost == null) {
      // Creates a BaseCost thing in the session with a random UUID in its instance ID, so each
      // resource gets a distinct one, and links it to the delegate before returning it.
      cost = (IBaseCost)
          getSession().createThing(URIs.toAbsoluteURI(ONT_NAMESPACE, "BaseCost"),
                                   URIs.toAbsoluteURI(INST_NAMESPACE, "BaseCost-" + UUID.randomUUID()));
      getDelegate().setBaseCost(cost);
    }
    return cost;
  }

  public CostModifier getCostModifier() {
    IBaseCost cost = getDelegate().getBaseCost();
    if (cost == null) {
      // The default is TRANSACTION when there is no BaseCost or no stored modifier; an
      // unrecognized stored string makes toModifier throw IllegalArgumentException.
      return CostModifier.TRANSACTION;
    }
    String mod = cost.getBaseCostModifier();
    if (mod == null) {
      return CostModifier.TRANSACTION;
    }
    return CostModifier.toModifier(mod);
  }

  public void setCostModifier(final CostModifier mod) {
    baseCostToSet().setBaseCostModifier(mod.toString());
  }


  public URI getOntologyNamespace() {
    return ONT_NAMESPACE;
  }

  public URI getInstanceNamespace() {
    return INST_NAMESPACE;
  }

  /**
   * Casts each element to Thing, so an element of any other type throws ClassCastException.
   */
  private Collection adaptToKnowledgeAssets(final Collection results) {
    List adapted = new ArrayList();
    for (Iterator iterator = results.iterator(); iterator.hasNext();) {
      Thing thing = (Thing) iterator.next();
      adapted.add(new KnowledgeAsset(thing));
    }
    return adapted;
  }

}
