/*
 * Declares the repository-bound view of a process flow object: the interface is tied to the
 * FlowObject class URI and every accessor carries the URI of the property it reads or writes.
 * Collection properties pair a whole-collection getter and setter with single-item add and remove
 * under one property URI. instantiatesService and parentBusinessProcess each hold one object, and
 * the parent link also names flowObject as its inverse.
 */
package com.galvofen.wsf.model.process;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.ibm.wsspi.fabric.repository.binding.OntologyPropertyInverse;

import java.net.URI;
import java.util.Collection;

/**
 * The class URI here must stay the same text as Classes.FLOW_OBJECT_URI in ProcessOntology;
 * annotation values have to be compile-time constants, so they cannot refer to that URI field and
 * repeat the literal instead.
 */
@OntologyClass( uri = "http://www.zalrodex.com/2005/10/catalog/process#FlowObject" )
public interface IFlowObject extends IProcessElement
{

	/**
	 * business measure
	 */
	@OntologyProperty( uri = "http://www.zalrodex.com/2005/10/catalog/process#businessMeasure" )
	@OntologyCollectionClass( name = "com.galvofen.wsf.model.IThing" )
	public Collection getBusinessMeasure();

	/**
	 * business measure
	 */
	@OntologyProperty( uri = "http://www.zalrodex.com/2005/10/catalog/process#businessMeasure" )
	@OntologyCollectionClass( name = "com.galvofen.wsf.model.IThing" )
	public void setBusinessMeasure( Collection businessMeasure );

	/**
	 * Adds one item to the businessMeasure collection; it needs no collection element annotation,
	 * unlike the getter and setter, because the parameter type already names IThing.
	 */
	@OntologyProperty( uri = "http://www.zalrodex.com/2005/10/catalog/process#businessMeasure" )
	public void addBusinessMeasure( com.galvofen.wsf.model.IThing fThing );

	@OntologyProperty( uri = "http://www.zalrodex.com/2005/10/catalog/process#businessMeasure" )
	public void removeBusinessMeasure( com.galvofen.wsf.model.IThing fThing );

	/**
	 * instantiates service
	 */
	@OntologyProperty( uri = "http://www.zalrodex.com/2005/10/catalog/process#instantiatesService" )
	public com.galvofen.wsf.model.service.IBusinessService getInstantiatesService();

	/**
	 * instantiates service
	 */
	@OntologyProperty( uri = "http://www.zalrodex.com/2005/10/catalog/process#instantiatesService" )
	public void setInstantiatesService( com.galvofen.wsf.model.service.IBusinessService businessService );

	/**
	 * parent business process
	 */
	@OntologyProperty( uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcess" )
	@OntologyPropertyInverse( uri = "http://www.zalrodex.com/2005/10/catalog/process#flowObject" )
	public IBusinessProcess getParentBusinessProcess();

	/**
	 * parent business process
	 */
	@OntologyProperty( uri = "http://www.zalrodex.com/2005/10/catalog/process#parentBusinessProcess" )
	@OntologyPropertyInverse( uri = "http://www.zalrodex.com/2005/10/catalog/process#flowObject" )
	public void setParentBusinessProcess( IBusinessProcess businessProcess );

	/**
	 * performed by role
	 */
	@OntologyProperty( uri = "http://www.zalrodex.com/2005/10/catalog/process#performedByRole" )
	@OntologyCollectionClass( name = "java.net.URI" )
	public Collection getPerformedByRole();

	/**
	 * performed by role
	 */
	@OntologyProperty( uri = "http://www.zalrodex.com/2005/10/catalog/process#performedByRole" )
	@OntologyCollectionClass( name = "java.net.URI" )
	public void setPerformedByRole( Collection performedByRole );

	/**
	 * Roles are held as URI identifiers rather than bound objects, so this records only the role's
	 * URI.
	 */
	@OntologyProperty( uri = "http://www.zalrodex.com/2005/10/catalog/process#performedByRole" )
	public void addPerformedByRole( URI fURI );

	@OntologyProperty( uri = "http://www.zalrodex.com/2005/10/catalog/process#performedByRole" )
	public void removePerformedByRole( URI fURI );

}
