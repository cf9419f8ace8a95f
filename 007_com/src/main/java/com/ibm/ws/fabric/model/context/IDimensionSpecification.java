package com.ibm.ws.fabric.model.context;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.net.URI;

/**
 * Specifies one dimension of a context.
 */
@OntologyClass(uri = "http://www.ibm.com/websphere/fabric/context#DimensionSpecification")
public interface IDimensionSpecification extends IThing {

    /**
     * @return the dimension key URI
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/context#dimensionKey")
    URI getDimensionKey();

    /**
     * @param uri the dimension key URI
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/context#dimensionKey")
    void setDimensionKey(URI uri);

    /**
     * @return true if this dimension is required; false when not required
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/context#required")
    boolean isRequired();

    /**
     * @param aFlag true when this dimension is required; false when not required
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/context#required")
    void setRequired(boolean aFlag);

    /**
     * @return the default value for this context dimension
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/context#defaultValue")
    String getDefaultValue();

    /**
     * @param aValue the default value for this context dimension
     */
    @OntologyProperty(uri = "http://www.ibm.com/websphere/fabric/context#defaultValue")
    void setDefaultValue(String aValue);

}
