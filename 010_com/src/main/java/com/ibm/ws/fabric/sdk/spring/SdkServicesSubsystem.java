package com.ibm.ws.fabric.sdk.spring;

import com.galvofen.wsf.support.spring.subsystem.MultiFacilitySubsystem;

/**
 * The SDK services subsystem (<code>fabric-sdk-subsystem.beans.xml</code>): the resource,
 * subscriber, subscription and inbox manager services, each a facility of its own.
 */
public class SdkServicesSubsystem extends MultiFacilitySubsystem {
}
