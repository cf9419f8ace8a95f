package com.ibm.websphere.repository.base;

import com.galvofen.wsf.model.IThing;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * A document held in the repository.
 */
@OntologyClass(uri="http://www.ibm.com/xmlns/prod/websphere/repository/base#Document")
public interface IDocument extends IThing {
}
