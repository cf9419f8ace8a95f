package com.galvofen.wsf.sdk.subscriber;

/**
 * An organization in summary form, as other objects refer to it.
 */
public interface IOrganizationInfo extends IEntity {
}
