package com.galvofen.wsf.model.governance;

import com.galvofen.wsf.model.IThing;

/**
 * Metadata about an ontology content pack: its version, manifest and the catalog versions
 * before and after it.
 */
public interface IOntologyContentPack extends IThing {

    /**
     * Returns the manifest
     *
     * @return manifest text
     */
    public java.lang.String getManifest();

    /**
     * Sets the manifest
     *
     * @param manifest
     */
    public void setManifest(java.lang.String manifest);

    /**
     * get the value of contentPackVersion
     *
     * @return the value of contentPackVersion
     */
    public java.lang.String getContentPackVersion();

    /**
     * Sets the contentPackVersion
     *
     * @param contentPackVersion 
     */
    public void setContentPackVersion(java.lang.String contentPackVersion);

    /**
     * Returns the catalogVersionBefore
     *
     * @return the catalogVersionBefore
     */
    public int getCatalogVersionBefore();

    /**
     * Sets the catalog version number
     *
     * @param catalogVersionBefore catalog version number
     */
    public void setCatalogVersionBefore(int catalogVersionBefore);

    /**
     * Returns the catalogVersionAfter
     *
     * @return the catalogVersionAfter
     */
    public int getCatalogVersionAfter();

    /**
     * Sets the catalogVersionAfter
     *
     * @param catalogVersionAfter
     */
    public void setCatalogVersionAfter(int catalogVersionAfter);
}
