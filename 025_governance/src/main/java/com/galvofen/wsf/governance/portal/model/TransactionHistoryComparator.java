/*
 * Orders TransactionHistoryInfo items by submitted date, oldest first, by delegating to the dates'
 * compareTo; it casts both arguments, so the list being sorted must hold only that type.
 */
package com.galvofen.wsf.governance.portal.model;

import java.util.Comparator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides comparison for sorting - by default on SubmittedDate
 */
public class TransactionHistoryComparator implements Comparator {

	private static final Log log = LogFactory.getLog(TransactionHistoryComparator.class);
	

	public int compare(Object arg0, Object arg1) {
		TransactionHistoryInfo tbh1 = (TransactionHistoryInfo)arg0;			
		TransactionHistoryInfo tbh2 = (TransactionHistoryInfo)arg1;
		
		int value = tbh1.getDateSubmitted().compareTo(tbh2.getDateSubmitted());

		return value;			 
	}
}
