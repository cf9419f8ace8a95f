/*
 * Wraps the web engine passed in and returns its visit cast to BaseVisit.
 */
package com.galvofen.webapp.web.suite;

import com.galvofen.webapp.web.GalvofenEngine;

/**
 * Provides the tapestry web context
 */
public class TapestryContext {
	
	private GalvofenEngine engine;

	public TapestryContext(GalvofenEngine we) {
		this.engine = we;
	}

	
	public BaseVisit getVisit() {
		BaseVisit toCaller = null;
		toCaller = (BaseVisit)engine.getVisit();
		return toCaller;
	}
}
