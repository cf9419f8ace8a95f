package com.ibm.ws.fabric.client.policy;

import com.ibm.ws.fabric.model.policy.IPropertyCondition;

import java.net.URI;

/**
 * Compares a property value with lexicalValue using the comparator string; every field is
 * forwarded to the persisted IPropertyCondition with no validation here.
 */
public class PropertyCondition extends FabricPolicyCondition{

    private IPropertyCondition getDelegate(){
        // Throws ClassCastException if the persisted object is not an IPropertyCondition.
        return (IPropertyCondition) getPersisted();
    }
    
    /**
     * Returns the URI of the assertion that controls this PropertyCondition
     * @return the URI of the assertion that controls this PropertyCondition
     */
    public URI getAssertionURI(){
        return getDelegate().getAssertionURI();
    }

     /**
      * Sets the URI of the assertion that controls this PropertyCondition.
      * @param linkURI the URI of the assertion
      */
    public void setAssertionURI(URI linkURI){
        getDelegate().setAssertionURI(linkURI);
    }
    
    /**
     * Gets the URI of the propertyInstance that is checked against this PropertyCondition.
     * @return the URI of the propertyInstance associated with this PropertyCondition
     */
    public URI getPropertyURI(){
        return getDelegate().getPropertyURI();
    }

    /**
     * Sets the URI of the propertyInstance that is chceked against this PropertyCondition. 
     * @param conURI the URI of the propertyInstance
     */
    public void setPropertyURI(URI conURI){
        getDelegate().setPropertyURI(conURI);
    }
    /**
     * Returns the URI of the assertion's type 
     * @return the URI of the assertion's type
     */
    public URI getTypeURI() {
        return getDelegate().getTypeURI();
    }
    
    /**
     * Sets the URI of the assertion's type
     * @param typeURI the URI of the assertion's type 
     */
    public void setTypeURI(URI typeURI) {
        // Type and value are set independently, so callers must keep them consistent with each
        // other.
        getDelegate().setTypeURI(typeURI);
    }
    /**
     *Returns the value in string format of the propertyInstance that is checked against this PropertyCondition
     * 
     * @return the string format of the value that is checked against this PropertyCondition
     */
    public String getLexicalValue() {
        return getDelegate().getLexicalValue();
    }

    /**
     *Sets the value in string format of the propertyInstance that is checked against this PropertyCondition 
     *
     * @param lexVal the string format of the value to check
     */
    public void setLexicalValue(String lexVal) {
        // The value is kept as a string; nothing here checks it against the type set by
        // setTypeURI.
        getDelegate().setLexicalValue(lexVal);
    }
    /**
     * Returns the comparator which determines how the propertyInstance passed in by a client is compared with lexicalValue 
     * 
     * @return the comparator
     */
    
    public String getPropertyConditionComparator(){
        return getDelegate().getPropertyConditionComparator();
    }

     /**
      *Sets the comparator which determines how the propertyInstance passed in by a client is compared with lexicalValue 
      *
      * @param compar the comparator 
      */
    public void setPropertyConditionComparator(String compar){
        // Any string is accepted; this class enforces no fixed set of comparator names.
        getDelegate().setPropertyConditionComparator(compar);
    }
}
