package com.galvofen.wsf.model.governance;

import com.galvofen.wsf.model.IThing;

/**
 * Namespace applied to a particular catalog
 */
public interface INamespaceUsage extends IThing {
    /**
     * Returns the catalog used
     *
     * @return catalog used
     */
    public ICatalog getCatalogUsed();

    /**
     * Sets the catalog used
     *
     * @param catalog to set as catalogUsed
     */
    public void setCatalogUsed(ICatalog catalog);

    /**
     * Returns the revision label
     *
     * @return label revision
     */
    public INamespaceLabel getRevision();

    /**
     * Sets the revision label
     *
     * @param namespaceLabel to set as revision label
     */
    public void setRevision(INamespaceLabel namespaceLabel);
}
