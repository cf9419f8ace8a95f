package com.ibm.websphere.repository.base;

import com.galvofen.wsf.model.IThing;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * One value of an enumeration.
 */
@OntologyClass(uri="http://www.ibm.com/xmlns/prod/websphere/repository/base#EnumeratedValue")
public interface IEnumeratedValue extends IThing {
}
