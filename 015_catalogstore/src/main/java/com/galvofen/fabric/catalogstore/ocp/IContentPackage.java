package com.galvofen.fabric.catalogstore.ocp;

/**
 * Represents a collection of OCP documents and the access 
 * to load them into the Registry.
 */
public interface IContentPackage {

    /** Installs the package contents through the given access. */
    void install(ContentPackAccess access) throws ContentImportException;
}
