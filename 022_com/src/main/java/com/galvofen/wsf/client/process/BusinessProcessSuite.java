package com.galvofen.wsf.client.process;

/**
 * A suite of business processes within a business services network. The persisted thing is an {@link com.galvofen.wsf.model.process.IBusinessProcessSuite}.
 */
public class BusinessProcessSuite extends BaseProcessObject {
}
