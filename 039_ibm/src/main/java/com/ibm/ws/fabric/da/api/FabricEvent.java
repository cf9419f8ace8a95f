package com.ibm.ws.fabric.da.api;

/**
 * An event of the dynamic assembler, to be formatted as a common base event and emitted.
 */
public interface FabricEvent {
}
