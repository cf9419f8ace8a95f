/*
 * Fixed set of three invocation outcomes, each wrapping a numeric status code; equality and
 * hashing use only that code, and fromHttpStatus maps any status onto one of the three.
 */
package com.galvofen.wsf.spm.domain;

public final class ServiceResult {

	public static final int RESULT_UNKNOWN = 100;
	public static final int RESULT_SUCCESS = 200;
	public static final int RESULT_FAILURE = 500;
	
	public static final ServiceResult SUCCESS = new ServiceResult(RESULT_SUCCESS);
	public static final ServiceResult FAILURE = new ServiceResult(RESULT_FAILURE);
	public static final ServiceResult UNKNOWN = new ServiceResult(RESULT_UNKNOWN);
	
	private int result;
	
	private ServiceResult(int result) {
		this.result = result;
	}
	
	public int getCode() {
		return result;
	}
	

	@Override
	public boolean equals(Object obj) {
		if ( obj instanceof ServiceResult ) {
			return this.result == ((ServiceResult)obj).result;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return result;
	}
	
	@Override
	public String toString() {
		return "Result: " + result;
	}
	
	
	
	public static ServiceResult fromHttpStatus(int status) {
		if ( status == RESULT_SUCCESS ) {
			// Only exactly 200 counts as success; any status from 400 up is failure, and anything
			// else, such as 100, 204 or 302, becomes UNKNOWN.
			return SUCCESS;
		} else if ( status >= 400 ) {
			return FAILURE;
		} else {
			return UNKNOWN;
		}
	}

}
