package com.galvofen.wsf.sdk.resource.impl;

import com.galvofen.wsf.sdk.BaseObject;
import com.galvofen.wsf.sdk.resource.IApplicationInfo;

/**
 * Implementation of IApplicationInfo.
 */
public class ApplicationInfo extends BaseObject implements IApplicationInfo {
}
