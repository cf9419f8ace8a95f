/*
 * Marker interface bound to the subscriber ontology class and declaring no properties; IEntity and
 * IRole extend it.
 */
package com.galvofen.wsf.model.subscriber;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.galvofen.wsf.model.IThing;

@OntologyClass( uri="http://www.zalrodex.com/2005/10/catalog/subscriber#Subscriber" )
public interface ISubscriber extends IThing {

}
