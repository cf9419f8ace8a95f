package com.galvofen.wsf.sdk.resource.impl;

import com.galvofen.wsf.sdk.BaseObject;
import com.galvofen.wsf.sdk.resource.IApplicationSuiteInfo;

/**
 * Implementation of IApplicationSuiteInfo.
 */
public class ApplicationSuiteInfo extends BaseObject implements IApplicationSuiteInfo {
}
