/*
 * Orders PublicationVisibilityInfo items by the change list's published date, oldest first, as
 * returned by getDateSubmitted, which is null for an empty item.
 */
package com.galvofen.wsf.governance.portal.model;

import java.util.Comparator;

/**
 * Provides comparison for sorting - by default on submitted Date
 */
public class PublicationVisibilityComparator implements Comparator {

	public int compare(Object arg0, Object arg1) {
		PublicationVisibilityInfo tbh1 = (PublicationVisibilityInfo)arg0;			
		PublicationVisibilityInfo tbh2 = (PublicationVisibilityInfo)arg1;
		
		int value = tbh1.getDateSubmitted().compareTo(tbh2.getDateSubmitted());

		return value;			 
	}
}
