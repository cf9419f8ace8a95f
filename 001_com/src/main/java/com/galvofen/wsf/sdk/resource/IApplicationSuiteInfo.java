package com.galvofen.wsf.sdk.resource;

import com.galvofen.wsf.sdk.IBaseObject;

/**
 * An application suite in summary form, as an application refers to it.
 */
public interface IApplicationSuiteInfo extends IBaseObject {
}
