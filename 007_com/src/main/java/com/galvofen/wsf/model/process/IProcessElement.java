/*
 * Marker interface binding the ProcessElement class URI onto IThing, adding no members.
 */
package com.galvofen.wsf.model.process;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.galvofen.wsf.model.IThing;

@OntologyClass( uri = "http://www.zalrodex.com/2005/10/catalog/process#ProcessElement" )
public interface IProcessElement extends IThing
{

}
