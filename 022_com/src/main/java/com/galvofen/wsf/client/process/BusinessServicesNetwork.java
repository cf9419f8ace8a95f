package com.galvofen.wsf.client.process;

/**
 * A network of business services within a business ecosystem. The persisted thing is an {@link com.galvofen.wsf.model.process.IBusinessServicesNetwork}.
 */
public class BusinessServicesNetwork extends BaseProcessObject {
}
