package com.galvofen.webapp.web.model.lists;

import com.galvofen.webapp.exception.DevException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ognl.Ognl;
import ognl.OgnlException;

/**
 * Static helpers that match objects by comparing the value one OGNL expression yields on each,
 * rather than by the objects' own equals().
 */
public final class OgnlEqual {
	/**
	 * Looks up each element of the subset in the 'all' list, comparing the values the accessor expression yields.
	 * @param all the list to take the matching elements from.
	 * @param subset the list of objects to search for in the all set.
	 * @param ognl The expression to reference to determine equality.
	 * @return The elements of "all" that match an element of the subset, in subset order.
	 */
	public static List getSubset(List all, List subset, String ognl) {
		List toCaller=new ArrayList();
		OgnlEqual oe=new OgnlEqual(ognl);
		Iterator iter=subset.iterator();
		while (iter.hasNext()) {
			Object item=iter.next();
			Object matching=getElement(all, item, oe);
			if(matching!=null) {
				toCaller.add(matching);
			}
		}
		return toCaller;
	}
	
	public static Object getElement(List all, Object element, String ognl) {
		OgnlEqual oe=new OgnlEqual(ognl);
		Object  toCaller = getElement(all, element, oe);
		return toCaller;
	}


	/**
	 * Returns the first candidate in list order that matches, or null if none does.
	 */
	private static Object getElement(List all, Object element, OgnlEqual oe) {
		Object toCaller=null;
		Iterator iter=all.iterator();
		while(iter.hasNext()) {
			Object candidate=iter.next();
			if(oe.doEqual(candidate, element)) {
				toCaller=candidate;
				break;
			}
		}
		return toCaller;
	}
	
	/**
	 * toCaller must be at least as long as selected; slot i gets the match for selected[i], or
	 * null when there is none.
	 */
	public static void getSubset(Object [] toCaller, Object [] all, Object [] selected, String ognl ) {
		OgnlEqual oe=new OgnlEqual(ognl);
		for(int i=0;i<selected.length;i++) {
			Object select=selected[i];
			Object fromAll=getElement(all, select, oe);
			toCaller[i]=fromAll;
		}
	}

	
	public static Object getElement(Object [] all, Object selected, String ognl) {
		OgnlEqual oe=new OgnlEqual(ognl);
		Object  toCaller = getElement(all, selected, oe);
		return toCaller;
	}

	private static Object getElement(Object[] all, Object selected, OgnlEqual oe) {
		Object toCaller = null;
		for(int i=0;i<all.length;i++) {
			if(oe.doEqual(selected, all[i])) {
				toCaller=all[i];
				break;
			}
		}
		return toCaller;
	}
	
	/**
	 * Keeps the elements of all that have no match in subset, in the order of all.
	 */
	public static List remaining( List all, List subset, String ognl) {
		List toCaller=new ArrayList();
		OgnlEqual oe=new OgnlEqual(ognl);
		Iterator iter=all.iterator();
		while(iter.hasNext()) {
			Object obj=iter.next();
			Object in=getElement(subset, obj, oe);
			if(in==null) {
				toCaller.add(obj);
			}
		}
		return toCaller;
	}
	
	
	private Object expression;
	
	/**
     * Constructor.
     * @param accessor Expression whose values are compared to decide equality.
     */
    private OgnlEqual( String accessor) {
        try {
			// The expression is parsed once here and reused for every comparison made through this
			// instance.
			expression=Ognl.parseExpression(accessor);
		} catch (OgnlException e) {
			// A malformed expression fails when the instance is built, before any element is
			// compared.
			throw new DevException(e);
		}
    }

    /**
     * Compares two objects using the accessor defined in this instance.
     * @param one The one object
     * @param two The other object
     * @return true if the accessor yields equal values for both objects, false otherwise or if evaluation fails.
     */
    public boolean doEqual(Object one, Object two) {
        boolean toCaller = false;
        
        // An OGNL evaluation failure on either object counts as not equal instead of propagating.
        try {
            Object value1 = Ognl.getValue(expression, one);
            Object value2 = Ognl.getValue(expression, two);
           
            toCaller=(value1==null) ? (value2==null) : value1.equals(value2);
        }
        catch (OgnlException e) {
        }
        
        return toCaller;
    }
    
}
