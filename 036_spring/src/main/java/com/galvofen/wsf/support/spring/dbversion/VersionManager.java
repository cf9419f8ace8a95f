package com.galvofen.wsf.support.spring.dbversion;

/**
 * Checks the schema version a subsystem expects against the version recorded
 * in the database.
 */
public interface VersionManager {

    /**
     * Sets the subsystem and its expected version, then verifies it.
     * 
     * @param subsys the subsystem name.
     * @param ver the schema version the code expects.
     */
    void registerSubsystemVersion(String subsys, int ver);

    /**
     * Verifies the current subsystem's version against the database.
     */
    void verifySubsystemVersion();
}
