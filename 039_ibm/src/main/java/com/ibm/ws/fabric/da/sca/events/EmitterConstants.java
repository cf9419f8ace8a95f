package com.ibm.ws.fabric.da.sca.events;

/**
 * Defines properties used when configuring emitters for Fabric events.
 */
public interface EmitterConstants {

    /** Copyright statement. */
    public static final String COPYRIGHT = "© Copyright Example Vendor 2008.";

    /** The common base event schema version. */
    public static final String CBE_VERSION = "1.0.1";

    /** The common base event location type. */
    public static final String CBE_LOCATION_TYPE = "IPV4";

}
