package com.galvofen.wsf.spm.portal.beans;

import java.io.Serializable;

/**
 * One option of a filter selection: the label shown and the value (an id, or a type code) it
 * stands for.
 */
public class LabelValuePairBean implements Serializable {
	private String label;
	private String value;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
