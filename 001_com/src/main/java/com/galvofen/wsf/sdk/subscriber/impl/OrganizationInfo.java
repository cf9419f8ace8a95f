package com.galvofen.wsf.sdk.subscriber.impl;

import com.galvofen.wsf.sdk.subscriber.IOrganizationInfo;

/**
 * Implementation of IOrganizationInfo.
 */
public class OrganizationInfo extends Entity implements IOrganizationInfo {
}
