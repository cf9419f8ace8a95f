package com.ibm.ws.fabric.da.sca.assembler;

import com.ibm.wsspi.sca.message.Message;

/**
 * This interface is implemented by the SCA specific parts of the DA
 */
public interface ScaAssembler {

	/**
	 * Returns nothing, so any outcome must travel in the message or be thrown.
	 */
	void routeForward(Message message);
}
