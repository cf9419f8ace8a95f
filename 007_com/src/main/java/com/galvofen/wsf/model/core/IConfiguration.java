/*
 * Binds the core Configuration class to an IThing subtype that adds no properties.
 */
package com.galvofen.wsf.model.core;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.galvofen.wsf.model.IThing;

@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/core#Configuration")
public interface IConfiguration extends IThing {
}
