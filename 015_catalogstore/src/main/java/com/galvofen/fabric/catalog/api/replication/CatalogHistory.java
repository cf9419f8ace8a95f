package com.galvofen.fabric.catalog.api.replication;

/**
 * The changes of a catalog between two of its versions, as polled by a replica.
 */
public interface CatalogHistory {

    /**
     * @return the version number the history starts from
     */
    long getFromVersionNumber();

    /**
     * @return the version number the history ends at; equal to the from version when there are
     * no changes
     */
    long getToVersionNumber();
}
