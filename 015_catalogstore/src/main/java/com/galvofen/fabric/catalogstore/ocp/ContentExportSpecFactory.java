package com.galvofen.fabric.catalogstore.ocp;

import java.net.URI;
import java.util.Set;

/**
 * Factory for creating {@link ContentExportSpec}s.
 */
public class ContentExportSpecFactory {

    public static final String CURRENT_VERSION = "Current Version";
    public static final String IMPORT_VERSION = "Import Version";
    /**
     * Project exported by exportExistingContentPack whatever arguments it gets. It is passed with
     * a null namespace set.
     */
    private static final URI GOVERNANCE_PROJECT_URI = URI.create(
            "fc://fabric/gov/gov/fabricproject-inst#fabric-governance");

    /**
     * Identify and construct a ContentExportSpec that will export all the "Diff Data" for the given
     * content pack against a previous version.
     *
     * @param contentPackUri URI that identifies the content pack for which an export in desired
     * @param targetVersion  Version of the content pack against which differences should be computed.
     * @return a new, initialized ContentExportSpec
     */
    public ContentExportSpec exportExistingContentPack(URI contentPackUri,
                                                       String targetVersion)
            throws ContentExportException {
        // TODO this is implemented to allow only for the export of the Fabric Governance project right now  --need to implement export for all other projects.
        return new ProjectExportSpec(GOVERNANCE_PROJECT_URI, null);
    }


    /**
     * Exports the given project together with the namespace URIs it owns. The set is handed to
     * ProjectExportSpec as given.
     */
    public ContentExportSpec exportProject(URI projectId, Set ownedNamespaceUris)
            throws ContentExportException {
        return new ProjectExportSpec(projectId, ownedNamespaceUris);
    }

    /**
     * Return a ContentExportSpec that will export all the content of the current catalog.
     * <p>
     * <b>note that this is not properly implemented.</b>
     * </p>
     */
    public ContentExportSpec exportAllContent(long version)
            throws ContentExportException {
        // The version is passed to the spec, but its getCatalogVersion still reports -1.
        return new AllContentExportSpec(version);
    }

}
