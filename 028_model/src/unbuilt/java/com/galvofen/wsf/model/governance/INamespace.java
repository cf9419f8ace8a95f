/*
 * Declares the namespace model's accessors, whose signatures serve as the keys of the INamespace
 * attribute repository.
 */
package com.galvofen.wsf.model.governance;

import com.galvofen.wsf.model.IThing;

import java.net.URI;
import java.util.Collection;

public interface INamespace extends IThing {
    void addDeclaredUsage(INamespace p0);

    /**
     * Returns a raw Collection; its INamespace element type is recorded only in the repository's
     * OntCollectionClass attribute.
     */
    Collection getDeclaredUsage();

    void removeDeclaredUsage(INamespace p0);

    void setDeclaredUsage(Collection p0);

    String getNamespaceType();

    void setNamespaceType(String p0);

    URI getNamespaceUri();

    void setNamespaceUri(URI p0);

    void addNamespaceUsage(INamespaceUsage p0);

    Collection getNamespaceUsage();

    void removeNamespaceUsage(INamespaceUsage p0);

    void setNamespaceUsage(Collection p0);

    IFabricProject getOwningProject();

    void setOwningProject(IFabricProject p0);

    String getPrefix();

    void setPrefix(String p0);
}
