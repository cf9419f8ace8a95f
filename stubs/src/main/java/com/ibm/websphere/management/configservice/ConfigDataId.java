/*
 * Stand-in for the application server's config data id (com.ibm.websphere.management.configservice),
 * which no registry serves: the parameter type of ConfigServiceHelper.createObjectName, which the
 * VMM source (053 VmmResolver) calls with null. No members are called.
 */
package com.ibm.websphere.management.configservice;

/**
 * The identity of a config object in the config repository.
 */
public class ConfigDataId {
}
