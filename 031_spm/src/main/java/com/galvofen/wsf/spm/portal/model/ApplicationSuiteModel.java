/*
 * Turns a list of application suites, held as LabelValuePairBean entries, into a selection model.
 * Labels and values come from the bean at each index, and translateValue maps a submitted value
 * back to its bean.
 */
package com.galvofen.wsf.spm.portal.model;

import com.galvofen.wsf.spm.portal.beans.LabelValuePairBean;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.tapestry.form.IPropertySelectionModel;

public class ApplicationSuiteModel implements IPropertySelectionModel, Serializable {
	private List _appSuites = null;
	
	public ApplicationSuiteModel(List appSuites){
		_appSuites = appSuites;
	}
	public int getOptionCount(){
		return _appSuites.size();
	}
	public Object getOption(int index){
		return _appSuites.get(index);
	}
	public String getLabel(int index){
		LabelValuePairBean labelValuePairBean = (LabelValuePairBean) _appSuites.get(index);
		return labelValuePairBean.getLabel();
	}
	public String getValue(int index){
		LabelValuePairBean labelValuePairBean = (LabelValuePairBean) _appSuites.get(index);
		return labelValuePairBean.getValue();
	}
	public Object translateValue(String value){
		// A null or empty value means nothing was chosen.
		if (StringUtils.isEmpty(value))
			return null;
		// Scans in list order and returns the first bean with an equal value, so with duplicate
		// values later beans are never returned.
		Iterator iterator = _appSuites.iterator();
		while (iterator.hasNext()){
			LabelValuePairBean labelValuePairBean = (LabelValuePairBean) iterator.next();
			if (labelValuePairBean.getValue().equals(value))
				return labelValuePairBean;
		};
		return null;
	}
}
