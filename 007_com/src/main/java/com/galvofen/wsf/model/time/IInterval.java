/*
 * Binds the time ontology's Interval class to Java: a start, a duration, a time zone id, and four
 * multi-valued properties that pick days and months either by enumeration name or by number.
 * Single-valued properties get a getter and setter. Multi-valued ones get add, get, remove and set
 * methods, and all four methods of a property carry the same property URI. Each URI string here
 * repeats a constant in TimeOntology.Properties.
 */
package com.galvofen.wsf.model.time;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.util.Collection;

/**
 * A time interval.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/time#Interval")
public interface IInterval extends IThing {


    /**
     * Typed String, unlike IInstant's Date timestamp; TimeOntology describes begins as a time of
     * day with no date.
     */
    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#begins")
    public String getBegins();

    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#begins")
    public void setBegins(String begins);


    /**
     * Takes one day name, such as the TimeOntology.Enumerations value "Monday", matching the
     * String element class declared on the getter.
     */
    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#dayOfTheWeek")
    public void addDayOfTheWeek(String arg);

    /**
     * Raw Collection: the element type is given only by the collection-class annotation, so
     * callers cast each element to String.
     */
    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#dayOfTheWeek")
    @OntologyCollectionClass(name="java.lang.String")
    public Collection getDayOfTheWeek();

    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#dayOfTheWeek")
    public void removeDayOfTheWeek(String arg);

    /**
     * Replaces the whole list and names the same element class as the getter.
     */
    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#dayOfTheWeek")
    @OntologyCollectionClass(name="java.lang.String")
    public void setDayOfTheWeek(Collection list);


    /**
     * Numeric counterpart of dayOfTheWeek under its own property URI; nothing in this interface
     * keeps the two in step.
     */
    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#dayOfWeekNumber")
    public void addDayOfWeekNumber(int arg);

    /**
     * Elements are declared as java.lang.Integer, matching the int taken by add and remove.
     */
    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#dayOfWeekNumber")
    @OntologyCollectionClass(name="java.lang.Integer")
    public Collection getDayOfWeekNumber();

    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#dayOfWeekNumber")
    public void removeDayOfWeekNumber(int arg);

    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#dayOfWeekNumber")
    @OntologyCollectionClass(name="java.lang.Integer")
    public void setDayOfWeekNumber(Collection list);


    /**
     * Length of the interval counted from begins, kept as a String with no parsing here.
     */
    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#duration")
    public String getDuration();

    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#duration")
    public void setDuration(String duration);


    /**
     * Takes a month name such as "January" from TimeOntology.Enumerations.
     */
    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#monthOfTheYear")
    public void addMonthOfTheYear(String arg);

    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#monthOfTheYear")
    @OntologyCollectionClass(name="java.lang.String")
    public Collection getMonthOfTheYear();

    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#monthOfTheYear")
    public void removeMonthOfTheYear(String arg);

    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#monthOfTheYear")
    @OntologyCollectionClass(name="java.lang.String")
    public void setMonthOfTheYear(Collection list);


    /**
     * Numeric counterpart of monthOfTheYear; nothing here keeps the two in step.
     */
    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#monthOfYearNumber")
    public void addMonthOfYearNumber(int arg);

    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#monthOfYearNumber")
    @OntologyCollectionClass(name="java.lang.Integer")
    public Collection getMonthOfYearNumber();

    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#monthOfYearNumber")
    public void removeMonthOfYearNumber(int arg);

    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#monthOfYearNumber")
    @OntologyCollectionClass(name="java.lang.Integer")
    public void setMonthOfYearNumber(Collection list);


    /**
     * Stored as a String id, not as a java.util.TimeZone.
     */
    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#timezoneId")
    public String getTimezoneId();

    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#timezoneId")
    public void setTimezoneId(String timezoneId);

}
