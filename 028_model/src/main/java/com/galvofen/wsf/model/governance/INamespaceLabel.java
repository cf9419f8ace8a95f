/*
 * Declares a namespace label's accessors for its integer catalog and label versions, labeled
 * ICatalog and parent label; the repository's keys mirror these signatures.
 */
package com.galvofen.wsf.model.governance;

import com.galvofen.wsf.model.IThing;

public interface INamespaceLabel extends IThing {
    int getCatalogVersion();

    void setCatalogVersion(int p0);

    int getLabelVersion();

    void setLabelVersion(int p0);
    
    ICatalog getLabeledCatalog();
    void setLabeledCatalog(ICatalog catalog);
    
    INamespaceLabel getParentLabel();
    void setParentLabel(INamespaceLabel parentLabel);
}
