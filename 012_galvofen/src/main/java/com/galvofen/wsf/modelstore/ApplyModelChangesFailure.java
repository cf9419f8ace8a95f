package com.galvofen.wsf.modelstore;

import com.galvofen.wsf.modelstore.changes.ApplyChangesReport;
import com.galvofen.wsf.modelstore.changes.CauseWithContext;

import java.util.List;

/**
 * This class abstracts the cause of a failure to apply changes as a single parameter to
 * a RuntimeException.  The details are carried by the ApplyChangesReport.
 */
public final class ApplyModelChangesFailure extends RuntimeException {

	/**
	 * Embedded data describing the context of this thrown exception.
	 */
	private ApplyChangesReport _failedToApplyModelChangesReport;
	
	private String _firstCauseAsString;  // first failure cause, reported by toString()
	
	private int _causeCount;  // number of failure causes, reported by toString()
	
	/**
	 * The report must not be null, since its cause list is read right away.
	 */
	public ApplyModelChangesFailure(ApplyChangesReport failedToApplyModelChangesReport) {
		_failedToApplyModelChangesReport = failedToApplyModelChangesReport;
		List causes = _failedToApplyModelChangesReport.getFailedAssertionCauses();
		// A null cause list counts as zero causes, and toString then shows the first cause as
		// "null".
		_causeCount = (null == causes ? 0 : causes.size());
		if ( 0 < _causeCount ) {
			// Only the first cause is kept as text, and the full list stays in the report. Each
			// entry must be a CauseWithContext.
			_firstCauseAsString = (((CauseWithContext) causes.get(0)).getCause().toString());
		}
	}
	
	public ApplyChangesReport getFailedToApplyModelChangesReport() {
		return _failedToApplyModelChangesReport;
	}
	
	public String toString() {
		StringBuffer result = new StringBuffer();
		
		result.append("ApplyModelChangesFailure(");
		result.append("First cause is '");
		result.append(_firstCauseAsString);
		result.append("' out of ").append(_causeCount).append(" failure causes.");
		result.append(")");
		
		return result.toString();
	}
	
}
