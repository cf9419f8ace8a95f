package com.galvofen.wsf.sdk.subscriber;

/**
 * A group of members.
 */
public interface IGroup extends IMember {
}
