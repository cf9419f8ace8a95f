package com.galvofen.wsf.sdk.resource;

import com.galvofen.wsf.sdk.IBaseObject;

/**
 * A business service in summary form, as an application refers to it.
 */
public interface IBusinessServiceInfo extends IBaseObject {
}
