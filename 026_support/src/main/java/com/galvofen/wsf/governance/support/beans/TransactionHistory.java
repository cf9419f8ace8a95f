/*
 * Carries the rows of a transaction-history search, which TransactionHistoryService passes back
 * from its helper unchanged.
 */
package com.galvofen.wsf.governance.support.beans;

import java.io.Serializable;

/**
 * The change lists of a transaction history search.
 */
public class TransactionHistory implements Serializable {
	/**
	 * Null until set; the array is stored and returned by reference.
	 */
	private TransactionHistoryType[] transactionHistoryType;

	public TransactionHistoryType[] getTransactionHistoryType() {
		return transactionHistoryType;
	}

	public void setTransactionHistoryType(TransactionHistoryType[] transactionHistoryType) {
		this.transactionHistoryType = transactionHistoryType;
	}
}
