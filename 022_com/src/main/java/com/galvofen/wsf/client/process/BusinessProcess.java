package com.galvofen.wsf.client.process;

/**
 * A business process within a business process suite. The persisted thing is an {@link com.galvofen.wsf.model.process.IBusinessProcess}.
 */
public class BusinessProcess extends BaseProcessObject {
}
