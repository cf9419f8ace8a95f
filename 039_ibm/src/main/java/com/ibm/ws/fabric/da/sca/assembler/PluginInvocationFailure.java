/*
 * Unchecked failure of a plugin call that keeps the model hint and plugin type; its message reads,
 * for example, "Problem invoking Filter (hintA)", and the underlying throwable is the cause.
 */
package com.ibm.ws.fabric.da.sca.assembler;

public class PluginInvocationFailure extends RuntimeException {

	private final String _modelHint;
	private final String _pluginType;
	
	public PluginInvocationFailure(final String modelHint, final String type, final Throwable cause) {
		super("Problem invoking " + type + " (" + modelHint + ")", cause);
		_modelHint = modelHint;
		_pluginType = type;
	}

	public String getModelHint() {
		return _modelHint;
	}

	public String getPluginType() {
		return _pluginType;
	}
	
}
