package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.util.Collection;

/**
 * Describes availability through four independent multi-valued properties: available and
 * unavailable instants (IInstant), and available and unavailable intervals (IInterval). Each
 * property has four accessors that must all carry the same property URI, because the URI names the
 * property. The getters and setters use raw Collections whose element type is given only by the
 * OntologyCollectionClass name string, so passing a collection of intervals to setAvailableInstant
 * compiles without complaint. addX and removeX take typed arguments and are the only accessors the
 * compiler checks. The collection class name must stay in step with the argument type of the
 * matching add and remove methods, since both describe the same property. Nothing in this
 * interface stops the same instant or interval from appearing in both an available and an
 * unavailable property, and nothing here decides which one applies when they overlap. An empty
 * collection is not rejected by any signature here.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#HoursOfOperationAssertion")
public abstract interface IHoursOfOperationAssertion extends IPolicyAssertion {

    /**
     * Gets the availableInstant property.
     *
     * @return the availableInstant property from the
     * IHoursOfOperationAssertion instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#availableInstant")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.time.IInstant")
    public abstract Collection /* com.galvofen.wsf.model.time.IInstant */ getAvailableInstant();

    /**
     * Adds a value for the availableInstant property.
     *
     * @param availableInstant - the availableInstant to add
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#availableInstant")
    public abstract void addAvailableInstant(com.galvofen.wsf.model.time.IInstant availableInstant);

    /**
     * Removes a value for the availableInstant property.
     *
     * @param availableInstant - the availableInstant to remove
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#availableInstant")
    public abstract void removeAvailableInstant(com.galvofen.wsf.model.time.IInstant availableInstant);

    /**
     * Sets the availableInstant property.
     *
     * @param availableInstant - the availableInstant to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#availableInstant")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.time.IInstant")
    public abstract void setAvailableInstant(Collection /* com.galvofen.wsf.model.time.IInstant */ availableInstant);

    /**
     * Gets the availableInterval property.
     *
     * @return the availableInterval property from the
     * IHoursOfOperationAssertion instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#availableInterval")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.time.IInterval")
    public abstract Collection /* com.galvofen.wsf.model.time.IInterval */ getAvailableInterval();

    /**
     * Adds a value for the availableInterval property.
     *
     * @param availableInterval - the availableInterval to add
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#availableInterval")
    public abstract void addAvailableInterval(com.galvofen.wsf.model.time.IInterval availableInterval);

    /**
     * Removes a value for the availableInterval property.
     *
     * @param availableInterval - the availableInterval to remove
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#availableInterval")
    public abstract void removeAvailableInterval(com.galvofen.wsf.model.time.IInterval availableInterval);

    /**
     * Sets the availableInterval property.
     *
     * @param availableInterval - the availableInterval to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#availableInterval")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.time.IInterval")
    public abstract void setAvailableInterval(Collection /* com.galvofen.wsf.model.time.IInterval */ availableInterval);

    /**
     * Gets the unavailableInstant property.
     *
     * @return the unavailableInstant property from the
     * IHoursOfOperationAssertion instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#unavailableInstant")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.time.IInstant")
    public abstract Collection /* com.galvofen.wsf.model.time.IInstant */ getUnavailableInstant();

    /**
     * Adds a value for the unavailableInstant property.
     *
     * @param unavailableInstant - the unavailableInstant to add
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#unavailableInstant")
    public abstract void addUnavailableInstant(com.galvofen.wsf.model.time.IInstant unavailableInstant);

    /**
     * Removes a value for the unavailableInstant property.
     *
     * @param unavailableInstant - the unavailableInstant to remove
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#unavailableInstant")
    public abstract void removeUnavailableInstant(com.galvofen.wsf.model.time.IInstant unavailableInstant);

    /**
     * Sets the unavailableInstant property.
     *
     * @param unavailableInstant - the unavailableInstant to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#unavailableInstant")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.time.IInstant")
    public abstract void setUnavailableInstant(Collection /* com.galvofen.wsf.model.time.IInstant */ unavailableInstant);

    /**
     * Gets the unavailableInterval property.
     *
     * @return the unavailableInterval property from the
     * IHoursOfOperationAssertion instance.
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#unavailableInterval")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.time.IInterval")
    public abstract Collection /* com.galvofen.wsf.model.time.IInterval */ getUnavailableInterval();

    /**
     * Adds a value for the unavailableInterval property.
     *
     * @param unavailableInterval - the unavailableInterval to add
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#unavailableInterval")
    public abstract void addUnavailableInterval(com.galvofen.wsf.model.time.IInterval unavailableInterval);

    /**
     * Removes a value for the unavailableInterval property.
     *
     * @param unavailableInterval - the unavailableInterval to remove
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#unavailableInterval")
    public abstract void removeUnavailableInterval(com.galvofen.wsf.model.time.IInterval unavailableInterval);

    /**
     * Sets the unavailableInterval property.
     *
     * @param unavailableInterval - the unavailableInterval to set
     */
    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#unavailableInterval")
    @OntologyCollectionClass(name = "com.galvofen.wsf.model.time.IInterval")
    public abstract void setUnavailableInterval(Collection /* com.galvofen.wsf.model.time.IInterval */ unavailableInterval);
}
