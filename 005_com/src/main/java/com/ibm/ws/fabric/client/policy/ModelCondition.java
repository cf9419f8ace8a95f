package com.ibm.ws.fabric.client.policy;

import com.ibm.ws.fabric.model.policy.IModelCondition;

import java.net.URI;

/**
 * A condition naming a model dimension and a model-entity instance by URI; values go straight to
 * the persisted IModelCondition with no checks here.
 */
public class ModelCondition extends FabricPolicyCondition {

    private IModelCondition getDelegate(){
        // Throws ClassCastException if the persisted object is not an IModelCondition.
        return (IModelCondition) getPersisted();
    }
    
    /**
     * Gets the URI of the model dimension that controls this ModelCondition
     * @return the URI of the model dimension 
     */
    public URI getModelDimensionURI(){
        return getDelegate().getModelDimensionURI();
    }

     /**
      * Sets the URI of the model dimension that controls this ModelCondition
      * @param linkURI the URI of the model dimension
      */
    public void setModelDimensionURI(URI linkURI){
        getDelegate().setModelDimensionURI(linkURI);
    }
    
    /**
     * Gets the URI of the modelEntity instance that is checked against this ModelCondition
     * @return the URI of the modeEntity instance
     */
    public URI getModelInstanceURI(){
        return getDelegate().getModelInstanceURI();
    }

    /**
     * Sets the URI of the modelEntity instance that is checked against this ModelCondition 
     * @param conURI the URI of the modelEntity instance
     */
    public void setModelInstanceURI(URI conURI){
        getDelegate().setModelInstanceURI(conURI);
    }

}
