package com.ibm.ws.fabric.da.sca.assembler;

import com.ibm.ws.fabric.da.api.FailureReport;

public class FailureDuringAssembly extends RuntimeException {

	private final FailureReport _report;
	
	public FailureDuringAssembly(final FailureReport report) {
		// The report must not be null. Its admin message becomes this exception's message.
		super(report.getAdminMessage());
		_report = report;
	}

	/**
	 * Creates a new instance with the supplied message as both the admin
	 * message and the end-user message.
	 * 
	 * @param message the failure message
	 */
	public FailureDuringAssembly(final String message) {
		super(message);
		// A fresh report uses the same text for both the admin and end-user messages.
		_report = new FailureReport();
		_report.setAdminMessage(message);
		_report.setEndUserMessage(message);
	}

	public FailureReport getFailureReport() {
		return _report;
	}
	
}
