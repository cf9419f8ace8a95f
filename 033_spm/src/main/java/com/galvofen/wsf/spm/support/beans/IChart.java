/*
 * Common contract for chart beans that render themselves as applet markup.
 */
package com.galvofen.wsf.spm.support.beans;

public interface IChart {
	
	public String toAppletString();
}
