/*
 * Wraps a list of service types as LabelValuePairBean entries for a drop-down. getLabel and
 * getValue read the bean at the given index, getOption returns the bean itself, and translateValue
 * turns a submitted value back into the matching bean.
 */
package com.galvofen.wsf.spm.portal.model;

import com.galvofen.wsf.spm.portal.beans.LabelValuePairBean;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.tapestry.form.IPropertySelectionModel;

public final class ServiceTypeModel implements IPropertySelectionModel, Serializable {
    /**
     * Holds the caller's list as given; its order is the option order.
     */
    private List _serviceTypes = null;
    
    public ServiceTypeModel(List serviceTypes){
        _serviceTypes = serviceTypes;
    }
    public int getOptionCount(){
        return _serviceTypes.size();
    }
    public Object getOption(int index){
        return _serviceTypes.get(index);
    }
    public String getLabel(int index){
        LabelValuePairBean labelValuePairBean = (LabelValuePairBean) _serviceTypes.get(index);
        return labelValuePairBean.getLabel();
    }
    public String getValue(int index){
        LabelValuePairBean labelValuePairBean = (LabelValuePairBean) _serviceTypes.get(index);
        return labelValuePairBean.getValue();
    }
    public Object translateValue(String value){
        // Empty or null input returns null before the list is searched.
        if (StringUtils.isEmpty(value))
            return null;
        Iterator iterator = _serviceTypes.iterator();
        while (iterator.hasNext()){
            LabelValuePairBean labelValuePairBean = (LabelValuePairBean) iterator.next();
            // The comparison calls equals on the bean's value, so each bean needs a non-null
            // value; the first equal one is returned and no match gives null.
            if (labelValuePairBean.getValue().equals(value))
                return labelValuePairBean;
        };
        return null;
    }
}
