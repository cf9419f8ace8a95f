package com.ibm.ws.fabric.da.sca.events;

/**
 * A class for holding the various schema constant values
 */
public class SchemaConstants {

    // Schema location
    protected static final String SCHEMA_LOCATION = "/com/ibm/websphere/fabric/event/schema";

    // Common schema type
    protected static final String COMMON_SCHEMA = SCHEMA_LOCATION
            + "/common-event.xsd";

    // Common error schema type
    protected static final String COMMON_ERROR_SCHEMA = SCHEMA_LOCATION
            + "/common-error-event.xsd";

    // Common schema namespace
    protected static final String COMMON_SCHEMA_NS = "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/common-event";

    // Common error schema namespace
    protected static final String COMMON_ERROR_SCHEMA_NS = "http://www.ibm.com/xmlns/prod/websphere/fabric/2008/06/common-error-event";

}
