package com.galvofen.wsf.sdk.resource.impl;

import com.galvofen.wsf.sdk.BaseObject;
import com.galvofen.wsf.sdk.resource.IBusinessServiceInfo;

/**
 * Implementation of IBusinessServiceInfo.
 */
public class BusinessServiceInfo extends BaseObject implements IBusinessServiceInfo {
}
