package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import java.util.Date;

/**
 * Carries two dates and a text. The dates use java.util.Date and are separate properties, so nothing
 * here requires warningDate to fall before deprecationDate; code that relies on that order must
 * check it itself. All three properties are single-valued object types, so their getters can
 * return null.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#DeprecationAssertion")
public abstract interface IDeprecationAssertion extends IPolicyAssertion {

    /**
     * Gets the deprecationDate property.
     *
     * @return the deprecationDate property from the IDeprecationAssertion
     * instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#deprecationDate")
    public abstract Date getDeprecationDate();

    /**
     * Sets the deprecationDate property.
     *
     * @param deprecationDate - the deprecationDate to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#deprecationDate")
    public abstract void setDeprecationDate(Date deprecationDate);

    /**
     * Gets the deprecationText property.
     *
     * @return the deprecationText property from the IDeprecationAssertion
     * instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#deprecationText")
    public abstract String getDeprecationText();

    /**
     * Sets the deprecationText property.
     *
     * @param deprecationText - the deprecationText to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#deprecationText")
    public abstract void setDeprecationText(String deprecationText);

    /**
     * Gets the warningDate property.
     *
     * @return the warningDate property from the IDeprecationAssertion instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#warningDate")
    public abstract Date getWarningDate();

    /**
     * Sets the warningDate property.
     *
     * @param warningDate - the warningDate to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#warningDate")
    public abstract void setWarningDate(Date warningDate);
}
