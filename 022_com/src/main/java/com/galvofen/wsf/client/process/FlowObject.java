package com.galvofen.wsf.client.process;

/**
 * A step of a business process. The persisted thing is an {@link com.galvofen.wsf.model.process.IFlowObject}.
 */
public class FlowObject extends BaseProcessObject {
}
