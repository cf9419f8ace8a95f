/*
 * Searches the model store for resources of the selected types, optionally filtered by name, and
 * returns them as result beans. executeInternal runs one query per selected type through the
 * shared admin object and concatenates the results, dropping resources published by System. When
 * no types are set the search covers web services and endpoints, and the name and types can be
 * saved to and restored from a map.
 */
package com.galvofen.wsf.spm.portal.serviceperformance;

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
	private static final String ATTRIB_ENVIRONMENT = "bsc.query.resource.env";

	
	/**
	 * Clearing the types lets getSearchForParam fall back to its default pair.
	 */
	public void reset() {
		super.reset();
		_name = null;
		_searchFor = null;
	}
	
	public boolean validate(){
		// Only an explicitly set empty list fails here; a null list is replaced by the defaults
		// first.
		if ( getSearchForParam().size() == 0 ) {
			_error = "Please select a resource type";
			return false;
		}
		return true;
	}
	
	protected List executeInternal() {
		List results = new ArrayList();
		// Results keep the order of the selected types.
		for ( Iterator i = getSearchForParam().iterator(); i.hasNext(); ) {
			ResourceType type = (ResourceType)i.next();
			String typeUri = ResourceType.uriForType(type);
			results.addAll(singleResourceQuery(typeUri));
		}
		return results;
	}
	
	private List singleResourceQuery(String typeUri) {
		StringBuffer query = new StringBuffer();

		// The name is bound as parameter ?_0, with a % appended, rather than spliced into the
		// query text; only the type URI and namespace are inserted directly.
		query.append("select ?r where ");
		query.append("(?r <wsf:classInstanceOf> <" + typeUri + ">) ");
		if ( !empty(_name) ) {
			query.append(", (?r <rdfs:label> ?name)");
			query.append(", (?name <wsf:ilike> ?_0)");
		}
		query.append(" using wbc for <" + BaseResourceObject.ONT_NAMESPACE + ">");
		logger.info("built query = " + query.toString());
		AdapterObjectQuery modelQuery = _admin.newQuery("resourceQuery", query.toString());
		if ( !empty(_name) ) {
			modelQuery.literalParam(_name + "%");
		}

		List intermediate = _admin.find(modelQuery);
		return toResultBeans(intermediate);
	}

	/**
	 * @param results a List of BaseResourceObjects
	 * @return a List of ResultBeans
	 */
	private List toResultBeans(List results) {
		List beans = new ArrayList();
		for ( Iterator i = results.iterator(); i.hasNext(); ) {
			BaseResourceObject obj = (BaseResourceObject)i.next();
			// Resources whose publisher is named System are left out of the results.
			if(!"System".equals(obj.getPublisher().getName()))
				beans.add(new ResultBean(obj));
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

	public List getSearchForParam() {
		// The default list is created and stored on first read, so later changes by callers alter
		// the list the query uses.
		if ( null == _searchFor ) {
			_searchFor = new ArrayList();
			_searchFor.add(ResourceType.WEB_SERVICES);
			_searchFor.add(ResourceType.ENDPOINTS);
		}
		return _searchFor;
	}

	public void saveParamsToMap(Map map) {
		map.put(ATTRIB_NAME, getNameParam());
		map.put(ATTRIB_SEARCHFOR, getSearchForParam());
	}

	/**
	 * A missing name or type entry restores null, and a null type list yields the defaults on the
	 * next read.
	 */
	public void restoreParamsFromMap(Map map) {
		setNameParam((String)map.get(ATTRIB_NAME));
		setSearchForParam((List)map.get(ATTRIB_SEARCHFOR));
	}

	public static final class ResultBean implements Serializable {
		private String _name;
		private String _id;
		private String _type;
		private String _owner;

		private ResultBean(BaseClientObject resource) {
			_id = resource.getId();
			_name = resource.getName();
			// The declared type URI is turned into its readable name; the owner stays null for
			// resources that are not BaseResourceObjects.
			_type = ResourceType.readableForUri(resource.getDeclaredType().toString());
			if ( resource instanceof BaseResourceObject ) {
				BaseResourceObject res = (BaseResourceObject)resource;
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
