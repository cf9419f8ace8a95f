package com.galvofen.framework.bsc.visualization.impl;

import com.galvofen.framework.bsc.visualization.ResultType;
import com.galvofen.framework.bsc.visualization.ResultsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Holds a repeating "result" element; every indexed method counts only "result" children, from
 * zero.
 */
public class ResultsTypeImpl extends XmlComplexContentImpl implements ResultsType
{
    private static final QName RESULT$0 = 
        new QName("http://schemas.zalrodex.com/wsf/2006/07/bsc/visualization", "result");
    
    
    /**
     * Gets array of all "result" elements
     */
    public ResultType[] getResultArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The returned array is a snapshot. Later inserts or removes do not change it, and
            // with no "result" children it is empty, not null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RESULT$0, targetList);
            ResultType[] result = new ResultType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "result" element
     */
    public ResultType getResultArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResultType target = null;
            // The store gives null for an index past the last element. It becomes
            // IndexOutOfBoundsException here, unlike the single-element getters, which return
            // null.
            target = (ResultType)get_store().find_element_user(RESULT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "result" element
     */
    public int sizeOfResultArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESULT$0);
        }
    }
    
    /**
     * Sets array of all "result" element
     */
    public void setResultArray(ResultType[] resultArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole sequence of "result" elements with the array's contents.
            arraySetterHelper(resultArray, RESULT$0);
        }
    }
    
    /**
     * Sets ith "result" element
     */
    public void setResultArray(int i, ResultType result)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResultType target = null;
            // Only overwrites an existing element. It never appends, so i must be below
            // sizeOfResultArray().
            target = (ResultType)get_store().find_element_user(RESULT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(result);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "result" element
     */
    public ResultType insertNewResult(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResultType target = null;
            // The new element takes index i and later elements move up by one.
            target = (ResultType)get_store().insert_element_user(RESULT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "result" element
     */
    public ResultType addNewResult()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResultType target = null;
            // Adds after the last "result" element, at index sizeOfResultArray() - 1 afterwards.
            target = (ResultType)get_store().add_element_user(RESULT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "result" element
     */
    public void removeResult(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down by one index, so indexes from before this call go stale.
            get_store().remove_element(RESULT$0, i);
        }
    }
    /**
     * An XML resultsType.
     *
     * This is a complex type.
     */
    public ResultsTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
}
