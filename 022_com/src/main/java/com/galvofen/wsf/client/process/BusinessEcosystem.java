package com.galvofen.wsf.client.process;

/**
 * A business ecosystem: the top of the process hierarchy, holding business services networks. The persisted thing is an {@link com.galvofen.wsf.model.process.IBusinessEcosystem}.
 */
public class BusinessEcosystem extends BaseProcessObject {
}
