/*
 * Orders PublicationHistoryInfo items by transaction date, earliest first, for sorting; both
 * arguments are cast, so any other element type throws ClassCastException.
 */
package com.galvofen.wsf.governance.portal.model;

import java.util.Comparator;

/**
 * Provides comparison for sorting - by default on TransactionDate
 */
public class PublicationHistoryComparator implements Comparator {

	public int compare(Object arg0, Object arg1) {
		PublicationHistoryInfo tbh1 = (PublicationHistoryInfo)arg0;			
		PublicationHistoryInfo tbh2 = (PublicationHistoryInfo)arg1;
		int value = tbh1.getTransactionDate().compareTo(tbh2.getTransactionDate());
		return value;			 
	}
}
