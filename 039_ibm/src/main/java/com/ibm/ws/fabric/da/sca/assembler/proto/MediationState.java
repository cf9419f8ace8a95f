/*
 * Serializable, field-less state that MessageRouter creates for each inbound response.
 */
package com.ibm.ws.fabric.da.sca.assembler.proto;

import java.io.Serializable;

public class MediationState implements Serializable {
}
