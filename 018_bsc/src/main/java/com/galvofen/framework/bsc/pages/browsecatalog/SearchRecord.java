package com.galvofen.framework.bsc.pages.browsecatalog;

import java.io.Serializable;

/**
 * A row of the browse page's results: a thing found by name, the names of its ancestors and the
 * path to it as XML (the viewer's searchNode argument).
 */
public class SearchRecord implements Serializable {

	private String name;

	private String xmlString;

	private String parent;

	private String type;

	private String id;

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getXmlString() {
		return xmlString;
	}

	public void setXmlString(final String xmlString) {
		this.xmlString = xmlString;
	}

	public String getParent() {
		return parent;
	}

	public void setParent(final String parent) {
		this.parent = parent;
	}

	public String getType() {
		return type;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}
}
