/*
 * Adapts a list of LabelValuePairBean entries into a selection model. Index-based calls read the
 * bean at that position, and translateValue searches the list for the bean whose value matches the
 * submitted string.
 */
package com.galvofen.wsf.spm.portal.model;

import com.galvofen.wsf.spm.portal.beans.LabelValuePairBean;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.tapestry.form.IPropertySelectionModel;

public class ApplicationModel implements IPropertySelectionModel, Serializable{
	private List _applications = null;
	
	public ApplicationModel(List applications){
		// Keeps the caller's list reference; every element must be a LabelValuePairBean or the
		// casts fail.
		_applications = applications;
	}
	public int getOptionCount(){
		return _applications.size();
	}
	public Object getOption(int index){
		return _applications.get(index);
	}
	public String getLabel(int index){
		LabelValuePairBean labelValuePairBean = (LabelValuePairBean) _applications.get(index);
		return labelValuePairBean.getLabel();
	}
	public String getValue(int index){
		LabelValuePairBean labelValuePairBean = (LabelValuePairBean) _applications.get(index);
		return labelValuePairBean.getValue();
	}
	public Object translateValue(String value){
		// A null or empty submission maps to no selection.
		if (StringUtils.isEmpty(value))
			return null;
		Iterator iterator = _applications.iterator();
		while (iterator.hasNext()){
			LabelValuePairBean labelValuePairBean = (LabelValuePairBean) iterator.next();
			// Linear scan: the first bean with an equal value wins, and no match yields null.
			if (labelValuePairBean.getValue().equals(value))
				return labelValuePairBean;
		};
		return null;
	}
}
