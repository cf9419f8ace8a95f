package com.ibm.websphere.repository.base;

import com.galvofen.wsf.model.IThing;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * The units a numeric value is measured in.
 */
@OntologyClass(uri="http://www.ibm.com/xmlns/prod/websphere/repository/base#Units")
public interface IUnits extends IThing {
}
