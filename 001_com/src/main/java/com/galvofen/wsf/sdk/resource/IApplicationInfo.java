package com.galvofen.wsf.sdk.resource;

import com.galvofen.wsf.sdk.IBaseObject;

/**
 * An application in summary form, as a suite or a business service refers to it.
 */
public interface IApplicationInfo extends IBaseObject {
}
