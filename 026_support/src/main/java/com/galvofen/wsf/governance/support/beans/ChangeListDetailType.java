package com.galvofen.wsf.governance.support.beans;

import java.io.Serializable;

/**
 * One top level element of a change list: the change made (e.g. "add"), the type of the element
 * and its name.
 */
public class ChangeListDetailType implements Serializable {
	private String action;
	private String topLevelElement;
	private String nameOfElement;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getTopLevelElement() {
		return topLevelElement;
	}

	public void setTopLevelElement(String topLevelElement) {
		this.topLevelElement = topLevelElement;
	}

	public String getNameOfElement() {
		return nameOfElement;
	}

	public void setNameOfElement(String nameOfElement) {
		this.nameOfElement = nameOfElement;
	}
}
