/*
 * Reads and writes an export name under one fixed key in the WBI session. Both the session-manager
 * lookup and the session calls turn failures into unchecked RuntimeExceptions. The setter looks up
 * the manager itself, while the getter expects the caller to pass one, typically from
 * useSessionManager.
 */
package com.ibm.ws.fabric.da.conduit;

import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.session.WBIActivityNotActiveException;
import com.ibm.ws.session.WBIReservedKeyException;
import com.ibm.ws.session.WBISessionManager;

public final class WBISessionUtils {

	private static final String EXPORT_NAME_KEY = "com.ibm.ws.fabric.da.exportName";

	private WBISessionUtils() { }
	
	/**
	 * Get an WBI session manager object.  If for any reason this cannot be
	 * returned, a RuntimeException is thrown.
	 * 
	 * @return a WBI session manager (only when it is verified that this isn't <code>null</code>)
	 */
	public static WBISessionManager useSessionManager() {
		// A lookup that throws and a lookup that returns null both end in the same
		// RuntimeException message, so callers never receive null.
		WBISessionManager sessionMgr;
		
		try {
			sessionMgr = WBISessionManager.getInstance();
		}
		catch (RuntimeException rx) {
			throw new RuntimeException(DaScaMessages.getString("COULD_NOT_GET_WBI_SESSION_MANAGER"), rx);
		}
		
		if (sessionMgr == null) {
			throw new RuntimeException(DaScaMessages.getString("COULD_NOT_GET_WBI_SESSION_MANAGER"));
		}
		
		return sessionMgr;
	}

	/**
	 * Checked session exceptions are wrapped as unchecked ones, so an inactive activity surfaces
	 * as a RuntimeException that callers such as the global handler do not catch.
	 */
	public static void setExportNameInSession(final String exportName) {
		final WBISessionManager sm = useSessionManager();
        
        try {
	        sm.set(EXPORT_NAME_KEY, exportName);
        }
        catch (final WBIReservedKeyException e) {
	        throw new RuntimeException(DaScaMessages.getString("RESERVED_KEY_NEVER_EXPECTED"), e);
        }
        catch (final WBIActivityNotActiveException e) {
	        throw new RuntimeException(DaScaMessages.getString("WBI_SESSION_NOT_ACTIVE"), e);
        }
	}

	/**
	 * Returns null when no name has been stored; a non-String value under the key would cause a
	 * ClassCastException at the cast.
	 */
	public static String getExportNameFromSession(final WBISessionManager sm) {
	    String exportName = null;
	    
        try {
	        exportName = (String) sm.get(EXPORT_NAME_KEY);
        }
        catch (final WBIActivityNotActiveException e) {
	        throw new RuntimeException(DaScaMessages.getString("WBI_SESSION_NOT_ACTIVE"), e);
        }

		return exportName;
    }
}
