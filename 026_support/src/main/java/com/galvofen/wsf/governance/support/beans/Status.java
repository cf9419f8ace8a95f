/*
 * Four string properties with plain getters and setters and no checks. The class is Serializable
 * so that it can travel inside the PublicationHistory and PublicationHistoryType beans that hold
 * it.
 */
package com.galvofen.wsf.governance.support.beans;

import java.io.Serializable;

/**
 * The status of a change list as shown: a copy of its StatusMaster row.
 */
public class Status implements Serializable {
	/**
	 * All four fields stay null until set.
	 */
	private String type;
	private String subType;
	private String labelForType;
	private String description;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	public String getLabelForType() {
		return labelForType;
	}

	public void setLabelForType(String labelForType) {
		this.labelForType = labelForType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
