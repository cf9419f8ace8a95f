/*
 * Looks up the model records behind a dynamic assembly component: query methods bind module and
 * component names into fixed queries and return matching URIs as strings, while the getters load
 * model objects through the session. findCompositeService and findDaComponent throw when more than
 * one row matches and return null for none. getContextSpecification falls back to a fixed default
 * specification when the component has none attached.
 */
package com.ibm.ws.fabric.da.impl;

import com.ibm.ws.fabric.model.context.IContextSpecification;
import com.ibm.ws.fabric.model.sca.ICompositeService;
import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.model.NotFoundException;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.engine.dao.BaseModelView;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.support.uri.CUri;

import java.util.Collection;

public class ContextView extends BaseModelView {

  /**
   * The ?_0 placeholder is filled positionally by the first literalParam call.
   */
  private static final String MODULE_QUERY = "select ?module where (?module <http://www.ibm.com/websphere/fabric/sca#moduleName> ?_0)";
  /**
   * ?_0 is the module name and ?_1 the component name, so the component is matched only inside the
   * named module.
   */
  private static final String COMPONENT_QUERY = "select ?da where (?module <http://www.ibm.com/websphere/fabric/sca#moduleName> ?_0), (?module <http://www.ibm.com/websphere/fabric/sca#hasComponent> ?da), (?da <http://www.ibm.com/websphere/fabric/sca#componentName> ?_1)";
  /**
   * ?_0 is bound as a URI rather than a literal, since it is the component resource itself.
   */
  private static final String SPEC_FOR_DA_QUERY = "select ?spec where (?_0 <http://www.ibm.com/websphere/fabric/sca#contextSpecification> ?spec)";
  /**
   * Specification loaded when the component has none of its own.
   */
  private static final CUri SCA_DEFAULT_SPEC = CUri.create("fc://fabric/governance/default-inst#scacontext");

  String findDaComponent(String moduleName, String componentName) {
    ModelAccess ma = getModelAccess();

    ModelQuery componentQuery = ma.explicitQuery("find.da.component", COMPONENT_QUERY);
    // Parameter order matters: the first call binds ?_0 (module), the second ?_1 (component).
    componentQuery.literalParam(moduleName);
    componentQuery.literalParam(componentName);
    Collection<String> results = ma.find(new Class[] { String.class }, componentQuery);

    // Two or more rows mean the module and component pair is ambiguous, which is treated as a
    // model error rather than choosing one.
    if (results.size() > 1) {
      throw new IllegalStateException("DA Components must be unique by qualified name");
    }
    else if (results.isEmpty()) {
      return null;
    }
    return results.iterator().next();
  }

  String findCompositeService(String moduleName) {
    ModelAccess ma = getModelAccess();
    ModelQuery moduleQuery = ma.explicitQuery("find.composite.service", MODULE_QUERY);
    moduleQuery.literalParam(moduleName);

    Collection<String> modules = ma.find(new Class[] { String.class }, moduleQuery);
    if (modules.size() > 1) {
      throw new IllegalStateException("Composite Services must be unique by module name");
    }
    else if (modules.isEmpty()) {
      return null;
    }
    return modules.iterator().next();
  }

  /**
   * Returns null for a null name, for no matching module, or when the URI found cannot be loaded.
   */
  ICompositeService getCompositeService(String moduleName) {
    if (moduleName == null) {
      return null;
    }
    String csURI = findCompositeService(moduleName);
    if (csURI == null) {
      return null;
    }
    return (ICompositeService) getThing(CUri.create(csURI));
  }

  /**
   * If several specifications are attached only the first returned is used; the default can itself
   * be null if it is absent from the store.
   */
  IContextSpecification getContextSpecification(String daComponentUri) {
    if (null == daComponentUri) {
      throw new IllegalArgumentException("Cannot find context specification for null daComponentUri");
    }
    InstanceAccess session = getSession();
    ModelQuery specQuery = session.explicitQuery("find.context.spec", SPEC_FOR_DA_QUERY);
    specQuery.uriParam(daComponentUri);
    Collection<IThing> specs = session.find(THING_ONLY, specQuery);
    if (!specs.isEmpty()) {
      return (IContextSpecification) specs.iterator().next();
    }
    return (IContextSpecification) getThing(SCA_DEFAULT_SPEC);
  }

  private IThing getThing(CUri thingId) throws IllegalArgumentException {
    if (null == thingId) {
      throw new IllegalArgumentException("Cannot load object with null thingId.");
    }
    LoadThingOperation lto = getSession().createLoadOperation(thingId);
    // With mustExist set, a missing object raises NotFoundException, which is turned into a null
    // return.
    lto.setMustExist(true);
    try {
      return lto.load();
    }
    catch (NotFoundException nfe) {
      return null;
    }

  }

  MetadataRegistry getMetadataRegistry() {
    return getSession().getMetadataRegistry();
  }

}
