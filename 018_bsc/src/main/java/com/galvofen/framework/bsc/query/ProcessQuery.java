/*
 * Searches business process objects in the model store, running one query per selected type URI
 * and concatenating the results in list order. With no types set, all four process types are
 * searched, and an optional name becomes a prefix match on the label. Each found object becomes a
 * ResultBean whose type label comes from TYPE_TO_NAME, while NAME_TO_TYPE holds the reverse
 * mapping in insertion order. Results are cached by the base class until reset, which also clears
 * the name and types.
 */
package com.galvofen.framework.bsc.query;

import com.galvofen.wsf.client.process.BaseProcessObject;
import com.galvofen.wsf.model.process.ProcessOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProcessQuery extends AbstractQuery {
  private static Log logger = LogFactory.getLog(ProcessQuery.class);

  /**
   * Both maps are filled once in the static block and must stay inverses of each other; ResultBean
   * reads TYPE_TO_NAME with the declared type URI.
   */
  public static final Map TYPE_TO_NAME = new HashMap();
  public static final LinkedHashMap NAME_TO_TYPE = new LinkedHashMap();

  private String _name;
  private List _types;

  private static final String ATTRIB_NAME = "bsc.query.resource.name";
  private static final String ATTRIB_TYPES = "bsc.query.resource.types";

  static {
    TYPE_TO_NAME.put(ProcessOntology.Classes.BUSINESS_ECOSYSTEM_URI.toString(), "Business Ecosystem");
    TYPE_TO_NAME.put(ProcessOntology.Classes.BUSINESS_SERVICES_NETWORK_URI.toString(), "Business Services Network");
    TYPE_TO_NAME.put(ProcessOntology.Classes.BUSINESS_PROCESS_SUITE_URI.toString(), "Business Process Suite");
    TYPE_TO_NAME.put(ProcessOntology.Classes.BUSINESS_PROCESS_URI.toString(), "Business Process");

    NAME_TO_TYPE.put("Business Ecosystem", ProcessOntology.Classes.BUSINESS_ECOSYSTEM_URI.toString());
    NAME_TO_TYPE.put("Business Services Network", ProcessOntology.Classes.BUSINESS_SERVICES_NETWORK_URI.toString());
    NAME_TO_TYPE.put("Business Process Suite", ProcessOntology.Classes.BUSINESS_PROCESS_SUITE_URI.toString());
    NAME_TO_TYPE.put("Business Process", ProcessOntology.Classes.BUSINESS_PROCESS_URI.toString());
  }

  public ProcessQuery() {
    super();
  }

  public void reset() {
    super.reset();
    _name = null;
    _types = null;
  }

  /**
   * Reads the types through getTypes, so an unset list means all four process types.
   */
  public boolean validate() {
    // getTypes replaces a null list with the defaults, so this fails only for a list set empty on
    // purpose, e.g. restored from a map holding an empty list.
    if (getTypes().size() == 0) {
      _error = "Please select a business process type.";
      return false;
    }
    return true;
  }

  protected List executeInternal() {
    List results = new ArrayList();
    // Each query's results are appended as they come, with no merge or sort, so the order follows
    // the types list.
    for (Iterator i = getTypes().iterator(); i.hasNext();) {
      String typeUri = (String) i.next();
      results.addAll(singleProcessQuery(typeUri, getName()));
    }
    return results;
  }

  private List singleProcessQuery(String typeUri, String name) {
    StringBuffer query = new StringBuffer();
    query.append("select ?r where ");
    query.append("(?r <wsf:classInstanceOf> <" + typeUri + ">) ");

    // The label clause and its binding below both test _name, so the clause and the ?_0 value are
    // added or skipped together.
    if (!empty(_name)) {
      query.append(", (?r <rdfs:label> ?name)");
      query.append(", (?name <wsf:ilike> ?_0)");
    }

    query.append("using wbc for <" + ProcessOntology.ONTOLOGY_NS_URI + ">");
    logger.info("built query = " + query.toString());
    AdapterObjectQuery modelQuery =
        _admin.newQuery("bsc.adhoc.process.query", query.toString());
    if (!empty(_name)) {
      modelQuery.literalParam(_name + "%");
    }

    List intermediate = _admin.find(modelQuery);
    return toResultBeans(intermediate);
  }

  private List toResultBeans(List results) {
    List beans = new ArrayList();
    for (Iterator i = results.iterator(); i.hasNext();) {
      beans.add(new ResultBean((BaseProcessObject) i.next()));
    }
    return beans;
  }

  public void setName(String name) {
    _name = name;
  }

  public String getName() {
    return _name;
  }

  public void setTypes(List searchFor) {
    _types = searchFor;
  }

  /**
   * Fills and keeps the default list on first call and returns the field itself, so
   * saveParamsToMap stores this same list and changes made through it change the query's types.
   */
  public List getTypes() {
    if (null == _types) {
      _types = new ArrayList();
      _types.add(ProcessOntology.Classes.BUSINESS_ECOSYSTEM_URI.toString());
      _types.add(ProcessOntology.Classes.BUSINESS_SERVICES_NETWORK_URI.toString());
      _types.add(ProcessOntology.Classes.BUSINESS_PROCESS_SUITE_URI.toString());
      _types.add(ProcessOntology.Classes.BUSINESS_PROCESS_URI.toString());
    }
    return _types;
  }

  public void saveParamsToMap(Map map) {
    map.put(ATTRIB_NAME, getName());
    map.put(ATTRIB_TYPES, getTypes());
  }

  public void restoreParamsFromMap(Map map) {
    setName((String) map.get(ATTRIB_NAME));
    setTypes((List) map.get(ATTRIB_TYPES));
  }

  public final static class ResultBean implements Serializable {
    private String _name;
    private String _id;
    private String _type;
    private Date _modified;

    private ResultBean(BaseProcessObject obj) {
      _id = obj.getId();
      _name = obj.getName();
      _modified = obj.getModified();
      // A declared type missing from TYPE_TO_NAME leaves the type label null.
      _type = (String) TYPE_TO_NAME.get(obj.getDeclaredType().toString());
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

    public Date getModified() {
      return _modified;
    }
  }
}
