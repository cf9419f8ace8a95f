package com.galvofen.wsf.sdk.subscriber.impl;

import com.galvofen.wsf.sdk.subscriber.IGroup;

/**
 * Implementation of IGroup.
 */
public class Group extends Member implements IGroup {
}
