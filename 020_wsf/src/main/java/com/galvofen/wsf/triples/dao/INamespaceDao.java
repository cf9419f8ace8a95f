package com.galvofen.wsf.triples.dao;

import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.beans.NamespaceBean;

import java.util.List;

/**
 * Access to the namespaces of the URIs in the store.
 */
public interface INamespaceDao {

    /**
     * @return the stored namespace, stored first if it was not yet.
     */
    NamespaceBean registerNamespace(CUri namespace);

    /**
     * @return all stored {@link NamespaceBean}s.
     */
    List listAllNamespaces();
}
