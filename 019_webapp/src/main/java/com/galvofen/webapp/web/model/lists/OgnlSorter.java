package com.galvofen.webapp.web.model.lists;

import com.galvofen.webapp.exception.DevException;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ognl.Ognl;
import ognl.OgnlException;

/**
 * This class provides a sort-mechanism (via implementation of the Comparator interface)
 * that uses the ognl library to produce a sorted list.
 *
 */
public final class OgnlSorter implements Comparator {
	/** Expression to designate the accessor for the first order of sorting. */
    private Object expression1;
    /** Optional 2nd order of sorting expression. */
    private Object expression2;
    /**
     * Either 1 or -1; it multiplies the final comparison, so descending order is ascending order
     * negated.
     */
    private int _asc;

    /**
     * Sort the list by the given accessor 
     * @param list The list to sort.
     * @param accessor The expression to constrain the sort.  Note that the expression
     * must return an object that implements Comparable.
     */
    public static void sort(List list, String accessor, boolean asc) {
        // A null list is ignored rather than failing.
        if (list == null) {
            return;
        }
        Collections.sort(list, new OgnlSorter( accessor, asc ));
    }
    
    public static void sort( List list, String accessor ) {
    	sort( list, accessor, true );
    }
    
    /**
     * Sort the list by the given accessors, in order.
     * @param list
     * @param accessor1
     * @param accessor2
     */
    public static void sort( List list, String accessor1, String accessor2 ) {
       
       if ( list == null ) return;
       
       // The two-expression form always sorts ascending.
       Collections.sort(list, new OgnlSorter( accessor1, accessor2, true) );
       
    }

    /**
     * Constructor.
     * 
     * @param accessor1 Expression to be used to sort the lists. Note that the
     *        expression <b>must </b> return Comparable objects.
     * @param accessor2 Secondary expression to be used to sort the lists.  May be null.
     * @param iasc Must be true to ascend, false to descend.
     */
    private OgnlSorter( String accessor1, String accessor2, boolean iasc) {
       
    	if ( iasc ) {
    		_asc = 1;		
    	}
    	else {
    		_asc = -1;
    	}
    	
        try {
            expression1 = Ognl.parseExpression(accessor1);
            // accessor2 may be null, which leaves expression2 null and disables the secondary
            // sort.
            if ( accessor2 != null ) {
            	expression2 = Ognl.parseExpression(accessor2);
            }
        }
        catch (OgnlException e) {
            throw new DevException(e);
        }
    }
    
    /**
     * Constructor.
     * 
     * @param expressionStr
     *            Expression to be used to sort the lists. Note that the
     *            expression <b>must </b> return Comparable objects.
     * @param asc True if ascending; false if descending.
     */
    private OgnlSorter( String expressionStr, boolean asc ) {
    	this( expressionStr, null, asc );
    }

    /**
     * Compares two objects using the accessors defined in this instance.
     * 
     * @param o1
     *            The one object
     * @param o2
     *            The other object
     * @return a negative value, zero or a positive value as o1 sorts before, equal to
     *         or after o2; reversed when sorting descending.
     */
    public int compare(Object o1, Object o2) {
        int toCaller = 0;
        
        toCaller = compare( expression1, o1, o2 );
        
        // The secondary expression is consulted only when the primary one ties.
        if ( toCaller == 0 && expression2 != null ) {
        	toCaller = compare( expression2, o1, o2 );	
        }
        
        // For example, a primary result of -3 becomes 3 when descending. Null elements and null
        // values, which sort first ascending, therefore sort last descending.
        return _asc*toCaller;
        
        
    }
    
    public int compare( Object expression,  Object o1, Object o2) {
    	int toCaller = 0;
    	 try {
             // Null objects and null values both sort before non-null ones, and two nulls tie.
             if (o1 == null && o2 == null) {
                 return 0;
             }
             if (o1 == null) {
                 return -1;
             }
             if (o2 == null) {
                 return 1;
             }
             Object value1 = Ognl.getValue(expression, o1);
             Object value2 = Ognl.getValue(expression, o2);
             if (value1 == null && value2 == null) {
                 return 0;
             }
             if (value1 == null) {
                 return -1;
             }
             if (value2 == null) {
                 return 1;
             }
            
             
             // A value that is not Comparable yields 0, so such elements keep their relative order
             // under the stable Collections.sort.
             if (value1 instanceof Comparable) {
                 // this is the dangerous place, because we have to trust that
                 // the thing at the other end of the expression is Comparable.
                 Comparable c1 = (Comparable) value1;
                 toCaller = c1.compareTo(value2);
             }
         }
         catch (OgnlException e) {
             // Unlike OgnlEqual, an evaluation failure here aborts the sort.
             throw new DevException(e);
         }
         return toCaller;
    }
      
    
}
