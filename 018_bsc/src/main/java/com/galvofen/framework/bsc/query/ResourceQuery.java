/*
 * Searches resources in the model store by ResourceType, one query per selected type, with an
 * optional name prefix on the label. executeInternal maps each ResourceType to its class URI
 * through ResourceType.uriForType, runs the query through the admin, and appends every match as a
 * ResultBean in type order. An unset type list defaults to five types, and results are cached by
 * the base class until reset clears them along with the parameters.
 */
package com.galvofen.framework.bsc.query;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.resource.BaseResourceObject;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ResourceQuery extends AbstractQuery {
  private static Log logger = LogFactory.getLog(ResourceQuery.class);


  private String _name;
  private List _searchFor;

  private static final String ATTRIB_NAME = "bsc.query.resource.name";
  private static final String ATTRIB_SEARCHFOR = "bsc.query.resource.searchFor";

  public ResourceQuery() {
    super();
  }

  public void reset() {
    super.reset();
    _name = null;
    _searchFor = null;
  }

  /**
   * Reads the types through getSearchForParam, so an unset list means the default types.
   */
  public boolean validate() {
    // getSearchForParam replaces a null list with the five defaults, so this fails only for a list
    // that was set but holds no types.
    if (getSearchForParam().size() == 0) {
      _error = "Please select a resource type.";
      return false;
    }
    return true;
  }

  protected List executeInternal() {
    List results = new ArrayList();
    for (Iterator i = getSearchForParam().iterator(); i.hasNext();) {
      // The list must hold ResourceType values, not URI strings; any other element fails this cast
      // when the query runs.
      ResourceType type = (ResourceType) i.next();
      String typeUri = ResourceType.uriForType(type);
      results.addAll(singleResourceQuery(typeUri));
    }
    return results;
  }

  private List singleResourceQuery(String typeUri) {
    StringBuffer query = new StringBuffer();
    query.append("select ?r where ");
    query.append("(?r <wsf:classInstanceOf> <" + typeUri + ">) ");

    if (!empty(_name)) {
      query.append(", (?r <rdfs:label> ?name)");
      query.append(", (?name <wsf:ilike> ?_0)");
    }

    query.append(" using wbc for <" + BaseResourceObject.ONT_NAMESPACE + ">");
    logger.info("built query = " + query.toString());
    AdapterObjectQuery modelQuery =
        _admin.newQuery("resourceQuery", query.toString());
    // Binds ?_0 only when the label clause was added above, as both test _name; "web" is sent as
    // "web%" for a prefix match.
    if (!empty(_name)) {
      modelQuery.literalParam(_name + "%");
    }

    List intermediate = _admin.find(modelQuery);
    return toResultBeans(intermediate);
  }

  private List toResultBeans(List results) {
    List beans = new ArrayList();
    for (Iterator i = results.iterator(); i.hasNext();) {
      beans.add(new ResultBean((BaseClientObject) i.next()));
    }
    return beans;
  }

  public void setNameParam(String name) {
    _name = name;
  }

  public String getNameParam() {
    return _name;
  }

  public void setSearchForParam(List searchFor) {
    _searchFor = searchFor;
  }

  /**
   * Returns the stored list itself, so saveParamsToMap puts that same list in the map and later
   * edits through either reference affect both.
   */
  public List getSearchForParam() {
    if (null == _searchFor) {
      _searchFor = new ArrayList();
      _searchFor.add(ResourceType.APPLICATION_SUITES);
      _searchFor.add(ResourceType.APPLICATIONS);
      _searchFor.add(ResourceType.BUSINESS_SERVICES);
      _searchFor.add(ResourceType.BUSINESS_EVENTS);
      _searchFor.add(ResourceType.WEB_SERVICES);
    }
    return _searchFor;
  }

  public void saveParamsToMap(Map map) {
    map.put(ATTRIB_NAME, getNameParam());
    map.put(ATTRIB_SEARCHFOR, getSearchForParam());
  }

  public void restoreParamsFromMap(Map map) {
    setNameParam((String) map.get(ATTRIB_NAME));
    setSearchForParam((List) map.get(ATTRIB_SEARCHFOR));
  }

  public final static class ResultBean implements Serializable {
    private String _name;
    private String _id;
    private String _type;
    private String _owner;

    private ResultBean(BaseClientObject resource) {
      _id = resource.getId();
      _name = resource.getName();
      _type = ResourceType.readableForUri(resource.getDeclaredType().toString());
      // Only a BaseResourceObject has a publisher to read; any other object keeps a null owner.
      if (resource instanceof BaseResourceObject) {
        BaseResourceObject res = (BaseResourceObject) resource;
        _owner = res.getPublisher().getName();
      }
    }

    public String getId() {
      return _id;
    }

    public String getName() {
      return _name;
    }

    public String getType() {
      return _type;
    }

    public String getOwner() {
      return _owner;
    }
  }
}
