/*
 * Adds a parent context to the shared SCA event fields; the context extraction formatter reads it
 * to build the ParentContextSummary element.
 */
package com.ibm.ws.fabric.da.sca.events;

import com.ibm.websphere.fabric.da.context.Context;

/**
 * Context Extraction event class
 */

public class ContextExtractionEvent extends AbstractFabricEvent 
{
	public static final String COPYRIGHT = "\u00A9 Copyright Example Vendor 2008.";

	/**
	 * May stay null, in which case the formatter emits an empty ParentContextSummary element.
	 */
	private Context _parentContext;

	public Context getParentContext()
	{
		return _parentContext;
	}

	public void setParentContext (Context parentContext)
	{
		_parentContext = parentContext;
	}
}
