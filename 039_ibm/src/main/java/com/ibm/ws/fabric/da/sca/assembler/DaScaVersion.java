/*
 * Exposes the fixed integer version 2 through a static getter; the class cannot be instantiated.
 */
package com.ibm.ws.fabric.da.sca.assembler;

public final class DaScaVersion {

	private static final int VERSION = 2;
	
	public static int getVersion() {
		return VERSION;
	}
	
	private DaScaVersion() {
		super();
	}
}
