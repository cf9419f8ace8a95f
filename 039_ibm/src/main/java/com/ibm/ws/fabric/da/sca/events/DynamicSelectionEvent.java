package com.ibm.ws.fabric.da.sca.events;

/** Event carrying the id and address of the selected endpoint. */
public class DynamicSelectionEvent extends AbstractFabricEvent {
	
	/**
	 * Both endpoint fields stay null until set, and the no-argument constructor leaves every
	 * inherited field null too.
	 */
	public static final String COPYRIGHT = "\u00A9 Copyright Example Vendor 2008.";
	
	/** Creates a new empty instance. */
	public DynamicSelectionEvent() {}

	/** The address of the selected endpoint. */
	private String _endpointAddress;

	/** The ID of the selected endpoint. */
	private String _endpointId;

	/**
	 * @return the _endpointAddress
	 */
	public String getEndpointAddress() {
		return _endpointAddress;
	}

	/**
	 * @param endpointAddress the _endpointAddress to set
	 */
	public void setEndpointAddress(String endpointAddress) {
		this._endpointAddress = endpointAddress;
	}

	/**
	 * @return the _endpointId
	 */
	public String getEndpointId() {
		return _endpointId;
	}

	/**
	 * @param endpointId the _endpointId to set
	 */
	public void setEndpointId(String endpointId) {
		this._endpointId = endpointId;
	}

}
