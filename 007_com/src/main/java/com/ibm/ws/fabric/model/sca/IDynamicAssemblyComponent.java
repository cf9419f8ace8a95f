/*
 * Extends the Component view with two single-valued links, one to a context specification and one
 * to a cba service task, while inheriting the name, interface and reference accessors of
 * IComponent.
 */
package com.ibm.ws.fabric.model.sca;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/sca#DynamicAssemblyComponent")
public interface IDynamicAssemblyComponent extends IComponent {

/**
 * This link is typed by IContextSpecification from the context model package.
 */
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#contextSpecification")
    public com.ibm.ws.fabric.model.context.IContextSpecification getContextSpecification();
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#contextSpecification")
    public void setContextSpecification(com.ibm.ws.fabric.model.context.IContextSpecification contextSpecification);
        
/**
 * Links the component to one IServiceTask from the cba package.
 */
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#representsTask")
    public com.ibm.ws.fabric.model.cba.IServiceTask getRepresentsTask();
    
@OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/sca#representsTask")
    public void setRepresentsTask(com.ibm.ws.fabric.model.cba.IServiceTask representsTask);
        
}
