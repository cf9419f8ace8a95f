package com.ibm.ws.repository.ontology.migration.support;

import com.ibm.ws.repository.ontology.migration.support.util.Reporter;

/**
 * Brings a repository to one version of its content. A migration runs the emissaries of a
 * product in order, oldest target version first; each is given the facilities of the repository
 * before it is asked anything.
 */
public interface VersionEmissary {

    /**
     * Hands the emissary the repository it works on.
     *
     * @return true if the emissary can work with these facilities
     */
    boolean setFacilities(Facilities facilities, Reporter reporter);

    /**
     * @return the version this emissary migrates to
     */
    VersionNumber getTargetVersion();

    /**
     * @return true if the repository is at the target version already
     */
    boolean isAtTargetVersion();

    /**
     * @return true if this emissary can migrate the repository from the version to its target
     */
    boolean canMigrateFrom(VersionNumber currentVersion);
}
